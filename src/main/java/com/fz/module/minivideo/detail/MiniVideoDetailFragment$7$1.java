/*
 * Share callback that keeps the base toast behaviour and, on success, tells the presenter of the
 * fragment reached through its owner.
 */
package com.fz.module.minivideo.detail;

import android.content.Context;

import com.fz.lib.loginshare.share.ToastShareCallback;

class MiniVideoDetailFragment$7$1 extends ToastShareCallback {
    final MiniVideoDetailFragment$7 owner;

    MiniVideoDetailFragment$7$1(MiniVideoDetailFragment$7 owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        owner.fragment.presenter.notifyShareSuccess();
    }
}
