/*
 * Shows a school's best shows as a two-column grid on top of FZListDataFragment, drawing each item
 * with FZCourseVideoVH. Tapping an item opens FZShowDubActivity for that show.
 */
package refactor.business.school.view;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;
import refactor.business.school.contract.FZSchoolShowsContract$IView;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;

public class FZSchoolShowsFragment extends FZListDataFragment<FZListDataContract$Presenter<FZICourseVideo>, FZICourseVideo> implements FZSchoolShowsContract$IView {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected void onItemClick(View v, int position) {
        FZICourseVideo item = adapter.getItem(position);
        // Positions that have no item are ignored.
        if (item == null) {
            return;
        }
        // The item id is parsed with Integer.parseInt, so it must be a decimal integer string.
        Intent intent = FZShowDubActivity.getOtherShowIntent(Integer.parseInt(item.getId()));
        startActivity(intent);
    }

    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        return new FZCourseVideoVH();
    }
}
