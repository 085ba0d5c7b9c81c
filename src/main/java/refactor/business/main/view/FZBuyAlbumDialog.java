/*
 * A styled dialog with a close icon and a buy button. onCreate sets its layout and binds both
 * clicks to onClick. Close dismisses the dialog, and buy calls the listener given through
 * setBuyListener.
 */
package refactor.business.main.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZBuyAlbumDialog extends AlertDialog {
    /**
     * May stay null. A buy tap then does nothing and does not dismiss the dialog.
     */
    private View.OnClickListener buyListener;

    public void setBuyListener(View.OnClickListener buyListener) {
        this.buyListener = buyListener;
    }

    @OnClick({R.id.img_cancel, R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.tv_buy:
                if (buyListener != null) {
                    buyListener.onClick(view);
                }
                break;
        }
    }

    public FZBuyAlbumDialog(Activity activity) {
        super(activity, R.style.FZMainDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_buy_album);
        ButterKnife.bind(this, this);
        // The window is adjusted after the content is set, so the adjustment applies to the
        // inflated layout.
        FZScreenUtils.adjustDialogWindow(getContext(), getWindow());
    }
}
