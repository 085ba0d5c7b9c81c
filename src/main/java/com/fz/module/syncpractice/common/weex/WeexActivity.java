/*
 * Base screen that shows a title bar and renders a Weex page, loaded from an app asset, into the
 * layout's root view. Subclasses supply the title, bundle URL, page name, asset path and any extra
 * views. onCreate shows a wait dialog and calls renderWeex, which retries every 500 ms through the
 * handler until the Weex engine is initialized. The dialog is dismissed once the page view is
 * added, rendered or refreshed, or on an error, which also closes the screen. Lifecycle events are
 * forwarded to the Weex instance once it exists.
 */
package com.fz.module.syncpractice.common.weex;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.syncpractice.R;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.weex.IWXRenderListener;
import org.apache.weex.RenderContainer;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.ui.component.NestedContainer;
import org.apache.weex.utils.WXFileUtils;

public abstract class WeexActivity extends BaseActivity implements IWXRenderListener,
        WXSDKInstance.NestedInstanceInterceptor {
    protected WaitDialog waitDialog;
    protected WXSDKInstance weexInstance;
    protected TextView titleView;
    private ViewGroup rootView;
    /**
     * Kept as one field so that onDestroy can remove the same Runnable that onRenderSuccess posts.
     */
    private final Runnable activityCreateTask = this::notifyActivityCreate;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 1 is the delayed retry that renderWeex schedules.
            if (msg.what == 1) {
                renderWeex();
            }
            return false;
        }
    }) {
    };

    private void onBackClicked(View view) {
        onBackPressed();
    }

    protected abstract String getTitleText();

    protected abstract String getBundleUrl();

    protected abstract String getPageName();

    protected abstract String getAssetPath();

    private void notifyActivityCreate() {
        weexInstance.onActivityCreate();
    }

    protected abstract void setupViews();

    /**
     * Each call builds a fresh instance that reports back to this activity through the render
     * listener and the nested-instance interceptor.
     */
    protected void renderWeex() {
        // Until the engine is ready no instance is created, so the lifecycle forwarding below is
        // skipped while weexInstance is null.
        if (WXSDKEngine.isInitialized()) {
            weexInstance = new WXSDKInstance(this);
            weexInstance.registerRenderListener(this);
            weexInstance.setNestedInstanceInterceptor(this);
            weexInstance.setTrackComponent(true);
            RenderContainer container = new RenderContainer(this);
            weexInstance.setRenderContainer(container);
            // bundleUrl is passed only as an option, while the page code itself is read from the
            // asset with WXFileUtils.loadAsset.
            Map<String, Object> options = new HashMap<>();
            options.put("bundleUrl", getBundleUrl());
            options.put("os", "android");
            weexInstance.onActivityCreate();
            weexInstance.bundleType = WXBridgeManager.BundType.Vue;
            // Rendering is asynchronous, and the page view arrives later through onViewCreated.
            weexInstance.render(getPageName(), WXFileUtils.loadAsset(getAssetPath(), this), options
                    , "", WXRenderStrategy.APPEND_ASYNC);
        }else {
            // 引擎尚未初始化，稍后重试
            handler.sendEmptyMessageDelayed(1,500);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_sync_practice_activity_toolbar);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0.0f);
        rootView = (ViewGroup) findViewById(R.id.layout_root);
        findViewById(R.id.img_title_left).setOnClickListener(this::onBackClicked);
        titleView = findViewById(R.id.tv_title);
        titleView.setText(getTitleText());
        waitDialog = new WaitDialog(this);
        waitDialog.show();
        setupViews();
        // setupViews runs before rendering, so subclass views exist before any render callback
        // arrives.
        renderWeex();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rootView != null) {
            // Removes the pending delayed onActivityCreate so it does not run after the activity
            // is gone.
            rootView.removeCallbacks(activityCreateTask);
        }
        if (weexInstance != null) {
            weexInstance.onActivityDestroy();
        }
        if (handler != null) {
            // Drops any pending render retry; handler is null from here on.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onCreateNestInstance(WXSDKInstance instance, NestedContainer container) {
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        ToastUtils.show("页面错误:" + errCode + "," + msg);
        waitDialog.dismiss();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (weexInstance != null) {
            weexInstance.onActivityPause();
        }
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {
        waitDialog.dismiss();
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        waitDialog.dismiss();
        // onActivityCreate reaches the instance a second time, 1 second after rendering succeeds.
        rootView.postDelayed(activityCreateTask, 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (weexInstance != null) {
            weexInstance.onActivityResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (weexInstance != null) {
            weexInstance.onActivityStop();
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        waitDialog.dismiss();
        // The rendered Weex view is appended as the last child of the layout root.
        rootView.addView(view);
    }
}
