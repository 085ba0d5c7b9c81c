package refactor.business.sign.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

/**
 * Asks before the daily sign-in reminder is switched off. Neither button dismisses on its own;
 * the callback decides, as in EncourageDialog.
 */
public class CloseSignDialog extends AlertDialog implements View.OnClickListener {

    private Callback callback;

    public CloseSignDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_close_sign);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.sure).setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback == null) {
            return;
        }
        if (view.getId() == R.id.sure) {
            callback.onConfirm();
        } else {
            callback.onCancel();
        }
    }

    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}
