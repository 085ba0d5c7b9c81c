/*
 * Builds the word-book chooser: it takes the activity-scoped BookListViewModel, observes its
 * loading state and categories, and asks it to fetch them. When the categories arrive, each one
 * gets a BookListItemFragment page in a ViewPager tied to the TabLayout. The pager opens on the
 * category whose name matches the default id, and each page view is reported to TrackHelper.
 * initContentViews prepares the binding, placeholder and tab styling that these steps write to.
 */
package com.fz.module.wordbook.book.list;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.lib.ui.refreshview.LoadingState;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.databinding.ModuleWordbookFragmentBookListBinding;
import com.fz.module.wordbook.utils.TrackHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BookListFragment extends ToolbarFragment {

    private ModuleWordbookFragmentBookListBinding binding;
    private PlaceHolderView placeHolderView;

    /**
     * LOADING and ERROR only switch the placeholder; the content group is made visible on
     * SHOW_CONTENT alone, and any other state is ignored.
     */
    private void handleLoadingState(LoadingState loadingState) {
        switch (loadingState) {
            case LOADING:
                placeHolderView.showLoading();
                break;
            case ERROR:
                placeHolderView.showError();
                break;
            case SHOW_CONTENT:
                placeHolderView.showContent();
                binding.groupContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void bindCategories(BookListViewModel hostViewModel, List<BookListCategory> categories) {
        int initIndex = 0;
        List<Fragment> fragments = new ArrayList<>();
        for (BookListCategory category: categories) {
            // Compares the category name, not its id, with the default id; if several match, the
            // last one wins. For example, categories named A, B, C with default B give initIndex
            // 1, and no match leaves 0.
            if (category.getName().equals(hostViewModel.getDefaultCategoryId())) {
                initIndex = categories.indexOf(category);
            }
            fragments.add(BookListItemFragment.newInstance(category.getName()));
        }
        BookAdapter adapter = new BookAdapter(getChildFragmentManager(), fragments, categories);
        // A limit equal to the page count keeps every page's fragment attached once created, so
        // switching tabs does not tear down loaded lists.
        binding.vpBook.setOffscreenPageLimit(categories.size());
        binding.vpBook.setAdapter(adapter);
        binding.vpBook.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                TrackHelper.getInstance().trackPageBrowse("词书选择", categories.get(position).getCategoryId(), null, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking the tabs after the adapter is set lets the TabLayout build one tab per page,
        // titled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.vpBook);
        binding.vpBook.setCurrentItem(initIndex);
        // ViewPager does not fire onPageSelected when the current item stays 0, so the first page
        // is reported by hand here; this also requires the category list to be non-empty.
        if (initIndex == 0) {
            TrackHelper.getInstance().trackPageBrowse("词书选择", categories.get(0).getCategoryId(), null, null);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity's ViewModelStore yields the same BookListViewModel that BookListActivity
        // seeded, so the default category id set there is visible here.
        BookListViewModel hostViewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance()).get(BookListViewModel.class);
        hostViewModel.loadingState.observe(getViewLifecycleOwner(), loadingState -> handleLoadingState(loadingState));
        hostViewModel.category.observe(getViewLifecycleOwner(), categories -> bindCategories(hostViewModel, categories));
        // Observers are attached first, so the fetched state and categories reach
        // handleLoadingState and bindCategories.
        hostViewModel.fetchCategory();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_wordbook_fragment_book_list;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.memorize_words);
        binding = ModuleWordbookFragmentBookListBinding.bind(rootView.findViewById(R.id.layoutRoot));
        placeHolderView = new PlaceHolderView(activity);
        // The placeholder view is added to the layout root so handleLoadingState can switch
        // between it and the content group.
        binding.getRoot().addView(placeHolderView.getView());
        Drawable[] layerDrawables = new Drawable[]{ContextCompat.getDrawable(activity, R.drawable.module_wordbook_indicator_home_tab)};
        TabLayerDrawable tabLayerDrawable = new TabLayerDrawable(layerDrawables);
        binding.tabLayout.setSelectedTabIndicator(tabLayerDrawable);
        // Selected tabs get 16-size bold gradient text; unselected tabs get 14-size regular text
        // in a solid color with the gradient turned off.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom tab view is created on first use; its layout must contain a
                // GradientTextView with id text1 for the lookup below to work.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_wordbook_view_book_list_tab_text);
                }
                GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(16);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setIsTextGradient(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.module_wordbook_view_book_list_tab_text);
                }
                GradientTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setIsTextGradient(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves the prebuilt page fragments in order and titles each page with its category id.
     */
    private static class BookAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final List<BookListCategory> categories;


        public BookAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<BookListCategory> categories) {
            // Only the visible page is moved to RESUMED, and BookListItemFragment starts its load
            // in onResume, so each list is fetched the first time its page is shown.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.categories = categories;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return categories.get(position).getCategoryId();
        }
    }
}
