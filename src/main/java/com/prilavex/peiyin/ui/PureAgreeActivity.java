/*
 * Shows a privacy agreement on first launch, then requests permissions, initialises the SDKs and
 * hands off to the splash screen. onCreate checks the stored agree-privacy flag in
 * FZPreferenceHelper. If it is unset, the agreement panel is shown, with clickable links to the
 * protocol pages. Agreeing sets the flag and shows a description panel, whose OK button requests
 * the permissions. If the flag is already set, permissions are requested at once. Either
 * permission result ends in init, which starts the splash screen and finishes this activity.
 */
package com.prilavex.peiyin.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.framework.PureBaseActivity;
import com.smarx.notchlib.NotchScreenManager;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.business.FZPreferenceHelper;
import refactor.business.splash.FZSplashActivity;
import refactor.sdkinit.SDKInit;

public class PureAgreeActivity extends PureBaseActivity implements View.OnClickListener {

    private ViewGroup privacyLayout;
    private TextView privacyContent;
    private TextView agreeView;
    private TextView quitView;

    /**
     * titles and links are parallel arrays, so links must be at least as long as titles. For each
     * title, only its first and last occurrence in content become links. A title that is absent
     * gives -1 for both indexes and gets no span. A title that occurs once gives equal indexes and
     * gets a single span.
     */
    private SpannableString buildLinkText(String content, String[] titles, String[] links) {
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            int fIndex = content.indexOf(title);
            if (fIndex != -1) {
                spannableString.setSpan(new LinkSpan(this, links[i], title), fIndex, fIndex + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int lIndex = content.lastIndexOf(title);
            // Skips the second span when the first and last occurrence are the same text. For
            // example, protocol appears first and last in the format arguments, so both copies are
            // linked.
            if (fIndex != lIndex) {
                spannableString.setSpan(new LinkSpan(this, links[i], title), lIndex, lIndex + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Link span that opens its URL in PureWebViewActivity, with the title shown in the header.
     */
    public static class LinkSpan extends ClickableSpan {
        private String url;
        private String title;
        private Context context;

        public LinkSpan(Context context, String url, String title) {
            this.url = url;
            this.context = context;
            this.title = title;
        }


        @Override
        public void onClick(View widget) {
            PureWebViewActivity.start(context, title, url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in colour c1 with no underline, in place of the default link style.
            ds.setColor(ContextCompat.getColor(context, R.color.c1));
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The notch display setting is applied only after the user has agreed. Any exception
            // it throws is ignored so the screen still loads.
            if (FZPreferenceHelper.getInstance().isAgreePrivacy()) {
                NotchScreenManager.getInstance().setDisplayInNotch(this);
            }
        } catch (Exception e) {

        }

        setContentView(R.layout.activity_agree);

        // Not agreed yet: the agreement root is shown and the other root is hidden, until OK is
        // pressed on the description panel.
        if (!FZPreferenceHelper.getInstance().isAgreePrivacy()) {
            findViewById(R.id.reRootPr).setVisibility(View.VISIBLE);
            findViewById(R.id.reRootSp).setVisibility(View.GONE);
            privacyLayout = findViewById(R.id.layoutPrivacy);
            privacyLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) privacyLayout.getLayoutParams();
            // Sets the panel height to 65% of the screen width. On a 1080-pixel-wide screen, that
            // is (int)(1080 * 0.65) = 702 pixels.
            params.height = (int) (FZUtils.getScreenWidth(this) * 0.65);
            privacyLayout.setLayoutParams(params);

            privacyContent = findViewById(R.id.tv_privacy_content);
            agreeView = findViewById(R.id.tv_agree);
            quitView = findViewById(R.id.tv_quit_app);
            agreeView.setOnClickListener(this);
            quitView.setOnClickListener(this);

            String protocol = getString(R.string.use_protocol);
            String childProtocol = getString(R.string.use_protocol_child);
            String privacy = getString(R.string.privacy_protect_protocol);
            String sdkProtocol = getString(R.string.sdk_protocol);
            // The format arguments are, in order: protocol, privacy, child protocol, privacy, SDK
            // protocol, protocol. So protocol and privacy each appear twice, and buildLinkText
            // links both copies.
            String content = getString(R.string.privacy_content, protocol, privacy, childProtocol, privacy, sdkProtocol, protocol);
            String[] titles = {protocol, childProtocol, privacy, sdkProtocol};
            String[] urls = {FZAppConstants.getUrlConfig().getUserProtocolUrl(), FZAppConstants.getUrlConfig().getChildProtocolUrl(),
                    FZAppConstants.getUrlConfig().getPrivacyProtocolUrl(), FZAppConstants.getUrlConfig().getSdkProtocolUrl()};

            // LinkMovementMethod is needed for the ClickableSpans to receive taps. Without it, the
            // links show but do nothing.
            privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
            privacyContent.setText(buildLinkText(content, titles, urls));
        } else {
            requestPermissions();
        }
    }

    /**
     * Both onGranted and onDenied call init, so the app goes on to the splash screen whether or
     * not permissions are granted.
     */
    private void requestPermissions() {
        FZPermissionUtils.getInstance().requestPermissions(getApplicationContext(), getPermissionItems(), new FZSimplePermissionListener() {
            @Override
            public void onGranted() {
                init();
            }

            @Override
            public void onDenied() {
                init();
            }
        });
    }

    public List<FZPermissionItem> getPermissionItems() {
        List<FZPermissionItem> list = new ArrayList<>();
        list.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        list.add(new FZPermissionItem(Manifest.permission.READ_PHONE_STATE));
        return list;
    }

    /**
     * Initialises the SDKs, starts the splash screen and finishes this activity. The
     * "intentDoNotJump" extra from createIntent is passed on to the splash screen, and defaults to
     * false when absent.
     */
    private void init() {
        SDKInit.initSdks();
        Intent intent = FZSplashActivity.newIntent(this, false);
        startActivity(getIntent() != null ? FZSplashActivity.newIntent(this, getIntent().getBooleanExtra("intentDoNotJump",
                false)) : intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Agree saves the flag at once, before OK is pressed. If the app is closed on the
        // description panel, the next launch skips the agreement and goes straight to permissions.
        if (view == agreeView) {
            findViewById(R.id.layoutPrivacy).setVisibility(View.GONE);
            findViewById(R.id.layoutDesc).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findViewById(R.id.reRootPr).setVisibility(View.GONE);
                    findViewById(R.id.reRootSp).setVisibility(View.VISIBLE);
                    // Swaps the agreement root for the other root, then starts the permission
                    // request.
                    requestPermissions();
                }
            });
            FZPreferenceHelper.getInstance().setAgreePrivacy(true);
        } else if (view == quitView) {
            // Quit closes all activities through the application object, without saving agreement.
            IShowDubbingApplication.getInstance().finishAllActivities();
        }
    }

    /**
     * The flag is read back in init under the same "intentDoNotJump" key.
     */
    public static Intent createIntent(Context context, boolean doNotJump) {
        Intent intent = new Intent(context, PureAgreeActivity.class);
        intent.putExtra("intentDoNotJump", doNotJump);
        return intent;
    }

    public static OriginJump createJump(Context context) {
        return new OriginJump(context, PureAgreeActivity.class);
    }

}
