package refactor.business.learningCourses.main;

import android.view.View;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.prilavex.peiyin.databinding.VhCommonCourseItemStudyIndexBinding;

import refactor.business.data.javaimpl.StudyIndexCommonCourseItem;
import refactor.business.learningCourses.model.StudyIndexWrapper;
import refactor.business.webview.ui.FZWebViewActivity;

/**
 * A common_course module of the course page: cover, title and description; a tap opens its scheme
 * in the web view.
 */
public class CommonCourseVH extends BaseViewHolder<StudyIndexWrapper> {
    private VhCommonCourseItemStudyIndexBinding binding;

    @Override
    public void updateView(StudyIndexWrapper item, int position) {
        final StudyIndexCommonCourseItem course = StudyIndexWrapper.obtainCommonCourseList(item).get(0);
        binding.title.setText(course.title());
        binding.describe.setText(course.description());
        ImageLoader.getInstance().display(binding.cover, new LoaderOptions()
                .setUrl(course.cover())
                .setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setBorderWidth(FZUtils.dip2px(mContext, 6))
                .setTransformations(LoaderOptions.Transformation.CENTER_CROP, LoaderOptions.Transformation.ROUND));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FZWebViewActivity.createUrlJump(mContext, course.scheme()).start();
            }
        });
    }

    @Override
    public void findView(View view) {
        binding = VhCommonCourseItemStudyIndexBinding.bind(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vh_common_course_item_study_index;
    }
}
