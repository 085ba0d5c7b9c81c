/*
 * Shows the new-word book: a statistics header and three word lists in a ViewPager, all driven by
 * one shared presenter. The presenter reports back through the contract callbacks. showStatistics
 * fills the header and stores haveNewWords and reviewType, which onClick later reads to decide
 * where a tap leads. Loading, empty and load-more callbacks go to whichever list page matches the
 * presenter's current index, and onPageSelected keeps that index in step with the pager. Page
 * browse and click events are sent to analytics, including a stay time measured from onCreate to
 * onDestroy.
 */
package refactor.business.nwords;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.nwords.contract.FZNewWordsContract$Presenter;
import refactor.business.nwords.contract.FZNewWordsContract$View;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class NewWordsFragment extends FZBaseFragment<FZNewWordsContract$Presenter> implements FZNewWordsContract$View, View.OnClickListener {
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_grasp)
    TextView tvGrasp;
    @BindView(R.id.tv_learning)
    TextView tvLearning;
    @BindView(R.id.tv_unlearn)
    TextView tvUnlearn;
    @BindView(R.id.tv_new_words_info)
    TextView tvNewWordsInfo;
    @BindView(R.id.tv_review_info)
    TextView tvReviewInfo;
    @BindView(R.id.tv_review_setting)
    TextView tvReviewSetting;
    @BindView(R.id.iv_review_complete)
    ImageView ivReviewComplete;
    @BindView(R.id.topBar)
    SlidingTabLayout topBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewBgThesaurus)
    View viewBgThesaurus;
    @BindView(R.id.viewBgEvaluation)
    View viewBgEvaluation;
    @BindView(R.id.ivThesaurusArrow)
    ImageView ivThesaurusArrow;
    @BindView(R.id.ivEvaluationArrow)
    ImageView ivEvaluationArrow;
    Unbinder unbinder;
    /**
     * List pages in pager order. Their indexes must match the presenter's current index, since the
     * loading and empty callbacks look pages up by it.
     */
    private ArrayList<WordsListFragment> fragments = new ArrayList<>();
    /**
     * Set from statistics. onClick treats 1 as opening settings and 2 as starting a review; any
     * other value, including the initial 0, makes the tap do nothing.
     */
    private int reviewType;
    /**
     * Stays false until statistics arrive, so the new-word tap is ignored before then.
     */
    private boolean haveNewWords;

    long startTime;//开始时间
    /**
     * Value of the host activity's "from" extra. It is sent with every browse event and passed on
     * to the learning screen.
     */
    String pageFrom;

    /**
     * Sends a browse event. stay_time is added only when positive, so the opening call with -1
     * leaves it out.
     */
    private void trackPageBrowse(String event, int stayTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "智能生词本");
        map.put("event_type", event);
        if (stayTime > 0) {
            map.put("stay_time", stayTime);
        }
        map.put("page_from", pageFrom);
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }

    /**
     * Sends a click event. A null argument goes into the map as a null value.
     */
    private void trackClick(String element_type, String element_content, String element_relational_content) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "智能生词本");
        map.put("event_type", "点击");
        map.put("elements_type", element_type);
        map.put("elements_content", element_content);
        map.put("elements_relational_content", element_relational_content);
        FZSensorsTrack.trackEvent("app_page_click", map);
    }

    /**
     * Sets the selected tab title to 16sp bold and every other tab to 14sp regular. It runs on
     * each page change and at setup for tab 0.
     */
    private void updateTabStyle(int position) {
        int count = topBar.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView tv = topBar.getTitleView(i);
            if (i == position) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void showStatistics(FZNewWordsStatisticalBean fzNewWordsStatisticalBean) {
        // A null bean is ignored, which leaves the header and the stored flags from the previous
        // load in place.
        if (fzNewWordsStatisticalBean != null) {
            tvTotal.setText(String.format(getString(R.string.module_wordbook_vocabulary_count), fzNewWordsStatisticalBean.total));
            tvGrasp.setText(fzNewWordsStatisticalBean.grasps);
            tvLearning.setText(fzNewWordsStatisticalBean.learnings);
            tvUnlearn.setText(fzNewWordsStatisticalBean.no_learnings);
            tvNewWordsInfo.setText(fzNewWordsStatisticalBean.getNewWords());
            // The review-setting prompt and the review info are shown one at a time, chosen by the
            // same flag.
            tvReviewSetting.setVisibility(fzNewWordsStatisticalBean.isReviewSetting() ? View.VISIBLE : View.GONE);
            tvReviewInfo.setVisibility(fzNewWordsStatisticalBean.isReviewSetting() ? View.GONE : View.VISIBLE);
            tvReviewInfo.setText(fzNewWordsStatisticalBean.getReviewWords());
            ivReviewComplete.setVisibility(fzNewWordsStatisticalBean.isReviewComplete() ? View.VISIBLE : View.GONE);
            ivThesaurusArrow.setVisibility(fzNewWordsStatisticalBean.isHaveNewWords() ? View.VISIBLE : View.GONE);
            ivEvaluationArrow.setVisibility(fzNewWordsStatisticalBean.isHevReviewWords() ? View.VISIBLE : View.GONE);

            haveNewWords = fzNewWordsStatisticalBean.isHaveNewWords();
            reviewType = fzNewWordsStatisticalBean.getType();
        }
    }

    @Override
    public void showLoading() {
        // The spinner shows only when the current tab has no data yet, so refreshing a filled list
        // keeps its rows on screen.
        if (mPresenter.getData().isEmpty()) {
            fragments.get(mPresenter.getCurrentIndex()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        fragments.get(mPresenter.getCurrentIndex()).hideLoading();
    }

    @Override
    public void showEmpty() {
        // The empty state needs both no rows and no further page, so a list still waiting on more
        // pages isn't shown as empty.
        if (mPresenter.getData().isEmpty() && !mPresenter.hasMore()) {
            fragments.get(mPresenter.getCurrentIndex()).showEmpty();
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {
        // The enable flag comes from the presenter's hasMore. The empty check runs right after, so
        // a final page with no rows switches the list to the empty view.
        fragments.get(mPresenter.getCurrentIndex()).setLoadMoreEnabled(mPresenter.hasMore());
        showEmpty();
    }

    @Override
    public void showSettings() {

    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity against the bound fields.
        if (ivBack == v) {
            finish();
        } else if (tvSetting == v) {
            mActivity.startActivity(NewWordsSettingActivity.createIntent(mActivity));
            trackClick("按钮", "设置", null);
        } else if (viewBgThesaurus == v) {//新词学习
            if (haveNewWords) {
                trackClick("按钮", "新词学习", null);
                startActivity(WordsLearnActivity.newIntentWithIntensifyWords(mActivity, pageFrom, 1, null));
            }
        } else if (viewBgEvaluation == v) {//复习
            if (reviewType == 1) {//复习设置
                trackClick("按钮", "复习设置", null);
                mActivity.startActivity(NewWordsSettingActivity.createIntent(mActivity));
            } else if (reviewType == 2) {//词汇复习
                trackClick("按钮", "词汇复习", null);
                startActivity(WordsLearnActivity.newIntentWithIntensifyWords(mActivity, pageFrom, 2, null));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis();
        // Read here so that the opening browse event, sent during creation, already carries the
        // source.
        pageFrom = getActivity().getIntent().getStringExtra("from");
        trackPageBrowse("浏览", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_words, container, false);
        unbinder = ButterKnife.bind(this, view);

        List<String> stringList = new ArrayList<>();
        pageFrom = getActivity().getIntent().getStringExtra("from");

        stringList.add(getString(R.string.unlearned));
        stringList.add(getString(R.string.learning_xxz));
        stringList.add(getString(R.string.word_has_grasp));

        // onCreateView can run again on the same fragment instance after its view is destroyed.
        // The guard keeps the existing three pages instead of adding three more.
        if (fragments.isEmpty()) {
            // The values 0, 2 and 1 go with tabs 0, 1 and 2 (the unlearned, learning and grasped
            // titles), so for the last two tabs the tab index differs from the value passed.
            fragments.add(new WordsListFragment(0, mPresenter));
            fragments.add(new WordsListFragment(2, mPresenter));
            fragments.add(new WordsListFragment(1, mPresenter));
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new LearnListFragmentAdapter(getChildFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The index is updated before refresh so that the presenter loads the newly
                // selected tab.
                mPresenter.setCurrentIndex(position);
                // Data is fetched only when the presenter holds none for this tab; the page's own
                // list is redrawn either way.
                if (mPresenter.getData().isEmpty()) {
                    mPresenter.refresh();
                }

                fragments.get(position).refreshList();
                String name = position == 1 ? "学习中" : (position == 2 ? "已掌握" : "未学习");
                trackClick("tab", name, null);

                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 covers all three pages, so none is torn down while swiping, and the
        // callbacks above can always reach any page's views.
        viewPager.setOffscreenPageLimit(3);
        // toArray returns a new array holding all three titles, because the list has three
        // entries.
        topBar.setViewPager(viewPager, stringList.toArray(new String[1]));

        updateTabStyle(0);

        ivBack.setOnClickListener(this);
        tvSetting.setOnClickListener(this);
        viewBgThesaurus.setOnClickListener(this);
        viewBgEvaluation.setOnClickListener(this);

        new SettingDialog(mActivity, mPresenter);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stay time is rounded up to whole seconds. For 12300 ms, stayTime is 12.3 while the
        // integer division gives 12, so the difference is positive and 13 is sent; exactly 12000
        // ms sends 12.
        long endtime = System.currentTimeMillis();
        float stayTime = (endtime - startTime) / 1000.0f;
        int time = (int) stayTime;
        long endTime1 = System.currentTimeMillis();
        float startTime1 = (endTime1 - startTime) / 1000;
        if (stayTime - startTime1 > 0) {
            time = (int) (stayTime + 1);
        }

        trackPageBrowse("停留", time);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so they aren't held after the view is gone. They stay null until
        // onCreateView binds them again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, for example after the settings screen, so the counts
        // and the current list are reloaded. The list reloads once the pager is laid out: its first
        // layout makes the pages that the presenter's answer reaches.
        mPresenter.loadStatistics();
        viewPager.post(mPresenter::refresh);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the first-tab style once the view exists, matching the pager's starting page.
        updateTabStyle(0);
    }

    /**
     * Serves the pre-built pages from fragments, so the pager and the callbacks above share the
     * same instances.
     */
    private class LearnListFragmentAdapter extends FragmentPagerAdapter {

        public LearnListFragmentAdapter(FragmentManager fm) {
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
    }
}
