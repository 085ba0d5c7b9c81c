/*
 * Base fragment with the same lifecycle wiring as the bottom sheet base. onViewCreated registers a
 * login-status receiver on the activity captured in onCreate and subscribes the presenter.
 * onDestroyView unsubscribes the presenter once and unregisters the receiver. Login and logout
 * broadcasts call initWithUserInfo for subclasses to refresh. It also offers a reusable wait
 * dialog whose message can change, toasts, analytics event forwarding, and access to the host
 * activity and current user.
 */
package refactor.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fz.lib.ui.widget.WaitDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackFragmentAppViewScreen;

import java.util.HashMap;

import refactor.FZApplicationCompat;
import refactor.business.login.model.FZUser;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginBroadcastReceiver;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.FZLog;
import refactor.thirdParty.FZUmengEvent;

/**
 * 类功能：基Fragment
 */
@SensorsDataTrackFragmentAppViewScreen
public class FZBaseFragment<P extends FZIBasePresenter> extends Fragment implements FZLoginBroadcastReceiver.LoginListener, FZIBaseView<P> {

    /**
     * Log tag, taken from the concrete subclass's simple name.
     */
    protected String TAG = getClass().getSimpleName();
    protected P mPresenter;
    /**
     * Set once in onCreate; getHoldingActivity, the receiver and the dialog helpers use this copy
     * rather than calling getActivity again.
     */
    protected Activity mActivity;
    /**
     * One dialog shared by both showWaitingDialog overloads and setWaitingMessage, and cleared by
     * cancelWaitingDialog.
     */
    public WaitDialog mWaitingDialog;
    /**
     * True once unSubscribe has run, so onDestroyView does not call it again.
     */
    private boolean mIsUnSubscribe;
    private FZLoginBroadcastReceiver mLoginBroadcastReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        FZLog.logTaggedMessage(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FZLog.logTaggedMessage(TAG, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        if (!mIsUnSubscribe) {
            unSubscribe();
        }
        super.onDestroyView();
        // Unregistering a receiver that was not registered throws; the exception is swallowed.
        try {
            if (mActivity != null) {
                mActivity.unregisterReceiver(mLoginBroadcastReceiver);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onLoginSuccess() {
        initWithUserInfo();
    }

    @Override
    public void onLogOutSuccess() {
        initWithUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mActivity != null) {
            mLoginBroadcastReceiver = new FZLoginBroadcastReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
            // From Android 13 on a receiver flag is required; RECEIVER_NOT_EXPORTED admits only
            // broadcasts from within the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mActivity.registerReceiver(mLoginBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mActivity.registerReceiver(mLoginBroadcastReceiver, filter);
            }
        }
        // Reset before subscribing so a recreated view subscribes again and is unsubscribed again
        // in onDestroyView.
        mIsUnSubscribe = false;
        subscribe();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * 显示进度对话框
     */
    @Override
    public void showProgress() {
        try {
            showWaitingDialog();
        } catch (Exception e) {
        }
    }

    /**
     * 显示进度对话框
     */
    protected void showWaitingDialog() {
        try {
            // Reused across calls; show is attempted even if the activity is finishing, and any
            // failure is swallowed.
            if (mWaitingDialog == null) {
                mWaitingDialog = new WaitDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            mWaitingDialog.setCanceledOnTouchOutside(false);
            mWaitingDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏进度对话框
     */
    @Override
    public void hideProgress() {
        try {
            cancelWaitingDialog();
        } catch (Exception e) {
        }
    }

    protected void cancelWaitingDialog() {
        try {
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                mWaitingDialog.dismiss();
            }
            // Set to null even when not showing, so the next show builds a new dialog.
            mWaitingDialog = null;
        } catch (Exception e) {
        }
    }

    protected void subscribe() {
        // Nothing is subscribed unless setPresenter ran before onViewCreated.
        if (mPresenter != null) {
            mPresenter.subscribe();
        }
    }

    public void unSubscribe() {
        mIsUnSubscribe = true;
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    @Override
    public void setPresenter(P presenter) {
        // requireNonNull rejects a null presenter.
        mPresenter = FZUtils.requireNonNull(presenter);
    }

    @Override
    public void showToast(int toastRes) {
        FZToast.show(FZApplicationCompat.getContext(), toastRes);
    }

    @Override
    public void showToast(final String toastString) {
        // Posted to the UI thread so that callers on background threads can use it; mActivity must
        // already have been set in onCreate.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FZToast.showText(FZApplicationCompat.getContext(), toastString);
            }
        });
    }

    public void umengEvent(String event) {
        FZUmengEvent.onEvent(event);
    }

    public void umengEvent(String attribute, String content, String actionType) {
        // Forwards the three values as an event with a label.
        FZUmengEvent.onEventWithLabel(attribute, content, actionType);
    }

    public void umengEvent(String event, HashMap<String, String> map) {
        FZUmengEvent.onEventWithParams(event, map);
    }

    @Override
    public void finish() {
        // Finishes the host activity, not just this fragment.
        mActivity.finish();
    }

    public void initWithUserInfo() {
    }

    public void autoFillStatusBar(View autoFillView) {
        getBaseActivity().autoFillStatusBar(autoFillView);
    }

    public FZBaseActivity getBaseActivity(){
        // Casts the current host and throws ClassCastException if it is not an FZBaseActivity.
        return (FZBaseActivity) getActivity();
    }

    public FZBaseActivity getHoldingActivity() {
        // Uses the activity captured in onCreate and returns null before that instead of throwing.
        if (mActivity == null) return null;
        return (FZBaseActivity) mActivity;
    }

    public FZUser getUser() {
        return FZLoginManager.getInstance().getUser();
    }

    public void setWaitingMessage(String message) {
        try {
            // Only a dialog that is currently showing is updated; a null message is ignored.
            if (mWaitingDialog != null && mWaitingDialog.isShowing()) {
                if (message != null) {
                    mWaitingDialog.setMessage(message);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示等待框
     */
    public void showWaitingDialog(String message) {
        try {
            if (mWaitingDialog == null) {
                mWaitingDialog = new WaitDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            // A null message keeps whatever message a reused dialog already had.
            if (message != null) {
                mWaitingDialog.setMessage(message);
            }
            mWaitingDialog.setCanceledOnTouchOutside(false);
            mWaitingDialog.show();
        } catch (Exception e) {
        }
    }
}
