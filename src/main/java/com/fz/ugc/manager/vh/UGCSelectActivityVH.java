/*
 * Shows a selectable activity row with cover, title and participant count. Taps on the info view
 * go to the OnClickListener given at construction, along with the position of the bound item. A
 * null bean leaves the row as it was.
 */
package com.fz.ugc.manager.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.ugc.R;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UGCSelectActivityVH extends BaseViewHolder<UGCActivityBean> {
    ImageView coverView;
    TextView titleView;
    TextView countView;
    TextView infoView;

    private LoaderOptions loaderOptions;

    /**
     * Callback for taps on the info view; it receives the position last passed to updateView for
     * this holder.
     */
    public interface OnClickListener {
        void onItemClick(int position);
    }

    OnClickListener listener;

    public UGCSelectActivityVH(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(UGCActivityBean data, int position) {
        if (data == null) {
            return;
        }

        ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(data.pic));

        titleView.setText(data.title);

        countView.setText(String.format("%s人参与", data.participation));

        // A new click listener is set on every bind, so the captured position matches the bean
        // this recycled holder currently shows.
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickListener listener = UGCSelectActivityVH.this.listener;
                // The listener may be null, and then taps are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public void findView(View view) {
        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);
        coverView = view.findViewById(R.id.iv_cover);
        titleView = view.findViewById(R.id.tv_title);
        countView = view.findViewById(R.id.tv_count);
        infoView = view.findViewById(R.id.tv_info);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_ugc_vh_select_activity_item;
    }
}
