/*
 * Shows a two-column grid of course videos supplied by its presenter, in one of two modes. In
 * local mode the list is fixed: refresh and load-more are off, and a tap posts its position as
 * FZEventSelectTV and closes the page. Otherwise a tap opens the detail page for the item's id.
 * The empty view gets a textbook image and its own text, and the page title comes from a string
 * resource.
 */
package refactor.business.recordCourse.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.contract.FZTVSelectionsContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVSelectionsContract$IView;
import refactor.business.recordCourse.model.FZEventSelectTV;
import refactor.common.base.FZListDataFragment;

public class FZTVSelectionsFragment extends FZListDataFragment<FZTVSelectionsContract$IPresenter, FZICourseVideo> implements FZTVSelectionsContract$IView {


    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        return new FZCourseVideoVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        // In local mode the tapped position is posted on the EventBus and the page closes;
        // otherwise the item's detail page opens by id.
        if (mPresenter.isLocalMode()) {
            // Only the position is posted, not the item, so it counts in this adapter's order.
            EventBus.getDefault().post(new FZEventSelectTV(position));
            finish();
        } else {
            FZICourseVideo video = adapter.getItem(position);
            // Unlike local mode, this reads the item from the adapter and passes only its id.
            mActivity.startActivity(FZTVDetailActivity.newCourseIntent(mActivity, video.getId()));
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // A local list is fixed, so refresh and load-more are both turned off.
        if (mPresenter.isLocalMode()) {
            refreshView.setRefreshEnable(false);
            refreshView.setLoadMoreEnable(false);
        }
        // The empty image and text are set in either mode.
        refreshView.getEmptyView().setEmptyImage(R.drawable.home_img_textbook_bg);
        refreshView.getEmptyView().setEmptyText(getString(R.string.empty_teacher_course));
    }

    @Override
    public String getTitle() {
        return getString(R.string.test_listening);
    }
}
