/*
 * Shows an activity card. findView looks up the views, creates loader options for the corner and
 * error image, and sets the background height from the screen width. updateView fills image,
 * title, participant count and a whole-day countdown to endTime, and does nothing for a null bean.
 */
package com.fz.ugc.manager.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.ugc.R;
import com.fz.ugc.model.bean.UGCActivityBean;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UGCActivityVH extends BaseViewHolder<UGCActivityBean> {
    ImageView bgImage;
    TextView titleView;
    TextView timeView;
    TextView countView;
    private LoaderOptions loaderOptions;

    @Override
    public void updateView(UGCActivityBean data, int position) {

        if (data == null) {
            return;
        }

        ImageLoader.getInstance().display(bgImage, loaderOptions.setUrl(data.pic));

        titleView.setText(data.title);

        countView.setText(String.format("%s人参与", data.participation));

        // endTime is compared in seconds and the remainder rounds up to whole days: 90000 s gives
        // 90000/86400 = 1, plus 1 for the 3600 s remainder, shown as 2 days; zero or less shows
        // the ended label.
        long now = System.currentTimeMillis() / 1000;
        long day = data.endTime - now;
        if (day > 0) {
            day = day / (24 * 60 * 60) + (day % (24 * 60 * 60) > 0 ? 1 : 0);
            timeView.setText(String.format("距离结束：%d天", (int) day));
        } else {
            timeView.setText("已结束");
        }
    }

    @Override
    public void findView(View view) {

        loaderOptions = new LoaderOptions().setCornerRadius(R.color.c7).setErrorResId(R.color.c7);

        bgImage = view.findViewById(R.id.iv_bg);
        titleView = view.findViewById(R.id.tv_title);
        timeView = view.findViewById(R.id.tv_time);
        countView = view.findViewById(R.id.tv_count);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        // Height is the screen width minus 30 dp, divided by 1.8852459; with a 1080 px screen and
        // 90 px for 30 dp that is 990/1.8852459 ≈ 525.
        lp.height = (int) ((FZUtils.getScreenWidth(mContext) - FZUtils.dip2px(mContext, 30)) / 1.8852459f);
        bgImage.setLayoutParams(lp);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_ugc_vh_activity_item;
    }
}
