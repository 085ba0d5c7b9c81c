/*
 * A bottom sheet that offers a dubbing-video choice, a small-video choice and cancel. The
 * constructor has ARouter inject the dependence object. onCreate places the window at the bottom
 * and binds the three views, and when that object reports no login it hides the small-video
 * choice. Taps are passed to an ItemClickListener, and the dialog itself never calls dismiss.
 */
package com.fz.ugc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.ugc.R;
import com.fz.ugc.ependenced.UGCDependence;

public class UploadSelectDialog extends Dialog implements View.OnClickListener {

    public interface ItemClickListener {
        void onCancel();

        void onSmallVideoClick();

        void onDubbingVideoClick();
    }

    /**
     * The generated injector fills this under the same route path. It may be null, and then
     * onCreate skips the login check.
     */
    @Autowired(name = "/dependenceUgc/Ugc")
    UGCDependence mUgcDependence;

    ItemClickListener itemClickListener;
    TextView dubbingVideoView;
    TextView smallVideoView;
    TextView cancelView;

    public UploadSelectDialog(Context context) {
        super(context, R.style.module_ugc_TransparentDialog);
        // Injection runs in the constructor, so it happens before onCreate reads mUgcDependence.
        ARouter.getInstance().inject(this);

    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing, and that includes cancel.
        if (this.itemClickListener == null) {
            return;
        }

        if (v == cancelView) {
            itemClickListener.onCancel();
        } else if (v == dubbingVideoView) {
            itemClickListener.onDubbingVideoClick();
        } else if (v == smallVideoView) {
            itemClickListener.onSmallVideoClick();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_ugc_dialog_upload);
        Window window = getWindow();
        if (window != null) {
            // Gravity BOTTOM together with MATCH_PARENT width gives a full-width sheet whose
            // height wraps its content.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dubbingVideoView = (TextView) findViewById(R.id.tv_dubbing_video);
        smallVideoView = (TextView) findViewById(R.id.tv_small_video);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        dubbingVideoView.setOnClickListener(this);
        smallVideoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        if (mUgcDependence != null) {
            if (mUgcDependence.isLoggedIn()) {
                smallVideoView.setVisibility(View.VISIBLE);
            } else {
                // GONE is used rather than INVISIBLE, so the hidden view takes no space in the
                // layout.
                smallVideoView.setVisibility(View.GONE);

                // Only one option left: center it horizontally
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dubbingVideoView.getLayoutParams();
                // The cast assumes the parent is a RelativeLayout. The margins are zeroed so the
                // centering is exact.
                lp.setMargins(0, 0, 0,0 );
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                dubbingVideoView.setLayoutParams(lp);
            }
        }

    }
}
