/*
 * Shows two tabbed web pages, this week's report and the study file, with back and share buttons.
 * onCreate reads the starting tab, onCreateView finds the views and attaches an empty view, and
 * the presenter then calls showLoading, showError or showReport. showReport makes one
 * FZWebViewFragment per page, wires them to a pager and a tab strip, and tracks the selected tab
 * in currentIndex. That index decides what showShareDialog shares and which tracking name shareTo
 * uses.
 */
package refactor.business.main.studyReport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.loginshare.share.ShareEntity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.view.ShareDialog;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.webview.presenter.FZWebViewPresenter;
import refactor.business.webview.ui.FZWebViewFragment;
import refactor.common.TrackShareCallback;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;

public class StudyReportFragment extends FZBaseFragment<StudyReportPresenter> implements StudyReportContract$View, View.OnClickListener {

    private String[] tabTitles;
    /**
     * The selected tab: 0 is the weekly report and 1 is the study file. It is set from the
     * arguments first and then by page changes.
     */
    private int currentIndex;
    private StudyReport.ThisWeekReport thisWeekReport;
    private StudyReport.StudyFile studyFile;
    /**
     * Whether the weekly report allows sharing; on the study file tab the share button is shown
     * regardless of this flag.
     */
    private boolean shareVisible;
    /**
     * Filled in by showReport. The adapter reads it by position, so its order must match
     * tabTitles.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView shareButton;
    private Group reportGroup;
    private FZIEmptyView emptyView;

    /**
     * The index is stored under "index" in the arguments, and onCreate reads it back from there.
     */
    public static StudyReportFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        StudyReportFragment fragment = new StudyReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the back and share ids are handled; back finishes the host activity.
        switch (view.getId()) {
            case R.id.img_back: {
                mActivity.finish();
                break;
            }
            case R.id.img_share: {
                showShareDialog();
                break;
            }
            default:
        }
    }

    /**
     * Maps the chosen dialog item to the platform number that ShareProxy expects. An item outside
     * the five cases leaves type at 0, and nothing is shared. The tracking callback gets the
     * item's enum name under "sharing_channels" and a name chosen by the current tab.
     */
    private void shareTo(ShareEntity entity, ShareDialog.ShareItem item) {
        // 分享平台编号，为0时不分享
        int type = 0;
        switch (item) {
            case WECHAT: {
                type = 3;
                break;
            }
            case QQ: {
                type = 1;
                break;
            }
            case FRIENDS: {
                type = 4;
                break;
            }
            case QZONE: {
                type = 2;
                break;
            }
            case WEIBO: {
                type = 5;
                break;
            }
        }
        if (type > 0) {
            // Any tab other than 0 is tracked as the study file share.
            String className = currentIndex == 0 ? "study_report_share" : "learning_files_share";
            Map<String, Object> map = new HashMap<>();
            map.put("sharing_channels", item.name());
            ShareProxy.getInstance().share(mActivity, type, entity, new TrackShareCallback
                    (mActivity, map, className));
        }
    }

    /**
     * Fills a ShareEntity from the report of the current tab. When currentIndex is neither 0 nor
     * 1, or that page's url is null, no dialog opens. It needs showReport to have set
     * thisWeekReport and studyFile first.
     */
    private void showShareDialog() {
        ShareEntity entity = new ShareEntity();
        if (currentIndex == 1) {
            entity.title = studyFile.getTitle();
            entity.summary = studyFile.getDescription();
            entity.imageUrl = studyFile.getPicUrl();
            entity.url = studyFile.getUrl();
        } else if (currentIndex == 0) {
            entity.title = thisWeekReport.getTitle();
            entity.summary = thisWeekReport.getDescription();
            entity.imageUrl = thisWeekReport.getPicUrl();
            entity.url = thisWeekReport.getUrl();
        }
        if (entity.url != null) {
            // The callback captures entity, so a share uses the content taken when the dialog
            // opened even if the tab changes afterward.
            ShareDialog shareDialog = new ShareDialog(mActivity, item -> shareTo(entity, item));
            shareDialog.addItem(ShareDialog.ShareItem.WECHAT)
                    .addItem(ShareDialog.ShareItem.FRIENDS)
                    .addItem(ShareDialog.ShareItem.QQ)
                    .addItem(ShareDialog.ShareItem.QZONE)
                    .addItem(ShareDialog.ShareItem.WEIBO);
            shareDialog.show();
        }
    }

    @Override
    public void showReport(StudyReport studyReport) {
        emptyView.hide();
        // The reports are stored before the pager is built, because the page listener and the
        // share dialog read them.
        thisWeekReport = studyReport.getThisWeekReport();
        studyFile = studyReport.getStudyFile();
        // The first visibility follows the weekly report alone; after that the page listener shows
        // the button on tab 1 every time and on tab 0 only when shareVisible is true.
        shareVisible = !thisWeekReport.isShareHidden();
        shareButton.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
        FZWebViewFragment thisWeekFragment = FZWebViewFragment.newInstance();
        // Each page gets its own FZWebViewPresenter with its page url; the presenter objects are
        // not kept here.
        new FZWebViewPresenter(thisWeekFragment, thisWeekReport.getUrl());
        FZWebViewFragment studyFileFragment = FZWebViewFragment.newInstance();
        new FZWebViewPresenter(studyFileFragment, studyFile.getUrl());
        fragments.add(thisWeekFragment);
        fragments.add(studyFileFragment);
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        StudyReportAdapter studyReportAdapter = new StudyReportAdapter(getChildFragmentManager());
        viewPager.setAdapter(studyReportAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Example: shareHidden true makes shareVisible false, so tab 0 hides the button
                // and tab 1 shows it.
                shareButton.setVisibility(position == 1 || shareVisible ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is bound after the adapter is set, so it can read the page count, with
        // tabTitles as the labels.
        tabLayout.setViewPager(viewPager, tabTitles);
        reportGroup.setVisibility(View.VISIBLE);
        // Selecting last jumps to the tab passed in at launch. The share button was already set
        // above, which covers the case where the pager is already on that page.
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public void showError() {
        emptyView.showErrorView();
    }

    @Override
    public void showLoading() {
        emptyView.showLoadingView();
    }

    /**
     * Serves pages from fragments and titles from tabTitles at the same position, so tabTitles
     * needs at least as many entries as fragments.
     */
    private class StudyReportAdapter extends FragmentPagerAdapter {

        StudyReportAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing "index" defaults to 0, the weekly report.
            currentIndex = getArguments().getInt("index", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_study_report, container, false);
        ImageView back = view.findViewById(R.id.img_back);
        ConstraintLayout root = view.findViewById(R.id.layout_root);
        shareButton = view.findViewById(R.id.img_share);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.view_pager);
        reportGroup = view.findViewById(R.id.group_report);
        back.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // The empty view is attached to the root layout and shows the loading and error states
        // there.
        emptyView = new FZEmptyView(mActivity);
        emptyView.attachTo(root);
        // tabTitles is loaded here, so showReport depends on onCreateView having run.
        tabTitles = getResources().getStringArray(R.array.study_report_tab);
        return view;
    }
}
