/*
 * Models one row inside a circle tab section, such as a topic tag, a circle, a group row or a
 * notification banner. Through FZAdInterface it also serves as an ad entry. The interface getters
 * map onto its fields, with pic used as the image URL and type as the string type. The share flag,
 * the local picture and the request status are fixed values.
 */
package refactor.business.circle.main.bean;

import java.util.List;

import refactor.business.advert.model.FZAdInterface;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.common.base.FZBean;

public class FZCircleTabItemInfo implements FZBean, FZAdInterface {
    public String tag;           //话题的标题:例如"话题"
    public String title;         //标签名称:例如"而且,亲"
    public String tyid;          //圈子ID
    public String id;            //布局ID
    public String info;          //圈子通知标签
    public String gotye_id;      //圈子群聊ID
    public String name;          //圈子的名字
    public String cur_num;       //当前人数
    public String limit_num;     //当前限制
    public String pic;           //圈子图标
    public String image;         // group avatar (group rows)
    public String uid;           //圈子创建者
    public int level;            //圈子等级
    public int liveness;         //当前圈子的当天活跃人数
    public String weekliveness;  //本周本圈子活跃人数
    public int is_hot; //”1”表示为该圈子的热点标签,”0”表示非热点标签
    public String show_place;    //标签展示地点：0首页，1文章/配音秀
    public String type;
    public String url;
    public String tag_color; // tag 背景颜色
    /**
     * Groups carried by a group_square row; the presenter copies them into a separate group-list
     * section.
     */
    public List<FZPersonGroup.FZPersonGroupItem> lists;
    /**
     * Passed on to that built section as its reverse-order flag.
     */
    public boolean isReverse = false;
    public String content;
    public String share_pic;
    public String scheme_url;
    /**
     * Read by the presenter as the module of the section it builds from a group_square row.
     */
    public String module;

    public String getClickNature() {
        return click_nature;
    }

    public String click_nature;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getImgUrl() {
        return pic;
    }

    /**
     * Parses type as a decimal integer, so "3" gives 3, and throws NumberFormatException when type
     * is null or not numeric.
     */
    public int getIntType() {
        return Integer.parseInt(type);
    }

    @Override
    public String getSchemeUrl() {
        return scheme_url;
    }

    @Override
    public String getSharePic() {
        return share_pic;
    }

    @Override
    public String getStringType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tag_color;
    }

    @Override
    public String getTitle(){
        return title;
    }

    @Override
    public String getUrl(){
        return url;
    }

    public boolean isHot() {
        return is_hot == 1;
    }

    public boolean isRequested() {
        return false;
    }

    @Override
    public boolean isShare() {
        return false;
    }

    /**
     * Fixed ad site label, the same label the presenter passes when tracking impressions of
     * notify_ad rows.
     */
    public String getADSite() {
        return "圈子通知栏";
    }

    @Override
    public String tyid() {
        return tyid;
    }

    @Override
    public int getLocalPic() {
        return 0;
    }
}
