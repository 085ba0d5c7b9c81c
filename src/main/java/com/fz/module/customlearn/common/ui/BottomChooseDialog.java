/*
 * Bottom-anchored dialog that lists caller-supplied items under a title and reports the tapped
 * position. The constructor only stores the title, items and listener. onCreate inflates the
 * layout, pins the window full-width at the bottom, wires a list adapter whose clicks go to
 * onItemClicked, and binds this dialog as the click listener for the cancel view. Tapping an item
 * calls the listener with its position and then dismisses; cancel only dismisses.
 */
package com.fz.module.customlearn.common.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnDialogBottomChooseBinding;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemBottomChooseBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class BottomChooseDialog extends AlertDialog implements View.OnClickListener {

    private String title;
    private List<Item> items;
    private ItemChooseListener listener;
    /**
     * Null until onCreate runs; onClick compares against its cancel view and is only registered as
     * a listener from onCreate.
     */
    private ModuleCustomlearnDialogBottomChooseBinding binding;

    public BottomChooseDialog(Context context, String title, List<Item> items, ItemChooseListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Forwards the adapter's position unchanged and dismisses afterwards, so the listener runs
     * while the dialog is still showing; a null listener throws here.
     */
    private void onItemClicked(View view, int position) {
        listener.onItemChosen(position);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Identity comparison: any other view routed here is ignored.
        if (v == binding.cancel) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModuleCustomlearnDialogBottomChooseBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Without a window, the gravity, animation and full-width layout are skipped and the
        // dialog keeps its theme defaults.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The anonymous subclass only supplies the holder type, so every row uses ItemVH whatever
        // the view type.
        CommonRecyclerAdapter<Item> adapter = new CommonRecyclerAdapter<Item>(items) {
            @Override
            public BaseViewHolder<Item> createViewHolder(int viewType) {
                return new ItemVH();
            }
        };
        adapter.setOnItemClickListener(this::onItemClicked);
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicHeight(FZUtils.dip2px(getContext(), 1));
        drawable.getPaint().setColor(Color.parseColor("#EEEEEE"));
        // Vertical divider drawn with a #EEEEEE shape whose height comes from
        // FZUtils.dip2px(context, 1).
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.setTitle(title);
        binding.setListener(this);
    }

    /**
     * updateView writes to the binding made in findView, so it relies on findView having run first
     * for this holder.
     */
    public static class ItemVH extends BaseViewHolder<Item> {
        private ModuleCustomlearnItemBottomChooseBinding binding;

        @Override
        public void updateView(Item data, int position) {
            binding.setItem(data);
        }

        @Override
        public void findView(View itemView) {
            binding = ModuleCustomlearnItemBottomChooseBinding.inflate(itemView);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_customlearn_item_bottom_choose;
        }
    }

    public static class Item {
        private String name;

        public Item(String name, String type) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

    }

    /**
     * Receives the position the adapter reports for the tapped row.
     */
    public interface ItemChooseListener {
        void onItemChosen(int position);
    }
}
