/*
 * Shows a dialog that cannot be cancelled, asking the user to accept the usage and privacy
 * agreements, with both agreement titles inside the message made clickable. Agreeing saves the
 * consent flag and closes the dialog; quitting finishes all activities through the application.
 * Each link opens its URL in the in-app web view.
 */
package refactor.business.login.normalLogin;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.utils.FZScreenUtils;

public class PrivacyProtectDialog extends AlertDialog implements View.OnClickListener {
    private TextView contentView;
    private TextView agreeButton;
    private TextView quitButton;
    public PrivacyProtectDialog(Context context) {
        // Views are looked up in onCreate, so onClick relies on onCreate having run first.
        super(context, R.style.HomeAdDialog);
    }

    @Override
    public void onClick(View v) {
        if (v == agreeButton) {
            // Consent is saved before dismissing; quitting saves nothing.
            FZPreferenceHelper.getInstance().setAgreePrivacy(true);
            dismiss();
        } else if (v == quitButton) {
            IShowDubbingApplication.getInstance().finishAllActivities();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_privacy_protect);

        contentView = (TextView) findViewById(R.id.tv_privacy_content);
        agreeButton = (TextView) findViewById(R.id.tv_agree);
        quitButton = (TextView) findViewById(R.id.tv_quit_app);

        FZScreenUtils.initDialogWindow(getContext(), getWindow());

        agreeButton.setOnClickListener(this);
        quitButton.setOnClickListener(this);

        String protocol1 = getContext().getString(R.string.use_protocol);
        String protocol2 = getContext().getString(R.string.privacy_protect_protocol);

        String content = getContext().getString(R.string.privacy_content, protocol1, protocol2);
        SpannableString spannableString = new SpannableString(content);
        // Span ranges come from the first occurrence of each title in the formatted text, e.g. a
        // title at index 10 with length 4 covers 10 up to 14.
        int protocol1Index = content.indexOf(protocol1);
        int protocol2Index = content.indexOf(protocol2);
        spannableString.setSpan(new LinkSpan(getContext(), FZAppConstants.getUrlConfig().getUserProtocolUrl()),
                protocol1Index, protocol1Index + protocol1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new LinkSpan(getContext(), FZAppConstants.getUrlConfig().getPrivacyProtocolUrl()),
                protocol2Index, protocol2Index + protocol2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setText(spannableString);

        // Back key and outside touches cannot dismiss it, so the user must pick a button.
        setCancelable(false);
    }

    /**
     * Clickable span that opens its URL in FZWebViewActivity and draws its text in color c1
     * without an underline.
     */
    public static class LinkSpan extends ClickableSpan {
        private String url;
        private Context context;

        public LinkSpan(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            FZWebViewActivity.createUrlJump(context, url).start();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, R.color.c1));
            ds.setUnderlineText(false);
        }
    }
}
