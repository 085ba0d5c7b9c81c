/*
 * Lists courses of one course type, split into category tabs. onCreate reads the type, title and
 * optional category id from the intent, then requests the categories. A non-empty result gets a
 * recommend tab with id "0" put in front, and each category gets its own FZFmCourseFragment and
 * FZFmCoursePresenter; an empty result or an error shows a single list for category "0" instead.
 * The activity also listens to audio playback: onResume shows a play button once a last play
 * history exists, and status callbacks swap that button's icon. onDestroy releases the
 * subscriptions and the play listener.
 */
package refactor.business.learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudioPlaysevice;
import refactor.business.audioPlay.FZIAudio;
import refactor.business.learn.model.FZLearnModel;
import refactor.business.learn.model.bean.FZCategory;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.learn.presenter.FZFmCoursePresenter;
import refactor.business.learn.view.FZFmCourseFragment;
import refactor.common.base.FZBaseActivity;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZViewUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

/**
 * 课程列表页
 */
public class FZFmCourseActivity extends FZBaseActivity implements FZAudioPlaysevice.AudioPlayListener {
    /**
     * These three are assigned directly by FZFmCourseActivity_Binder during AptIntent.bind in
     * onCreate; a null or unmatched categoryId leaves the first tab selected.
     */
    int courseType;
    String courseTitle;
    String categoryId;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.layout_content)
    FrameLayout mLayoutContent;

    /**
     * Created in onCreate before the category request, and shared by every presenter built for the
     * tabs or the fallback list.
     */
    private FZLearnModel learnModel;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Parallel lists: fragments.get(i) shows categories.get(i), and TabAdapter reads both by the
     * same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<FZCategory> categories = new ArrayList<>();
    /**
     * Null means no play entry is shown and onStatusChanged ignores every status.
     */
    private FZAudioHistory audioHistory;
    /**
     * Set by status 3 so the icon is swapped only once, until a status of 0, 4, 5 or 9 clears it.
     */
    private boolean isPlayPaused;

    private void setupViewPager() {
        int currentPage = 0;
        for (FZCategory category : categories) {
            FZFmCourseFragment fragment = new FZFmCourseFragment(courseTitle);
            new FZFmCoursePresenter(fragment, learnModel, category.id, courseType);
            fragments.add(fragment);
            // For example, with categories [recommend "0", A, B] and categoryId equal to B's id,
            // currentPage becomes 2; a categoryId of "0" picks the recommend tab.
            if (!TextUtils.isEmpty(categoryId) && categoryId.equals(category.id)) {
                currentPage = categories.indexOf(category);
            }
        }

        final TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // categories.get(position) matches the page because fragments and categories were
                // filled in the same order.
                FZSensorsTrack.track("course_type_using", "course_type_choice", categories.get(position).name);
                // Any exception from this tracking call is caught and ignored, so it does not
                // leave the page callback.
                try {
                    FZSensorsTrack.track("courselist_page",
                            "courselist_page",
                            courseTitle,
                            "course_classify",
                            adapter.getPageTitle(position));
                } catch (final Exception e) {
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The limit equals the page count, so no tab's page is torn down while swiping between
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The tabs take their titles from TabAdapter.getPageTitle, which is why the adapter is set
        // first.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(currentPage);
    }

    /**
     * Returns the prebuilt fragments instead of creating them on demand, so a position always maps
     * to the same instance.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fm) {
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
            return categories.get(position).name;
        }
    }

    /**
     * Sets the button up only while it is not yet visible, so repeated onResume calls don't resize
     * it or attach another listener.
     */
    private void showPlayEntry() {
        if (imgPlay.getVisibility() != View.VISIBLE) {
            ViewGroup.LayoutParams lp = imgPlay.getLayoutParams();
            lp.height = FZScreenUtils.dp2px(activity, 25);
            lp.width = FZScreenUtils.dp2px(activity, 25);
            imgPlay.setLayoutParams(lp);
            imgPlay.setVisibility(View.VISIBLE);
            imgPlay.setImageResource(R.drawable.icon_play);
            FZViewUtils.setClickListener(imgPlay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FZFmCourseAudioDetail audioDetail = new FZFmCourseAudioDetail();
                    // Reads the history again at click time, so the player opens with the latest
                    // album, position and playback offset, and isNeedSeek is set to true.
                    audioHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
                    audioDetail.fmCourseId = audioHistory.albumId;
                    audioDetail.position = audioHistory.position;
                    audioDetail.currentDuration = audioHistory.currentDuration;
                    audioDetail.isNeedSeek = true;
                    FZFmCourseAudioPlayActivity.createJump(activity, audioDetail).jump();
                }
            });
        }
    }

    /**
     * 没有分类或请求失败时，只显示一个列表
     */
    private void showFallbackFragment() {
        // Hides the tab UI and adds one list for category "0" to layout_content.
        mTabLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mLayoutContent.setVisibility(View.VISIBLE);

        FZFmCourseFragment fragment = new FZFmCourseFragment(courseTitle);
        new FZFmCoursePresenter(fragment, learnModel, "0", courseType);
        // commitAllowingStateLoss lets this run from the network callback even after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_content, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_fm_course);
        ButterKnife.bind(this);
        // Must run before tvTitle.setText below, since it fills courseTitle and the other extras.
        AptIntent.bind(this);
        hideToolbar();

        tvTitle.setText(courseTitle);
        learnModel = new FZLearnModel();

        // Added to subscriptions so onDestroy can cancel the request before its callbacks reach a
        // destroyed activity.
        subscriptions.add(FZNetBaseSubscription.subscribe(learnModel.getCategories(courseType),
                new FZNetBaseSubscriber<FZResponse<List<FZCategory>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        showFallbackFragment();
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZCategory>> response) {
                        super.onSuccess(response);

                        // The recommend tab goes ahead of the server categories, so the server's
                        // first category lands at index 1.
                        if (FZUtils.isListNotEmpty(response.data)) {
                            FZCategory recommend = new FZCategory();
                            recommend.id = "0";
                            recommend.name = activity.getString(R.string.recommend);
                            categories.add(recommend);
                            categories.addAll(response.data);
                            setupViewPager();
                        } else {
                            showFallbackFragment();
                        }
                    }
                }));

        // Paired with removePlayListener in onDestroy.
        FZAudioPlayManager.getInstance().addPlayListener(this);
    }

    @OnClick({R.id.imgBack, R.id.imgSearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgSearch:
                int searchType;
                // Course type 2 searches with type 4, and every other course type uses 3.
                searchType = courseType == 2 ? 4 : 3;
                Intent searchIntent = AptIntent.create(FZIntentCreator.class).learnSearchActivity(activity, searchType);
                startActivity(searchIntent);
                FZSensorsTrack.trackSimpleEvent("course_search_click");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FZAudioPlayManager.getInstance().removePlayListener(this);
        subscriptions.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume, so the play entry appears as soon as a history exists, even if
        // none existed at creation.
        audioHistory = FZAudioPlayManager.getInstance().getLastPlayHistory();
        if (audioHistory != null) {
            showPlayEntry();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保留Fragment状态
    }

    @Override
    public void onStatusChanged(FZIAudio FZIAudio, int what, String msg) {
        if (audioHistory != null) {
            // Statuses 0, 9, 4 and 5 clear the flag, cancel any pending image load into imgPlay
            // and restore icon_play.
            if (what == 0 || what == 9
                    || what == 4 || what == 5) {
                isPlayPaused = false;
                ImageLoader.getInstance().clear(imgPlay);
                imgPlay.setImageResource(R.drawable.icon_play);
            } else if (what == 3) {
                // The flag keeps repeated status 3 events from setting the same image again.
                if (!isPlayPaused) {
                    isPlayPaused = true;
                    imgPlay.setImageResource(R.drawable.other_play);
                }
            }
        }
    }

    @Override
    public void onProgressUpdate(FZIAudio FZIAudio, int progress, int duration) {
    }
}
