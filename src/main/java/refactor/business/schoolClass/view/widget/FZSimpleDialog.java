package refactor.business.schoolClass.view.widget;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;

/**
 * A plain confirm dialog: an optional title, a message, a cancel and a confirm button.
 */
public class FZSimpleDialog {

    private final AlertDialog dialog;

    public FZSimpleDialog(Context context, String content, onButtonClick listener) {
        this(context, null, content, context.getString(R.string.cancel), context.getString(R.string.confirm), listener);
    }

    public FZSimpleDialog(Context context, String title, String content, String cancelText, String confirmText,
                          final onButtonClick listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onConfirm();
                    }
                });
        if (title != null) builder.setTitle(title);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface onButtonClick {
        void onConfirm();

        void onCancel();
    }
}
