/*
 * Carries a user's profile, follow and VIP state as int flags, and turns those flags into
 * booleans, an icon type and a level badge. Flags read as 1 for yes, and the setters write back 1
 * or 0. getIconType serves FZHeadIconHelper through its IGetType contract. setBgColor styles a
 * given TextView from community_level.
 */
package refactor.business.me.model.bean;

import android.graphics.Color;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

/**
 * 在 me 包内的 User Bean
 * *公共数据结构*
 */
public class FZBaseUser implements FZBean, FZHeadIconHelper.IGetType {
    public int id;
    public int uid; // 用来请求接口使用
    public String nickname;
    public String avatar;
    public String school;
    public int fans;
    public int follows;
    public int shows;
    public String signature;
    public int sex;
    public int is_follow; //用户是否是我的粉丝
    public int sort;//是否置顶，大于0为置顶
    public int is_vip;//普通vip标识  1=是  0=否
    public int is_svip;//超级vip标识   1=是  0=否
    public String area;//地区
    public int community_level;//社区等级
    public int dv_type;//为2时使用专用头像类型
    public int is_following;
    public int is_talent;
    public String dav;

    /**
     * Reads is_follow, not is_following; the two flags are independent fields, so both can be true
     * at once.
     */
    public boolean isMyFans() {
        return is_follow == 1;
    }

    public boolean isFollowing(){
        return is_following == 1;
    }
    /**
     * True if either the ordinary or the super VIP flag is 1; isGeneralVip and isSVip tell the two
     * apart.
     */
    public boolean isVip() {
        return is_vip == 1 || is_svip == 1;
    }
    public boolean isGeneralVip() {
        return is_vip == 1;
    }
    public boolean isSVip() {
        return is_svip == 1;
    }
    public boolean isTop() {
        return sort > 0;
    }
    /**
     * Writes is_following only; is_follow, which isMyFans reads, is left unchanged.
     */
    public void setIsFollowing(boolean isFollowing) {
        this.is_following = isFollowing?1:0;
    }

    /**
     * Checks in a fixed order: dv_type 2 gives 5, then a dav that FZHeadIconHelper.hasText accepts
     * gives 4, and otherwise is_talent is returned as is. Example: dv_type 2 with any dav gives 5;
     * dv_type 0 with a dav that hasText rejects and is_talent 1 gives 1.
     */
    @Override
    public int getIconType() {
        if (this.dv_type == 2)
            return 5;
        else if (FZHeadIconHelper.hasText(this.dav))
            return 4;
        else
            return is_talent;
    }

    /**
     * Prefixes the raw level, so 3 gives "LV3", and a value outside 0 to 8, such as 12, still
     * gives "LV12".
     */
    public String getCommunityLevel() {
        return "LV" + community_level;
    }

    /**
     * Collapses sort to 1 or 0, so a larger earlier sort value is lost once this runs; isTop holds
     * for any positive value.
     */
    public void setIsTop(boolean isTop) {
        this.sort = isTop ? 1 : 0;
    }

    /**
     * Maps levels 0 to 8 to a text color and a matching background drawable. Any other level, such
     * as 9 or -1, matches no case and leaves the TextView's previous color and background in
     * place.
     */
    public void setBgColor(TextView tvCommunityLevel) {
        switch (community_level) {
            case 0:
                tvCommunityLevel.setTextColor(Color.parseColor("#08655F"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_0);
                break;
            case 1:
                tvCommunityLevel.setTextColor(Color.parseColor("#7D8088"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_1);
                break;
            case 2:
                tvCommunityLevel.setTextColor(Color.parseColor("#AA6435"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_2);
                break;
            case 3:
                tvCommunityLevel.setTextColor(Color.parseColor("#BF750A"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_3);
                break;
            case 4:
                tvCommunityLevel.setTextColor(Color.parseColor("#C67416"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_4);
                break;
            case 5:
                tvCommunityLevel.setTextColor(Color.parseColor("#197C2C"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_5);
                break;
            case 6:
                tvCommunityLevel.setTextColor(Color.parseColor("#625E84"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_6);
                break;
            case 7:
                tvCommunityLevel.setTextColor(Color.parseColor("#3B64BB"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_7);
                break;
            case 8:
                tvCommunityLevel.setTextColor(Color.parseColor("#55407C"));
                tvCommunityLevel.setBackgroundResource(R.drawable.bg_tv_level_8);
                break;
        }
    }
}
