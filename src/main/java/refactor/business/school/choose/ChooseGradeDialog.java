/*
 * Shows a bottom-sheet list of school grades one to nine and reports the tapped grade to a
 * listener. The constructor fills a fixed list of nine Items whose values run "1" to "9". onCreate
 * inflates the layout, pins the window to the bottom at full width and binds a list adapter whose
 * row clicks go to onItemSelected. That method passes the Item to the listener and closes the
 * dialog, while a tap on the title only closes it.
 */
package refactor.business.school.choose;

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
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogBottomChooseGradeBinding;
import com.prilavex.peiyin.databinding.ItemBottomChooseGradeBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseGradeDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Receives the chosen grade; it is not null-checked, so callers must always pass one.
     */
    private final ItemChooseListener listener;
    private DialogBottomChooseGradeBinding binding;
    /**
     * Index i holds grade i+1, so a position converts to a grade value by adding one.
     */
    private List<Item> items;

    public ChooseGradeDialog(Context context, ItemChooseListener listener) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        items = new ArrayList<>();
        items.add(new Item("一年级", "1"));
        items.add(new Item("二年级", "2"));
        items.add(new Item("三年级", "3"));
        items.add(new Item("四年级", "4"));
        items.add(new Item("五年级", "5"));
        items.add(new Item("六年级", "6"));
        items.add(new Item("七年级", "7"));
        items.add(new Item("八年级", "8"));
        items.add(new Item("九年级", "9"));
    }

    /**
     * Forwards the Item at the tapped position, then dismisses, so each tap reports at most one
     * grade.
     */
    private void onItemSelected(View view, int position) {
        listener.onGradeChosen(items.get(position));
        dismiss();
    }

    /**
     * Maps an index to a grade, clamping anything past the end to the last grade; for example,
     * index 11 becomes 8, which is "九年级" with value "9". Negative indexes are not clamped, so
     * callers must pass 0 or more.
     */
    public Item getItem(int position) {
        if (position >= items.size()) {
            position = items.size() - 1;
        }
        return items.get(position);
    }

    @Override
    public void onClick(View view) {
        // Only the title view closes the dialog here; row taps are handled by the adapter listener
        // instead.
        if (view == binding.tvTitle) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomChooseGradeBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // getWindow may return null, so the bottom gravity, slide animation and full-width,
        // wrap-height layout are applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        CommonRecyclerAdapter<Item> adapter = new CommonRecyclerAdapter<Item>(items) {
            @Override
            public BaseViewHolder<Item> createViewHolder(int viewType) {
                return new ItemVH();
            }
        };
        adapter.setOnItemClickListener((view, position) -> onItemSelected(view, position));

        // Divider between rows: a 0.5dp-high shape filled with light grey #EEEEEE, drawn by a
        // vertical DividerItemDecoration.
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicHeight(FZUtils.dip2px(getContext(), 0.5f));
        drawable.getPaint().setColor(Color.parseColor("#EEEEEE"));

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawable);
        binding.rvChoose.addItemDecoration(decoration);

        binding.rvChoose.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChoose.setAdapter(adapter);
        // Hands this dialog to the layout binding as its click handler; that is how title taps
        // reach onClick.
        binding.setClickListener(this);
    }

    public interface ItemChooseListener {
        void onGradeChosen(Item item);
    }

    /**
     * Row holder: findView binds the row layout once, and updateView then pushes each Item into
     * that binding.
     */
    public static class ItemVH extends BaseViewHolder<Item> {
        private ItemBottomChooseGradeBinding binding;

        @Override
        public void updateView(Item item, int position) {
            binding.setItem(item);
        }

        @Override
        public void findView(View view) {
            binding = ItemBottomChooseGradeBinding.bind(view);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_bottom_choose_grade;
        }
    }

    /**
     * Pairs a display name with the grade value sent to the server, a decimal string from "1" to
     * "9".
     */
    public static class Item {
        private final String name;
        private final String value;

        public Item(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
