/*
 * Fetches a refreshed token and reports the outcome to subclass callbacks: success for a non-null
 * token, failure otherwise.
 */
package com.prilavex.peiyin.net;

import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.data.bean.RefreshToken;

/**
 * 刷新授权线程
 */
public abstract class RefreshTokenThread extends Thread {

    @Override
    public void run() {
        // This call is synchronous, so both callbacks run on the thread that runs this method,
        // which is the new thread when started with start().
        RefreshToken refreshToken = NetInterface.getInstance().refreshToken(IShowDubbingApplication.getInstance());
        if (refreshToken != null) {
            // 授权成功
            onRefreshSuccess(refreshToken);
        } else {
            // 授权失败
            onRefreshFailed();
        }
    }

    /**
     * 授权刷新成功
     *
     * @param refreshToken
     */
    public abstract void onRefreshSuccess(RefreshToken refreshToken);

    /**
     * 授权刷新失败
     */
    public abstract void onRefreshFailed();
}
