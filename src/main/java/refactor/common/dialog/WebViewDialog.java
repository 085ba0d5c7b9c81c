/*
 * Shows a URL in an FZWebView inside an AlertDialog with a close icon bound through ButterKnife.
 * Size hints given in dp are converted to pixels in the four-argument constructor and checked
 * against the screen in onCreate. When a hint is missing or too large, width falls back to
 * match-parent and height to a screen-based maximum. The web view can dismiss the dialog through
 * its finish listener, and each dismissal destroys the web view.
 */
package refactor.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.common.baseUi.webView.FZWebView;

public class WebViewDialog extends AlertDialog {

    @BindView(R.id.web_view)
    FZWebView mWebView;

    private String url;
    private int width;
    private int height;

    public WebViewDialog(@NonNull Context context, String url) {
        super(context, R.style.HomeAdDialog);
        this.url = url;
    }

    private void destroyWebView(DialogInterface dialog) {
        mWebView.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_webview);
        ButterKnife.bind(this);
        // An empty or null URL dismisses at once, without sizing or loading.
        if (TextUtils.isEmpty(url)) {
            dismiss();
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mWebView.getLayoutParams();
            // The height limit is the screen height minus 40 dp and the width limit is the screen
            // width minus 124 dp. The two-argument constructor leaves both hints at 0, so it
            // always takes the fallbacks.
            int maxHeight = FZUtils.getScreenHeight(getContext()) - FZUtils.dip2px(getContext(), 40);
            int maxWidth = FZUtils.getScreenWidth(getContext()) - FZUtils.dip2px(getContext(), 124);
            // For example, a 900-pixel hint on a screen whose width limit is 700 falls back to
            // match-parent, and so does 0.
            if (width > maxWidth || width <= 0) {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = width;
            }
            if (height > maxHeight || height <= 0) {
                layoutParams.height = maxHeight;
            } else {
                layoutParams.height = height;
            }
            mWebView.setLayoutParams(layoutParams);
            // The web view can close the dialog itself by calling this finish listener.
            mWebView.setFinishListener(this::dismiss);
            mWebView.loadUrl(url);
        }
        // Registered on every path through onCreate, so each later dismissal destroys the web view
        // bound above.
        setOnDismissListener(dialog -> destroyWebView(dialog));
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Sizes are converted with dip2px before they are stored.
     */
    public WebViewDialog(@NonNull Context context, String url, int width, int height) {
        super(context, R.style.HomeAdDialog);
        this.url = url;
        this.height = FZUtils.dip2px(context, height);
        this.width = FZUtils.dip2px(context, width);
    }

}
