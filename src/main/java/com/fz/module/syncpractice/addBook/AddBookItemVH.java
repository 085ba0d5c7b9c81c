/*
 * Binds one grade choice as a tappable text chip inside a publisher row. updateView stores the
 * Item and mirrors its name and selected flag onto the TextView. A tap on an unselected chip is
 * forwarded to the listener, which owns the selection logic. Item holds the grade id, name, owning
 * publisher id and a mutable selected flag.
 */
package com.fz.module.syncpractice.addBook;

import android.view.View;
import android.widget.TextView;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class AddBookItemVH extends BaseViewHolder<AddBookItemVH.Item> implements View.OnClickListener {
    private TextView titleView;

    private OnAddBookItemListener listener;
    /**
     * Set on each updateView and read by onClick, so the chip must be bound before it is tapped.
     */
    private Item item;

    public AddBookItemVH(OnAddBookItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(Item item, int i) {
        this.item = item;

        titleView.setText(item.getName());
        // Shows the choice through the view's selected state; the flag itself is changed only by
        // the listener, not here.
        titleView.setSelected(item.isSelected());
    }

    @Override
    public void findView(View itemView) {
        titleView = (TextView) itemView.findViewById(R.id.tv_item);
        titleView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_add_book;
    }

    @Override
    public void onClick(View v) {
        // A tap on the chip already chosen is ignored, so the listener hears only about a change
        // of selection.
        if (!item.isSelected()) {
            listener.onItemSelected(item);
        }
    }

    public interface OnAddBookItemListener {
        void onItemSelected(Item item);
    }

    /**
     * Grade option; publishId links it back to its publisher so the next screen gets both ids.
     * selected starts false.
     */
    public static class Item {
        private String id;
        private String name;
        private String publishId;
        private boolean selected;

        public Item(String id, String name, String publishId) {
            this.id = id;
            this.name = name;
            this.publishId = publishId;
        }

        public String getId() {
            return id;
        }

        public String getPublishId() {
            return publishId;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
