/*
 * Presenter for one value: subscribe calls loadData, and the subclass reports each result through
 * onLoadSuccess or onLoadError. Both update the view unless unsubscribe has already dropped it. A
 * List result is copied into the list already held in data, so the view keeps getting the same
 * list object. Any other result is passed to the view as is, without being stored.
 */
package com.fz.module.viparea.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.fz.lib.logger.FZLogger;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.net.ResponseObserver;

import java.util.List;

public abstract class MySimplePresenter<D> implements ISimplePresenter<D> {
    protected D data;
    /**
     * Simple name of the runtime subclass, used as the log tag.
     */
    protected String tag = getClass().getSimpleName();
    protected ISimpleViewControl<D> viewControl;

    public MySimplePresenter(ISimpleViewControl<D> viewControl) {
        this.viewControl = viewControl;
    }

    @Override
    public D getData() {
        return data;
    }

    protected boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo netWorkInfo = cm.getActiveNetworkInfo();
            return netWorkInfo != null && netWorkInfo.isAvailable();
        }
    }

    public void onLoadError(Throwable e) {
        if(viewControl == null) {
            return;
        }

        if(e != null) {
            FZLogger.log(tag, "请求错误原因:" + e.getMessage());
            // An authentication failure opens the re-login screen and shows no error message.
            if(e instanceof ResponseObserver.AuthException) {
                Router.getInstance().openReLogin();
                return;
            }
        }

        // Other failures, including a null throwable, show the request error when a network is
        // active and the network error otherwise.
        if(isNetworkAvailable(getContext())) {
            viewControl.showError(getContext().getResources().getString(R.string.module_viparea_request_error));
        } else {
            viewControl.showError(getContext().getResources().getString(R.string.module_viparea_network_error));
        }
    }


    @Override
    public void subscribe() {
        loadData();
    }

    public void onLoadSuccess(D d) {
        if(viewControl == null) {
            return;
        }

        if(d == null) {
            viewControl.showEmpty();
        } else if(d instanceof List) {
            ((List) getData()).clear();
            ((List) getData()).addAll(((List) d));
            viewControl.showData(getData());
        } else {
            viewControl.showData(d);
        }
    }

    protected void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void unsubscribe() {
        viewControl = null;
    }
}
