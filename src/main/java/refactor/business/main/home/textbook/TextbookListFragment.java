/*
 * Shows a school's textbook albums as a two-column grid, with pull-to-refresh turned off and the
 * heading text taken from the presenter. Tapping an item opens the album screen for that item's
 * id. Long clicks are left unhandled. The presenter supplies the list items through the list base
 * class, and the grid spacing below depends on the two-column layout.
 */
package refactor.business.main.home.textbook;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.utils.FZUtils;
import com.pelbelor.commonadapter.BaseViewHolder;

import refactor.business.main.activity.FZCourseAlbumActivity;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZCourseVideoVH;

public class TextbookListFragment extends ListDataFragment<TextbookListContract.Presenter, FZICourseVideo>
        implements TextbookListContract.View {
    @Override
    protected BaseViewHolder<FZICourseVideo> createItemViewHolder() {
        return new FZCourseVideoVH();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The span count of 2 is what the even/odd column rule in the item decoration assumes, so
        // changing it means changing that rule too.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void onItemClick(View view, int position) {
        // getItem can return null for a position with no item, and such taps are ignored.
        FZICourseVideo video = adapter.getItem(position);
        if (video != null) {
            FZCourseAlbumActivity.createOriginJump(activity).putString("album_id", video.getId()).start();
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // Pull-to-refresh is disabled and its listener cleared, so the list loads only through the
        // presenter's own fetch.
        recyclerView.setRefreshEnable(false);
        recyclerView.setRefreshListener(null);
        // One decoration is added each time this method runs, so calling it again would stack the
        // insets.
        recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even adapter positions are the left column, odd ones the right. For example,
                // position 0 gets left and top insets, and position 3 gets only a right inset.
                // Only positions 0 and 1 get the top inset. The same dip2px(activity, 12) value is
                // used for every inset.
                int rowPosition = parent.getChildAdapterPosition(view);
                int rowIndex = rowPosition % 2;
                outRect.set(rowIndex == 0 ? FZUtils.dip2px(activity, 12) : 0,
                        rowPosition < 2 ? FZUtils.dip2px(activity, 12) : 0,
                        rowIndex != 0 ? FZUtils.dip2px(activity, 12) : 0, 0);
            }
        });
        // The presenter must already be attached when this runs, or the title lookup has nothing
        // to call.
        titleView.setText(presenter.getTitle());
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves long clicks unhandled by this fragment.
        return false;
    }
}
