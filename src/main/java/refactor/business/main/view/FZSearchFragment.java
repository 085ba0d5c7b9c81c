/*
 * Shows the search landing list and switches between it and a list of course-title suggestions as
 * the keyword changes. searchAdapter renders FZSearch items by their type: hot words, history, and
 * a recommendation block. courseTitleAdapter renders titles from the presenter. Both adapters read
 * lists owned by the presenter, and the presenter calls back through the view methods. Those
 * methods swap which adapter the refresh view uses, or just refresh it. updateSearchItems reorders
 * the shared searchList so the hot-word or recommendation item sits first, depending on the
 * activity's static search type.
 */
package refactor.business.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.logger.FZLogger;
import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.AppException;
import refactor.business.main.activity.FZSearchActivity;
import refactor.business.main.contract.FZSearchContract$Presenter;
import refactor.business.main.contract.FZSearchContract$View;
import refactor.business.main.model.bean.FZCourseTitle;
import refactor.business.main.model.bean.FZSearch;
import refactor.business.main.view.viewholder.FZCourseTitleVH;
import refactor.business.main.view.viewholder.FZHistorySearchVH;
import refactor.business.main.view.viewholder.FZHotSearchRecommendVH;
import refactor.business.main.view.viewholder.FZHotSearchVH;
import refactor.business.main.view.viewholder.OnHistoryListener;
import refactor.business.main.view.viewholder.OnWordClickListener;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZBaseRecyclerFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZSearchFragment extends FZBaseRecyclerFragment<FZSearchContract$Presenter> implements FZSearchContract$View {

    private CommonRecyclerAdapter<FZSearch> searchAdapter;
    private CommonRecyclerAdapter<FZCourseTitle> courseTitleAdapter;

    /**
     * This is the same list instance that backs searchAdapter, so changes in updateSearchItems
     * show up after notifyDataSetChanged.
     */
    private List<FZSearch> searchList;
    /**
     * Cached by showSearchHistory so that updateSearchItems can re-insert the type 1 item after
     * removing it.
     */
    private FZSearch hotSearch;
    /**
     * The type 3 recommendation entry. Its user, group and course lists come from the presenter,
     * or are empty when there is no presenter.
     */
    private FZSearch recommendSearch;

    private String keyword;
    /**
     * Set to false on each view creation and to true in onViewCreated. Until then, applyKeyword
     * ignores keywords.
     */
    private boolean ready;
    /**
     * Passed to the presenter's searchByType. This is separate from the static
     * FZSearchActivity.searchType, which the listeners and updateSearchItems read.
     */
    private String searchType;

    /**
     * The key matches the one onViewCreated reads. Supplying arguments skips the hot-word load
     * there.
     */
    public static Bundle createArguments(String searchKey) {
        Bundle bundle = new Bundle();
        bundle.putString("search_key", searchKey);
        return bundle;
    }

    private void initListeners() {
        //通过这个初始化搜词、热词页面的回调。 热搜页面和推荐页面是在一个recyclerView里面展示的
        initSearchAdapter(new OnHistoryListener() {
            @Override
            public void onDeleteAll() {
                mPresenter.clearHistory();
            }

            @Override
            public void onHistoryClick(String word) {
                // A history entry may carry ",#," and then a type number. For example, "cat,#,2"
                // selects type 2 and then searches "cat". A non-numeric second part makes parseInt
                // throw.
                String[] words = word.split(",#,");
                if (words.length > 1) {
                    ((FZSearchActivity) mActivity).selectSearchType(Integer.parseInt(words[1]));
                }
                mPresenter.search(words[0]);
                //历史记录里点击的搜索词 ，说明本次行为是历史搜索词
                mPresenter.saveParam("is_history", true);
                mPresenter.saveParam("is_recommend_label", false);
            }
        }, new OnWordClickListener() {
            @Override
            public void onWordClick(String word) {
                String[] words = word.split(",#,");
                // For hot words, the part after ",#," is a URL that is opened in a web view
                // instead of running a search. The keyword is still recorded below under words[0].
                if (words.length > 1) {        // 带跳转链接的搜索词
                    FZWebViewActivity.createUrlJump(mActivity, words[1]).start();
                } else {        // 常规搜索词
                    mPresenter.search(word);
                }
                String submitSearchType = "热搜词";
                // The record label defaults to the general hot-word label. Types 1, 5 and 6 pick
                // their own labels, and any other type keeps the default.
                switch (FZSearchActivity.searchType) {
                    case 1:
                        submitSearchType = "热搜字幕";
                        break;
                    case 5:
                        submitSearchType = "热搜音频";
                        break;
                    case 6:
                        submitSearchType = "热搜小视频";
                        break;
                }
                mPresenter.recordKeyword(submitSearchType, words[0]);
                mPresenter.saveParam("is_history", false);
                mPresenter.saveParam("is_recommend_label", true);
            }
        });
    }

    /**
     * Each view holder receives the keyword value current at the moment the holder is created.
     */
    private void initCourseTitleAdapter() {
        (courseTitleAdapter = new CommonRecyclerAdapter<FZCourseTitle>(mPresenter.getCourseTitles()) {
            @Override
            public BaseViewHolder<FZCourseTitle> createViewHolder(int viewType) {
                return new FZCourseTitleVH(keyword);
            }
        }).setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZCourseTitle courseTitle = courseTitleAdapter.getItem(position);
                // getItem can return null for a position, so the click is ignored in that case.
                if (courseTitle == null) {
                    return;
                }
                mPresenter.saveParam("is_recommend_label", true);
                mPresenter.saveParam("is_history", false);
                mPresenter.search(courseTitle.title);
            }
        });
    }

    private void initSearchAdapter(OnHistoryListener historyListener, OnWordClickListener clickListener) {
        // The type 3 item is created here on every call. Only its lists differ between the two
        // branches.
        recommendSearch = new FZSearch(3);
        // A missing presenter is logged and reported. The list then holds a single type 0 item,
        // which createViewHolder maps to the error holder.
        if (mPresenter == null) {
            FZLogger.e(TAG, "FZSearchFragment mPresenter is null");
            CrashManager.reportException(new AppException("FZSearchFragment mPresenter is null"));

            // presenter 为空时使用占位数据
            FZSearch historySearch = new FZSearch(0);
            searchList = new ArrayList<>();
            searchList.add(historySearch);
            recommendSearch.hotSearchUsers = new ArrayList<>();
            recommendSearch.hotSearchGroups = new ArrayList<>();
            recommendSearch.hotSearchCourses = new ArrayList<>();
        } else {
            searchList = mPresenter.getSearchList();
            recommendSearch.hotSearchUsers = mPresenter.getHotUsers();
            recommendSearch.hotSearchGroups = mPresenter.getHotSearchGroups();
            recommendSearch.hotSearchCourses = mPresenter.getMoreCourses();
        }
        searchAdapter = new CommonRecyclerAdapter<FZSearch>(searchList) {

            @Override
            public int getItemViewType(int position) {
                // The view type is the item's own type field. A null item falls back to the base
                // adapter's type.
                if (getItem(position) != null) {
                    return getItem(position).type;
                }
                return super.getItemViewType(position);
            }

            @Override
            public BaseViewHolder<FZSearch> createViewHolder(int viewType) {
                // Mapping: 1 is hot words, 2 is history, 3 is the recommendation block, and any
                // other type, including 0, gets the error holder.
                switch (viewType) {
                    case 1:
                        return new FZHotSearchVH(clickListener);
                    case 2:
                        return new FZHistorySearchVH(historyListener);
                    case 3:  // 热搜推荐
                        return new FZHotSearchRecommendVH(mActivity, mPresenter);
                    default:
                        return new FZErrorViewHolder<>();
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (null != view) {
            view.setBackgroundResource(R.color.white);
        }

        ready = false;

        // Order matters. These calls build both adapters before searchAdapter is set on the
        // refresh view below.
        initListeners();
        initCourseTitleAdapter();

        refreshView.setRefreshEnable(false);
        refreshView.setLoadMoreEnable(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity);
        refreshView.setLayoutManager(mLinearLayoutManager);
        refreshView.setAdapter(searchAdapter);
        // Any touch on the list hides the keyboard. Returning false leaves the event unconsumed,
        // so scrolling still works.
        refreshView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //滑动的时候  关闭键盘
                FZViewUtils.hideInput(v);
                return false;
            }
        });

        return view;
    }

    public void setSearchType(String type) {
        this.searchType = type;
    }

    /**
     * A null keyword is ignored. An empty one shows the history list, and anything else searches
     * with the current searchType. For example, "" calls showSearchHistory without contacting the
     * presenter.
     */
    public void applyKeyword(String keyword) {
        if (ready) {
            if (null != keyword) {
                this.keyword = keyword;
                if (keyword.length() == 0) {
                    showSearchHistory();
                } else {
                    mPresenter.searchByType(keyword, searchType);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ready is set before applyKeyword, so the keyword from the arguments is applied rather
        // than dropped.
        ready = true;
        Bundle bundle = getArguments();
        // Hot words load only when there are no arguments. Hot users, groups and extra courses
        // load in both cases.
        if (bundle != null) {
            hideLoading();
            applyKeyword(bundle.getString("search_key"));
        } else {
            mPresenter.loadHotWords();
        }
        mPresenter.loadHotUsers();
        mPresenter.loadHotSearchGroups();
        mPresenter.loadMoreCourses();
    }

    @Override
    public void setCurrentTab(int index) {
        setLoadMoreEnabled(false);
        searchAdapter.notifyItemRemoved(index);
    }

    /**
     * 暂无结果页面
     */
    @Override
    public void showNoResult() {
        refreshView.showEmpty();
    }

    @Override
    public void showResultPage() {
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideResultPage() {
        setLoadMoreEnabled(false);
        // Showing the course-title suggestions replaces searchAdapter on the same refresh view.
        // showSearchHistory puts it back.
        refreshView.setAdapter(courseTitleAdapter);
    }

    /**
     * 显示搜索页
     */
    @Override
    public void showSearchHistory() {
        setLoadMoreEnabled(false);
        // Only the first type 1 entry is cached. If none exists, hotSearch keeps its previous
        // value, which may be null.
        for (FZSearch search : searchList) {
            if (search.type == 1) {
                hotSearch = search;
                break;
            }
        }
        refreshView.setAdapter(searchAdapter);
    }

    @Override
    public void hideSearchHistory() {
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHotSearch() {
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据当前搜索类型，把热搜项或推荐项放到列表首位
     */
    public void updateSearchItems() {
        if (null != searchList) {
            FZSearch recommed = null;
            // Types 0, 1, 5, 6 and 7 lead with the hot-word item, and every other type leads with
            // the recommendation item.
            switch (FZSearchActivity.searchType) {
                case 0:
                case 1:
                case 5:
                case 6:
                case 7:
                    recommed = hotSearch;
                    break;
                default:
                    recommed = recommendSearch;
                    break;
            }
            //移除已有的热搜项
            for (FZSearch search : searchList) {
                if (null != search && search.type == 1) {
                    searchList.remove(search);
                    break;
                }
            }

            //移除已有的推荐项
            for (FZSearch search : searchList) {
                if (null != search && search.type == 3) {
                    searchList.remove(search);
                    break;
                }
            }
            //  插入到首位
            if (null != recommed) {
                searchList.add(0, recommed);
            }
        }
        if (null != searchAdapter) {
            searchAdapter.notifyDataSetChanged();
        }
    }
}
