/*
 * Binds a learning-home module with two side-by-side covers. One tap routes through
 * navigateToPictureBook and the other through navigateToMoreFmTvCourse, and either tap also tracks
 * the module title. findView sizes both images once from the screen width. updateView loads both
 * URLs from the bound LearnModuleInterestCourse and attaches one shared listener.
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
public class LearnModuleInterestCourseVH<D extends LearnModuleInterestCourseVH.LearnModuleInterestCourse>
        extends BaseLearnHomeModuleVH<D> {
    private ImageView pictureBookCoverView;
    private ImageView funCourseCoverView;

    @Override
    protected int getModuleLayoutResId() {
        return R.layout.module_learn_item_module_interest_cousre;
    }

    /**
     * Empty body, so this module takes no action in onMoreClick.
     */
    @Override
    protected void onMoreClick() {

    }

    @Override
    public void updateView(final D module, int position) {
        // The module's getters are called right after this without a null check, so a non-null
        // module is required.
        super.updateView(module, position);

        ImageLoader.getInstance().display(pictureBookCoverView,
                Injection.provideDefaultOptions().setUrl(module.getPictureBookCover()));
        ImageLoader.getInstance().display(funCourseCoverView,
                Injection.provideDefaultOptions().setUrl(module.getFunCourseCover()));

        // The listener is rebuilt on each bind to capture this bind's module. A click on an id
        // matching neither branch still tracks the title.
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.img_picture_book) {
                    LearnRouter.navigateToPictureBook();
                } else if (view.getId() == R.id.img_fun_course) {
                    LearnRouter.navigateToMoreFmTvCourse();
                }
                LearnModuleInterestCourseVH.this.trackClick(module.getTitle());
            }
        };

        pictureBookCoverView.setOnClickListener(onClickListener);
        funCourseCoverView.setOnClickListener(onClickListener);

    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        pictureBookCoverView = itemView.findViewById(R.id.img_picture_book);
        funCourseCoverView = itemView.findViewById(R.id.img_fun_course);
        ViewGroup.LayoutParams coverLayoutParams = pictureBookCoverView.getLayoutParams();
        ViewGroup.LayoutParams courseCoverLayoutParams = funCourseCoverView.getLayoutParams();
        // Both images get the same height: (screen width - 3dp) / 2 * 80 / 186 in integer math.
        // For example, 1080px with 3dp as 9px gives 535 * 80 / 186 = 230px.
        coverLayoutParams.height = courseCoverLayoutParams.height =
                ((FZUtils.getScreenWidth(mContext) - FZUtils.dp2px(mContext, 3)) / 2 * 80 / 186);
        funCourseCoverView.setLayoutParams(courseCoverLayoutParams);
        pictureBookCoverView.setLayoutParams(coverLayoutParams);

    }

    /**
     * Module data holding the two cover URLs, set once in the constructor and read by updateView
     * through package-private getters.
     */
    public static class LearnModuleInterestCourse extends LearnHomeModule {
        private String pictureBookCover;
        private String funCourseCover;

        public LearnModuleInterestCourse(String id, String title, String subTitle, String more, boolean hasMore, String pictureBookCover, String funCourseCover) {
            super(id, title, subTitle, more, hasMore);
            this.pictureBookCover = pictureBookCover;
            this.funCourseCover = funCourseCover;
        }

        String getPictureBookCover() {
            return pictureBookCover;
        }

        String getFunCourseCover() {
            return funCourseCover;
        }
    }

}
