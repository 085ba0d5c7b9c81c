/*
 * Runs a course search screen whose history and result lists are owned by the presenter and
 * wrapped by two adapters. Typing switches the right-hand button between "search" and "cancel".
 * Clearing the text returns to the history panel. A search can start from the keyboard action,
 * that button, or a history tap, and each path goes through doSearch. doSearch hands the text to
 * the presenter, hides the history panel and shows the results. The presenter calls back through
 * showHistory, showLoading, showEmpty and setLoadMoreEnabled. Its search type picks the hint, the
 * two-column result layout and the course type sent with tracking.
 */
package refactor.business.learn.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.CacheUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.learn.contract.FZLearnSearchContract$Presenter;
import refactor.business.learn.contract.FZLearnSearchContract$View;
import refactor.business.learn.model.bean.FZFmCourse;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.business.main.view.viewholder.FZSearchWordVH;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.recordCourse.model.bean.FZTV;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZErrorViewHolder;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;
import refactor.common.baseUi.widget.FZClearEditText;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZLearnSearchFragment extends FZBaseFragment<FZLearnSearchContract$Presenter> implements FZLearnSearchContract$View  {

    private CommonRecyclerAdapter<String> historyAdapter;
    private CommonRecyclerAdapter<Object> resultAdapter;
    /**
     * Tracks whether the input is non-empty, which decides whether tv_cancel searches or closes
     * the activity.
     */
    private boolean hasKeyword;
    @BindView(R.id.et_search)
    FZClearEditText mEtSearch;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.layout_history)
    LinearLayout mLayoutHistory;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.srr_result)
    FZSwipeRefreshRecyclerView mSrrResult;
    Unbinder unbinder;
    /**
     * Set to "FM" for search types 3 and 4 and to "TV" for type 5, and stays empty for any other
     * type. It is only used as tracking data.
     */
    private String courseType = "";
    /**
     * Static, so its value is shared by every instance. Nothing in this class sets it back to
     * false once hideLoading has run.
     */
    private static boolean searched;

    private void initHistoryView() {
        // Backed by the presenter's getSearchHistory list and shown two per row.
        historyAdapter = new CommonRecyclerAdapter<String>(mPresenter.getSearchHistory()) {
            @Override
            public BaseViewHolder<String> createViewHolder(int viewType) {
                return new FZSearchWordVH(false, true);
            }
        };
        historyAdapter.setClickDelay(300);//防重复点击
        historyAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Copies the history word into the box, moves the cursor to its end and searches
                // exactly as if it had been typed.
                mEtSearch.setText(historyAdapter.getItem(position));
                mEtSearch.setSelection(mEtSearch.getText().length());
                doSearch();
            }
        });
        mRvHistory.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvHistory.setAdapter(historyAdapter);
    }

    private void initResultView() {
        // The view type comes from the getItemViewType override below. Any item that is neither
        // type gets an FZErrorViewHolder.
        resultAdapter = new CommonRecyclerAdapter<Object>(mPresenter.getSearchResults()) {
            @Override
            public BaseViewHolder<Object> createViewHolder(int viewType) {
                // 4: FZFmCourse, 5: FZTV
                switch (viewType) {
                    case 4:
                        // Both course kinds use the same holder, each with a selectable background
                        // loaded from the activity.
                        FZBaseCourseVideoVH fmVh = new FZBaseCourseVideoVH();
                        fmVh.loadSelectableBackground(mActivity);
                        return fmVh;
                    case 5:
                        FZBaseCourseVideoVH tvVh = new FZBaseCourseVideoVH();
                        tvVh.loadSelectableBackground(mActivity);
                        return tvVh;
                    default:
                        return new FZErrorViewHolder<>();
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Uses the resultAdapter field, which is already assigned by the time rows are
                // laid out because the adapter is only attached afterwards.
                Object object = resultAdapter.getItem(position);
                if (object instanceof FZFmCourse){
                    return 4;
                }else if (object instanceof FZTV) {
                    return 5;
                } else {
                    return super.getItemViewType(position);
                }
            }
        };

        resultAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Object object = resultAdapter.getItem(position);
                if (object instanceof FZTV) {
                    FZTV tv = (FZTV) object;
                    // The TV id is turned into a String by concatenation before the detail intent
                    // is built.
                    startActivity(FZTVDetailActivity.newCourseIntent(mActivity, tv.id + ""));
                }

                if (object instanceof FZFmCourse) {
                    FZFmCourse fm = (FZFmCourse) object;
                    startActivity(AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(mActivity, fm.getId()));
                }
            }
        });

        // Pull-to-refresh is off, so onRefresh stays empty. Load more calls
        // mPresenter.loadMore.
        mSrrResult.setRefreshEnable(false);
        mSrrResult.setAdapter(resultAdapter);
        mSrrResult.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
    }

    private void doSearch() {
        // Hides the keyboard and starts the search, then swaps panels. The final hideLoading call
        // also sets searched.
        FZViewUtils.hideInput(mEtSearch);
        mPresenter.search(mEtSearch.getText().toString());
        mLayoutHistory.setVisibility(View.GONE);
        mSrrResult.setVisibility(View.VISIBLE);
        hideLoading();
    }

    void bindSearchInput() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false so their default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //搜索框改变之后按钮文字改变
                if (mEtSearch.getText().length() > 0) {
                    mTvCancel.setText(R.string.search);
                    hasKeyword = true;
                } else {
                    mTvCancel.setText(R.string.cancel);
                    hasKeyword = false;
                    showHistory(historyAdapter.getItemCount() == 0);
                }
            }
        });
    }

    @Override
    public String getTitleText() {
        return getString(R.string.test_listening);
    }

    @Override
    public void showLoading() {
        mSrrResult.showLoading();
    }

    @Override
    public void hideLoading() {
        searched = true;
        mSrrResult.hideLoading();
    }

    @Override
    public void showEmpty() {
        mSrrResult.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mSrrResult.setLoadMoreEnabled(enable);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_learn_search, container, false);
        unbinder = ButterKnife.bind(this, view);

        initHistoryView();
        initResultView();
        bindSearchInput();

        // Each time the view is created, writes 0 under key_is_free_chat in the cache stored under
        // the current user's uid.
        CacheUtils.putInt(getActivity(),
                String.valueOf(getUser().uid), "key_is_free_chat", 0);


        int type = mPresenter.getSearchType();

        // Types 3 and 4 are both treated as FM. Any other type keeps the layout's default hint and
        // whatever layout manager mSrrResult already has.
        if (type == 4 || type == 3) {
            courseType = "FM";
            mEtSearch.setHint(R.string.search_teacher_course);
            mSrrResult.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mSrrResult.setBackgroundColor(Color.WHITE);
        } else if (type == 5) {
            courseType = "TV";
            mEtSearch.setHint(R.string.record_course_search_hint);
            mSrrResult.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mSrrResult.setBackgroundColor(Color.WHITE);
        }

        // Sets the image and text that the result list shows when the presenter calls showEmpty.
        mSrrResult.getEmptyView().setEmptyImage(R.drawable.search_default_image);
        mSrrResult.getEmptyView().setEmptyText(getString(R.string.dubbing_search_empty));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void showHistory(boolean historyEmpty) {
        // Always hides the results. The history panel is shown and refreshed only when there are
        // history items.
        mSrrResult.setVisibility(View.GONE);
        if (!historyEmpty) {
            mLayoutHistory.setVisibility(View.VISIBLE);
            historyAdapter.notifyDataSetChanged();
        } else {
            mLayoutHistory.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // The clear button only calls clearHistory on the presenter.
                mPresenter.clearHistory();
                break;
            case R.id.tv_cancel:
                // With a keyword the button searches and then tracks the keyword, course type and
                // searched. doSearch runs first and sets searched through hideLoading, so
                // course_is_result is sent as true.
                if (hasKeyword) {
                    doSearch();
                    FZSensorsTrack.trackEventVarargs("course_search",
                            "course_key_word", mEtSearch.getText().toString(),
                            "course_type", courseType,
                            "course_is_result", searched);
                } else {
                    mActivity.finish();//无搜索条件的时候，关闭此页面
                }
                break;
        }
    }
}
