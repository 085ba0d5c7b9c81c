/*
 * Shows a member's main-course list and opens a tapped course through the routed
 * MainCourseService. Bought courses get the owned-course screen. The service is injected in
 * onCreate through Router, so it has to be in place before any item click. A TopItemDecoration is
 * added to the recycler view once the refresh view is set up.
 */
package refactor.business.me.moreMainCourse;

import android.os.Bundle;
import refactor.common.base.FZListDataContract$Presenter;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;

import refactor.business.me.TopItemDecoration;
import refactor.business.me.view.viewholder.FZPersonAllMainCourseVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class MoreMainCourseFragment extends FZListDataFragment<FZListDataContract$Presenter<FZPersonAllMainCourseVH.PersonAllMainCourse>, FZPersonAllMainCourseVH.PersonAllMainCourse> implements MoreMainCourseContract$View {

    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;

    private void handleLongPress(int position) {
        FZPersonAllMainCourseVH.PersonAllMainCourse item = adapter.getItem(position);
    }

    @Override
    protected boolean onListItemLongClick(View view, int position) {
        handleLongPress(position);
        return super.onListItemLongClick(view, position);
    }

    @Override
    protected FZBaseViewHolder<FZPersonAllMainCourseVH.PersonAllMainCourse> createItemViewHolder() {
        return new FZPersonAllMainCourseVH<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills mMainCourseService, and onItemClick depends on that having happened.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onItemClick(View view, int i) {
        FZPersonAllMainCourseVH.PersonAllMainCourse value = adapter.getItem(i);
        if (value != null) {
            // isBuy picks the screen: a bought course opens through openOwnedCourse and any other
            // through openCourseById, both by the item's id.
            if (value.isBuy()) {
                mMainCourseService.openOwnedCourse(value.getId());
            } else {
                mMainCourseService.openCourseById(value.getId());
            }
        }
    }

    @Override
    protected void initRefreshView(ViewGroup view) {
        super.initRefreshView(view);
        refreshView.getRecyclerView().addItemDecoration(new TopItemDecoration(mActivity));
    }

}
