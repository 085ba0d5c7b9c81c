/*
 * Shows an original video page with a tab strip above a course detail list. Tabs come from a
 * string-array resource, and selecting or reselecting one smooth-scrolls the list to the matching
 * item. ButterKnife binds the views and click handler in onCreateView, and onDestroyView releases
 * the binding. Bound view fields are therefore valid only between those two calls. Clicks on the
 * collect, start-dub and share views all go to onViewClicked.
 */
package refactor.business.dub.originalVideo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fz.peiyin.R;

import java.util.ArrayList;

import refactor.common.base.FZBaseFragment;

public class BaseOriginalVideoFragment extends FZBaseFragment {
    /**
     * Set by bind in onCreateView; calling unbind on it a second time throws
     * IllegalStateException.
     */
    private Unbinder unbinder;
    @BindArray(R.array.tab_original_video)
    String[] mTitles;
    @BindView(R.id.vp_video)
    ViewPager mVpVideo;
    @BindView(R.id.tabs)
    CommonTabLayout mTabs;
    @BindView(R.id.rv_course_detail)
    RecyclerView mRvCourseDetail;
    @BindView(R.id.view_share)
    View mViewShare;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_start_dub)
    TextView mTvStartDub;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_base_original_video, container, false);
        // Must run before the loop, because mTitles and mTabs are only set by this call.
        unbinder = ButterKnife.bind(this, view);
        final ArrayList<CustomTabEntity> data = new ArrayList<>();
        for (String title : mTitles) {
            // Each entry captures its own title, and both icon ids are 0.
            data.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return title;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabs.setTabData(data);
        // Reselect also scrolls, so tapping the current tab after a manual scroll brings the list
        // back to that tab's item.
        mTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                scrollDetailToPosition(position);
            }

            @Override
            public void onTabReselect(int position) {
                scrollDetailToPosition(position);
            }
        });
        mRvCourseDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


            }
        });
        return view;
    }

    /**
     * Maps the tab index straight to a list position: 0 goes to item 0 and 1 to item 1. Any other
     * index does nothing, so a third title in the array would get a tab that never scrolls.
     */
    private void scrollDetailToPosition(int position) {
        if (position == 0) {
            //第一个
            mRvCourseDetail.smoothScrollToPosition(0);

        } else if (position == 1) {
            //第二个
            mRvCourseDetail.smoothScrollToPosition(1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners, so views must not be used after this
        // point.
        unbinder.unbind();
    }

    /**
     * Clicks on the collect area come from view_collect, which has no field; tv_collect is bound
     * only as a field.
     */
    @OnClick({R.id.view_collect, R.id.tv_start_dub, R.id.view_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_collect:
                break;
            case R.id.tv_start_dub:
                break;
            case R.id.view_share:
                break;
            default:
                break;
        }
    }
}
