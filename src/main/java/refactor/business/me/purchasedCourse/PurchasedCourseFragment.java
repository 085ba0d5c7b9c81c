/*
 * Shows purchased content as tabs over a ViewPager, with a placeholder view standing in during
 * loading, error and empty states. The presenter drives it through the show methods.
 * showCategories turns each category into a child page fragment chosen by its module key, building
 * that page's presenter as it goes. The pager adapter reads page fragments and tab titles from two
 * parallel lists by position. mPresenter has to be set before onCreateView because the title
 * depends on its type, and pageTitle is set in onCreate so every child page receives it.
 */
package refactor.business.me.purchasedCourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.module.common.crash.CrashManager;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import refactor.AppException;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.purchasedPlan.PurchasedPlanFragment;
import refactor.business.learnPlan.purchasedPlan.PurchasedPlanPresenter;
import refactor.business.me.purchase.presenter.FZPurchasedAlbumPresenter;
import refactor.business.me.purchase.presenter.FZPurchasedCollationPresenter;
import refactor.business.me.purchase.presenter.FZPurchasedFMPresenter;
import refactor.business.me.purchase.presenter.FZPurchasedTVPresenter;
import refactor.business.me.purchase.view.FZPurchasedAlbumFragment;
import refactor.business.me.purchase.view.FZPurchasedCollationFragment;
import refactor.business.me.purchase.view.FZPurchasedFMFragment;
import refactor.business.me.purchase.view.FZPurchasedTVFragment;
import refactor.common.base.FZBaseFragment;

public class PurchasedCourseFragment extends FZBaseFragment<PurchasedCourseContract$Presenter> implements PurchasedCourseContract$View {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound view fields are valid only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.layout_root)
    LinearLayout mLayoutRoot;
    @BindView(R.id.tv_purchased_title)
    TextView mTvPurchasedTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Created anew with each view and appended to mLayoutRoot; it covers the loading, error and
     * empty states while the tabs and pager are hidden.
     */
    private PlaceHolderView placeHolderView;
    private PurchasedCourseAdapter pagerAdapter;
    /**
     * Taken from getPageName in onCreate and passed to each child page fragment except the plan
     * page.
     */
    protected String pageTitle;
    /**
     * Tab i takes its fragment from this list and its title from categories at the same index, so
     * the two lists line up only while each category adds exactly one fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<PurchasedCourseCategory> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_purchased_course, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Type 2 gives the my-course title. Any other value, including the 1 passed by
        // PurchasedCourseActivity, gives the purchased-course title.
        if (mPresenter.getType() == 2) {
            mTvPurchasedTitle.setText(R.string.my_course);
        } else {
            mTvPurchasedTitle.setText(R.string.purchased_course);
        }

        placeHolderView = new PlaceHolderView(mActivity)
                .setEmptyImage(R.drawable.img_empty)
                .setErrorImage(R.drawable.img_empty)
                .setRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retrying calls subscribe again, which switches back to loading and
                        // repeats the request.
                        if (mPresenter != null) {
                            mPresenter.subscribe();
                        }
                    }
                });

        mLayoutRoot.addView(placeHolderView.getView());

        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new PurchasedCourseAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tab labels come from the adapter's getPageTitle, which means they come from categories.
        mTabLayout.setupWithViewPager(mViewPager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Each placeholder state hides the tabs and pager so that only the placeholder is visible.
     * showCategories reverses this.
     */
    @Override
    public void showError() {
        placeHolderView.showError();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        placeHolderView.showLoading();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        placeHolderView.showEmpty();
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showCategories(List<PurchasedCourseCategory> data) {
        placeHolderView.showContent();
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);

        // Only categories is replaced here; fragments keeps whatever earlier calls added.
        categories.clear();
        categories.addAll(data);

        // A limit equal to the page count keeps every page alive. For example, with 3 categories
        // the limit is 3, which covers every other page from any position, so no page is destroyed
        // while swiping.
        mViewPager.setOffscreenPageLimit(categories.size());

        for (int i = 0; i < categories.size(); i++) {
            PurchasedCourseCategory category = categories.get(i);
            switch (category.getModule()) {
                case PurchasedCourseCategory.MODULE_LIGHT_COURSE:
                    // The light-course page comes from a service looked up by router path. If the
                    // lookup returns null, an exception is reported and no page is added for this
                    // category.
                    LightLessonService lightLessonService = (LightLessonService) Router.getInstance()
                            .navigateByPath("/serviceLightLesson/lightLesson");
                    if (lightLessonService != null) {
                        fragments.add(lightLessonService.newPurchasedLightCourseFragment(category.getTitle(), pageTitle, category.getId()));
                    } else {
                        CrashManager.reportException(new AppException("lightLessonService is null"));
                    }
                    break;

                case PurchasedCourseCategory.MODULE_ALBUM:
                    // The album, FM, TV and click pages are built the same way: the fragment is
                    // created with the category title and pageTitle, and its presenter is
                    // constructed with that fragment and not kept here.
                    FZPurchasedAlbumFragment albumFragment = FZPurchasedAlbumFragment.newInstance(category.getTitle(), pageTitle);
                    new FZPurchasedAlbumPresenter(albumFragment);
                    fragments.add(albumFragment);
                    break;

                case PurchasedCourseCategory.MODULE_FM:
                    FZPurchasedFMFragment fmFragment = FZPurchasedFMFragment.newInstance(category.getTitle(), pageTitle);
                    new FZPurchasedFMPresenter(fmFragment);
                    fragments.add(fmFragment);
                    break;

                case PurchasedCourseCategory.MODULE_TV:
                    FZPurchasedTVFragment tvFragment = FZPurchasedTVFragment.newInstance(category.getTitle(), pageTitle);
                    new FZPurchasedTVPresenter(tvFragment);
                    fragments.add(tvFragment);
                    break;

                case PurchasedCourseCategory.MODULE_CLICK:
                    FZPurchasedCollationFragment collationFragment = FZPurchasedCollationFragment.newInstance(category.getTitle(), pageTitle);
                    new FZPurchasedCollationPresenter(collationFragment);
                    fragments.add(collationFragment);
                    break;

                case PurchasedCourseCategory.MODULE_TOLL_PLAN:
                    // Unlike the other pages, the plan page gets neither the category title nor
                    // pageTitle.
                    PurchasedPlanFragment purchasedPlanFragment = new PurchasedPlanFragment();
                    new PurchasedPlanPresenter(purchasedPlanFragment, new FZLearnPlanModel());
                    fragments.add(purchasedPlanFragment);
                    break;

                default:
                    break;
            }
        }

        // Makes the adapter read getCount again so the pager and tabs rebuild from the updated
        // lists.
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        // The back button closes the whole host activity.
        mActivity.finish();
    }

    /**
     * Holds no data of its own; it reads the outer fragment's fragments and categories lists at
     * call time.
     */
    private class PurchasedCourseAdapter extends FragmentPagerAdapter {

        PurchasedCourseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getTitle();
        }
    }

    /**
     * The page name used for pageTitle, passed on to child pages; subclasses can override it.
     */
    protected String getPageName() {
        return "学习频道页";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView and before showCategories, so pageTitle is already set when
        // pages are built.
        pageTitle = getPageName();
    }
}
