/*
 * Lists recommended TV courses through FZListDataFragment, drawing each row with
 * FZTVRecommendItemVH and opening the detail page of a tapped course by its id.
 */
package refactor.business.recordCourse.view;

import android.view.View;

import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.contract.FZTVRecommendContract$IView;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.business.recordCourse.view.viewHolder.FZTVRecommendItemVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZTVRecommendFragment extends FZListDataFragment<FZListDataContract$Presenter<FZTV>, FZTV> implements FZTVRecommendContract$IView {
    @Override
    protected void onItemClick(View view, int position) {
        FZTV tv = adapter.getItem(position);
        // A null item at that position is ignored rather than opening a detail page.
        if (tv != null) {
            startActivity(FZTVDetailActivity.newCourseIntent(mActivity, tv.getId()));
        }
    }

    @Override
    protected FZBaseViewHolder<FZTV> createItemViewHolder() {
        return new FZTVRecommendItemVH();
    }
}
