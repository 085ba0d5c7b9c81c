/*
 * Starts the purchase flow for an audio course. For a signed-in, non-guest user it works out the
 * member price and opens FmPayActivity for a result with request code 99. It then stores the
 * course in FZSensorsConstant and sends a course_page_buy_click analytics event.
 */
package refactor.business.learn;

import android.app.Activity;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.commonPay.base.PayDetail;
import refactor.business.commonPay.coupon.FZCoupon;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.login.model.FZUser;
import refactor.business.payDetail.fm.FmPayActivity;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsConstant;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FmBuyController {

    /**
     * Does nothing when the detail is null or the current user is a guest. Otherwise the calling
     * activity receives the payment result in onActivityResult with request code 99.
     */
    public static void buyFmCourse(Activity activity, FZFmCourseDetail fmCourseDetail) {
        if (fmCourseDetail != null && !FZLoginManager.getInstance().isGuest()) {
            float price = fmCourseDetail.audio_vip_price;
            FZUser user = FZLoginManager.getInstance().getUser();
            // Traced price choice: is_vip 0 keeps audio_vip_price and is_vip 1 gives 0. is_vip 2
            // gives 0, unless the user is a general VIP, in which case the next check puts
            // audio_vip_price back, so that check must stay after this one.
            if (fmCourseDetail.is_vip >= 1) {
                price = 0;
            }
            if (fmCourseDetail.is_vip == 2 && user.isGeneralVip()) {        //普通vip
                price = fmCourseDetail.audio_vip_price;
            }
            //打开网页购买
            FZCoupon coupon = fmCourseDetail.coupon;
            // The two builders differ only in setCoupon: the coupon is passed on only when it is
            // present and usable. audio_price goes in as the amount and the computed price as the
            // discount.
            if (coupon != null && coupon.isCanUse()) {
                activity.startActivityForResult(FmPayActivity.createIntent(activity, new PayDetail.Builder(fmCourseDetail.id)
                        .setTitle(fmCourseDetail.title)
                        .setDesc(activity.getString(R.string.all_course_num))
                        .setInstruction(FZUtils.getResString(activity, R.string.strategy_buy_intro))
                        .setAmount(fmCourseDetail.audio_price)
                        .setDiscount(price)
                        .setDays(fmCourseDetail.getValidity())
                        .setCoupon(fmCourseDetail.coupon)
                        .setIsSelectOpenVip(true)
                        .setIsTextbook(fmCourseDetail.isTextbook)
                        .build()), 99);
            } else {

                activity.startActivityForResult(FmPayActivity.createIntent(activity, new PayDetail.Builder(fmCourseDetail.id)
                        .setTitle(fmCourseDetail.title)
                        .setDesc(activity.getString(R.string.all_course_num))
                        .setInstruction(FZUtils.getResString(activity, R.string.strategy_buy_intro))
                        .setAmount(fmCourseDetail.audio_price)
                        .setDiscount(price)
                        .setIsSelectOpenVip(true)
                        .setDays(fmCourseDetail.getValidity())
                        .setIsTextbook(fmCourseDetail.isTextbook)
                        .build()), 99);

            }


            // Overwrites the static courseDetail with this course, so it always reflects the
            // latest buy click made here.
            FZSensorsConstant.courseDetail = fmCourseDetail;
            // Any exception from building or sending the analytics event is swallowed, so tracking
            // cannot interrupt the payment screen already opened above.
            try {
                FZSensorsTrack.trackEventVarargsTyped("course_page_buy_click", "show_comment_amount", 0, "course_id", fmCourseDetail.id + "", "course_name", fmCourseDetail.title,
                        "course_type", "FM", "actual_payment_price_new2", fmCourseDetail.audio_price, "is_vip", (FZLoginManager.getInstance().getUser().is_vip >= 1) + "");

            } catch (Exception e) {
            }
        }
    }
}
