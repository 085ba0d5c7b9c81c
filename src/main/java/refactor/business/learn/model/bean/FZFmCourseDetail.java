/*
 * Carries course detail fields and turns the server's integer and string flags into booleans for
 * display and access decisions. canUse combines purchase state, price, the is_vip free tier and
 * the logged-in user's membership. getValidity builds its display text from localized string
 * resources.
 */
package refactor.business.learn.model.bean;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;

import java.io.Serializable;
import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.login.model.FZUser;
import refactor.common.base.FZBean;
import refactor.common.login.FZLoginManager;

/**
 * 课程详情
 */

public class FZFmCourseDetail implements FZBean, Serializable {
    /**
     * These three constants are the allowed values of is_vip.
     */
    public static final int VIP_SVIP_FREE = 1;
    public static final int SVIP_FREE = 2;
    public static final int ALL_NEED_BUY = 0;
    public static final int CID_FM = 1;
    public static final int CID_STRATEGY = 2;

    public String id;
    public String title;
    public String sub_title;
    public String pic;
    public int eps;// 节目数
    public int estimate_eps;// 集数
    public int cid;// 1 FM 2攻略
    public float audio_price;
    public float audio_vip_price;
    public int status;// 1 已上架 0 已下架
    public String collect_id;
    public int is_collect;
    public String subscribe_id;// 不为"0"时表示已订阅
    public int subscribable;
    public String tch_id;// 0 不显示老师头像
    public String tch_uid;// 老师
    public String tch_name;// 老师
    public String tch_avatar;// 老师
    public int is_buy;// 0:需要购买 1:已购买
    public int validity;// 月：0永久
    public FZCoupon coupon;
    public int is_vip;// 0:默认全部需购买 1:vip和svip都可以免费领取 2:仅支持svip免费
    public String svip_free_guide;
    public String audio_html_url;
    public String share_url;
    public String share_pic;
    public String share_title;
    public String share_description;
    public int isforbid_comment;// 0 未关闭 1 关闭
    public int sum_evaluate;
    public User check_user;
    public User edit_user;
    public int is_planed;// 0 未添加 非0 已添加
    public List<FZFmRecommendCourse> recommend_audio;
    public boolean isTextbook;// 自定义字段 所属的课程类型是fm还是教材

    /**
     * Access is granted if the course is bought, if it is free with no VIP tier, or if the user's
     * membership matches the tier. Example: with is_vip 2, a user who is VIP but not SVIP, is_buy
     * 0 and audio_price 10, the result is false. The user is read only when is_vip is 1 or 2, and
     * is then dereferenced directly.
     */
    public boolean canUse() {
        FZUser user = FZLoginManager.getInstance().getUser();
        boolean isSvip = false;
        if (is_vip == 1) {
            isSvip = user.isVip();
        } else if (is_vip == 2) {
            isSvip = user.isSVip();
        }
        return  is_buy == 1
                || (audio_price <= 0 && this.is_vip <= 0) || isSvip;
    }

    public String getValidity() {
        // Zero or a negative value means permanent access. Any other value, for example 3, becomes
        // "3" followed by the month text.
        if (validity <= 0) {
            return CommonData.getString(R.string.permanent_validity);
        }
        return validity + CommonData.getString(R.string.permanent_month);
    }

    public boolean isAddPlan() {
        return is_planed > 0;
    }

    public boolean isCanSubscribe() {
        return subscribable == 1;
    }

    public boolean isCollected() {
        // Only "0" means not collected, so a null collect_id counts as collected.
        return !"0".equals(collect_id);
    }

    public boolean isForbiddenComment() {
        return isforbid_comment == 1;
    }

    public boolean isNormalFree() {
        // Exact comparison with 0, whereas canUse accepts any price of 0 or below.
        return audio_price == 0;
    }

    public boolean isSoldOut() {
        // A course that has been bought is never reported as sold out, even after it is taken off
        // the shelf.
        return status == 0 && is_buy == 0;
    }

    public boolean isSubscribed() {
        return !"0".equals(subscribe_id);
    }

    public boolean isSVipFree() {
        return is_vip == SVIP_FREE;
    }

    public boolean isVipFree() {
        // Both free tiers count; use isSVipFree to tell the SVIP-only tier apart.
        return is_vip == VIP_SVIP_FREE || is_vip == SVIP_FREE;
    }

    public boolean isShowTeacher() {
        // A null, empty or "0" teacher id hides the teacher.
        return tch_id != null && !tch_id.isEmpty() && !"0".equals(tch_id);
    }

    public void setIsBuy(boolean isBuy) {
        is_buy = isBuy ? 1 : 0;
    }

    public class User implements FZBean, Serializable {
        public String uid;
        public String nickname;
    }
}
