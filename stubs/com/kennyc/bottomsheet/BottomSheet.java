/*
 * Stand-in for com.kennyc:bottomsheet (BottomSheet and its Builder), which is not served by Maven
 * Central. A dialog at the bottom of the screen: an optional custom view above the items of a menu
 * resource, shown as a list or a grid; a tapped item goes to the listener and closes the sheet.
 */
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BottomSheet extends Dialog {

    /** Passed to onSheetDismissed when the sheet closes after an item was chosen. */
    public static final int DISMISS_EVENT_ITEM_SELECTED = 0;
    /** Passed to onSheetDismissed when the sheet closes without a choice. */
    public static final int DISMISS_EVENT_MANUAL = 1;

    private final BottomSheetListener listener;
    private boolean itemSelected;

    BottomSheet(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        if (builder.view != null) {
            if (builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
            content.addView(builder.view);
        }
        final List<MenuItem> items = new ArrayList<>();
        if (builder.menu != null) {
            for (int i = 0; i < builder.menu.size(); i++) {
                if (builder.menu.getItem(i).isVisible()) {
                    items.add(builder.menu.getItem(i));
                }
            }
        }
        GridView grid = new GridView(builder.context);
        grid.setNumColumns(builder.grid ? 4 : 1);
        grid.setAdapter(new ItemAdapter(items));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            itemSelected = true;
            if (listener != null) {
                listener.onSheetItemSelected(items.get(position));
            }
            dismiss();
        });
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setOnShowListener(dialog -> {
            if (listener != null) {
                listener.onSheetShown();
            }
        });
        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onSheetDismissed(itemSelected ? DISMISS_EVENT_ITEM_SELECTED : DISMISS_EVENT_MANUAL);
            }
        });
    }

    private static class ItemAdapter extends BaseAdapter {
        private final List<MenuItem> items;

        ItemAdapter(List<MenuItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getItemId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            MenuItem item = items.get(position);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            text.setGravity(Gravity.CENTER);
            text.setText(item.getTitle());
            text.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return text;
        }
    }

    public static class Builder {
        private final Context context;
        private Menu menu;
        private View view;
        private boolean grid;
        private BottomSheetListener listener;
        private BottomSheet sheet;

        public Builder(Context context) {
            this.context = context;
        }

        /** The items of a menu resource. */
        public Builder setSheet(int menuRes) {
            menu = new PopupMenu(context, new View(context)).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            return this;
        }

        /** Items in a grid of four columns instead of a list. */
        public Builder grid() {
            grid = true;
            return this;
        }

        /** A custom view shown above the items. */
        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setListener(BottomSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet create() {
            sheet = new BottomSheet(this);
            return sheet;
        }

        /** Shows the sheet this builder made last, making it first if needed. */
        public BottomSheet show() {
            if (sheet == null) {
                create();
            }
            sheet.show();
            return sheet;
        }
    }
}
