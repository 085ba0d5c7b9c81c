/*
 * Text prompt made of a Dialog with a title, an EditText and confirm/cancel buttons. It is built
 * on the first show() and reused afterwards. The caller reads the typed value through getText.
 * Each button notifies the onButtonClick listener if set, otherwise the position-carrying one, and
 * then dismisses.
 */
package com.prilavex.peiyin.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fz.peiyin.R;

public class SimpleAlertEditDialog implements View.OnClickListener {

    private View contentView;
    private Context context;
    private Dialog dialog;
    private EditText editText;
    private onButtonClick listener;
    private onButtonClickDelAttention delAttentionListener;
    private String confirmText;
    private String cancelText;
    private String title;
    private int position;

    /**
     * Nothing is inflated here: getText returns null and setText does nothing until show() has
     * run.
     */
    public SimpleAlertEditDialog(Context ctx, onButtonClick listener, String title) {
        this.context = ctx;
        this.listener = listener;
        this.title = title;
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.simpleAlertDialog);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_simple_edit_alert, null);
        editText = (EditText) contentView.findViewById(R.id.content);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);

        if (confirmText != null) {
            TextView confirmTv = (TextView) contentView.findViewById(R.id.confirm);
            confirmTv.setText(confirmText);
        }
        if (cancelText != null) {
            TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel);
            cancelTv.setText(cancelText);
        }
        ((TextView) contentView.findViewById(R.id.confirm)).setOnClickListener(this);
        ((TextView) contentView.findViewById(R.id.cancel)).setOnClickListener(this);
        dialog.setContentView(contentView);
    }

    public String getText() {
        // Returns null before the first show(); after that it returns the current text, which is
        // empty if nothing was typed.
        return editText != null ? editText.getText().toString() : null;
    }

    public void setText(String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    public void show() {
        // Built once and reused, so the typed text stays between shows unless setText replaces
        // it.
        if (dialog == null) {
            initDialog();
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Callbacks run before dismiss, so getText still returns what the user typed; the
                // text also stays after dismissal because the view is reused.
                if (null != listener) {
                    listener.onConfirm();
                } else if (null != delAttentionListener) {
                    delAttentionListener.onConfirm(position);
                }
                dialog.dismiss();
                break;
            case R.id.cancel:
                if (null != listener) {
                    listener.onCancel();
                } else if (null != delAttentionListener) {
                    delAttentionListener.onCancel();
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * Callbacks for the two buttons; neither passes the text, which comes from getText.
     */
    public interface onButtonClick {
        void onConfirm();

        void onCancel();
    }

}
