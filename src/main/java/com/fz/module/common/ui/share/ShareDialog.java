/*
 * Bottom-sheet share picker set up through Builder. addIcon collects icons in order, useHorizontal
 * picks the row layout, setListener sets the callback, and build creates the dialog and keeps the
 * builder. When the dialog is created, onCreate inflates the binding, pins the window full-width
 * to the bottom and fills the RecyclerView with ShareIconVH items from the builder's list.
 * Horizontal mode hides cancel and the divider and scrolls in one row. Otherwise the icons sit in
 * a five-column grid with a cancel button. Tapping an icon passes it to the listener and dismisses
 * the dialog.
 */
package com.fz.module.common.ui.share;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.R;
import com.fz.module.common.databinding.ModuleCommonDialogShareBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends AlertDialog {

    public static class Builder {
        /**
         * Insertion order is the display order and also the index used by onShareIconClick.
         */
        private List<IShareIcon> icons = new ArrayList<>();
        private boolean horizontal;
        private ShareListener listener;

        public Builder() {
        }

        public Builder addIcon(IShareIcon icon) {
            icons.add(icon);
            return this;
        }

        public ShareDialog build(Context context) {
            return new ShareDialog(context, this);
        }

        public Builder useHorizontal() {
            this.horizontal = true;
            return this;
        }

        public Builder setListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }
    }

    protected Builder builder;
    protected ModuleCommonDialogShareBinding binding;

    /**
     * Private, so instances come only from Builder.build.
     */
    private ShareDialog(Context context, Builder builder) {
        super(context, R.style.lib_ui_BottomDialog);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCommonDialogShareBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if(window != null){
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter<IShareIcon>(builder.icons) {
            @NonNull
            @Override
            public BaseViewHolder<IShareIcon> createViewHolder(int viewType) {
                // Grid items fill their column width, while horizontal items wrap their content.
                return new ShareIconVH(!builder.horizontal);
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            onShareIconClick(view, position);
        });
        if(builder.horizontal){
            binding.tvCancel.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.rvShare.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // With 4 icons, lastPos is 3: position 0 gets a 30 left inset, positions 1 to
                    // 3 get 22, and only position 3 gets the 30 right inset.
                    int lastPos = builder.icons.size() - 1;
                    // First item: left 30, others 22. Last item: right 30. Every item: bottom 16.
                    // All values pass through FZUtils.dip2px.
                    outRect.set(FZUtils.dip2px(getContext() ,position == 0 ? 30 : 22), 0, FZUtils.dip2px(getContext() ,position == lastPos ? 30 : 0), FZUtils.dip2px(getContext() ,16));
                }
            });
            binding.rvShare.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        } else {
            binding.rvShare.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Grid cells get only bottom spacing, with no side insets.
                    outRect.set(0, 0, 0, FZUtils.dip2px(getContext(), 16));
                }
            });
            binding.rvShare.setLayoutManager(new GridLayoutManager(getContext(), 5));
            // Cancel is wired only in grid mode, the only mode where it stays visible.
            binding.tvCancel.setOnClickListener(this::onCancelClick);
        }
        binding.rvShare.setAdapter(adapter);
    }

    private void onShareIconClick( View view, int position) {
        // The adapter position indexes builder.icons directly, because the adapter was built from
        // that same list.
        IShareIcon icon = builder.icons.get(position);
        // The listener runs before dismiss, while the dialog is still showing.
        builder.listener.onShareIconClick(icon);
        dismiss();
    }

    private void onCancelClick(View v){
        dismiss();
    }
}
