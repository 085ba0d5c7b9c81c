/*
 * Static helpers that style comment-list views: a comment count with a smaller tail, reply lines
 * whose two nicknames are coloured and open that user's person home on tap, an avatar with frame,
 * and a VIP badge. Reply taps go through UserClickableSpan, which looks up the routed mini-video
 * dependence on every click. The helpers hold no state, so a view can be restyled again because
 * each branch undoes what the other one set.
 */
package com.fz.module.minivideo.detail.comment;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.minivideo.R;
import com.fz.module.service.router.Router;

import pl.droidsonroids.gif.GifTextView;

public class CommentBindingAdapter {
    public static void setCommentCount(TextView view, int count) {
        SpannableString span = new SpannableString(view.getContext().getString(R.string.module_minivideo_comment_count, count));
        // Characters from index 2 to the end are drawn at 11dp, since the true flag means dip. The
        // formatted string needs at least two characters, or setSpan throws.
        span.setSpan(new AbsoluteSizeSpan(11, true), 2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    public static void setReplyText(TextView view, MiniVideoComment.Reply reply) {
        Context context = view.getContext();

        // The head reads nickname, the two-character 回复, toNickname and ": ". The comment is
        // appended only when there is no audio, so audio replies show just the head.
        String head = reply.getNickname() + "回复" + reply.getToNickname() + ": ";
        String text = head;
        if (FZUtils.isEmptyString(reply.getAudio())) {
            text += reply.getComment();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        int nicknameStart = 0;
        int nicknameEnd = reply.getNickname().length();
        // Each nickname range gets both a colour span and a clickable span that opens that user's
        // home.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1)), nicknameStart, nicknameEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new UserClickableSpan(context, reply.getUid()), nicknameStart, nicknameEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        // The second nickname starts after the first plus the two-character separator. For
        // nickname "Amy" and toNickname "Bo", the spans cover 0–3 and 5–7 of "Amy回复Bo: ", and
        // nicknameEnd grows from 3 by 2 + 2.
        nicknameStart = reply.getNickname().length() + 2;
        nicknameEnd += reply.getToNickname().length() + 2;
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c1)), nicknameStart, nicknameEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new UserClickableSpan(context, reply.getToUid()), nicknameStart, nicknameEnd, SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);

        view.setText(builder);
    }

    public static void setAvatar(AvatarView view, String avatar, String avatarFrame) {
        view.setAvatarAndFrame(avatar, avatarFrame);
    }

    public static void setVipStyle(TextView view, boolean isVip, boolean isSVip) {
        // VIP and SVIP both get colour c10 and a badge on the right; SVIP's drawable wins when
        // both are true.
        view.setTextColor(ContextCompat.getColor(view.getContext(),
                isVip || isSVip ? R.color.c10 : R.color.c3));
        if (isVip || isSVip) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSVip ? R.drawable.svip_gif : R.drawable.vip_gif, 0);
            view.setCompoundDrawablePadding(FZUtils.dip2px(view.getContext(), 5));
            view.setOnClickListener(CommentBindingAdapter::onVipViewClick);
        } else {
            // Clearing the listener and drawables means a view styled as VIP before loses its
            // badge and click handler.
            view.setOnClickListener(null);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private static void onVipViewClick(View v) {
    }

    /**
     * Carries the context and user id for one nickname range.
     */
    private static class UserClickableSpan extends ClickableSpan {
        private Context context;
        private String userId;

        public UserClickableSpan(Context context, String userId) {
            this.context = context;
            this.userId = userId;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The dependence is resolved at click time, and a null result makes the tap do
            // nothing.
            MiniVideoDependence dependence = (MiniVideoDependence) Router.getInstance().navigateByPath("/dependenceMiniVideo/minivideo");
            if (dependence != null) {
                dependence.openPersonHome(context, userId);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Forces nickname colour c1 and drops the default link underline.
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.c1));
            ds.setUnderlineText(false);
        }
    }
}
