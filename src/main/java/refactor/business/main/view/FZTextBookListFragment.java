/*
 * Lists textbook course videos in a two-column white grid with pull-to-refresh turned off. Loading
 * goes through the inherited list-data fragment and its presenter. Tapping an item opens its
 * course album for a result, and an OK result from there finishes this activity with OK as well.
 * On an empty list, the empty view names the publisher and offers a button that logs an event and
 * also finishes with OK.
 */
package refactor.business.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZTextBookListContract$Presenter;
import refactor.business.main.contract.FZTextBookListContract$View;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.common.base.FZListDataFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTextBookListFragment extends FZListDataFragment<FZTextBookListContract$Presenter, FZICourseVideo> implements FZTextBookListContract$View {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two items per row.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        refreshView.getRecyclerView().setBackgroundColor(Color.WHITE);
        // Only pull-to-refresh is turned off; the list itself still loads through the base class.
        refreshView.setRefreshEnable(false);
        refreshView.getEmptyView().setEmptyImage(R.drawable.search_default_image);
        // Reads the publisher name from mPresenter, so the presenter must exist before
        // initRecyclerView runs.
        refreshView.getEmptyView().setEmptyText(getString(R.string.no_publish_book, mPresenter.getPublishName()));
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The button is attached each time showEmpty runs, after the base class has shown the
        // empty state.
        refreshView.getEmptyView().setEmptyButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grade is turned into text by concatenation. The result is 0 and the name is
                // empty because no book was chosen.
                FZSensorsTrack.trackEventVarargs("add_teaching_material",
                        "teaching_material_grade", mPresenter.getGrade() + "",
                        "teaching_material_press", mPresenter.getPublishName(),
                        "teaching_material_result", 0,"teaching_material_name", "");
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
            }
        }, "重新选择");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any child screen that returns OK closes this screen too.
        if (resultCode == Activity.RESULT_OK) {
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Started with request code 0, which onActivityResult ignores in favour of the result
        // code.
        startActivityForResult(AptIntent.create(FZIntentCreator.class)
            .courseAlbumActivity(mActivity, adapter.getItem(position).getId(), 1000), 0);

    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        FZBaseCourseVideoVH<FZICourseVideo> viewHolder = new FZCourseVideoVH();
        // Each holder loads a selectable background from mActivity before the adapter receives it.
        viewHolder.loadSelectableBackground(mActivity);
        return viewHolder;
    }
}
