/*
 * A course entry that inherits exposure tracking from BaseExposeItem. The collage fields are
 * public strings. The other fields are private and read through getters, which turn the int flags
 * into booleans by comparing them with 1.
 */
package refactor.business.data.javabean;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.common.data.IKeep;

public class MoreMainCourse extends OnItemExposeListener.BaseExposeItem implements IKeep {
    /**
     * 拼团字段
     */
    public String collage_id;
    public String collage_price;
    public String collage_url;
    /**
     * Held as a string; nothing in this class reads or interprets it.
     */
    public String is_collage;
    /**
     * 主课id
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 图片
     */
    private String pic;
    /**
     * 简介
     */
    private String description;
    /**
     * 价格
     */
    private float price;
    /**
     * 关注量, 非付费课程为观看量
     */
    private int views;
    /**
     * vip价格
     */
    private float vip_price;
    /**
     * is_pay, is_try_listen and is_svip are flags read by isPay, isFreeListen and isSvipFreeJoin,
     * and only the value 1 counts as true.
     */
    private int is_pay;
    private int is_try_listen;
    private int is_svip;

    public boolean isPay() {
        return is_pay == 1;
    }

    public String getId() {
        return id;
    }

    /**
     * Uses an exact float comparison, so 0.0 counts as free and 0.01 does not; vip_price plays no
     * part in this check.
     */
    public boolean isFree() {
        return price == 0;
    }

    public boolean isFreeListen() {
        return is_try_listen == 1;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getDescription() {
        return description;
    }

    public float getPrice() {
        return price;
    }

    public int getViews() {
        return views;
    }

    public float getVipPrice() {
        return vip_price;
    }

    public boolean isSvipFreeJoin() {
        return is_svip == 1;
    }
}
