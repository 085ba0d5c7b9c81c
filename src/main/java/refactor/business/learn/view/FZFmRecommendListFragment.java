/*
 * Lists recommended listening courses using the shared list-data base fragment, which supplies the
 * adapter, presenter and host activity. Rows are drawn by FZFmRecommendCourseVH, and a tap opens
 * that course's detail screen.
 */
package refactor.business.learn.view;

import android.view.View;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;
import refactor.business.learn.contract.FZFmRecommendListContract$View;
import refactor.business.learn.model.bean.FZFmRecommendCourse;
import refactor.business.learn.view.viewholder.FZFmRecommendCourseVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * des: 推荐的听力课程列表
 */
public class FZFmRecommendListFragment extends FZListDataFragment<FZListDataContract$Presenter<FZFmRecommendCourse>, FZFmRecommendCourse> implements FZFmRecommendListContract$View {
    @Override
    protected FZBaseViewHolder<FZFmRecommendCourse> createItemViewHolder() {
        return new FZFmRecommendCourseVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZFmRecommendCourse course = adapter.getItem(position);
        // The detail screen is opened only with the course id, through the intent that
        // FZIntentCreator builds via AptIntent.
        startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, course.id));
    }
}
