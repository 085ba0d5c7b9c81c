/*
 * Formats comment text for TextViews. It builds a comment count with a smaller number, and a reply
 * line whose two nicknames are coloured and open the matching user's home page when tapped,
 * through UserClickableSpan.
 */
package com.fz.module.dub.common.bindingAdapter;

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

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.dub.showDetail.bean.ShowComment;
import com.fz.module.service.router.Router;

public class CommentBindingAdapter {

    public static void setCommentCount(TextView textView, int count) {
        SpannableString spannableString = new SpannableString("评论" + count);
        // Shrinks only the digits after the two-character label to 11dp. For example, count 12
        // gives text of length 4 and a span over indexes 2 to 4.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    public static void setReplay(TextView textView, ShowComment.Replay replay) {
        Context context = textView.getContext();
        String content = replay.getNickName() + "回复" + replay.getToNickname() + ": ";
        // When the reply has audio, only the names and the colon are shown.
        if (FZUtils.isEmptyString(replay.getAudio()))
            content += replay.getComment();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int start = 0;
        // Example: nickname "Ann" and target "Bo" give "Ann", then the label, then "Bo: ". The
        // sender span covers 0 to 3 and the target span covers 5 to 7.
        int end = replay.getNickName().length();
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The colour and click spans share the same range, so the whole nickname is tappable.
        builder.setSpan(new UserClickableSpan(context, replay.getUid()),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // skip past the two-character reply label
        start = replay.getNickName().length() + 2;
        end = (replay.getNickName() + replay.getToNickname()).length() + 2;
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c1)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new UserClickableSpan(context, replay.getToUid()),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setText(builder);
    }

    /**
     * On click, hands the user id to DubDependence.openPersonHome. The click does nothing if
     * the router finds no DubDependence.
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
            // The router is looked up on each click, not when the span is built.
            DubDependence dubDependence = (DubDependence) Router.getInstance().navigateByPath("/dependenceDub/Dub");
            if (dubDependence != null)
                dubDependence.openPersonHome(context, userId);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.c1));
            ds.setUnderlineText(false);
        }
    }
}
