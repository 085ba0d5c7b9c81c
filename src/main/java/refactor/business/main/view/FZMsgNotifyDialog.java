/*
 * Shows a confirm/cancel prompt with a title and an optional subtitle, both given as string
 * resource ids. Either button passes the caller's payload int to the listener and then dismisses,
 * so one listener can serve several prompts by telling them apart by payload. ButterKnife binds
 * the views in onCreate.
 */
package refactor.business.main.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

public class FZMsgNotifyDialog extends AlertDialog{
    /**
     * A subTitleRes of 0 hides the subtitle, and payload is handed back unchanged on either click.
     */
    int titleRes, subTitleRes, payload;
    FZMsgNotifyDialogClick clickListener;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    public FZMsgNotifyDialog(Context context, int titleRes, int subTitleRes, int payload,
                             FZMsgNotifyDialogClick clickListener) {
        super(context, R.style.HomeAdDialog);
        this.titleRes = titleRes;
        this.subTitleRes = subTitleRes;
        this.payload = payload;
        this.clickListener = clickListener;
    }

    /**
     * The listener runs before dismiss. With a null listener either button just closes the dialog.
     */
    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (clickListener != null) clickListener.onCancelClick(payload);
                dismiss();
                break;
            case R.id.confirm:
                if (clickListener != null) clickListener.onConfirmClick(payload);
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_view_msg_notify_dialog);
        ButterKnife.bind(this);
        // Zero means no subtitle, so the view is removed from layout instead of showing empty
        // text.
        if (this.subTitleRes != 0 ) {
            this.tvSubTitle.setText(getContext().getResources().getText(this.subTitleRes));
        } else {
            this.tvSubTitle.setVisibility(View.GONE);
        }
        // titleRes has no zero check, so it must name an existing string, or Resources.getText
        // throws NotFoundException.
        this.tvTitle.setText(getContext().getResources().getText(titleRes));
    }

    public interface FZMsgNotifyDialogClick {
        void onConfirmClick(int payload);
        void onCancelClick(int payload);
    }
}
