package com.fz.module.learn.moreFmTv;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.base.mvp.ListDataContract$View;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.home.viewholder.courseVideo.TvCourseVH;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * Lazily fetched two-column grid of the TV courses of one category; tapping one opens its detail.
 */
public class TvCourseListFragment extends LazyFetchListDataFragment<ListDataContract$Presenter<TvCourseVH.TvCourse>, TvCourseVH.TvCourse>
        implements ListDataContract$View<ListDataContract$Presenter<TvCourseVH.TvCourse>> {

    @Override
    protected BaseViewHolder<TvCourseVH.TvCourse> createItemViewHolder() {
        return new TvCourseVH(-1);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    protected void onItemClick(View view, int position) {
        TvCourseVH.TvCourse course = adapter.getItem(position);
        if (course != null) {
            LearnRouter.navigateToTvCourseDetail(course.getId());
        }
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
    }
}
