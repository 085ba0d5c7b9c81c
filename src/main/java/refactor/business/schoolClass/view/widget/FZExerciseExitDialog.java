/*
 * Asks the user whether to leave an exercise and reports the answer through OnExitListener. Views
 * are bound with ButterKnife in onCreate, and the click listeners are attached only after that
 * binding.
 */
package refactor.business.schoolClass.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

public class FZExerciseExitDialog extends AlertDialog {
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.tv_wait)
    TextView mTvWait;

    private OnExitListener exitListener;

    public FZExerciseExitDialog(Context context) {
        super(context, R.style.HomeAdDialog);
    }

    private void setClickListeners() {
        mTvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, this tap does nothing, not even dismiss; with one, the
                // dialog closes before onExit(true) runs.
                if (exitListener != null) {
                    dismiss();
                    exitListener.onExit(true);
                }
            }
        });

        mTvWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait button reports false and dismisses whether or not a listener exists.
                if (exitListener != null) {
                    exitListener.onExit(false);
                }
                dismiss();
            }
        });
    }

    public void setExitListener(OnExitListener adClickListener) {
        this.exitListener = adClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exercise_exit);
        // Binding must follow setContentView, because it looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setClickListeners();
    }

    public interface OnExitListener {
        void onExit(boolean isExit);
    }
}
