/*
 * Shows a VIP module's content as ViewPager pages, one VipModuleMoreItemFragment per category,
 * with a row of RadioButton tags above when the presenter has categories. Tags and pages share
 * indexes: checking a tag moves the pager, and selecting a page checks its tag. Each side skips
 * its call when the two are already in step, so the listeners do not loop. Every page gets its own
 * VipMouleMoreItemPresenter built from the parent presenter's data, so the presenter must be
 * attached before onViewCreated. Without categories there is one page and the tag row is hidden.
 */
package com.fz.module.viparea.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fz.lib.base.fragment.SimpleFragment;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.contract.IVipModuleMoreContract$IPresenter;
import com.fz.module.viparea.contract.IVipModuleMoreContract$IView;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.presenter.VipMouleMoreItemPresenter;

import java.util.List;

public class VipModuleMoreFragment extends SimpleFragment<IVipModuleMoreContract$IPresenter> implements IVipModuleMoreContract$IView {

    /**
     * These public views are bound in onCreateView and are null until then.
     */
    public HorizontalScrollView categoryScroll;

    public RadioGroup tagGroup ;

    public RecyclerView tagRecycler;

    public ViewPager viewPager;

    public static VipModuleMoreFragment of() {
        return new VipModuleMoreFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.module_viparea_fragment_vipmodule_more, container, false);
        categoryScroll = view.findViewById(R.id.mHorizontalScrollView);
        tagGroup = view.findViewById(R.id.mRadioGroup);
        tagRecycler = view.findViewById(R.id.mRecyclerViewTag);
        viewPager = view.findViewById(R.id.mViewPager);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is set before the tags are built, and the page listener looks up a tag in
        // tagGroup by page position.
        initViewPager();
        // Tags are built only when there is a category list; otherwise the tag row is hidden and
        // the pager has one page.
        if (FZUtils.isListNotEmpty(presenter.getCategoryList())) {
            categoryScroll.setVisibility(View.VISIBLE);
            tagRecycler.setVisibility(View.GONE);
            buildCategoryTags(presenter.getCategoryList());
            // The offscreen limit equals the category count, so with 5 categories up to 5 pages on
            // each side stay alive and switching tags never destroys a page.
            viewPager.setOffscreenPageLimit(presenter.getCategoryList().size());
            // The index from getPageIndex must lie within 0..size-1. Checking this tag fires its
            // listener, which moves the pager to that page.
            RadioButton childAt = (RadioButton) tagGroup.getChildAt(presenter.getPageIndex());
            childAt.setChecked(true);
        } else {
            categoryScroll.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        // Pages are added through the activity's fragment manager.
        viewPager.setAdapter(new MyPagerAdapter(getActivity().getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // This assumes a tag exists at each page index. The isChecked test stops a round
                // trip, because the tag listener only moves the pager when the index differs.
                RadioButton childAt = (RadioButton) tagGroup.getChildAt(position);
                if (!childAt.isChecked()){
                    childAt.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void buildCategoryTags(List<VipHomeCategory> categoryList) {
        if (FZUtils.isListEmpty(categoryList)) {
            return;
        }
        tagGroup.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < categoryList.size(); i++) {
            final VipHomeCategory category = categoryList.get(i);
            RadioButton radioButton = new RadioButton(getContext());
            // The list index is stored as the tag and read back in the listener to choose the
            // pager page.
            radioButton.setTag(i);
            // A category with an empty name falls back to its title.
            radioButton.setText(TextUtils.isEmpty(category.name) ? category.title : category.name);
            // Removing the radio circle leaves only the selector background to show the checked
            // state.
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.module_viparea_selector_category_tag_1);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            radioButton.setTextColor(getContext().getResources().getColor(R.color.c3));
            radioButton.setPadding(FZUtils.dip2px(getContext(),15),0,FZUtils.dip2px(getContext(),15),0);
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The listener also runs when a tag is unchecked, putting its text back to the
                    // default colour.
                    buttonView.setTextColor(isChecked ? getContext().getResources().getColor(R.color.module_viparea_c5) : getContext().getResources().getColor(R.color.c3));
                    if (isChecked) {
                        int index = (int) buttonView.getTag();
                        if (viewPager.getCurrentItem() != index) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                }
            });

            // Layout params exist only after addView. The first tag gets no left margin and each
            // later one gets 10dp, all 30dp high.
            tagGroup.addView(radioButton);
            RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
            lp.leftMargin = FZUtils.dip2px(getContext(),i==0?0:10);
            lp.height = FZUtils.dip2px(getContext(),30);
            lp.gravity = Gravity.CENTER;
            radioButton.setLayoutParams(lp);
        }
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Chooses the item presenter's arguments from the parent presenter's state. With
         * categories, the category at this position supplies bag_id for "pay_album", class_id plus
         * nature_id for "vip_album", or class_id alone otherwise. Without categories, hasMore
         * passes the source plus either the sort type or the module name. Failing that, only the
         * category id, module key and title are passed. FragmentPagerAdapter calls this only when
         * a page's fragment does not yet exist.
         */
        @Override
        public Fragment getItem(int position) {
            VipModuleMoreItemFragment fragment = VipModuleMoreItemFragment.newInstance();
            if (FZUtils.isListNotEmpty(presenter.getCategoryList())) {
                if ("pay_album".equals(presenter.getCategoryId())) {
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), presenter.getCategoryList().get(position).bag_id, null, presenter.getCategoryList().get(position).type,presenter.getModuleKey(),presenter.getTitle());
                } else if ("vip_album".equals(presenter.getCategoryId())) {
                    VipHomeCategory category = presenter.getCategoryList().get(position);
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), category.class_id,category.nature_id, presenter.getCategoryList().get(position).type,presenter.getModuleKey(),presenter.getTitle());
                } else {
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), presenter.getCategoryList().get(position).class_id, null, presenter.getCategoryList().get(position).type,presenter.getModuleKey(),presenter.getTitle());
                }
            } else if (presenter.hasMore()) {
                if ("vip_album".equals(presenter.getCategoryId())) {
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), presenter.getSource() , presenter.getSortType(), null,presenter.getModuleKey(),presenter.getTitle());
                } else if ("svip_content".equals(presenter.getCategoryId())){
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), presenter.getSource() , null, presenter.getModuleName(),presenter.getModuleKey(),presenter.getTitle());
                } else {
                    new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(), presenter.getSource(), null , presenter.getModuleName(),presenter.getModuleKey(),presenter.getTitle());
                }
            } else {
                new VipMouleMoreItemPresenter(fragment, presenter.getCategoryId(),null, null,null,presenter.getModuleKey(),presenter.getTitle());
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // With no categories there is exactly one page, matching the single-page branches in
            // getItem.
            return FZUtils.isListNotEmpty(presenter.getCategoryList()) ? presenter.getCategoryList().size(): 1;
        }
    }
}
