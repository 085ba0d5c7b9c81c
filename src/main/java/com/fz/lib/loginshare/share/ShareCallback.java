/*
 * Reports how a share ended: success, cancel, or failure with a code.
 */
package com.fz.lib.loginshare.share;

public interface ShareCallback {
    void onSuccess();

    void onCancel();

    void onFailure(String msg, String code);
}
