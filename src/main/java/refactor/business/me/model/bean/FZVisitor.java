/*
 * Describes one visitor record with follow state, a VIP flag, and a head-icon rule that repeats
 * the one in FZUserData instead of inheriting it.
 */
package refactor.business.me.model.bean;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

public class FZVisitor implements FZBean, FZHeadIconHelper.IGetType {

    public String nickname;
    public String avatar;
    public String area;
    public String fans;
    public String shows;
    public String update_time;
    public String info;
    public int sex;
    public int is_following;
    public int is_follow;
    public int uid;
    public int visitor_uid;

    public String dubbing_type; // 配音类型
    public long id;// 该条数据的id
    public String type; // 1为配音 2 为VIP
    public String tyid; // 配音或VIP id
    private int dv_type; // 1 : 配音认证 2:老师认证

    public boolean isFollowing(){
        return is_following == 1;
    }

    public void setIsFollowing(boolean selected){
        // Changes only is_following; is_follow is left as it is.
        is_following = selected ? 1 : 0;
    }

    public int is_talent;// 是否是达人
    private int is_vip;// 1:是VIP 0:不是VIP

    public boolean isVip(){
        return is_vip == 1;
    }

    @Override
    public int getIconType() {
        // dv_type 2 gives 5; otherwise a dav that hasText accepts gives 4, and failing that
        // is_talent is returned as it is.
        if(dv_type==2){
            return 5;  //认证教师
        }else {
            return FZHeadIconHelper.hasText(dav) ? 4 : is_talent;
        }
    }

    public String dav;

}
