/*
 * Static data-binding helpers that format comment views: a comment count whose tail is drawn
 * smaller, a "reply" line with both user names colored and clickable, the avatar with its frame,
 * and VIP styling of the name. A click on either name in a reply line resolves a mini-video
 * dependence through the router by path and opens that user's home page, or does nothing if the
 * lookup returns null.
 */
package refactor.business.comment;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.MiniVideoDependence;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.common.baseUi.comment.model.bean.FZIComment;

public class CommentBindingAdapter {
    /**
     * Formats the count into the string resource and shrinks everything from index 2 to the end to
     * 11dp (the span's second argument makes the size dip-based). The formatted string needs at
     * least two characters, or setSpan throws.
     */
    public static void setCommentCount(TextView textView, int count) {
        SpannableString spannableString;
        spannableString = new SpannableString(textView.getContext().getString(R.string.module_minivideo_comment_count, count));
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 2, spannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void bindReplyText(TextView textView, FZIComment comment) {
        Context context = textView.getContext();
        // Header is "<nickname>回复<to_nickname>: "; the comment body is appended only when the
        // comment has no audio, so audio replies show just the header.
        String stringBuilder = comment.getNickname() + "回复" + comment.getTo_nickname() + ": ";
        if (FZUtils.isEmptyString(comment.getAudio())) {
            stringBuilder += comment.getComment();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder);
        int nicknameLength = comment.getNickname().length();
        // The replier's name, from 0 to its length, is colored and made clickable to that user's
        // id.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1)), 0,
                nicknameLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new UserClickableSpan(context, String.valueOf(comment.getUid())), 0,
                nicknameLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The target name starts after the nickname plus the two-character 回复. Example: nickname
        // "Al" and target "Bo" give "Al回复Bo: ", so the target spans 4 to 6.
        int toNicknameStart = comment.getNickname().length() + 2;
        int toNicknameEnd = (comment.getNickname() + comment.getTo_nickname()).length() + 2;
        spannableStringBuilder.setSpan(new ForegroundColorSpan
                        (context.getResources().getColor(R.color.c1)),
                toNicknameStart,
                toNicknameEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new UserClickableSpan(context, String.valueOf(comment
                .getTo_uid())), toNicknameStart, toNicknameEnd, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    public static void bindAvatar(AvatarView avatarView, String avatar, String frame) {
        avatarView.setAvatarAndFrame(avatar, frame);
    }

    public static void bindVipIcon(GifTextView textView, boolean isVip, boolean isSVip) {
        // Either VIP kind uses color c10, everyone else c3.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                (isSVip || isVip) ? R.color.c10 : R.color.c3));
        if (isVip || isSVip) {
            // SVIP takes precedence over VIP for the trailing GIF icon.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, isSVip ? R.drawable.svip_gif : R.drawable.vip_gif, 0);
            textView.setCompoundDrawablePadding(FZUtils.dip2px(textView.getContext(), 5));
            textView.setOnClickListener(CommentBindingAdapter::onVipClick);
        } else {
            // Listener and icon are cleared for non-VIP users so a reused view does not keep an
            // earlier user's VIP state.
            textView.setOnClickListener(null);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private static void onVipClick(View view) {}

    /**
     * Span that carries a user id and opens that user's home page when clicked.
     */
    private static class UserClickableSpan extends ClickableSpan {

        private Context context;

        private String userId;

        public UserClickableSpan(Context context, String userId) {
            this.context = context;
            this.userId = userId;
        }

        @Override
        public void onClick(View widget) {
            // The dependence is looked up on each click by router path; a null result skips the
            // navigation.
            MiniVideoDependence moduleService = (MiniVideoDependence) Router.getInstance()
                    .navigateByPath("/dependenceMiniVideo/minivideo");
            if (null != moduleService) {
                moduleService.openPersonHome(context, userId);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Forces color c1 and removes the underline that ClickableSpan's default drawing would
            // add.
            ds.setColor(context.getResources().getColor(R.color.c1));
            ds.setUnderlineText(false);
        }
    }

}
