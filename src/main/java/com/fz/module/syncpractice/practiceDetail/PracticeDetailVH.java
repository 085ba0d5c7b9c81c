/*
 * Binds the book header at the top of the detail list. It loads the cover image through the shared
 * ImageLoader with options from Injection, and shows the book title and current unit title held by
 * a Detail.
 */
package com.fz.module.syncpractice.practiceDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.module.syncpractice.Injection;
import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PracticeDetailVH<D extends PracticeDetailVH.Detail> extends BaseViewHolder<D> {
    private ImageView coverView;
    private TextView titleView;
    private TextView progressView;

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_book_detail;
    }

    @Override
    public void updateView(D data, int position) {
        ImageLoader.getInstance().display(coverView, Injection.createLoaderOptions().url(data.getPic()));
        titleView.setText(data.getTitle());
        progressView.setText(data.getUnitTitle());
    }

    @Override
    public void findView(View convertView) {
        coverView = convertView.findViewById(R.id.img_cover);
        titleView = convertView.findViewById(R.id.tv_title);
        progressView = convertView.findViewById(R.id.tv_now_progress);
    }

    public static class Detail {
        private String pic;
        private String title;
        private String unitTitle;

        /**
         * Arguments come in title, pic, unitTitle order, unlike the field order, and the presenter
         * passes them that way.
         */
        public Detail(String title, String pic, String unitTitle) {
            this.title = title;
            this.pic = pic;
            this.unitTitle = unitTitle;
        }

        /**
         * The getters are package-private; PracticeDetailVH in this package reads them.
         */
        String getPic() {
            return pic;
        }

        String getUnitTitle() {
            return unitTitle;
        }

        String getTitle() {
            return title;
        }
    }
}
