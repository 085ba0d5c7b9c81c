/*
 * Confirmation dialog for leaving dubbing, with save, reset and quit actions. The constructor
 * flags decide which buttons show and whether the quit label changes. Each tap reports the tapped
 * button's visible label to OnQuitDubListener and then dismisses the dialog.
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
import com.prilavex.peiyin.databinding.DialogQuitDubBinding;

public class QuitDubDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Created in onCreate, so onClick assumes onCreate has already run.
     */
    private DialogQuitDubBinding binding;
    private final boolean canSaveDraft;
    private final boolean isCloudDraft;
    private final OnQuitDubListener listener;

    public interface OnQuitDubListener {
        void onSave(String text);
        void onQuit(String text);
        void onReset(String text);
    }

    private final boolean showDeleteCloud;
    public QuitDubDialog(Context context, boolean canSaveDraft, boolean isCloudDraft, boolean showDeleteCloud, OnQuitDubListener listener) {
        super(context, R.style.lib_ui_HomeAdDialog);
        this.canSaveDraft = canSaveDraft;
        this.isCloudDraft = isCloudDraft;
        this.listener = listener;
        this.showDeleteCloud = showDeleteCloud;
    }
    public QuitDubDialog(Context context, boolean canSaveDraft, boolean isCloudDraft,OnQuitDubListener listener) {
        // Keeps the default quit label.
        this(context,canSaveDraft,isCloudDraft,false,listener);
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
        // Every click that reaches this method dismisses, including one on a view that matches
        // none of the buttons.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogQuitDubBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Width is 270/375 of the screen width: 1080 px gives 291600 / 375 = 777 px after
            // integer division.
            window.setLayout(FZUtils.getScreenWidth(getContext()) * 270 / 375, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Hands this dialog to the layout binding's click listener variable.
        binding.setClickListener(this);
        // Save shows only for a draft that can be saved and is a cloud draft; reset shows for any
        // cloud draft.
        binding.setShowSubmit(canSaveDraft&&isCloudDraft);
        binding.setShowCancel(isCloudDraft);
        if (showDeleteCloud) {
            // Replaces the quit label, so onQuit receives this text.
            binding.tvConfirm.setText("删除云端草稿并返回");
        }
    }
}
