/*
 * Builds the my-creation page. newInstance packs the course id, unread flag and source page into
 * arguments, and initContentViews reads them back, wires the back button and the unread-filter
 * radio button, and reports a browse event. When the presenter calls setupPages, it creates one
 * MyCreationListFragment with its own list presenter and shows it in a ViewPager. The
 * unReadMessage flag is shared state: it picks the initial filter in setupPages, and each radio
 * button click flips it, switching the list between filter 0 and filter 1.
 */
package com.fz.module.lightlesson.myCreation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.fragment.MvpFragment;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.myCreation.list.MyCreationListFragment;
import com.fz.module.lightlesson.myCreation.list.MyCreationListPresenter;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCreationFragment extends MvpFragment<MyCreationPresenter> implements View.OnClickListener, MyCreationContact$View {
    private ViewPager viewPager;
    private LessonWorkWallAdapter pagerAdapter;
    private List<MyCreationListFragment> listFragments = new ArrayList<>();
    private List<MyCreationListPresenter> listPresenters = new ArrayList<>();
    private ImageView backImage;
    private String courseId;
    private boolean unReadMessage = false;
    private String fromPage;
    private MyCreationListFragment listFragment;
    private RadioButton radioButton;
    /**
     * Injected in onCreate; reportBrowse calls it without a null check, so it has to be set before
     * that runs.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * These argument keys must match the ones read in initContentViews; a null courseId or
     * fromPage is stored as null.
     */
    public static MyCreationFragment newInstance(String courseId, boolean unReadMessage, String fromPage) {
        Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putBoolean("un_read_message", unReadMessage);
        args.putString("intent_form", fromPage);
        MyCreationFragment fragment = new MyCreationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.module_lightlesson_my_creation_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
    }

    @Override
    protected void initContentViews() {
        // Without arguments the fields keep their defaults: null ids and unReadMessage false.
        if (getArguments() != null) {
            courseId = getArguments().getString("course_id");
            unReadMessage = getArguments().getBoolean("un_read_message");
            fromPage = getArguments().getString("intent_form");
        }
        // The base toolbar is hidden because the layout supplies its own back image.
        toolbarView.setVisibility(View.GONE);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        backImage = (ImageView) rootView.findViewById(R.id.back_image);
        radioButton = (RadioButton) rootView.findViewById(R.id.radio_button);
        backImage.setOnClickListener(this);
        radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the filter: when unread was off, the list reloads with filter 1 and the
                // button is checked, otherwise with filter 0 and unchecked. listFragment is only
                // assigned in setupPages, so this relies on setupPages having run first.
                if (!unReadMessage) {
                    listFragment.setFilter(1);
                    radioButton.setChecked(true);
                    unReadMessage = true;
                } else {
                    listFragment.setFilter(0);
                    radioButton.setChecked(false);
                    unReadMessage = false;
                }
            }
        });
        reportBrowse();
    }

    /**
     * Sends the browse event with the source page and course id from the arguments; either is null
     * when no arguments were given.
     */
    private void reportBrowse() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page_from", fromPage);
        dataMap.put("light_course_id", courseId);
        mTrackService.trackEvent("light_course_my_works_browse", dataMap);
    }

    @Override
    public void setupPages() {
        listFragments.clear();
        listFragment = new MyCreationListFragment();
        // Pairs the new list fragment with a presenter scoped to this course id; the fragment is
        // passed in as that presenter's view.
        listPresenters.add(new MyCreationListPresenter(listFragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(), courseId));
        listFragments.add(listFragment);
        // When the page opened with unread messages, the button starts checked and works load with
        // filter 1 right away; otherwise nothing is loaded here.
        if (unReadMessage) {
            radioButton.setChecked(true);
            listPresenters.get(0).loadWorks(1);
        } else {
            radioButton.setChecked(false);
        }
        // The adapter reads listFragments, so it is created after the list is filled; with one
        // entry the pager has a single page.
        pagerAdapter = new LessonWorkWallAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // Makes the pager pick up the current listFragments size, then shows the first and only
        // page.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from listFragments, so page i is listFragments.get(i) and the count
     * follows that list's size; titles are empty.
     */
    private class LessonWorkWallAdapter extends FragmentPagerAdapter {

        public LessonWorkWallAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return listFragments.get(i);
        }

        @Override
        public int getCount() {
            return listFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is given this listener; if the fragment is detached, getActivity is
        // null and the click is ignored.
        if (v == backImage) {
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
