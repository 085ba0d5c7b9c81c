/*
 * Binds one purchased course to a list row. findView looks up the six views once from the row
 * layout, and updateView fills them for each item, loading the cover through the shared
 * ImageLoader. findView must run before updateView, since updateView uses the views it found.
 */
package com.fz.module.lightlesson.purchasedList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PurchasedLightCourseVH extends BaseViewHolder<PurchasedLightCourse> {
    private ImageView coverView;
    private TextView titleView;
    private TextView subTitleView;
    private TextView timeView;
    private TextView lessonCountView;
    private TextView validityView;
    /**
     * Created once per holder; on every bind, setUrl gives it the current item's cover address.
     */
    private LoaderOptions loaderOptions;

    PurchasedLightCourseVH() {
        loaderOptions = Injection.createDefaultOptions();
    }

    @Override
    public void updateView(PurchasedLightCourse item, int position) {
        ImageLoader.getInstance().display(coverView, loaderOptions.setUrl(item.getCover()));
        titleView.setText(item.getTitle());
        subTitleView.setText(item.getSubTitle());
        timeView.setText(item.getPayTime());
        // content_type "1" counts units; any other value, null included, counts total_days. Both
        // use the same count string, so unit_num 12 formats that string with 12.
        if("1".equals(item.content_type)){
            lessonCountView.setText(mContext.getString(R.string.module_lightlesson_d_course_count, item.getUnitNum()));
        }else{
            lessonCountView.setText(mContext.getString(R.string.module_lightlesson_d_course_count, item.total_days));
        }
        validityView.setText(item.getValidityPeriod());
    }

    @Override
    public void findView(View view) {
        coverView = (ImageView) view.findViewById(R.id.img_cover);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        subTitleView = (TextView) view.findViewById(R.id.tv_sub_title);
        timeView = (TextView) view.findViewById(R.id.tv_time);
        lessonCountView = (TextView) view.findViewById(R.id.tv_lesson_count);
        validityView = (TextView) view.findViewById(R.id.tv_validity_period);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_purchased_main_course;
    }
}
