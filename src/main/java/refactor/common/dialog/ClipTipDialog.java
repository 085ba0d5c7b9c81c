/*
 * Shows a tip dialog with a close icon, a join button and a second text button. The first two
 * report the clicked view to a Callback when one is set, then dismiss. The third button opens the
 * app permission settings screen from the activity the application manager reports as current, and
 * leaves the dialog open.
 */
package refactor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.settings.activity.AppPermissionSettingActivity;

public class ClipTipDialog extends Dialog implements View.OnClickListener {

    private Callback callback;
    ImageView imageClose;
    TextView joinButton,closeClipView;

    public ClipTipDialog(Context context) {
        super(context, R.style.simpleAlertDialog);
        // Content and listeners are set up in the constructor, so the views exist before show is
        // called.
        initView();
    }

    private void initView() {
        setContentView(R.layout.fz_dialog_image2);

        ImageView mImageCover = (ImageView) findViewById(R.id.mImageCover);
        TextView titleTextView = (TextView) findViewById(R.id.mTvTitle);
        TextView contentTextView = (TextView) findViewById(R.id.mTvContent);
        imageClose = (ImageView) findViewById(R.id.mImageClose);
        joinButton = (TextView) findViewById(R.id.mTvJoin);
        closeClipView = (TextView) findViewById(R.id.mTvCloseClip);

        imageClose.setOnClickListener(this);
        joinButton.setOnClickListener(this);
        closeClipView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity. The callback runs before dismiss, so it sees the
        // dialog still showing.
        if (v == imageClose) {
            if (callback != null) {
                callback.onCloseClick(imageClose);
            }
            dismiss();
        } else if (v == joinButton) {
            if (callback != null) {
                callback.onConfirmClick(joinButton);
            }
            dismiss();
        } else if (v == closeClipView){
            // Starts from the current activity rather than from the dialog's own context, and does
            // not dismiss.
            AppPermissionSettingActivity.createJump(IShowDubbingApplication.getInstance().appManager.getCurrentActivity()).start();
        }
    }

    /**
     * Each method receives the clicked view, and each call is followed by dismiss.
     */
    public interface Callback {
        void onCloseClick(View v);

        void onConfirmClick(View v);
    }

}
