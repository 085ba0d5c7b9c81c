/*
 * Switches an FZWebViewActivity between full-screen and normal display when the page asks, based
 * on the isOpen flag in the action content. Other host activities and empty content are ignored.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebView;

import com.fz.lib.utils.FZUtils;

import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.baseUi.webView.FZJsAction;
import refactor.common.utils.FZSystemBarHelper;

/**
 * App 作成mobile页可显示全屏
 */

public class FullScreenActionHandler extends ActionHandler {

    public FullScreenActionHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void execute() {
        if (!FZUtils.isEmptyString(jsAction.content)) {
            FullScreenContent content = serializationService.parseObject(jsAction.content, FullScreenContent.class);
            // Only the value 1 enters full screen, with immersive mode, a hidden toolbar and a
            // transparent status bar. Any other value, including 0 when the field is absent, exits
            // immersive mode, shows the toolbar and sets a white status bar.
            if(content.isOpen==1){
                if(activity instanceof FZWebViewActivity) {
                    FZSystemBarHelper.immersive(activity, 0f);
                    ((FZWebViewActivity) activity).hideToolbar();
                    FZSystemBarHelper.setStatusBarColor(activity, Color.TRANSPARENT, 0f);
                }
            }else{
                if(activity instanceof FZWebViewActivity) {
                    FZSystemBarHelper.exitImmersive(activity);
                    ((FZWebViewActivity) activity).showToolbar();
                    FZSystemBarHelper.setStatusBarColor(activity, Color.WHITE, 0f);
                }
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    private static class FullScreenContent extends ActionContent {
        public int isOpen;
    }
}
