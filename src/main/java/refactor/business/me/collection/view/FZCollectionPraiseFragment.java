/*
 * Hosts the like-and-collection screen as three pager tabs: likes, dub folders and collected
 * albums, with a sliding tab bar bound to the pager. titles, fragments and presenters are parallel
 * lists indexed by currentPosition. Only the album tab gets a presenter here, and that presenter
 * reports edit events to the host activity. Each page change moves edit mode between the old tab,
 * the host activity and the new tab, and sends a browse event for the tab now shown. The host
 * activity must be an FZTabCollectionActivity.
 */
package refactor.business.me.collection.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.module.minivideo.service.MiniVideoService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.me.collection.activity.FZTabCollectionActivity;
import refactor.business.me.collection.presenter.FZCollectionPresenter;
import refactor.business.me.collection.presenter.FZCollectionVideoPresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZTopTabBar;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 赞和收藏fragment
 */
public class FZCollectionPraiseFragment extends FZBaseFragment
    implements ViewPager.OnPageChangeListener, FZTopTabBar.OnTopTabBarChangeListener {

    /**
     * Set from route paths rather than arguments. mTrackService is already needed when initTabs
     * runs.
     */
    @Autowired(name = "/serviceMiniVideo/minivideo")
    MiniVideoService mMiniVideoService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.topBar)
    SlidingTabLayout topBar;

    Unbinder unbinder;
    /**
     * Index of the visible tab into titles, fragments and presenters. It starts at the first tab.
     */
    private int currentPosition = 0;
    private ArrayList<String> titles;
    private ArrayList<Fragment> fragments;
    /**
     * Holds null for tabs with no presenter created here, and every reader checks for null before
     * use.
     */
    private List<FZCollectionPresenter> presenters = new ArrayList<>();

    private void initTabs() {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add(getString(R.string.suport));
        fragments.add(new FZPraiseFragment());
        presenters.add(null);
        titles.add(getString(R.string.dub_folder));
        fragments.add(new FZDubFolderFragment());
        presenters.add(null);

        titles.add(getResources().getString(R.string.collection_album));
        FZCollectionVideoFragment fragment = new FZCollectionVideoFragment();
        fragments.add(fragment);
        // The album presenter wraps its fragment and reports edit changes to the host activity, so
        // getActivity() must already return an FZTabCollectionActivity.
        FZCollectionPresenter presenter = new FZCollectionVideoPresenter(fragment, false, 2);
        presenter.setEditListener((FZTabCollectionActivity) getActivity());
        presenters.add(presenter);

        viewPager.setAdapter(new FZCollPageFragmentAdapter(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(this);
        // A limit of 2 keeps all three pages alive from any position, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        // toArray grows the one-slot array to the list size, which gives all three titles.
        topBar.setViewPager(viewPager, titles.toArray(new String[1]));

        trackTabBrowse();
    }

    private void trackTabBrowse() {
        Map<String, Object> property = new HashMap<>();
        property.put("event_type", "浏览");
        property.put("page", "点赞/收藏");
        // The tab's localized title is sent as page_tab.
        property.put("page_tab", titles.get(currentPosition));
        mTrackService.trackEvent("app_page_browse", property);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackTabBrowse, reached from onCreateView, reads mTrackService, so injection has to run
        // first.
        Router.getInstance().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_collectionpraise, container, false);
        // Views must be bound before initTabs, which uses viewPager and topBar.
        unbinder = ButterKnife.bind(this, view);
        initTabs();
        return view;
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onTabSelected(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The presenter of the tab being left is handled before currentPosition moves. Example:
        // going from albums to likes calls enterEditMode on the album presenter, then the
        // activity's enterEditMode. Since likes has no presenter, the activity also gets
        // onEditModeChanged(false).
        FZCollectionPresenter presenter = presenters.get(currentPosition);
        if (presenter != null) {
            presenter.enterEditMode();
        }

        currentPosition = position;
        presenter = presenters.get(currentPosition);
        ((FZTabCollectionActivity) getActivity()).enterEditMode();
        if (presenter == null) {
            ((FZTabCollectionActivity) getActivity()).onEditModeChanged(false);
        }

        // Tracking errors are swallowed so a failed event cannot disturb the page switch.
        try {
            trackTabBrowse();
            FZSensorsTrack.trackEventVarargs("LikeAndFav", "Tab_Swicth", titles.get(currentPosition));
        } catch (Exception e) {
        }
    }

    public boolean isAlbumTab() {
        // With three tabs, only index 2, the album tab, gives true.
        return currentPosition > 1;
    }

    public void refreshCurrentTab() {
        FZCollectionPresenter presenter = presenters.get(currentPosition);
        if (presenter != null) {
            // Does nothing on the likes and dub folder tabs, which have no presenter here.
            presenter.toggleEditMode();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the list built in initTabs by index, and its size sets the page count.
     */
    private class FZCollPageFragmentAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public FZCollPageFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm, 1);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int arg0) {
            return fragments.get(arg0);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
