/*
 * Base bottom sheet dialog fragment that ties a presenter to the lifetime of its view.
 * onViewCreated registers a login-status receiver on the host activity and subscribes the
 * presenter. onDestroyView unsubscribes the presenter once and unregisters the receiver. Login and
 * logout broadcasts both call initWithUserInfo, which subclasses override to refresh. It also
 * offers a reusable wait dialog and toasts, and casts its host to FZBaseActivity for status-bar
 * filling.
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

import com.fz.lib.ui.widget.WaitDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackFragmentAppViewScreen;

import refactor.FZApplicationCompat;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginBroadcastReceiver;
import refactor.common.utils.FZUtils;
import refactor.thirdParty.FZLog;

/**
 * 类功能：基BottomSheelDialogFragment
 */
@SensorsDataTrackFragmentAppViewScreen
public class FZBaseBottomSheelDialogFragment<P extends FZIBasePresenter> extends BottomSheetDialogFragment implements FZLoginBroadcastReceiver.LoginListener, FZIBaseView<P> {

    /**
     * Tag for the lifecycle log lines, taken from the concrete subclass's simple name.
     */
    protected String tag = getClass().getSimpleName();
    protected P presenter;
    /**
     * Captured in onCreate and used for the receiver, the dialog, toasts and finish.
     */
    protected Activity activity;
    public WaitDialog waitDialog;
    /**
     * Records that the presenter was unsubscribed so that onDestroyView does not unsubscribe it a
     * second time.
     */
    private boolean isUnSubscribed;
    private FZLoginBroadcastReceiver loginReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        FZLog.logTaggedMessage(tag, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FZLog.logTaggedMessage(tag, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        // A subclass that already called unSubscribe is not unsubscribed again here.
        if (!isUnSubscribed) {
            unSubscribe();
        }
        super.onDestroyView();
        // Unregistering a receiver that was never registered throws; any such exception is
        // ignored.
        try {
            if (activity != null) {
                activity.unregisterReceiver(loginReceiver);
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
        if (activity != null) {
            loginReceiver = new FZLoginBroadcastReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fz.peiyin.intent.action.BROADCAST_LOGIN_STATUS_CHANGED");
            // From Android 13 on a receiver flag must be passed; RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(loginReceiver, filter);
            }
        }
        // Reset so that a recreated view subscribes again and is unsubscribed again in its own
        // onDestroyView.
        isUnSubscribed = false;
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
            // Reused until cancelWaitingDialog clears it; unlike the activity helper, show is
            // attempted without a finishing check, and failures are swallowed.
            if (waitDialog == null) {
                waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            waitDialog.setCanceledOnTouchOutside(false);
            waitDialog.show();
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
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            // Set to null even when not showing, so the next show creates a new dialog.
            waitDialog = null;
        } catch (Exception e) {
        }
    }

    protected void subscribe() {
        // A presenter must be set through setPresenter before onViewCreated, or nothing is
        // subscribed.
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    public void unSubscribe() {
        isUnSubscribed = true;
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void setPresenter(P presenter) {
        // A null presenter is rejected by requireNonNull.
        this.presenter = FZUtils.requireNonNull(presenter);
    }

    @Override
    public void showToast(int toastRes) {
        FZToast.show(FZApplicationCompat.getContext(), toastRes);
    }

    @Override
    public void showToast(final String toastString) {
        // Posted to the UI thread so callers on background threads can use it; activity must
        // already have been set in onCreate.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FZToast.showText(FZApplicationCompat.getContext(), toastString);
            }
        });
    }

    @Override
    public void finish() {
        // Finishes the whole host activity, not just this sheet.
        activity.finish();
    }

    public void initWithUserInfo() {
    }

    public void autoFillStatusBar(View autoFillView) {
        getBaseActivity().autoFillStatusBar(autoFillView);
    }

    public FZBaseActivity getBaseActivity(){
        // Throws ClassCastException when the host is not an FZBaseActivity; autoFillStatusBar goes
        // through this cast.
        return (FZBaseActivity) getActivity();
    }

}
