/*
 * Quit confirmation for face dubbing with the same three actions as QuitDubDialog but no flags, so
 * the layout alone decides which buttons appear. Each tap passes the tapped button's current label
 * to OnQuitDubListener and then dismisses the dialog.
 */
package refactor.business.dub.dubbing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogQuitFaceDubBinding;

public class QuitFaceDubDialog extends AlertDialog implements View.OnClickListener {
    private DialogQuitFaceDubBinding binding;
    private final OnQuitDubListener listener;

    /**
     * Separate from QuitDubDialog.OnQuitDubListener, so a caller handling both dialogs implements
     * two interfaces.
     */
    public interface OnQuitDubListener {
        void onSave(String text);
        void onQuit(String text);
        void onReset(String text);
    }

    public QuitFaceDubDialog(Context context, OnQuitDubListener listener) {
        super(context, R.style.lib_ui_HomeAdDialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (binding.tvAction == v) {
            listener.onSave(binding.tvAction.getText().toString());
        } else if (binding.tvCancel == v) {
            listener.onReset(binding.tvCancel.getText().toString());
        } else if (binding.tvConfirm == v) {
            listener.onQuit(binding.tvConfirm.getText().toString());
        }
        // Dismisses after any click, whether or not it matched a button.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogQuitFaceDubBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Same sizing as QuitDubDialog: 270/375 of the screen width, with height wrapping the
            // content.
            window.setLayout(FZUtils.getScreenWidth(getContext()) * 270 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Hands this dialog to the layout binding's click listener variable; onClick then needs
        // binding, which was set just above.
        binding.setClickListener(this);
    }
}
