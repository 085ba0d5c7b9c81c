package refactor.business.schoolClass.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.peiyin.R;

/**
 * Asks the teacher to confirm making a student a class star; the confirm button runs the
 * listener the caller sets, the cancel button only closes the dialog.
 */
public class FZSetClassStarDialog extends Dialog {
    private Button confirmButton;
    private View.OnClickListener onConfirmListener;

    public FZSetClassStarDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText(R.string.class_set_star_message);
        message.setGravity(Gravity.CENTER);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancelButton = new Button(getContext());
        cancelButton.setText(R.string.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton = new Button(getContext());
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(onConfirmListener);
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        onConfirmListener = listener;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(listener);
        }
    }
}
