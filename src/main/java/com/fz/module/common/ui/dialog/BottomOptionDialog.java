/*
 * Bottom-anchored dialog that lists named options in a RecyclerView; picking one hands it to the
 * listener and closes the dialog. The constructor stores the title, options and listener. onCreate
 * inflates the binding, places the full-width window at the bottom with the bottom-dialog
 * animation style, and wires an adapter whose rows use OptionVH. The binding field is set only in
 * onCreate, so onClick depends on the dialog having been created first.
 */
package com.fz.module.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.module.common.R;
import com.fz.module.common.databinding.ModuleCommonDialogOptionBinding;
import com.fz.module.common.databinding.ModuleCommonItemOptionBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class BottomOptionDialog extends AlertDialog implements View.OnClickListener {

    private final OptionListener listener;
    private final List<IOption> options;
    private final String title;
    private ModuleCommonDialogOptionBinding binding;

    public BottomOptionDialog(@NonNull Context context, String title, List<IOption> options, OptionListener listener ) {
        super(context, R.style.lib_ui_BottomDialog);
        this.options = options;
        this.listener = listener;
        this.title = title;
    }

    /**
     * Looks the item up by position in the adapter; a null item is ignored and the dialog stays
     * open.
     */
    private void onItemClicked(CommonRecyclerAdapter adapter, View v, int pos) {
        IOption item = (IOption) adapter.getItem(pos);
        if (null != item) {
            listener.onOptionSelected(item);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only a click on titleText closes the dialog; clicks from other views bound to this
        // listener do nothing.
        if (binding.titleText == v) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCommonDialogOptionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Passes this dialog to the layout binding as its click-listener variable, through which
        // clicks reach onClick.
        binding.setClickListener(this);
        binding.cancelText.setText(title);
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            // MATCH_PARENT width and WRAP_CONTENT height let the dialog span the screen and size
            // itself to its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<IOption>(options) {
            @Override
            public BaseViewHolder<IOption> createViewHolder(int viewType) {
                return new OptionVH();
            }
        };
        // The lambda captures the adapter so that onItemClicked can read the item at the clicked
        // position.
        adapter.setOnItemClickListener((v, pos) -> onItemClicked(adapter, v, pos));
        binding.optionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.optionList.setAdapter(adapter);
    }


    public interface IOption {
        String getName();
    }

    public interface OptionListener {
        void onOptionSelected(IOption option);
    }

    /**
     * Row holder: findView binds the row layout, then updateView sets the option on the binding
     * and hides the divider on the first row only.
     */
    public static class OptionVH extends BaseViewHolder<IOption> {
        private ModuleCommonItemOptionBinding binding;

        @Override
        public void updateView(IOption option, int pos) {
            binding.setOption(option);
            // Applies the new option at once, so a recycled row does not show its old text until
            // the next frame.
            binding.executePendingBindings();
            binding.viewLine.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
        }

        @Override
        public void findView(View view) {
            binding = ModuleCommonItemOptionBinding.bind(view);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_common_item_option;
        }
    }
}
