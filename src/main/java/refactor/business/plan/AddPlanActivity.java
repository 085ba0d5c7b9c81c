/*
 * Shows the add-plan screen: a TabLayout kept in step with a ViewPager2 of plan lists, plus a
 * title-bar filter for the plan level. onCreate sends guests away, injects the routed tabIndex,
 * builds the tabs and then starts loading levels through AddPlanViewModel. When the level list
 * arrives, a filter popup is built from it. Picking a class in that popup stores it in the view
 * model, shows its name in the title bar and reloads the recommend presenter. The recommend
 * fragment and its presenter are created by the pager adapter, so they stay null until that page
 * is first built.
 */
package refactor.business.plan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.common.CommonData;
import com.fz.module.common.ui.PlaceHolderFragment;
import com.fz.module.dub.common.ui.TabLayerDrawable;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import refactor.business.data.javabean.PlanRecommendClass;
import refactor.business.plan.dialog.PlanFilterPopWindow2;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;

public class AddPlanActivity extends FZBaseActivity {

    @Autowired
    protected int tabIndex;

    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    /**
     * The order of these titles fixes the page order: position 0 is the recommend list, which is
     * the only page that shows the filter, and position 1 is the favourites wrapper.
     */
    private String[] tabTitles = new String[]{
            CommonData.getString(R.string.referral_program),
            CommonData.getString(R.string.text_fav)
    };

    private FragmentStateAdapter pagerAdapter;
    private PlanWordListPresenter wordListPresenter;
    private PlanRecommendListFragment recommendFragment;
    /**
     * Set only when the adapter builds the recommend page, and replaced each time that page is
     * built again; until then it is null.
     */
    private PlanRecommendListPresenter recommendPresenter;
    /**
     * Rebuilt on every level-list emission; it stays null until the first non-empty list arrives,
     * so showFilter does nothing before then.
     */
    private PlanFilterPopWindow2 filterPopWindow;

    private AddPlanViewModel viewModel;

    public static OriginJump createJump(Context context) {
        return createJumpWithTab(context, 0);
    }

    public static OriginJump createJumpWithTab(Context context, int tabIndex) {
        return new OriginJump(context, AddPlanActivity.class)
                .putExtra("tabIndex", tabIndex);
    }

    private void showFilterPopup(List<PlanRecommendClass> classList) {
        // Selecting a class stores it in the view model, which posts the list again; the observer
        // then rebuilds this popup and sets the title text to the new current level.
        filterPopWindow = new PlanFilterPopWindow2(this, classList,
                new PlanFilterPopWindow2.Callback() {
                    @Override
                    public void onClassSelected(PlanRecommendClass.ClassItem classItem) {
                        viewModel.setSelectedClassItem(classItem);
                        rightTitleView.setText(classItem.name);

                        if (recommendPresenter != null) {
                            recommendPresenter.loadData();
                        }

                    }
                });
    }

    /**
     * Falls back to "1" while no current level exists; calling it before initLevelData runs would
     * hit a null viewModel.
     */
    protected String getPlanLevelValue() {
        return viewModel.getCurLevelEntity() != null ? "" + viewModel.getCurLevelEntity().value : "1";
    }

    /**
     * Returns the filter label in the title bar, which holds the current level name once levels
     * are loaded.
     */
    protected String getInputText() {
        return rightTitleView.getText().toString();
    }


    private void initTabs() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        Drawable[] layers = new Drawable[1];
        layers[0] = ContextCompat.getDrawable(activity, R.drawable.module_dub_indicator_home_tab);
        Drawable indicator = new TabLayerDrawable(layers);
        tabLayout.setSelectedTabIndicator(indicator);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may have no custom view yet, for example when addTab selects the first tab
                // before the style loop below has run.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_dub_view_home_tab_text);
                }
                GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(15);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setIsTextGradient(true);

                // The check stops a loop with onPageSelected, which in turn selects the tab only
                // when it is not already selected.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Adding the first tab selects it and fires onTabSelected; the following loop then puts
        // every tab back into the normal style.
        for (String title : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        for (int i = 0; i < tabTitles.length; i++) {
            updateTabStyle(tabLayout.getTabAt(i));
        }
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                String currentTitle = tabTitles[position];
                // Only the recommend and favourites branches match the two titles in tabTitles;
                // the other branches apply only if those titles are added.
                if (CommonData.getString(R.string.memorize_words).equals(currentTitle)) {
                    return PlaceHolderFragment.newInstance(null);
                } else if (CommonData.getString(R.string.referral_program).equals(currentTitle)) {
                    recommendFragment = PlanRecommendListFragment.newInstance();
                    recommendPresenter = new PlanRecommendListPresenter(recommendFragment, "PlanRecommendListFragment");
                    return recommendFragment;
                } else if (CommonData.getString(R.string.text_have_buy).equals(currentTitle)) {
                    return PlanPurchasedListFragment.newInstance();
                } else if (CommonData.getString(R.string.text_fav).equals(currentTitle)) {
                    return PlanCollectListWrapperFragment.newInstance();
                } else {
                    return PlaceHolderFragment.newInstance(null);
                }
            }

            @Override
            public int getItemCount() {
                return tabTitles.length;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
                // show filter right now is only in this tab
                rightTitleView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Given after the adapter is set, so the pager has pages to move to, and onPageSelected
        // syncs the tab and the filter visibility.
        viewPager.setCurrentItem(tabIndex);
        // The current tab is styled as selected again, because the loop above reset it to the normal style.
        GradientTextView textView = tabLayout.getTabAt(viewPager.getCurrentItem()).getCustomView().findViewById(android.R.id.text1);
        textView.setTextSize(15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setIsTextGradient(true);
    }

    private void initLevelData() {
        // The ViewModel is tied to this activity, so it survives configuration changes; viewModel
        // stays null until this line runs.
        viewModel = new ViewModelProvider(this).get(AddPlanViewModel.class);
        viewModel.levelBaseLiveData.observe(this, new Observer<List<PlanRecommendClass>>() {
            @Override
            public void onChanged(List<PlanRecommendClass> list) {
                // An empty or null list leaves the popup and label unchanged.
                if (FZUtils.isListEmpty(list)) return;
                showFilterPopup(list);
                // set default value
                rightTitleView.setText(viewModel.getCurLevelEntity().name);
            }
        });
        // The result arrives through postValue, so the observer runs later on the main thread and
        // not inside this call.
        viewModel.fetchLevel();

    }

    /**
     * Puts the normal, non-gradient style on a tab, creating the shared tab text layout first when
     * the tab has none.
     */
    private void updateTabStyle(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view == null) {
            tab.setCustomView(R.layout.module_dub_view_home_tab_text);
            view = tab.getCustomView();
        }
        GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
        textView.setTextSize(15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setIsTextGradient(false);
        tab.setCustomView(view);
    }

    private void showFilter() {
        if (filterPopWindow == null) return;
        // The divider is hidden in onCreate but still serves as the anchor for the dropdown.
        filterPopWindow.showAsDropDown(dividerView);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guests are sent to login and the activity closes before injection or any view setup
        // takes place.
        if (FZLoginManager.getInstance().redirectIfGuestWithContext(this)) {
            finish();
            return;
        }
        // Injection must come before initTabs, which reads tabIndex for the starting page.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_add_plan);
        titleView.setText(R.string.add_plan);
        rightTitleView.setVisibility(View.VISIBLE);
        dividerView.setVisibility(View.GONE);

        // Left empty until the level observer writes the current level name.
        rightTitleView.setText("");
        rightTitleView.setTextColor(Color.parseColor("#828282"));
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilter();
            }
        });

        Drawable img = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_rank_city_normal, null);
        if (img != null) {
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            rightTitleView.setCompoundDrawables(null, null, img, null);
            rightTitleView.setCompoundDrawablePadding(com.fz.lib.utils.FZUtils.dip2px(this, 4));
        }

        initTabs();
        // Runs after initTabs; a tap on the filter before the levels arrive is ignored because the
        // popup is still null.
        initLevelData();
    }
}
