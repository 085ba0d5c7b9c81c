package refactor.business.sign.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

/**
 * Shows the rule text of the current sign-in activity; the button hands over to the callback.
 */
public class ActivitySignDialog extends AlertDialog {

    private final String rule;
    private Callback callback;

    public ActivitySignDialog(Context context, String rule) {
        super(context);
        this.rule = rule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_activity_sign);
        ((TextView) findViewById(R.id.description)).setText(rule);
        findViewById(R.id.sure).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();
    }
}
