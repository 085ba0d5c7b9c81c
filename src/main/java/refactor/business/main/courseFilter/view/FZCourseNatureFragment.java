/*
 * Shows a two-pane category browser. The left list holds the top-level natures; the right scroll
 * view holds, for each nature, a title header followed by a three-column grid of its children.
 * Tapping a left item selects it and smoothly scrolls the right pane to that nature's header.
 * Scrolling the right pane by hand instead selects whichever header's top lies within 30px of the
 * scroll offset. The isClickScrolling flag keeps the two paths apart, and tapping a child opens
 * the course filter screen and records an analytics event.
 */
package refactor.business.main.courseFilter.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import aptintent.lib.AptIntent;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemChildNatureTitleBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.main.courseFilter.activity.FZCourseFilterActivity;
import refactor.business.main.courseFilter.contract.FZCourseNatureContract$IPresenter;
import refactor.business.main.courseFilter.contract.FZCourseNatureContract$IView;
import refactor.business.main.courseFilter.model.bean.FZCourseNature;
import refactor.business.main.courseFilter.view.viewHolder.FZCourseNatureChildVH;
import refactor.business.main.courseFilter.view.viewHolder.FZCourseNatureVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.widget.FZObservableScrollView;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZCourseNatureFragment extends FZBaseFragment<FZCourseNatureContract$IPresenter> implements
        FZCourseNatureContract$IView, View.OnClickListener {

    /**
     * Header view of each nature, in the same order as the left adapter's items, so left position
     * i maps to childViews.get(i); filled by showNatures.
     */
    private List<View> childViews = new ArrayList<>();
    /**
     * Position of the highlighted left item; starts at 0, which matches the first nature.
     */
    private int selectedIndex;
    /**
     * Only changed by showNatures and by a tap on the left list, not by scroll-driven selection;
     * sent as an extra when a child is opened.
     */
    private String natureName;
    private String selectedTitle;
    /**
     * Set when a tap starts a smooth scroll, so onScrollChanged ignores the scroll it causes;
     * cleared when the user next touches the right pane.
     */
    private boolean isClickScrolling;

    RecyclerView natureRecyclerView;
    CommonRecyclerAdapter<FZCourseNature> natureAdapter;
    FZObservableScrollView childScrollView;
    LinearLayout childLayout;
    View backView;
    TextView searchView;
    FZEmptyView emptyView;

    @Override
    public void setLoadMoreEnabled(boolean isEnable) {

    }

    /**
     * Must run before showNatures, which relies on childLayout, childScrollView and natureAdapter
     * being set here.
     */
    private void initViews(ViewGroup parent) {
        natureRecyclerView = parent.findViewById(R.id.recyclrNatureView);
        childScrollView = parent.findViewById(R.id.nsv_child);
        childLayout = parent.findViewById(R.id.layout_child);
        backView = parent.findViewById(R.id.imgBack);
        backView.setOnClickListener(this);
        searchView = parent.findViewById(R.id.textSearch);

        emptyView = new FZEmptyView(mActivity);
        emptyView.setRetryListener(v -> onRetry(v));
        emptyView.attachTo(parent);

        natureAdapter = new CommonRecyclerAdapter<FZCourseNature>(){
            @Override
            public BaseViewHolder<FZCourseNature> createViewHolder(int viewType) {
                return new FZCourseNatureVH();
            }
        };
        natureAdapter.setOnItemClickListener((childView, position) -> onNatureSelected(childView, position));
        natureRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        natureRecyclerView.setAdapter(natureAdapter);
        ((SimpleItemAnimator) natureRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        childScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        childScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView,x, y, oldx, oldy));
    }

    /**
     * Re-subscribing asks the presenter to load the natures again.
     */
    private void onRetry(View v) {
        mPresenter.subscribe();
    }

    /**
     * Clears the old item's flag, sets the new one and redraws the list. It then scrolls the right
     * pane over 400 ms so the section header's top reaches the top. It needs childViews to have an
     * entry at position, so showNatures must already have run.
     */
    private void onNatureSelected(View itemView, int position) {
        FZCourseNature selected = natureAdapter.getItem(selectedIndex);
        if(selected != null) {
            selected.isSelected = false;
        }
        selectedIndex = position;
        FZCourseNature current = natureAdapter.getItem(position);
        if(current != null) {
            current.isSelected = true;
            selectedTitle = natureName = current.nature_title;
            natureAdapter.notifyDataSetChanged();
        }
        View child = childViews.get(position);
        isClickScrolling = true;
        childScrollView.scrollToSmoothly(0, child.getTop(), 400);
    }

    /**
     * Returning false leaves the touch to the scroll view; the only effect is to hand selection
     * back to scroll tracking.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        isClickScrolling = false;
        return false;
    }

    /**
     * Example: headers have tops 0, 520 and 1100, and y=505; |520-505|=15 is at most 30, so index
     * 1 is selected. With y=700, no header is within 30, so the selection stays. The first match
     * wins because of the break.
     */
    private void onScrollChanged(FZObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if(isClickScrolling) {
            return;
        }
        // Select the category whose section header is within 30px of the scroll position
        for (int i = 0; i < childViews.size(); i++) {
            View child = childViews.get(i);
            if(Math.abs(child.getTop() - y) > 30) {
                continue;
            }
            FZCourseNature selected = natureAdapter.getItem(selectedIndex);
            if(selected != null) {
                selected.isSelected = false;
            }
            // The old position is repainted before selectedIndex moves, so its row is drawn
            // unselected.
            natureAdapter.notifyItemChanged(selectedIndex);
            FZCourseNature current = natureAdapter.getItem(i);
            if(current != null) {
                current.isSelected = true;
            }
            natureAdapter.notifyItemChanged(i);
            selectedIndex = i;
            break;
        }
    }

    /**
     * Position 0 takes the selected level-one title instead of its own, so the first child opens a
     * screen titled after its parent. The analytics event records both the level-one and level-two
     * titles.
     */
    private void onChildClicked(CommonRecyclerAdapter adapter, View itemView, int position) {
        FZCourseNature.FZCourseNatureChild child = (FZCourseNature.FZCourseNatureChild) adapter.getItem(position);
        if(child == null) {
            return;
        }
        String title = child.nature_title;
        if(position == 0) {
            title = selectedTitle;
        }
        Intent it = FZCourseFilterActivity.makeIntent(mActivity, title, child.nature_id);
        it.putExtra("nature_name", natureName);
        it.putExtra("show_nature_all", true);
        it.putExtra("from", "首页全部分类");
        mActivity.startActivity(it);
        FZSensorsTrack.trackEventVarargs("classify_screen", "level_one", "" + selectedTitle, "level_two", "" + title);
    }

    @Override
    public void showNatures(List<FZCourseNature> natures) {
        natureAdapter.setDatas(natures);
        // Reading index 0 requires a non-empty list.
        selectedTitle = natures.get(0).nature_title;
        natureName = natures.get(0).nature_title;
        for (FZCourseNature course:natures) {
            ItemChildNatureTitleBinding title = ItemChildNatureTitleBinding.inflate(LayoutInflater.from(mActivity));
            title.tvTitle.setText(course.nature_title);
            childViews.add(title.getRoot());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the
            // content.
            childLayout.addView(title.getRoot(), -1, -2);
            CommonRecyclerAdapter<FZCourseNature.FZCourseNatureChild> adapter = new CommonRecyclerAdapter<FZCourseNature.FZCourseNatureChild>(course.lists) {
                @Override
                public BaseViewHolder<FZCourseNature.FZCourseNatureChild> createViewHolder(int viewType) {
                    return new FZCourseNatureChildVH();
                }
            };
            adapter.setOnItemClickListener((childView, position) -> onChildClicked(adapter, childView, position));
            RecyclerView view = new RecyclerView(mActivity);
            view.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // In a three-column grid, adapter positions above 2 are the second row onward,
                    // so they get a 15dp top gap; every item gets 15dp below it. The first row
                    // sits directly under the header.
                    outRect.set(0, parent.getChildAdapterPosition(view) > 2 ? FZUtils.dip2px(mActivity, 15) : 0, 0, FZUtils.dip2px(mActivity, 15));
                }
            });
            // The grid does not scroll by itself; the outer scroll view moves the whole column of
            // sections.
            view.setNestedScrollingEnabled(false);
            view.setLayoutManager(new GridLayoutManager(mActivity, 3));
            view.setAdapter(adapter);
            childLayout.addView(view, -1, -2);
        }
        // Pad the end so the last section can be scrolled up to the top
        childScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the spacer is added only once, after the first
                // layout.
                childScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Space space = new Space(mActivity);
                int count = childLayout.getChildCount();
                // Example: the scroll view is 1600 tall, the last grid 400 and the last header
                // 100, which gives a 1100 spacer. The last header can then scroll to the top,
                // where onScrollChanged can match it. This reads the last two children, so it
                // needs at least one nature.
                int height = childScrollView.getHeight() - childLayout.getChildAt(count - 1).getHeight() - childLayout.getChildAt(count - 2).getHeight();
                childLayout.addView(space, -1, height);
            }
        });


    }

    @Override
    public void showLoading() {
        emptyView.showErrorView();
    }

    @Override
    public void hideLoading() {
        emptyView.showLoadingView();
    }

    @Override
    public void showEmpty() {
        emptyView.hide();
    }

    @Override
    public void onClick(View v) {
        if(v == backView) {
            finish();
        }else if(v == searchView) {
            mActivity.startActivity(AptIntent.create(FZIntentCreator.class).searchActivity(mActivity));
        }
    }

    /**
     * Inflates without attaching to the container, then wires every view before returning it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup contentView = (ViewGroup) inflater.inflate(R.layout.fz_fragment_course_cate, container ,false);
        initViews(contentView);
        return contentView;
    }
}
