/*
 * Hosts one tab per TV course category, each page an FZTVSelectionsFragment with its own
 * FZTVSelectionsPresenter for that category id. Once the view exists the presenter loads the
 * categories and calls showCates with the list and the preselected index. A recommend category
 * with id 0 is inserted at the front, shifting every index by one; with no categories the tabs
 * hide and a single page for id 0 is shown. The empty view sits in the root layout, and its retry
 * button reloads the categories.
 */
package refactor.business.recordCourse.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import refactor.business.recordCourse.contract.FZTVsHomeContract$IPresenter;
import refactor.business.recordCourse.contract.FZTVsHomeContract$IView;
import refactor.business.recordCourse.model.bean.FZTVCate;
import refactor.business.recordCourse.presenter.FZTVSelectionsPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZEmptyView;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZTVsHomeFragment extends FZBaseFragment<FZTVsHomeContract$IPresenter> implements FZTVsHomeContract$IView {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    FZEmptyView emptyView;

    private void initEmptyView() {
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(rootLayout);
        emptyView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyView.showLoadingView();
                mPresenter.loadCates();
            }
        });
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {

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
    public void showCates(final List<FZTVCate> cates, int index) {
        // The child fragment manager is used because the pages live inside this fragment.
        final FZBaseFragmentAdapter adapter = new FZBaseFragmentAdapter(getChildFragmentManager());
        if (cates != null && cates.size() > 0) {
            FZTVCate allCategory = new FZTVCate();
            allCategory.id = 0;
            allCategory.name = "推荐";
            // Inserting into the given list keeps it aligned with the pager, so the page
            // listener's cates.get(position) finds the recommend entry at position 0.
            cates.add(0, allCategory);
            FZTVSelectionsFragment noneFragment;
            for (FZTVCate cate : cates) {
                noneFragment = new FZTVSelectionsFragment();
                // The new presenter is not kept here; constructing it with the fragment is all
                // this line does.
                new FZTVSelectionsPresenter(noneFragment, cate.id);
                adapter.addFragmentWithTitle(noneFragment, cate.name);
            }
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // First tab is the inserted recommend category
            viewPager.setCurrentItem(index + 1);
        } else {
            // Without categories, one untitled page for category 0 is shown and the tab strip
            // hides.
            tabLayout.setVisibility(View.GONE);
            FZTVSelectionsFragment noneFragment = new FZTVSelectionsFragment();
            new FZTVSelectionsPresenter(noneFragment, 0);
            adapter.addFragmentWithTitle(noneFragment, "");
            viewPager.setAdapter(adapter);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Any exception, for example when cates is null in the single-page case, is
                    // swallowed so tracking cannot break paging.
                    FZSensorsTrack.trackEventVarargs("course_type_using", "course_type_choice", cates.get(position).name);
                    FZSensorsTrack.trackEventVarargs("courselist_page", "course_type", "英趣TV", "course_classify", adapter.getPageTitle(position));
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to three pages on each side of the current one alive, so nearby category lists
        // are not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_record_courses_home, container, false);
        // Views are bound before initEmptyView, which attaches to rootLayout.
        unbinder = ButterKnife.bind(this, view);
        initEmptyView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Categories load only once the view exists, because showCates writes into the bound pager
        // and tabs.
        mPresenter.loadCates();
    }
}
