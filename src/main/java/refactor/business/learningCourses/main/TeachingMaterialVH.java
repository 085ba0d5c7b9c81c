/*
 * Row holder for a selected-album module. It shows the module's title and cover image. A tap
 * reports a course_click event and opens the wrapper's scheme in FZWebViewActivity. findView binds
 * the layout before updateView fills it.
 */
package refactor.business.learningCourses.main;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FzViewTeachingMaterialBinding;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class TeachingMaterialVH extends BaseViewHolder<StudyIndexWrapper> {
    private FzViewTeachingMaterialBinding binding;

    @Override
    public void updateView(final StudyIndexWrapper item, final int position) {
        binding.title.setText(item.title);
        // The cover is centre-cropped and then rounded, and the c7 colour also serves as the image
        // shown on error.
        ImageLoader.getInstance().display(binding.img,
                new LoaderOptions()
                        .setUrl(item.cover)
                        .setCornerRadius(R.color.c7)
                        .setErrorResId(R.color.c7)

                        .setBorderWidth(FZUtils.dip2px(mContext, 6))
                        .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        // The listener is set again on every bind, so it captures this row's item and position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackClick(item.title, position);
                FZWebViewActivity.createUrlJump(mContext, item.scheme).start();
            }
        });
    }

    private void trackClick(String module, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "学习");
        map.put("page_tab", "学课程");
        map.put("page_module", module);
        // sort is 1-based: adapter position 2 is sent as "3".
        map.put("sort", String.valueOf(position + 1));
        FZSensorsTrack.trackEvent("course_click", map);
    }

    @Override
    public void findView(View view) {
        binding = FzViewTeachingMaterialBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_teaching_material;
    }
}
