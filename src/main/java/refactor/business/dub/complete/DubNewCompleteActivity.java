/*
 * Hosts DubNewCompleteFragment. The router injects DubCompleteData, which is then handed to the
 * activity-scoped DubCompleteViewModel so the fragment can read the same instance. Share callbacks
 * are forwarded to ShareProxy. The page closes itself when the upload-success broadcast arrives.
 * On back, it opens main tab 1 when a learning plan id is present.
 */
package refactor.business.dub.complete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.dub.data.eventbus.EventRefreshHomeFollow;
import com.fz.module.service.router.Router;

import org.greenrobot.eventbus.EventBus;

import refactor.business.main.activity.FZMainActivity;
import refactor.common.utils.FZSystemBarHelper;

/**
 * 配音完成页，在VM中初始化DubCompleteData
 */
@Route(path = "/AppRouter/dubNewComplete")
public class DubNewCompleteActivity extends SingleFragmentActivity<DubNewCompleteFragment> {
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver uploadReceiver;
    /**
     * Filled by Router.inject in onPrepareFragment; null before that runs.
     */
    @Autowired
    DubCompleteData dubCompleteData;

    @Override
    protected DubNewCompleteFragment createFragment() {
        return new DubNewCompleteFragment();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results so the share SDK can complete its callbacks.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Coming from a learning plan, back opens main tab 1 and finishes this page instead of
        // doing the normal back.
        if (!TextUtils.isEmpty(dubCompleteData.learnPlanId)) {
            startActivity(FZMainActivity.createTabIntent(this, 1));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FZSystemBarHelper.setTranslucentStatusBar(this, 0.0F);
        if (FZSystemBarHelper.canTintStatusBar()) {
            FZSystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0f);
        }

        uploadReceiver = BroadCastReceiverUtil.registerReceiver(this,
                new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"},
                (context, intent) -> onUploadArtSuccess(context, intent));
    }

    @Override
    protected void onDestroy() {
        // Tells listeners to refresh the home follow feed whenever this page is destroyed.
        EventBus.getDefault().post(new EventRefreshHomeFollow());
        ShareProxy.getInstance().detach();
        BroadCastReceiverUtil.unregisterReceiver(this, uploadReceiver);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is also passed to ShareProxy, with zero request and result codes.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection must come before setDubCompleteData; otherwise the ViewModel receives null.
        Router.getInstance().inject(this);
        DubCompleteViewModel viewModel = new ViewModelProvider(this).get(DubCompleteViewModel.class);
        viewModel.setDubCompleteData(dubCompleteData);
    }

    private void onUploadArtSuccess(Context context, Intent intent) {
        // Once the work has uploaded successfully, this page is closed.
        finish();
    }

}
