/*
 * Shows a web page in a WebView covered by a full-size mask view that takes the touches. A drag
 * scrolls the page by hand. A short tap removes the view and tells the listener. A long press with
 * little scrolling opens a menu that saves the WebView's drawing cache as a JPEG. A centered
 * progress bar hides once loading reaches 100. removeFromParent also destroys the WebView, so the
 * view can't be used again after a tap.
 */
package refactor.business.main.dynamic.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fz.peiyin.R;
import com.prilavex.peiyin.Constants;
import com.prilavex.peiyin.view.CustomDialogHelper;

import java.io.File;

import refactor.FZApplicationCompat;
import refactor.common.baseUi.FZToast;
import refactor.common.utils.FZFileUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.service.file.FZFileManager;

public class FZDynamicCaptureView extends RelativeLayout implements View.OnClickListener {

    private WebView webView;
    private FZIDynamicCaptureView listener;
    private Context context;
    private CustomDialogHelper menuDialog;
    private View maskView;
    /**
     * Page scroll at the last ACTION_DOWN; the long-press check compares against it so that a drag
     * is not taken for a long press.
     */
    private int savedScrollY = 0;
    private ProgressBar progressBar;

    public FZDynamicCaptureView(Context context) {
        super(context);
        initView(context);
    }

    public FZDynamicCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FZDynamicCaptureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        webView = new WebView(context);
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(webView);
        WebSettings webSettings = webView.getSettings();
        // With null settings the method returns here, and the mask, progress bar and menu dialog
        // are never created.
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        // Keeps the default user agent and appends a marker token to it.
        webSettings.setUserAgentString(webView.getSettings().getUserAgentString() + " T-UA=android");
        webSettings.setBuiltInZoomControls(true);
        webView.scrollTo(0, 160);
        // Must stay on, since getCaptureImg reads its bitmap from the drawing cache.
        webView.setDrawingCacheEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 100){    //加载完成
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient());
        maskView = new View(context);
        maskView.setBackgroundColor(Color.parseColor("#11000000"));
        maskView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the WebView, so it lies on top of it and receives touches first.
        addView(maskView);
        //进度条
        progressBar = new ProgressBar(context);
        LayoutParams param = new LayoutParams(
                FZScreenUtils.dp2px(context, 20), FZScreenUtils.dp2px(context, 20));
        param.addRule(CENTER_IN_PARENT);
        progressBar.setLayoutParams(param);
        addView(progressBar);

        maskView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press only counts when the page has scrolled at most 8 px since
                // ACTION_DOWN. With a saved scroll of 400, a current scroll of 405 opens the menu
                // and 420 does not.
                if (Math.abs(webView.getScrollY() - savedScrollY) <= 8) {
                        menuDialog.show();
                        return true;
                }
                return false;
            }
        });
        maskView.setOnTouchListener(new OnTouchListener() {
            float startY = 0;
            long downTime = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false on down and move lets the view's own touch handling run, and
                // that handling is what detects the long press.
                boolean ret = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getRawY();
                        downTime = System.currentTimeMillis();
                        savedScrollY = webView.getScrollY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A tap is at most 8 px of vertical travel within 500 ms: down at y 300
                        // and up at y 306 after 200 ms counts. The view then removes itself and
                        // destroys the WebView before the listener hears of it.
                        if ((Math.abs(event.getRawY() - startY) <= 8 && System.currentTimeMillis() - downTime <= 500)) {
                            ret = true;
                            removeFromParent();
                            if (listener != null) {
                                listener.onCaptureTap();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Scrolls against the finger's travel: with a saved scroll of 400,
                        // dragging down 100 px scrolls to 300, so the content follows the finger.
                        webView.scrollTo(0, savedScrollY - (int)(event.getRawY() - startY));
                        break;
                    default:
                        break;
                }
                return ret;
            }
        });
        //长按保存图片弹框
        View menuView = LayoutInflater.from(context).inflate(R.layout.menu_select_photo_action, null);

        menuView.findViewById(R.id.save_to_sdcard).setOnClickListener(this);
        menuView.findViewById(R.id.cancel).setOnClickListener(this);
        menuView.findViewById(R.id.delete).setVisibility(View.GONE);
        menuView.findViewById(R.id.set_avatar).setVisibility(View.GONE);
        menuView.findViewById(R.id.set_cover).setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams
                .WRAP_CONTENT);
        // Casts the context to Activity, so the view must be created with an Activity context.
        menuDialog = new CustomDialogHelper((Activity)context, R.style.MyDialogStyle);
        menuDialog.setContent(menuView, layoutParams);
    }

    public void attachTo(RelativeLayout parent, Activity activity) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this);
    }

    public Bitmap getCaptureImg() {
        return webView.getDrawingCache();
    }

    public void releaseWebView() {
        webView.destroyDrawingCache();
        webView.destroy();
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Expects a parent to be present; the WebView is destroyed right after removal.
     */
    public void removeFromParent() {
        ((ViewGroup) getParent()).removeView(this);
        releaseWebView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.cancel:
                menuDialog.dismiss();
                break;
            case R.id.save_to_sdcard:
                menuDialog.dismiss();
                Bitmap image;
                // The file is named after the current time in milliseconds plus .jpg, inside
                // Constants.IMAGE_DIR.
                String saveFileName = System.currentTimeMillis() + "";
                String folder = Constants.IMAGE_DIR;
                String filePath;
                filePath = folder + File.separator + saveFileName + ".jpg";
                image = getCaptureImg();
                String msg = FZFileManager.saveBitmapAsJpeg(image, filePath);
                // A null result is taken as success: a toast names the folder and the gallery is
                // notified. Otherwise the returned message is shown after a fixed prefix.
                if (msg == null) {
                    FZToast.show(FZApplicationCompat.getContext(),
                            getContext().getString(R.string.toast_download_ishowfile, folder));
                    FZFileUtils.notifyGallery(context, saveFileName, filePath);
                } else {
                    FZToast.show(FZApplicationCompat.getContext(), "保存出错: " + msg);
                }
                break;
        }
    }

    public void setiDynamicCaptureView(FZIDynamicCaptureView iDynamicCaptureView) {
        this.listener = iDynamicCaptureView;
    }
}
