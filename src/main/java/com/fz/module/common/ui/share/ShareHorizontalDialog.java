/*
 * Bottom dialog that shows the given icons in one GridView row, with an optional preview image
 * above them. The constructor stores the listener and icon list. onCreate sets the layout and
 * window, sizes the grid to one fixed-width column per icon and attaches ShareAdapter. Tapping an
 * item calls onIconSelected and then dismisses. Tapping the root layout or the preview only
 * dismisses. previewPath is read only in onCreate, and the preview appears only when it is
 * non-empty.
 */
package com.fz.module.common.ui.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fz.lib.ui.R;
import com.fz.lib.utils.FZUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareHorizontalDialog extends Dialog {

    public interface ShareListener {
        void onIconSelected(IShareIcon icon);
    }

    private List<IShareIcon> icons = new ArrayList<>();
    private GridView gridView;
    private Context context;
    private ShareListener listener;
    private String previewPath;

    public ShareHorizontalDialog(@NonNull Context context, ShareListener listener, List<IShareIcon> icons) {
        super(context, R.style.lib_ui_BottomDialog);
        this.listener = listener;
        // Replaces the field's initial empty list with the caller's list; getCount and item clicks
        // read this list.
        this.icons = icons;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_ui_dialog_hor_share);
        Window window = getWindow();
        if(window != null){
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Each column is 68dp wide. NO_STRETCH and zero spacing keep it at that width, so the grid
        // width is 68dp times the count; 5 icons give 340dp in pixels.
        int itemWidth = FZUtils.dip2px(context, 68);
        gridView = findViewById(R.id.gv_share);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(icons.size());
        gridView.setHorizontalSpacing(0);
        gridView.setColumnWidth(itemWidth);

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        // Setting the width explicitly makes the grid exactly as wide as its columns, instead of
        // whatever the layout declared.
        params.width = itemWidth * icons.size();
        gridView.setLayoutParams(params);
        LinearLayout rootLayout = findViewById(R.id.root_layout);
        // Tapping the root layout dismisses the dialog without a selection.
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
                // The position indexes icons directly, since ShareAdapter.getItem returns null.
                listener.onIconSelected(icons.get(position));
                dismiss();
            }
        });

        ImageView ivPreview = findViewById(R.id.image_preview);


        if(!FZUtils.isEmptyString(previewPath)){
            ivPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            ivPreview.setVisibility(View.VISIBLE);
            // try-with-resources closes the stream. Any IOException, including a missing file, is
            // printed, and the preview stays visible without a bitmap.
            try (FileInputStream inputStream = new FileInputStream(this.previewPath)) {
                Bitmap bimap =  BitmapFactory.decodeStream(inputStream);
                ivPreview.setImageBitmap(bimap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            ivPreview.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the outer icons list. getItem returns null and getItemId returns 0, so callers index
     * icons themselves.
     */
    private class ShareAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return icons.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        private class ViewHolder {
            public ImageView icon;
            public TextView title;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ShareAdapter.ViewHolder vh;
            // New rows inflate the item layout and cache their child views in the tag. Recycled
            // rows reuse that cached holder and skip findViewById.
            if (convertView == null) {
                vh = new ShareAdapter.ViewHolder();
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_ui_item_dialog_share_hor, parent, false);
                vh.icon = view.findViewById(R.id.img_icon);
                vh.title = view.findViewById(R.id.tv_title);
                view.setTag(vh);
            } else {
                view = convertView;
                vh = (ShareAdapter.ViewHolder) view.getTag();
            }
            IShareIcon model = icons.get(position);
            vh.icon.setImageResource(model.getIconResId());
            vh.title.setText(model.getTitleResId());
            return view;
        }
    }
}
