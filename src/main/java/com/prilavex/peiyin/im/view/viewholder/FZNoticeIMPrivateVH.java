/*
 * Shows a fixed notice in a private chat whose only action is a close button. Clicks reach onClick
 * through FZNoticeIMPrivateVH_ViewBinding and go to the Callback given in the constructor, if any.
 * updateView ignores its data, so the layout's own content is what appears.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZNoticeIMPrivateVH extends FZBaseViewHolder<String> {

    private Callback callback;

    public FZNoticeIMPrivateVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_notice_imprivate;
    }

    @Override
    public void updateView(String data, int position) {

    }

    @OnClick({R.id.mBtnClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnClose:
                if (callback != null) {
                    callback.onCloseClicked(view);
                }
                break;
        }
    }

    public interface Callback {
        void onCloseClicked(View view);
    }
}
