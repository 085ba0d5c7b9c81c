/*
 * Renders one publisher row: its name, a divider above every row but the first, an expand arrow,
 * and a FlowLayout of grade chips. updateView rebuilds the chips from the publisher's items each
 * time and shows or hides them by its expanded flag. Tapping the name toggles that flag and the
 * views in place. Each chip is its own AddBookItemVH sharing this row's listener, so grade taps go
 * straight to the fragment.
 */
package com.fz.module.syncpractice.addBook;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class AddBookPublishVH extends BaseViewHolder<AddBookPublishVH.AddBookPublish> implements View.OnClickListener {
    private View divider;
    private TextView nameView;
    private ImageView expandIcon;
    private FlowLayout versionLayout;

    private LayoutInflater inflater;
    private AddBookItemVH.OnAddBookItemListener listener;

    private AddBookPublish publish;

    public AddBookPublishVH(AddBookItemVH.OnAddBookItemListener listener) {
        this.listener = listener;
    }

    /**
     * 180 degrees turns the arrow for the open state, and 0 restores it.
     */
    private void rotateExpandIcon(boolean expanded) {
        expandIcon.setRotation(expanded ? 180 : 0);
    }

    private void addItemViews(FlowLayout layout, List<AddBookItemVH.Item> items) {
        // Rows are recycled, so old chips must be removed before this publisher's are added;
        // otherwise chips from an earlier binding would pile up.
        layout.removeAllViews();

        for (AddBookItemVH.Item item : items) {
            AddBookItemVH holder = new AddBookItemVH(listener);

            // Inflated with the FlowLayout as parent but not attached, so its layout params fit
            // FlowLayout; addView attaches it afterwards.
            holder.bindView(inflater.inflate(holder.getLayoutResId(), layout, false));
            // indexOf returns the first equal entry, and Item does not override equals, so this is
            // the item's own position.
            holder.updateView(item, items.indexOf(item));
            layout.addView(holder.getItemView());
        }
    }

    @Override
    public void updateView(AddBookPublish publish, int i) {
        this.publish = publish;

        // Position 0 hides the divider; positions 1 and later show it.
        divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

        nameView.setText(publish.getName());

        versionLayout.setVisibility(publish.isExpanded() ? View.VISIBLE : View.GONE);
        addItemViews(versionLayout, publish.getItems());

        rotateExpandIcon(publish.isExpanded());
    }

    @Override
    public void findView(View itemView) {
        // The inflater is taken from the holder's context once, when views are found, and is
        // reused for all chips.
        inflater = LayoutInflater.from(mContext);

        divider = itemView.findViewById(R.id.view_line);

        nameView = (TextView) itemView.findViewById(R.id.tv_publish_name);

        expandIcon = (ImageView) itemView.findViewById(R.id.img_expand);
        versionLayout = (FlowLayout) itemView.findViewById(R.id.layout_book_version);

        nameView.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_add_book_publish;
    }

    @Override
    public void onClick(View v) {
        // Toggles without notifying the adapter: the views change directly and the flag is saved
        // on the AddBookPublish, so a later rebind restores the same open or closed state.
        if (v == nameView) {
            if (publish.isExpanded()) {
                versionLayout.setVisibility(View.GONE);
            } else {
                versionLayout.setVisibility(View.VISIBLE);
            }
            publish.setExpanded(!publish.isExpanded());
            rotateExpandIcon(publish.isExpanded());
        }
    }

    /**
     * Row model for one publisher: its display name, whether its grades are shown, and the grade
     * items list the row reads on every bind.
     */
    public static class AddBookPublish {
        private String name;
        private boolean expanded;
        private List<AddBookItemVH.Item> items;

        public AddBookPublish(String name, boolean expanded, List<AddBookItemVH.Item> items) {
            this.name = name;
            this.expanded = expanded;
            this.items = items;
        }

        public List<AddBookItemVH.Item> getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
