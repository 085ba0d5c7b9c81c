/*
 * Weex module holding a network call, a waiting dialog and a tracking service. The constructor
 * sets up the network API and looks up TrackService by its router path. Destroying the activity
 * cancels the outstanding call and hides the dialog.
 */
package com.prilavex.peiyin.weex;

import android.app.Dialog;

import com.fz.lib.ui.widget.WaitDialog;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import okhttp3.Call;

import org.apache.weex.common.WXModule;

import refactor.service.net.FZNetManager;

public class WeexModule extends WXModule {

    private WaitDialog waitDialog;
    private Call call;
    private TrackService trackService;

    public WeexModule() {
        FZNetManager.getInstance().getRequestApi();
        trackService = (TrackService) Router.getInstance().getService("/serviceTrack/track");
    }

    /**
     * Reads the field once and checks it is showing, so dismiss is never called on a null or
     * hidden dialog.
     */
    private void dismissWaitDialog() {
        Dialog dialog = waitDialog;
        if (dialog != null && dialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (call != null) {
            // Cleared after cancelling so a later destroy does not cancel the same call again.
            call.cancel();
            call = null;
        }
        dismissWaitDialog();
    }

}
