/*
 * Holds a recorded TV course as it is parsed from the detail and list responses: display fields,
 * pricing, purchase, collection and subscription state, and its list of FZTVVideo episodes. The
 * getters adapt the course to the shared course-video card interface. The is* helpers turn the raw
 * numeric flags into booleans that the presenters use to decide whether the course is offline,
 * paid or open to comments. The divider flags let list presenters hide the separator on the last
 * row.
 */
package refactor.business.recordCourse.model.bean;

import com.fz.peiyin.R;

import java.util.List;

import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.main.model.bean.FZBaseCourseVideo;
import refactor.common.base.FZISeparate;
import refactor.common.login.FZLoginManager;

public class FZTV extends FZBaseCourseVideo implements FZISeparate {
    public String pic;
    public String title;
    public String sub_title;
    public int views;
    public int eps;
    public int estimate_eps;
    public int status;
    public float record_price;
    public int subscribable;
    public int id;
    public int isforbid_comment; // 1 禁止评论,0 允许评论
    public float record_vip_price;
    public String share_title;
    public int is_buy;
    public int subscribe_id;
    public String share_pic;
    public String record_html_url;
    public FZCoupon coupon;
    public String share_description;
    public String share_url;
    public String report_url;
    public List<FZTVVideo> videos;
    public int collect_id;
    public long create_time;
    public static final int ALL_NEED_BUY = 0;
    public static final int SVIP_FREE = 2;
    public static final int VIP_SVIP_FREE = 1;

    @Override
    public String getCover() {
        return pic;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHead() {
        return "";
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getCount() {
        // Views are shown as a plain decimal string, while FZTVVideo formats its count through
        // FZUtils.
        return views + "";
    }

    @Override
    public String getId() {
        return "" + id;
    }

    @Override
    public String getShows() {
        return null;
    }

    public boolean isCollect() {
        // Any collect_id of 1 or more counts as collected; 0 or a negative id means not collected.
        return collect_id >= 1;
    }

    public boolean isForbiddenComment() {
        return isforbid_comment == 1;
    }

    @Override
    public int getMiddleImg() {
        return R.drawable.tv_icon_tv;
    }

    @Override
    public boolean isNeedBuy() {
        // A paid course can still be free for VIP users, because isVipFree checks a separate
        // price. For example, a price of 30 with a VIP price of 0 gives isNeedBuy true and
        // isVipFree true.
        return record_price > 0;
    }

    public boolean isVipFree() {
        return record_vip_price <= 0;
    }

    public boolean isOffline() {
        return status == 0;
    }

    /**
     * Comments open when the course is free; otherwise when it is VIP-free and the logged-in user
     * is a VIP; otherwise when it has been bought. For example, with a price of 30, a VIP price of
     * 10 and is_buy 1, the first two checks fail and isBuy gives true. The login manager is
     * consulted only for paid courses.
     */
    public boolean isCanComment() {
        boolean canComment = !isNeedBuy();
        if (!canComment) {
            // 会员可观看情况下，不收费或 会员免费
            canComment = isVipFree() && FZLoginManager.getInstance().getUser().isVip();// 会员可见,如果是会员
        }
        if (!canComment) {
            // 需要购买情况下
            if (isNeedBuy()) {
                canComment = isBuy();
            }
        }
        return canComment;
    }

    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isSubscribe() {
        return subscribe_id >= 1;
    }

    public boolean isSubscribable() {
        return subscribable >= 1;
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    @Override
    public boolean isBlue() {
        return false;
    }

    /**
     * The bottom divider is shown and the top one hidden by default; FZTVRecommendPresenter clears
     * the bottom line on the last row of each page.
     */
    boolean mShowBottomLine = true;
    boolean mShowTopLine = false;

    @Override
    public boolean isShowBottomLine() {
        return mShowBottomLine;
    }

    @Override
    public boolean isShowTopLine() {
        return mShowTopLine;
    }

    @Override
    public void setShowBottomLine(boolean b) {
        mShowBottomLine = b;
    }

    @Override
    public void setShowTopLine(boolean b) {
        mShowTopLine = b;
    }
}
