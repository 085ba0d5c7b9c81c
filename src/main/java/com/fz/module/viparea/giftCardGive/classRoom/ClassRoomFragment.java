/*
 * Hosts one tab per class room, each a ClassRoomListFragment paired with its own
 * ClassRoomListPresenter. showClassRooms builds both lists in the same order, so index i in pages
 * and in presenters is the same room. The page listener records the selected index, and
 * syncSelection and toggleAll use it to reach the visible tab's presenter. A placeholder added to
 * the root layout shows empty and error states, and its retry calls the host presenter's
 * subscribe.
 */
package com.fz.module.viparea.giftCardGive.classRoom;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.base.mvp.LazyFetchFragment;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.module.viparea.R;
import com.fz.module.viparea.giftCardGive.GiveUserListener;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomFragment extends LazyFetchFragment<ClassRoomContract$Presenter> implements ClassRoomContract$View {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout contentLayout;
    private PlaceHolderView placeHolder;
    private List<Fragment> pages;
    private List<ClassRoomListPresenter> presenters;
    /**
     * Starts at 0, matching the ViewPager's initial page before any onPageSelected call.
     */
    private int currentPage;

    public ClassRoomFragment() {
        pages = new ArrayList<>();
        presenters = new ArrayList<>();
    }

    @Override
    public void showClassRooms(List<ClassRoom> classRooms, GiveUserListener listener) {
        contentLayout.setVisibility(View.VISIBLE);
        // Content is made visible and the placeholder is switched to content before the tabs are
        // built, so a successful retry after an error shows the tabs.
        placeHolder.showContent();
        String[] titles = new String[classRooms.size()];
        for (int i = 0; i < classRooms.size(); i++) {
            titles[i] = classRooms.get(i).getName();
            ClassRoomListFragment fragment = new ClassRoomListFragment();
            // Every page presenter gets the same listener, so selection changes from any tab reach
            // the one host callback.
            presenters.add(new ClassRoomListPresenter(fragment, listener, classRooms.get(i).getId()));
            pages.add(fragment);
        }
        ClassRoomAdapter adapter = new ClassRoomAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps every tab alive, so presenters and their checked rows persist while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(classRooms.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void showEmpty() {
        placeHolder.showEmpty();
    }

    @Override
    public void showError() {
        placeHolder.showError();
    }

    @Override
    public void syncSelection() {
        presenters.get(currentPage).syncSelection();
    }

    @Override
    public void toggleAll() {
        presenters.get(currentPage).toggleAll();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_viparea_fragment_class_room;
    }

    @Override
    protected void initContentViews() {
        hideToolbar();
        tabLayout = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.vp_class_room);
        contentLayout = rootView.findViewById(R.id.layout_content);
        // This local name shadows the rootView field, which is why the field is reached through
        // this. The placeholder is added to this ConstraintLayout.
        ConstraintLayout rootView = this.rootView.findViewById(R.id.layout_root);
        placeHolder = new PlaceHolderView(activity);
        placeHolder.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.subscribe();
            }
        });
        rootView.addView(placeHolder.getView());
    }

    private class ClassRoomAdapter extends FragmentPagerAdapter {

        public ClassRoomAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }
    }
}
