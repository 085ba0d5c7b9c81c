/*
 * Turns the flags on an FZICourseVideo into display data: a price label and amount pair, a tag
 * string and colour resource written back onto the video, or a styled tag TextView.
 * buildPriceTexts only reads the video. applyNeedBuyTag and applyCourseTag store their result on
 * the video through setTag and setTagColorResId. applyTagStyle checks a fixed order of flags and
 * falls back to the stored tag only when no flag matches. So for that last case, an apply method
 * must have run on the same video first.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fz.module.common.CommonData;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.main.model.bean.FZICourseVideo;

/**
 * Feature: 课程类的Tag标签，用于区分不同的课程类型。
 */
public class FZCourseTag {

    /**
     * Returns {label, amount}, or null, so callers must null-check. SVIP is tested before VIP, so
     * a video flagged as both gets the SVIP label. Members always get "0.00" whatever the price.
     * For anyone else, a price of 9.9 gives {original price label, "9.9"}, because String.valueOf
     * does no two-decimal formatting. A price of 0 or below returns null.
     */
    public static String[] buildPriceTexts(FZICourseVideo data, float mCoursePrice) {
        String priceTexts[] = new String[2];
        if (data.isSvip()) {
            priceTexts[0] = CommonData.getString(R.string.price_of_svip_colon);
            priceTexts[1] = "0.00";
        } else if (data.isVip()) {
            priceTexts[0] = CommonData.getString(R.string.price_of_vip_colon);
            priceTexts[1] = "0.00";
        } else {
            if (mCoursePrice > 0) {
                priceTexts[0] = CommonData.getString(R.string.original_price_colon);
                priceTexts[1] = String.valueOf(mCoursePrice);
            } else {
                priceTexts = null;
            }
        }
        return priceTexts;
    }

    /**
     * 为需要购买的视频设置试听标签
     */
    public static void applyNeedBuyTag(FZICourseVideo data) {
        // A null video is ignored without error.
        if (data == null) {
            return;
        }

        // Strings come from the application context, so the calling screen's context is not
        // needed.
        Context context = IShowDubbingApplication.getInstance().getAppContext();
        if (data.isNeedBuy()) {
            data.setTagColorResId(R.color.c1);
            data.setTag(context.getString(R.string.test_listening));
        } else {
            // Only the text is cleared here; the colour resource set by any earlier call stays on
            // the video.
            data.setTag("");
        }
    }

    public static void applyCourseTag(FZICourseVideo data) {
        if (data == null) {
            return;
        }

        Context context = IShowDubbingApplication.getInstance().getAppContext();
        // Time-limited free wins over every other flag. This branch sets no colour, so the video
        // keeps whatever colour resource it already had.
        if (data.isTimeLimitFree()) {
            data.setTag(context.getString(R.string.module_dub_time_limit_free));
        } else if (data.isAlbum()) {
            // Inside albums only isVip is checked, so an SVIP-only album falls to the plain course
            // album tag.
            if (data.isNeedBuy()) {
                data.setTagColorResId(R.color.c12);
                data.setTag(context.getString(R.string.payment_album));
            } else if(data.isVip()) {
                data.setTagColorResId(R.color.c11);
                data.setTag(context.getString(R.string.vip_course_album));
            } else {
                data.setTagColorResId(R.color.c1);
                data.setTag(context.getString(R.string.course_album));
            }
        } else {
            if (data.isNeedBuy()) {
                data.setTagColorResId(R.color.c12);
                data.setTag(context.getString(R.string.payment));
            } else if (data.isVip() || data.isSvip()) {
                data.setTagColorResId(R.color.c11);
                data.setTag(context.getString(data.isSvip() ? R .string.svip_course : R.string.vip_course));
            } else {
                data.setTag("");
            }
        }
    }

    /**
     * Checks flags in this order: time-limited free, album bought, free evaluation time,
     * membership, paid, album, audio, then the stored tag. The first match decides the tag.
     * Neither argument may be null. Only the final fallback changes visibility, and no branch sets
     * VISIBLE again, so a reused TextView hidden once must be made visible by the caller.
     */
    public static void applyTagStyle(FZICourseVideo data, TextView tvTag) {

        if (data.isTimeLimitFree()) {
            tvTag.setBackgroundResource(R.drawable.bg_tag_time_limit_free);
            tvTag.setText(R.string.module_dub_time_limit_free);
        } else if (data.albumIsBuy()) {
            tvTag.setText(R.string.text_have_buy);
            tvTag.setBackgroundResource(R.drawable.bg_tag_free_purchased);
        } else if(data.isFreeEvalTime() > 0) {
            tvTag.setText(R.string.grading_limit);
            tvTag.setBackgroundResource(R.drawable.bg_tag_free_eval_time);
        } else if (data.isVip() || data.isSvip()) {
            tvTag.setBackgroundResource(R.drawable.bg_tag_vip);
            if (data.isAlbum()) {
                if (data.isSvip()) {
                    tvTag.setText(R.string.vip_course_album);
                } else {
                    tvTag.setText(R.string.vip_course_album);
                }
            } else if (data.isFree()) {
                tvTag.setText(R.string.test_listening);
                // Set after the VIP background, so a free member item ends with the
                // purchased-style background instead.
                tvTag.setBackgroundResource(R.drawable.bg_tag_free_purchased);
            } else if (data.isAudio()) {
                tvTag.setText( data.isSvip() ? R. string.svip_audio : R.string.vip_audio);
            } else {
                tvTag.setText( data.isSvip() ? R. string.svip_course : R.string.vip_course);
            }
        } else {
            if (data.isNeedBuy()) {
                tvTag.setBackgroundResource(R.drawable.bg_tag_pay);
                if (data.isAudio()) {
                    tvTag.setText(R.string.paying_audio);
                } else if (data.isAlbum()) {
                    tvTag.setText(R.string.payment_album);
                } else {
                    tvTag.setText(R.string.payment);
                }
            } else if (data.isAlbum()) {
                tvTag.setBackgroundResource(R.drawable.bg_tag_album);
                tvTag.setText(R.string.course_album);
            } else if (data.isAudio()) {
                tvTag.setText(R.string.audio);
                tvTag.setBackgroundResource(R.drawable.bg_tag_free_purchased);
            } else {
                // A null or empty stored tag hides the TextView rather than showing a blank badge.
                if (TextUtils.isEmpty(data.getTag())) {
                    tvTag.setVisibility(View.GONE);
                } else {
                    tvTag.setText(data.getTag());
                    tvTag.setBackgroundResource(R.drawable.bg_tag_free_purchased);
                }
            }
        }
    }
}
