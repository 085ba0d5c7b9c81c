/*
 * Hosts the single fragment shown after a dubbing is finished, reachable through the
 * "/AppRouter/dubComplete" route. onPrepareFragment injects the activity and passes
 * dubCompleteData to the activity-scoped DubCompleteViewModel. A broadcast receiver registered in
 * onCreate closes the page when the upload-success action arrives, and onDestroy unregisters it.
 * Share results reach ShareProxy through onActivityResult and onNewIntent.
 */
package refactor.business.dub.complete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.module.dub.data.eventbus.EventRefreshHomeFollow;
import com.fz.module.service.router.Router;

import org.greenrobot.eventbus.EventBus;

import refactor.business.main.activity.FZMainActivity;
import refactor.common.utils.FZSystemBarHelper;

@Route(path = "/AppRouter/dubComplete")
public class DubCompleteActivity extends SingleFragmentActivity<BaseFragment> {

    @Autowired
    DubCompleteData dubCompleteData;
    private BroadcastReceiver uploadReceiver;

    @Override
    protected BaseFragment createFragment() {
        return DubCompleteFragmentNew.newInstance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to ShareProxy after the default handling, whatever its request
        // code.
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // dubCompleteData is dereferenced without a null check, so it must be set by the time back
        // is pressed. With a non-empty learnPlanId, back opens the main screen at tab index 1 and
        // closes this page. With an empty or null id, the default back behaviour applies.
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
        FZSystemBarHelper.immersiveStatusBar(this, 0.0F);
        if (FZSystemBarHelper.shouldTintStatusBar()) {
            FZSystemBarHelper.tintStatusBar(this, 0, 0.0F);
        }

        // Close this page once the upload of the dubbing art has succeeded
        uploadReceiver = BroadCastReceiverUtil.registerReceiver(this, new String[]{"com.fz.peiyin.intent.action.UPLOAD_ART_SUCCESS"},
                (context, intent) -> onUploadSuccess(context, intent));
    }

    private void onUploadSuccess(Context context, Intent intent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted on every destroy, including when the upload broadcast finished the
        // page.
        EventBus.getDefault().post(new EventRefreshHomeFollow());
        ShareProxy.getInstance().detach();
        BroadCastReceiverUtil.unregisterReceiver(this, uploadReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handed to ShareProxy as an activity result with request and result code
        // 0.
        ShareProxy.getInstance().onActivityResult(0, 0, intent);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Injection must come first, because the next line reads dubCompleteData and passes it on.
        Router.getInstance().inject(this);
        new ViewModelProvider(this).get(DubCompleteViewModel.class).setDubCompleteData(dubCompleteData);
    }
}
