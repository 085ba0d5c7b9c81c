/*
 * Builds the "agree to user agreement and privacy guide" sentence in a TextView. It formats the
 * sentence with both link names and colors each name. It makes each name clickable: the agreement
 * opens a disclaimer screen backed by a raw resource, and the privacy guide opens a web page from
 * the URL config.
 */
package refactor.business.login;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;
import com.prilavex.peiyin.setting.DisclaimActivity;

import refactor.business.FZAppConstants;
import refactor.business.webview.ui.FZWebViewActivity;

public class UserAgreementUtils {

    public void setAgreementText(Context context, TextView textView) {
        String userAgreement = context.getString(R.string.user_agreement_all);
        String privacyGuide = context.getString(R.string.privacy_protect_guide);
        SpannableString stringBuilder = new SpannableString(context.getString(R.string.agree_user_agreement, userAgreement, privacyGuide));
        // Span positions come from the first occurrence of each name in the formatted sentence.
        // For example, a name starting at index 5 with length 4 gets spans over 5 to 9. If a name
        // were missing, indexOf would return -1 and setSpan would throw.
        int userAgreementStart = stringBuilder.toString().indexOf(userAgreement);
        int privacyGuideStart = stringBuilder.toString().indexOf(privacyGuide);
        // The foreground color and the click span cover the same range, and both use c1_2022.
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1_2022)), userAgreementStart, userAgreementStart + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the disclaimer screen with the declaration title and the text from
                // R.raw.disclaimer.
                context.startActivity(DisclaimActivity.createIntent(context, context.getString(R.string.text_declare_and_use_agreement), R.raw.disclaimer));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.c1_2022));
            }
        }, userAgreementStart, userAgreementStart + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.c1_2022)), privacyGuideStart, privacyGuideStart + privacyGuide.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the privacy guide URL from the app's URL config in the in-app web view.
                FZWebViewActivity.createUrlJump(context, FZAppConstants.getUrlConfig().getPrivacyGuideUrl()).start();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(context.getResources().getColor(R.color.c1_2022));
            }
        }, privacyGuideStart, privacyGuideStart + privacyGuide.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(stringBuilder);
        // Without LinkMovementMethod, the ClickableSpans are drawn but never receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
