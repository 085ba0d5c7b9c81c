/*
 * Shows browse history by rendering the bundled footmarks.js Weex page and using the view that
 * Weex creates as the activity content. onCreate starts an asynchronous render, and onViewCreated
 * later installs the resulting view. Each lifecycle callback forwards to the Weex instance so the
 * page sees pause, resume, stop and destroy.
 */
package refactor.business.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.utils.WXFileUtils;

import refactor.common.base.FZBaseActivity;

public class BrowseHistoryActivity extends FZBaseActivity implements IWXRenderListener {

    private WXSDKInstance wxInstance;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BrowseHistoryActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instantiate wxinstance
        wxInstance = new WXSDKInstance(BrowseHistoryActivity.this);
        wxInstance.registerRenderListener(this);
        // Renders under the page name "footmarks" with no options and empty init data. With
        // APPEND_ASYNC the view arrives later through onViewCreated, not from this call.
        wxInstance.render("footmarks", WXFileUtils.loadAsset("footmarks.js", BrowseHistoryActivity.this), null, "", WXRenderStrategy.APPEND_ASYNC);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxInstance != null) {
            wxInstance.onActivityDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wxInstance != null) {
            wxInstance.onActivityPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wxInstance != null) {
            wxInstance.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wxInstance != null) {
            wxInstance.onActivityStop();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The activity shows no content of its own until this callback supplies the rendered root
        // view.
        setContentView(view);
    }

    /**
     * The success, refresh and exception callbacks do nothing, so a failed render just leaves the
     * screen without Weex content.
     */
    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {

    }
}
