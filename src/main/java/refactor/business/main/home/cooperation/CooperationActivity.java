/*
 * Shows a two-page screen of cooperation lists, with the show list as page 0 and the video list as
 * page 1, under a bar of two sort tabs and a filter panel. Both list presenters get the same sort
 * value and the same filterParams map through applyFilterParams, and subscribePresenters asks both
 * of them to load again. The filter groups are fetched from the server the first time the panel
 * opens and are shown in filtrateList; picking an item writes into filterParams and reloads both
 * lists. filtrateShown and sortOrder drive the selected state of the three tabs through
 * updateTabStates, and subscriptions holds the pending requests until onDestroy.
 */
package refactor.business.main.home.cooperation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.home.cooperation.show.CooperationShowListFragment;
import refactor.business.main.home.cooperation.show.CooperationShowListPresenter;
import refactor.business.main.home.cooperation.video.CooperationVideoListFragment;
import refactor.business.main.home.cooperation.video.CooperationVideoPresenter;
import refactor.business.main.home.model.FZHomeModel;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class CooperationActivity extends FZBaseActivity implements View.OnClickListener{

    /**
     * Router.getInstance().inject(this) fills this in onCreate, and it has to be set before the
     * track calls that run there.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    /**
     * True while the filter panel should be open. It also sets the selected state of filtrateTab,
     * and loadFilterTags reads it to decide whether to show the list when the tags arrive.
     */
    private boolean filtrateShown;
    /**
     * Holds either "new" or "hot", as set in onClick and onCreate; updateTabStates compares it
     * with those two literal strings.
     */
    private String sortOrder;

    private CooperationSortFiltratePresenter showPresenter;
    private CooperationSortFiltratePresenter videoPresenter;
    private FZHomeModel homeModel;

    private TextView newestTab;
    private TextView hottestTab;
    private TextView filtrateTab;
    private RecyclerView filtrateList;
    /**
     * Overlay shown together with the filter list; touching it closes the panel.
     */
    private View touchView;

    /**
     * Page titles, matched by index to fragments: entry 0 titles the show list and entry 1 the
     * video list.
     */
    private String[] tabTitles;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private List<CooperationFiltrate> filtrates = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Both presenters receive this same map instance, so a put here reaches them without another
     * call to applyFilterParams.
     */
    private Map<String, String> filterParams = new HashMap<>();

    /**
     * Pages come straight from fragments, so getCount is 2 after onCreate, and getPageTitle needs
     * tabTitles to hold at least that many entries.
     */
    private class CooperationAdapter extends FragmentPagerAdapter {
        CooperationAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private void subscribePresenters() {
        showPresenter.subscribe();
        videoPresenter.subscribe();
    }

    /**
     * Stores the current sortOrder and the shared filterParams in both presenters. It does not
     * start a load.
     */
    private void applyFilterParams() {
        showPresenter.setParams(sortOrder, filterParams);
        videoPresenter.setParams(sortOrder, filterParams);
    }

    /**
     * Example: with sortOrder "hot" and the panel closed, only hottestTab is selected.
     */
    private void updateTabStates() {
        newestTab.setSelected("new".equals(sortOrder));
        hottestTab.setSelected("hot".equals(sortOrder));
        filtrateTab.setSelected(filtrateShown);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CooperationActivity.class);
    }

    /**
     * Fills filtrates from the server. onClick only calls this while filtrates is empty, and each
     * response clears it first, so a second pending request does not append the groups twice.
     */
    private void loadFilterTags() {
        subscriptions.add(FZNetBaseSubscription.subscribe(homeModel.getCourseFilterTags(),
                new FZNetBaseSubscriber<FZResponse<List<FZCourseFilterTag>>>() {

                    @Override
                    public void showErrorToast(String message) {
                        super.showErrorToast(message);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZCourseFilterTag>> tagListFZResponse) {
                        super.onSuccess(tagListFZResponse);
                        // If the list is empty or missing, filtrates stays empty, so the next tap
                        // on the filter tab requests the tags again.
                        if (!FZUtils.isListEmpty(tagListFZResponse.data)) {
                            filtrates.clear();
                            for (FZCourseFilterTag tag : tagListFZResponse.data) {
                                List<CooperationFiltrate.Item> items = new ArrayList<>();
                                for (FZCourseFilterTag.FZTagValue value : tag.list) {
                                    // An item starts checked when its value equals the group's
                                    // checked value from the server.
                                    items.add(new CooperationFiltrate.Item(value.value, value.name, tag.checked.equals(value.value)));
                                }
                                // The group's key becomes the map key that is written into
                                // filterParams when one of its items is picked.
                                filtrates.add(new CooperationFiltrate(items, tag.name, tag.key));
                            }

                            CommonRecyclerAdapter<CooperationFiltrate> adapter = new CommonRecyclerAdapter<CooperationFiltrate>(filtrates) {

                                // Replaces any earlier value for this key, so each group adds one
                                // entry. The label is not used, and both lists reload with the
                                // current sort.
                                private void onFiltrateSelected(String key, String value, String label) {
                                    filterParams.put(key, value);
                                    updateTabStates();
                                    subscribePresenters();
                                }

                                @Override
                                public BaseViewHolder<CooperationFiltrate> createViewHolder(int viewType) {
                                    return new CooperationFiltrateVH<>((key, value, label) -> onFiltrateSelected(key, value, label));
                                }
                            };
                            filtrateList.setLayoutManager(new LinearLayoutManager(activity));
                            filtrateList.setAdapter(adapter);

                            // The user may have closed the panel while the request was running. In
                            // that case the list stays hidden until the next tap.
                            if (filtrateShown) {
                                filtrateList.setVisibility(View.VISIBLE);
                                touchView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    /**
     * Also clears filtrateShown and refreshes the tabs, so the filter tab loses its selected state
     * along with hiding the views.
     */
    private boolean hideFiltratePanel(View view, MotionEvent event) {
        filtrateList.setVisibility(View.GONE);
        touchView.setVisibility(View.GONE);
        filtrateShown = false;
        updateTabStates();
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A new sort has to be pushed into both presenters before they reload, because they
            // keep their own reference to the old String.
            case R.id.tv_newest:
                sortOrder = "new";
                applyFilterParams();
                subscribePresenters();
                break;
            case R.id.tv_hottest:
                sortOrder = "hot";
                applyFilterParams();
                subscribePresenters();
                break;
            case R.id.tv_filtrate:
                // A tap on an open panel closes it. A tap on a closed panel opens it, and if no
                // groups have been fetched yet, the views only become visible from the response.
                if (filtrateShown) {
                    filtrateShown = false;
                    filtrateList.setVisibility(View.GONE);
                } else {
                    filtrateShown = true;
                    if (filtrates.isEmpty()) {
                        loadFilterTags();
                    } else {
                        filtrateList.setVisibility(View.VISIBLE);
                        touchView.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }

        // Runs after every click so the tab highlighting follows the new sortOrder and
        // filtrateShown.
        updateTabStates();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_cooperation);

        Router.getInstance().inject(this);
        titleView.setText(R.string.cooperation_dub);

        SlidingTabLayout mTabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.view_pager);
        newestTab = (TextView) findViewById(R.id.tv_newest);
        hottestTab = (TextView) findViewById(R.id.tv_hottest);
        filtrateTab = (TextView) findViewById(R.id.tv_filtrate);
        filtrateList = (RecyclerView) findViewById(R.id.rv_filtrate);
        touchView = findViewById(R.id.view_touch);

        newestTab.setOnClickListener(this);
        hottestTab.setOnClickListener(this);
        filtrateTab.setOnClickListener(this);
        // Touching outside the filter list closes the panel without consuming the event
        touchView.setOnTouchListener((v, event) -> hideFiltratePanel(v, event));

        tabTitles = getResources().getStringArray(R.array.cooperation_tab);
        homeModel = new FZHomeModel();

        CooperationVideoListFragment videoFragment = null;
        CooperationShowListFragment showFragment = null;

        // Reuse fragments restored by the fragment manager
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        // After the activity is recreated, the fragment manager already holds the old pages.
        // Binding the new presenters to those instances keeps one fragment per page.
        for (Fragment f : fs) {
            if (f instanceof CooperationVideoListFragment) {
                videoFragment = (CooperationVideoListFragment) f;
            } else if (f instanceof CooperationShowListFragment) {
                showFragment = (CooperationShowListFragment) f;
            }
        }

        if (videoFragment == null) {
            videoFragment = new CooperationVideoListFragment();
        }
        if (showFragment == null) {
            showFragment = new CooperationShowListFragment();
        }

        // Presenters are rebuilt in every onCreate and attach to whichever fragment instances were
        // found or created above.
        videoPresenter = new CooperationVideoPresenter(videoFragment, homeModel);
        showPresenter = new CooperationShowListPresenter(showFragment, homeModel);

        // This order fixes the page indexes (0 is shows, 1 is videos), which must match tabTitles
        // and the track events in onPageSelected.
        fragments.add(showFragment);
        fragments.add(videoFragment);

        mViewPager.setAdapter(new CooperationAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mTrackService.track("cooperative_zone_works_browse");
                } else if (position == 1) {
                    mTrackService.track("cooperative_zone_video_browse");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setViewPager(mViewPager, tabTitles);

        // The first page shown does not trigger onPageSelected, so the opening view of page 0 is
        // tracked here.
        mTrackService.track("cooperative_zone_works_browse");

        // The initial sort is "hot". The presenters receive it here along with the still-empty
        // filter map, and no load is started from this method.
        sortOrder = "hot";
        updateTabStates();
        applyFilterParams();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a tag request that is still running, so its callback does not touch the views of
        // a destroyed activity.
        subscriptions.unsubscribe();
    }
}
