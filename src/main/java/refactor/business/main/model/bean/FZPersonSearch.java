/*
 * Holds one user from a person search. Its int flags count as true only when they equal 1. dv_type
 * and is_talent arrive as strings and are parsed when the head icon type is worked out.
 */
package refactor.business.main.model.bean;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

/**
 * model for 搜索达人
 */
public class FZPersonSearch implements FZBean, FZHeadIconHelper.IGetType {

    public String nickname;

    public String avatar;

    public int sex;

    public String area;

    public String school_str;

    public String school;

    public int fans;

    public int is_follow;

    public int is_following;

    public int identity;

    public int is_vip;

    public int is_svip;

    public int shows;

    public String uid;

    public String is_talent;

    public String dv_type;

    public String dav;

    public boolean isFollowed(){
        return is_follow == 1;
    }

    public boolean isFollowing(){
        return is_following == 1;
    }

    public boolean isSvip(){
        return is_svip == 1;
    }

    public boolean isVip(){
        return is_vip == 1;
    }

    public String user_number;

    @Override
    public int getIconType() {
        // Both strings must hold decimal integers, since Integer.parseInt throws
        // NumberFormatException on null or other text; dv_type "2" gives 5, else dav with text
        // gives 4, else the parsed is_talent.
        if (Integer.parseInt(dv_type) == 2){
            return 5;
        }
        return FZHeadIconHelper.hasText(dav)?4 : Integer.parseInt(is_talent);
    }
}
