package com.fz.module.minivideo.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.ToolbarFragment;
import com.fz.module.minivideo.R;
import com.fz.module.minivideo.common.ViewModelFactory;
import com.fz.module.minivideo.databinding.ModuleMinivideoFragmentMiniVideoBinding;
import com.fz.module.minivideo.list.MiniVideoListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the all-videos screen as category tabs over a ViewPager. On view creation, it takes
 * MiniVideoAllViewModel from the activity's ViewModelStore, observes categoryList and starts
 * fetchCategory. When the list arrives, showCategories builds one MiniVideoListFragment per
 * category and hands them to a FragmentPagerAdapter. It then links the tab layout to the pager and
 * swaps the progress bar for the content. showCategories relies on the binding that inflateContent
 * creates.
 */
public class MiniVideoFragment extends ToolbarFragment {

    private ModuleMinivideoFragmentMiniVideoBinding binding;

    private void showCategories(List<MiniVideoCategory> categoryList) {

        // fragments and titles are parallel lists: index i in each belongs to the same category,
        // and the adapter reads both by position.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (MiniVideoCategory category : categoryList) {
            titles.add(category.getTitle());
            fragments.add(MiniVideoListFragment.newInstance(false, category.getId(), null, false));
        }

        // With no categories, a single page with category id "0" is shown and the tab strip is
        // hidden, because one page needs no tabs.
        if (fragments.size() == 0) {
            fragments.add(MiniVideoListFragment.newInstance(false, "0", null, false));
            titles.add("全部");
            binding.tabLayout.setVisibility(View.GONE);
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The offscreen limit equals the page count, so each page is kept once created; with 5
        // categories, all 5 list fragments stay alive while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        binding.pbLoading.setVisibility(View.GONE);
        binding.layoutContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taking the view model from the activity's store lets it outlive this fragment's view, so
        // a recreated view reuses the already loaded categories.
        MiniVideoAllViewModel viewModel = new ViewModelProvider(requireActivity().getViewModelStore(), ViewModelFactory.getInstance())
            .get(MiniVideoAllViewModel.class);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // A new view gets the last list again and rebuilds the pager.
        viewModel.categoryList.observe(getViewLifecycleOwner(), this::showCategories);
        viewModel.fetchCategory();

    }

    @Override
    protected void inflateContent(LayoutInflater inflater, ViewGroup contentView, int state) {
        binding = ModuleMinivideoFragmentMiniVideoBinding.inflate(inflater, contentView, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_minivideo_fragment_mini_video;
    }

    @Override
    protected void initContentViews() {
        titleView.setText(R.string.module_minivideo_list_title);
    }

    /**
     * Serves fixed, prebuilt page fragments with their titles; both lists must have the same size.
     */
    private static class FragmentAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;
        private final List<String> titles;

        FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance; FragmentPagerAdapter calls getItem only when no
            // fragment is already attached for that position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }
}
