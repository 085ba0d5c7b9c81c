/*
 * Drives the class-task search screen, switching between a panel of history and hot words and a
 * result panel with sort buttons and a collapsible category filter. Each search path, whether
 * keyboard action, word tag, cancel button with text, sort button or filter tag, goes through
 * doSearch. doSearch shows the results, records lastSearchWord and passes the box text and the
 * shared filterParams map to the presenter. Typing a different word, or clearing the box, returns
 * to the word panel and resets sort, filters and the presenter's filters. The confirm button shows
 * the task count held by ClassTaskModel.
 */
package refactor.business.classTask.srtSearch;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.main.courseFilter.model.bean.FZCourseFilterTag;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZSearchFilterTagVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZScreenUtils;
import refactor.common.utils.FZUtils;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class SrtSearchFragment extends FZBaseFragment<SrtSearchContract$Presenter> implements SrtSearchContract$View {


    @BindView(R.id.et_search)
    FZClearEditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.layout_history_word)
    FlowLayout mLayoutHistoryWord;
    @BindView(R.id.layout_hot_word)
    FlowLayout mLayoutHotWord;
    @BindView(R.id.layout_history_hot)
    LinearLayout mLayoutHistoryHot;
    @BindView(R.id.tv_relevant)
    TextView mTvRelevant;
    @BindView(R.id.tv_newest)
    TextView mTvNewest;
    @BindView(R.id.tv_hottest)
    TextView mTvHottest;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.img_arrow)
    ImageView mImgArrow;
    @BindView(R.id.layout_open_filter)
    FrameLayout mLayoutOpenFilter;
    @BindView(R.id.layout_filter)
    LinearLayout mLayoutFilter;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.srv_search_result)
    FZSwipeRefreshRecyclerView mSrvSearchResult;
    @BindView(R.id.layout_result)
    LinearLayout mLayoutResult;
    @BindView(R.id.layout_history)
    View mLayoutHistory;
    @BindView(R.id.tv_sure)
    TextView mTvSure;


    /* 分类标签的adapter */
    private CommonRecyclerAdapter<FZCourseFilterTag> filterAdapter;
    /**
     * Set in onCreateView and released in onDestroyView; the binding's unbind throws
     * IllegalStateException if it runs a second time.
     */
    Unbinder unbinder;
    /** 最后一次搜索的词 */
    private String lastSearchWord;
    /**
     * Sort and category choices sent with every search. Entries stay across searches until
     * resetSearchState clears them, so picking a new sort keeps the chosen category, and relevance
     * is stored as sort mapped to an empty string.
     */
    private Map<String, String> filterParams = new HashMap<>();


    /**
     * Builds one pill-shaped TextView for word and appends it to flowLayout, with 4dp side
     * margins, 8dp below and 21dp by 7dp padding. A click fills the box, searches, then tracks the
     * event with the layout's String tag as browse type, or an empty string when the tag is absent
     * or not a String.
     */
    private void addHistoryTag(final FlowLayout flowLayout, final String word) {
        TextView child = new TextView(mActivity);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(FZScreenUtils.dp2px(mActivity, 4), 0, FZScreenUtils.dp2px(mActivity,4), FZScreenUtils.dp2px(mActivity, 8));
        child.setLayoutParams(lp);
        child.setTextColor(ContextCompat.getColor(mActivity, R.color.c4));
        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.f3));
        child.setBackgroundResource(R.drawable.oval_c8);
        child.setPadding(FZScreenUtils.dp2px(mActivity, 21), FZScreenUtils.dp2px(mActivity, 7), FZScreenUtils.dp2px(mActivity, 21), FZScreenUtils.dp2px(mActivity, 7));
        flowLayout.addView(child);

        child.setText(word);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSearchText sets lastSearchWord before the text changes, so the text watcher
                // sees the current word and does not reset the filters or show the word panel
                // before doSearch runs.
                setSearchText(word);
                doSearch();
                String browseType = "";
                if (flowLayout.getTag() != null && flowLayout.getTag() instanceof String) {
                    browseType = (String) flowLayout.getTag();
                }
                FZSensorsTrack.trackEventVarargs("browseword_select","browse_type", browseType);
            }
        });
    }

    /**
     * 重置各个筛选项为初始状态
     */
    private void resetSearchState() {
        // 收起筛选栏
        hideFilter();
        // 清空筛选条件的集合
        filterParams.clear();
        // 排序项设置为相关
        mTvRelevant.setSelected(true);
        mTvNewest.setSelected(false);
        mTvHottest.setSelected(false);
        // The presenter's own filter state is reset as well, so it matches the emptied
        // filterParams and the relevance sort selected above.
        mPresenter.resetFilters();
        // 重置分类标签的选中状态
        filterAdapter.notifyDataSetChanged();
    }

    /**
     * Collapses the category list and turns the arrow back to 0 degrees; toggleFilter uses the
     * same visibility and rotation pair, with 180 degrees when open.
     */
    private void hideFilter() {
        mRvFilter.setVisibility(View.GONE);
        mImgArrow.setRotation(0);
    }


    /**
     * 初始化并关联adapter
     */
    private void initFilterList() {
        // The tag adapter's data comes from the presenter's getCategoryList, so mPresenter must
        // already be set when onCreateView calls this.
        filterAdapter = new CommonRecyclerAdapter<FZCourseFilterTag>(mPresenter.getCategoryList()) {
            @Override
            public BaseViewHolder<FZCourseFilterTag> createViewHolder(int viewType) {
                return new FZSearchFilterTagVH(new FZSearchFilterTagVH.OnSearchFilterTagListener() {
                    @Override
                    public void onTagSelected(String filterKey, String value, String title) {
                        // A later tag with the same filterKey overwrites the earlier value; the
                        // search that follows keeps the current box text and sort.
                        filterParams.put(filterKey, value);
                        doSearch();
                    }
                });
            }
        };
        // 关联adapter
        mRvFilter.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFilter.setAdapter(filterAdapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initResultList() {
        // Result rows come from the presenter's getSearchResults list; ticking a row only
        // refreshes the confirm button here, because its count is read from ClassTaskModel.
        final CommonRecyclerAdapter<SrtSearchResult> srtAdapter = new CommonRecyclerAdapter<SrtSearchResult>(mPresenter.getSearchResults()) {
            @Override
            public BaseViewHolder<SrtSearchResult> createViewHolder(int viewType) {
                return new SrtSearchResultVH<>(new FZBaseCourseVideoVH.OnSelectListener() {
                    @Override
                    public void onItemSelected(int position, boolean isChecked) {
                        updateSureButton();
                    }
                });
            }
        };
        srtAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击条目进入视频预览页
                SrtSearchResult courseVideo = srtAdapter.getItem(position);
                if (courseVideo != null) {
                    // The preview gets the item id and lastSearchWord, which is the word of the
                    // latest search rather than anything typed since.
                    startActivity(AptIntent.create(FZIntentCreator.class).videoPreviewActivity(mActivity, courseVideo.getId(), lastSearchWord));
                }
            }
        });
        mSrvSearchResult.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // 加载更多
                mPresenter.loadMoreResults();
            }
        });
        // Pull to refresh is off, which is why onRefresh above is empty; only load more reaches
        // the presenter.
        mSrvSearchResult.setRefreshEnable(false);
        mSrvSearchResult.setLayoutManager(new LinearLayoutManager(mActivity));
        mSrvSearchResult.setAdapter(srtAdapter);

        mSrvSearchResult.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the results hides the keyboard and collapses the filter; returning
                // false lets the list still scroll and handle item clicks.
                FZViewUtils.hideInput(mEtSearch);
                hideFilter();
                return false;
            }
        });
    }

    /**
     * 设置输入框的输入回调，执行搜索
     * */
    private void initSearchInput() {
        mEtSearch.setHint(R.string.input_word);
        mTvCancel.setVisibility(View.VISIBLE);
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Searches on the IME search action, or on IME_NULL when Build.MODEL is H9; any
                // other action returns false so the default editor handling runs.
                if ((actionId != EditorInfo.IME_ACTION_SEARCH) && !(Build.MODEL.equals("H9") && actionId == EditorInfo.IME_NULL)) {
                    return false;
                }
                doSearch();
                FZSensorsTrack.trackEventVarargs("browseword_select","browse_type","输入框搜索");
                return true;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text that differs from lastSearchWord means a new query is being
                // typed, so the word panel returns and filters reset. Text equal to
                // lastSearchWord, as set by setSearchText, keeps the results. The cancel button
                // reads search while text exists and cancel when empty.
                if (editable.length() > 0) {
                    if (!editable.toString().equals(lastSearchWord)) {
                        showHistoryPanel();
                        resetSearchState();
                    }
                    mTvCancel.setText(R.string.search);
                } else {
                    mTvCancel.setText(R.string.cancel);
                    showHistoryPanel();
                    resetSearchState();
                }
            }
        });
    }

    /**
     * 搜索，调用present的搜索
     */
    private void doSearch() {
        // The result panel is shown before the null check, so it appears even when no search is
        // sent.
        showResultPanel();
        if (mEtSearch.getText() != null) {
            // lastSearchWord is updated before the presenter is called, keeping it equal to the
            // box text so the text watcher will not reset this search.
            lastSearchWord = mEtSearch.getText().toString();
            mPresenter.search(mEtSearch.getText().toString(), filterParams);
        }
        FZViewUtils.hideInput(mEtSearch);
    }

    /**
     * 展开/收起筛选列表
     */
    private void toggleFilter() {
        if (mRvFilter.getVisibility() == View.VISIBLE) {
            mRvFilter.setVisibility(View.GONE);
            mImgArrow.setRotation(0);
        } else {
            mRvFilter.setVisibility(View.VISIBLE);
            mImgArrow.setRotation(180);
        }
    }

    /**
     * showHistoryPanel and showResultPanel keep the two panels exclusive: each makes one visible
     * and hides the other.
     */
    private void showHistoryPanel() {
        mLayoutHistoryHot.setVisibility(View.VISIBLE);
        mLayoutResult.setVisibility(View.GONE);
    }

    private void showResultPanel() {
        mLayoutHistoryHot.setVisibility(View.GONE);
        mLayoutResult.setVisibility(View.VISIBLE);
    }

    /**
     * 更新确认按钮的文字和状态
     */
    private void updateSureButton() {
        // With 0 tasks in ClassTaskModel the button is disabled, greyed with c6 and reads confirm.
        // Otherwise it is enabled on c1 and sure_count is formatted with the count and 10, e.g. 3
        // tasks gives the arguments 3 and 10.
        int size = ClassTaskModel.getInstance().getTasks().size();
        if (size == 0) {
            mTvSure.setEnabled(false);
            mTvSure.setBackgroundResource(R.color.c6);
            mTvSure.setText(R.string.confirm);
        } else {
            mTvSure.setText(getString(R.string.sure_count, size, 10));
            mTvSure.setBackgroundResource(R.color.c1);
            mTvSure.setEnabled(true);
        }
    }


    @Override
    public void showHistoryWords(List<String> list) {
        // Rebuilds the history tags from scratch, or removes them and hides the row when
        // FZUtils.isListNotEmpty is false. The layout tag is left as it was, so clicks still
        // report any browse type set earlier.
        if (FZUtils.isListNotEmpty(list)) {
            mLayoutHistoryWord.setVisibility(View.VISIBLE);
            mLayoutHistoryWord.removeAllViews();
            for (String word : list) {
                addHistoryTag(mLayoutHistoryWord, word);
            }
        } else {
            mLayoutHistoryWord.removeAllViews();
            mLayoutHistoryWord.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSearchText(String text) {
        if (mEtSearch.getText() != null) {
            // lastSearchWord is assigned before setText so the text watcher treats the change as
            // the current search; the cursor then moves to the end of the text.
            lastSearchWord = text;
            mEtSearch.setText(text);
            mEtSearch.setSelection(mEtSearch.getText().length());
        }
    }

    @Override
    public void showLoading() {
        mSrvSearchResult.showLoading();
    }

    @Override
    public void hideLoading() {
        mSrvSearchResult.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSrvSearchResult.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean canLoadMore) {
        // Also shows the result panel, so a load from the presenter brings results into view even
        // if the word panel was showing.
        showResultPanel();
        mSrvSearchResult.setLoadMoreEnabled(canLoadMore);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_srt_search, container, false);
        // Order matters: views are bound first, then the input and both lists, and
        // resetSearchState comes last because it uses filterAdapter, which initFilterList creates.
        unbinder = ButterKnife.bind(this, rootView);
        initSearchInput();
        initResultList();
        initFilterList();
        resetSearchState();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; views must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Result selection is marked again on every resume, and the button is refreshed, because
        // the task list can change while this screen is paused.
        mPresenter.refreshResultSelection();
        updateSureButton();
    }

    @OnClick({R.id.img_back, R.id.img_delete, R.id.tv_cancel, R.id.tv_sure, R.id.tv_relevant, R.id.tv_newest, R.id.tv_hottest, R.id.layout_open_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.finish();
                break;
            case R.id.img_delete:
                // 清空搜索记录
                mPresenter.clearSearchHistory();
                break;
            case R.id.tv_cancel:
                // 搜索/返回
                if (!TextUtils.isEmpty(mEtSearch.getText())) {
                    doSearch();
                    FZSensorsTrack.trackEventVarargs("browseword_select","browse_type","输入框搜索");
                } else {
                    mActivity.finish();
                }
                break;
            case R.id.tv_relevant:
                // 相关度优先
                filterParams.put("sort", "");
                mTvRelevant.setSelected(true);
                mTvHottest.setSelected(false);
                mTvNewest.setSelected(false);
                doSearch();
                break;
            case R.id.tv_newest:
                // 最新
                filterParams.put("sort", "new");
                mTvRelevant.setSelected(false);
                mTvHottest.setSelected(false);
                mTvNewest.setSelected(true);
                doSearch();
                break;
            case R.id.tv_hottest:
                // 最热
                filterParams.put("sort", "hot");
                mTvRelevant.setSelected(false);
                mTvHottest.setSelected(true);
                mTvNewest.setSelected(false);
                doSearch();
                break;
            case R.id.layout_open_filter:
                // 展开/收起分类筛选列表
                toggleFilter();
                break;
            case R.id.tv_sure:
                // Closes the screen; no result is passed from this click.
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void showHistoryAndHotWords(List<String> history, List<String> hotWords) {
        // History tags are only rebuilt when the list has entries; with none, the row keeps its
        // earlier tags and visibility. Hot words are always rebuilt, so hotWords must not be null
        // as it is iterated directly. Each layout's tag becomes the browse type tracked by clicks.
        showHistoryPanel();
        if (FZUtils.isListNotEmpty(history)) {
            mLayoutHistoryWord.setVisibility(View.VISIBLE);
            mLayoutHistoryWord.removeAllViews();
            mLayoutHistoryWord.setTag("历史搜索");
            for (final String word : history) {
                addHistoryTag(mLayoutHistoryWord, word);
            }
        }
        mLayoutHotWord.setTag("热门搜索");
        mLayoutHotWord.removeAllViews();
        for (final String word : hotWords) {
            addHistoryTag(mLayoutHotWord, word);
        }
    }
}
