/*
 * Shows an "unlike" button in a RelativeLayout at given margins and removes it after three
 * seconds; tapping it calls the Callback. showAt calls dismiss first, so a repeat call moves the
 * view and restarts the timer. The timeout is a weak-handler message with what 1, and dismiss
 * cancels it.
 */
package com.fz.module.minivideo.detail.comment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZWeakHandler;
import com.fz.module.minivideo.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UnLikeVH extends BaseViewHolder {
    private final Callback callback;

    public UnLikeVH(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateView(Object data, int position) {

    }

    public void showAt(RelativeLayout parent, int x, int y) {
        // Removing the view first avoids addView's exception for a child that already has a
        // parent, and it also cancels the old timeout.
        dismiss();
        parent.addView(mItemView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        mItemView.setLayoutParams(layoutParams);

        // After 3000 ms message 1 reaches the handler below, which dismisses the view.
        handler.sendDelayedMessage(1, 3000L);
    }

    public void dismiss() {
        // Cancelling here keeps a stale timeout from removing a view that was shown again.
        handler.cancelMessage(1);
        if (mItemView.getParent() != null) {
            ((ViewGroup) mItemView.getParent()).removeView(mItemView);
        }
    }

    @Override
    public void findView(View rootView) {
        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onUnlikeClicked();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_minivideo_vh_unlike;
    }

    /**
     * Message 1 dismisses the view. Returning false lets the handler's own handleMessage still
     * run.
     */
    private FZWeakHandler handler = new FZWeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                dismiss();
            }

            return false;
        }
    }) {};

    public interface Callback {
        void onUnlikeClicked();
    }
}
