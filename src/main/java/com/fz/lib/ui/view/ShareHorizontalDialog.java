/*
 * Shows the same kind of bottom sheet as ShareDialog, but lays every ShareDialog.ShareItem out in
 * a single row with one fixed-width column per item. The caller supplies the whole item list at
 * construction. onCreate sizes the grid from that list, binds the inner ShareAdapter to it, and
 * reports a tapped cell to the ShareListener before dismissing. A tap on the root layout outside a
 * cell, or on the preview image, only dismisses.
 */
package com.fz.lib.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareHorizontalDialog extends Dialog {

    public interface ShareListener {
        void onItemSelected(ShareDialog.ShareItem item);
    }

    /**
     * Binds cells the same way as ShareDialog's adapter but inflates the horizontal cell layout.
     * Recycled cells keep their looked-up views in the tag.
     */
    private class ShareAdapter extends BaseAdapter {
        private class ViewHolder {
            public ImageView icon;
            public TextView title;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_ui_item_dialog_share_hor, parent, false);
                holder.icon = convertView.findViewById(R.id.img_icon);
                holder.title = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ShareDialog.ShareItem item = items.get(position);
            holder.icon.setImageResource(item.mImg);
            holder.title.setText(item.mTitle);

            return convertView;
        }
    }

    private ShareListener listener;
    private String imagePath;
    private List<ShareDialog.ShareItem> items = new ArrayList<>();
    private GridView gridView;
    /**
     * Kept so that onCreate can pass it to FZUtils.dip2px when computing the column width.
     */
    private Context context;

    public ShareHorizontalDialog(Context context, ShareListener listener, List<ShareDialog.ShareItem> items) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        // Stores the caller's list by reference instead of copying it. onCreate takes the column
        // count and the grid width from the list's size at the moment it runs.
        this.items = items;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ui_dialog_hor_share);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Lay all items out in a single row of fixed-width columns
        int columnWidth = FZUtils.dip2px(context, 68);
        gridView = findViewById(R.id.gv_share);
        // NO_STRETCH keeps each column at columnWidth, and setting the column count to the item
        // count forces a single row. The grid's width is then set to columnWidth times that count,
        // so four items give a grid exactly four columns wide, and an empty list gives a
        // zero-width grid.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(items.size());
        gridView.setHorizontalSpacing(0);
        gridView.setColumnWidth(columnWidth);
        // The edited params must be set back on the grid so that the new width takes effect.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.width = columnWidth * items.size();
        gridView.setLayoutParams(params);
        LinearLayout rootLayout = findViewById(R.id.root_layout);
        // A click on the root layout that no grid cell consumes dismisses the sheet.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ShareAdapter adapter = new ShareAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry at the tapped position goes to the listener first, and the dialog is
                // dismissed after that.
                listener.onItemSelected(items.get(position));
                dismiss();
            }
        });
        ImageView imageView = findViewById(R.id.image_preview);
        // Preview handling is the same as in ShareDialog. A non-empty path shows the image and
        // dismisses on tap, a file that cannot be opened is logged and leaves the view visible but
        // blank, and otherwise the view is GONE.
        if (!FZUtils.isEmptyString(imagePath)) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            imageView.setVisibility(View.VISIBLE);
            try (FileInputStream in = new FileInputStream(imagePath)) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
