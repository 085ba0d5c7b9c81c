/*
 * Static wrappers over ImManager.getImLocal() for a group conversation id, each passing the
 * constant 2 alongside it. They differ in which local call they make and in how the outcome is
 * reported.
 */
package com.prilavex.peiyin.im.view.imgroup;

import com.prilavex.peiyin.im.ImManager;
import com.prilavex.peiyin.im.ResultCallback;

public class GroupCleanUnReadmessage {
    /**
     * No callback is passed, so the outcome is not reported to anyone.
     */
    public static void cleanUnread(String convId) {
        ImManager.getImLocal().checkSendPermission(null, 2, convId);
    }

    /**
     * Calls setMessagesRead directly, with a callback that ignores both success and error.
     */
    public static void cleanUnreadSilently(String convId) {
        ImManager.getImLocal().setMessagesRead(2, convId, new ResultCallback<Boolean>() {
            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onSuccess(Boolean isSuccess) {

            }
        });
    }

    /**
     * Relays checkSendPermission's error code or result to callback, which must be non-null.
     */
    public static void cleanUnreadWithCallback(String convId, final ResultCallback<Boolean> callback) {
        ImManager.getImLocal().checkSendPermission(new ResultCallback<Boolean>() {
            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }

            @Override
            public void onSuccess(Boolean isSuccess) {
                callback.onSuccess(isSuccess);
            }
        }, 2, convId);
    }
}
