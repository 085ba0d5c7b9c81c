/*
 * Shows one recommended textbook with its cover, title and unit text, and forwards taps on its add
 * button to a callback given at construction. The click listener is attached once in findView and
 * reads the entity field when tapped. After recycling, it therefore reports whichever book
 * updateView stored last.
 */
package com.fz.module.syncpractice.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

public class RecommendTextBookViewHolder<D extends TextBookEntity> extends BaseViewHolder<D> {

    private TextView titleView, subTitleView;
    private ImageView coverView, addView;

    private D entity;

    private AddTextBookCallBack callback;

    public interface AddTextBookCallBack {
        void onAddBookClick(TextBookEntity book);
    }

    public RecommendTextBookViewHolder(AddTextBookCallBack callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_recommend_text_book_list;
    }

    @Override
    public void updateView(D data, int position) {
        // Stored so the add-button listener can hand this exact book to the callback.
        entity = data;
        ImageLoader.getInstance().display(coverView, new LoaderOptions().setUrl(data.getCover()).setCornerRadius(R.color.c7).setErrorResId(R.color.c7));
        titleView.setText(data.getTitle());
        subTitleView.setText(data.getUnit());
    }

    @Override
    public void findView(View convertView) {
        coverView = convertView.findViewById(R.id.img_book_cover);
        titleView = convertView.findViewById(R.id.tv_book_title);
        subTitleView = convertView.findViewById(R.id.sub_title);
        addView = convertView.findViewById(R.id.add_book);
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes the tap do nothing, and a tap before the first updateView
                // passes null as the book.
                if(null != callback) {
                    callback.onAddBookClick(entity);
                }
            }
        });
    }
}
