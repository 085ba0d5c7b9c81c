package com.fz.ugc.base;

import android.app.Activity;
import android.content.Context;

import com.fz.lib.base.fragment.BaseFragment;
import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.base.mvp.IBaseView;
import com.fz.lib.ui.widget.WaitDialog;
import com.hjq.toast.ToastUtils;

/**
 * Base of the UGC fragments: keeps the presenter the presenter hands in, shows a waiting dialog
 * while the presenter works, and cancels the presenter's requests when the fragment goes.
 */
public class FZBaseFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView<P> {
    protected P presenter;
    protected Activity mActivity;
    protected Context mContext;
    private WaitDialog waitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showProgress() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(mActivity);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    /**
     * Shows the waiting dialog with message, closable by the back key only when cancelable.
     */
    public void showWaitingDialogWithOptions(String message, boolean cancelable) {
        showProgress();
        setWaitingMessage(message);
        setWaitingCancelable(cancelable);
    }

    public void setWaitingMessage(String message) {
        if (waitDialog != null) {
            waitDialog.setMessage(message);
        }
    }

    public void setWaitingCancelable(boolean cancelable) {
        if (waitDialog != null) {
            waitDialog.setCancelable(cancelable);
        }
    }

    public void cancelWaitingDialog() {
        hideProgress();
    }

    public void hideProgress() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    public void showToast(String text) {
        ToastUtils.show(text);
    }

    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }
}
