/*
 * Binds a learning-home module that shows two cover images side by side, each opening its own
 * screen when tapped. findView sizes both images once from the screen width. updateView then loads
 * the two cover URLs from the bound LearnModuleForeignerCourse and attaches one shared click
 * listener that routes by view id and tracks the module title through the base class's trackClick.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.home.bean.LearnHomeModule;
import com.fz.module.learn.home.viewholder.BaseLearnHomeModuleVH;

@SuppressWarnings("WeakerAccess")
public class LearnModuleForeignerCourseVH<D extends LearnModuleForeignerCourseVH.LearnModuleForeignerCourse>
        extends BaseLearnHomeModuleVH<D> {
    private ImageView niceTalkCoverView;
    private ImageView courseCoverView;

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_module_foreigner_course;
    }

    /**
     * Empty body, so this module takes no action in onMoreClick.
     */
    @Override
    protected void onMoreClick() {

    }

    @Override
    public void updateView(final D module, int position) {
        super.updateView(module, position);

        // The module is read right after the super call without a null check, so a non-null module
        // is required.
        ImageLoader.getInstance().display(niceTalkCoverView,
                Injection.provideDefaultOptions().setUrl(module.getNiceTalkCover()));
        ImageLoader.getInstance().display(courseCoverView,
                Injection.provideDefaultOptions().setUrl(module.getNiceTalkCourseCover()));

        // The listener is rebuilt on each bind so that it captures the current module, and the
        // title it tracks belongs to that bind.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Views are told apart by id. A click on a view matching neither branch still
                // reaches trackClick below.
                if (id == R.id.img_nice_talk_cover) {
                    LearnRouter.navigateToNiceTalkTeacher();

                } else if (id == R.id.img_nice_talk_course_cover) {
                    LearnRouter.navigateToNiceTalkCourse();
                }
                LearnModuleForeignerCourseVH.this.trackClick(module.getTitle());
            }
        };

        niceTalkCoverView.setOnClickListener(onClickListener);
        courseCoverView.setOnClickListener(onClickListener);

    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        niceTalkCoverView = itemView.findViewById(R.id.img_nice_talk_cover);
        courseCoverView = itemView.findViewById(R.id.img_nice_talk_course_cover);
        ViewGroup.LayoutParams coverLayoutParams = niceTalkCoverView.getLayoutParams();
        ViewGroup.LayoutParams courseCoverLayoutParams = courseCoverView.getLayoutParams();
        // Both images get the same height: half of the screen width less 3dp, scaled by 80/186,
        // all in integer math. Example: a 1080px screen where 3dp is 9px gives 1071 / 2 = 535,
        // then 535 * 80 / 186 = 230px. Dividing by 2 before multiplying drops the fraction early.
        coverLayoutParams.height = courseCoverLayoutParams.height =
                ((FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 3)) / 2 * 80 / 186);
        niceTalkCoverView.setLayoutParams(courseCoverLayoutParams);
        courseCoverView.setLayoutParams(coverLayoutParams);

    }

    /**
     * Module data carrying the two cover URLs, set once in the constructor and read through
     * package-private getters.
     */
    public static class LearnModuleForeignerCourse extends LearnHomeModule {
        private String niceTalkCover;
        private String niceTalkCourseCover;

        public LearnModuleForeignerCourse(String id, String title, String subTitle, String more, boolean hasMore, String niceTalkCover, String niceTalkCourseCover) {
            super(id, title, subTitle, more, hasMore);
            this.niceTalkCover = niceTalkCover;
            this.niceTalkCourseCover = niceTalkCourseCover;
        }

        String getNiceTalkCover() {
            return niceTalkCover;
        }

        String getNiceTalkCourseCover() {
            return niceTalkCourseCover;
        }
    }

}
