/*
 * Offers two ways to create a contest, a self-run one and a cooperation one. Tapping either option
 * reports the choice to the listener, when one was given, and then closes the dialog.
 */
package refactor.business.contest.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.utils.FZScreenUtils;

public class FZCreateContestDialog extends AlertDialog {

    /**
     * Both callbacks run before the dialog dismisses itself.
     */
    public interface onCreateContestClickListener {
        void onSelfClicked();

        void onCooperationClicked();
    }

    /**
     * May be null; onClick then only dismisses the dialog.
     */
    onCreateContestClickListener listener;
    @BindView(R.id.textCooperation)
    TextView textCooperation;
    @BindView(R.id.textSelf)
    TextView textSelf;
    @BindView(R.id.layoutDialog)
    RelativeLayout layoutDialog;

    public FZCreateContestDialog(Context context, onCreateContestClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @OnClick({R.id.textCooperation, R.id.textSelf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textCooperation:
                if (listener != null)
                    listener.onCooperationClicked();
                dismiss();
                break;
            case R.id.textSelf:
                if (listener != null)
                    listener.onSelfClicked();
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_dialog_create_contest);
        ButterKnife.bind(this);
        // Runs after setContentView so the dialog window already exists when it is set up.
        FZScreenUtils.initDialogWindow(getContext(), getWindow());
    }
}
