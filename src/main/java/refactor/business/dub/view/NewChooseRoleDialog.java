/*
 * Bottom sheet showing two cooperators' nicknames and round avatars, reporting the choice to a
 * ChooseRoleListener. Tapping an avatar calls onSelect and records the side in firstSelected.
 * Tapping a role label calls onConfirm and closes; the third image just closes. updateSelection
 * reads firstSelected to show the play marker on the side last tapped.
 */
package refactor.business.dub.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.loaderOptions.CircleLoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.databinding.DialogNewChooseRoleBinding;

public class NewChooseRoleDialog extends AlertDialog implements View.OnClickListener {

    private DubbingArt.Cooperator first;
    private DubbingArt.Cooperator second;
    private DialogNewChooseRoleBinding binding;
    private ChooseRoleListener listener;
    /**
     * True after the first avatar is tapped, false after the second; starts false, so before any
     * tap updateSelection(true) marks the second side.
     */
    private boolean firstSelected;

    public NewChooseRoleDialog(Context context, DubbingArt.Cooperator first, DubbingArt.Cooperator second, ChooseRoleListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.first = first;
        this.second = second;
        this.listener = listener;
    }

    /**
     * Needs binding, so it works only after onCreate; false hides both markers.
     */
    public void updateSelection(boolean isChecked) {
        if (isChecked) {
            binding.imgPlayA.setVisibility(firstSelected ? View.VISIBLE : View.GONE);
            binding.imgPlayB.setVisibility(!firstSelected ? View.VISIBLE : View.GONE);
        } else {
            binding.imgPlayA.setVisibility(View.GONE);
            binding.imgPlayB.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; clicks from any other view do nothing.
        if (binding.imgRoleThree == v) {
            dismiss();
        } else if (binding.imgRoleOne == v) {
            listener.onSelect(first);
            firstSelected = true;
        } else if (binding.imgRoleTwo == v) {
            listener.onSelect(second);
            firstSelected = false;
        } else if (binding.tvRoleOne == v) {
            listener.onConfirm(first);
            dismiss();
        } else if (binding.tvRoleTwo == v) {
            listener.onConfirm(second);
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists only from here on, which is why updateSelection must not run before
        // the dialog is created.
        binding = DialogNewChooseRoleBinding.inflate(LayoutInflater.from(getContext()));
        binding.setClickListener(this);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: a full-width sheet as tall as its
            // content.
            window.setLayout(-1, -2);
        }

        binding.tvNickNameA.setText(first.nickname);
        binding.tvNickNameB.setText(second.nickname);

        // The default avatar shows while loading and whenever the image fails.
        ImageLoader.getInstance().display(binding.imgRoleOne, new CircleLoaderOptions().setUrl(first.avatar).setErrorResId(R.drawable.module_common_img_default_avatar).setPlaceholderResId(R.drawable.module_common_img_default_avatar));
        ImageLoader.getInstance().display(binding.imgRoleTwo, new CircleLoaderOptions().setUrl(second.avatar).setErrorResId(R.drawable.module_common_img_default_avatar).setPlaceholderResId(R.drawable.module_common_img_default_avatar));
    }

    /**
     * onSelect fires on an avatar tap; onConfirm fires on a label tap, just before the dialog
     * closes.
     */
    public interface ChooseRoleListener {
        void onSelect(DubbingArt.Cooperator cooperator);

        void onConfirm(DubbingArt.Cooperator cooperator);
    }
}
