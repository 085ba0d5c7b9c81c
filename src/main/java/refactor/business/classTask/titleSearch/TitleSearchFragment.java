/*
 * Lists course videos in a two-column grid with sort buttons and a filter dialog, so the user can
 * tick videos as class tasks. The presenter holds the video list and the query parameters; this
 * view only renders them and reports user actions back. Sort clicks write a "sort" value into the
 * presenter's parameters and reload from the first page. Ticking a video adds or removes it in the
 * shared ClassTaskModel and tells the main view to update. `onCreateView` must run before the
 * loading and adapter callbacks, because they use the adapter created there.
 */
package refactor.business.classTask.titleSearch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.classTask.taskPlanDetail.TaskPlanCourseVH;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.base.FZLazyFetchFragment;
import refactor.common.baseUi.RefreshView.FZRefreshListener;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TitleSearchFragment extends FZLazyFetchFragment<TitleSearchContract$Presenter> implements TitleSearchContract$View {

    @BindView(R.id.sgv_course)
    protected FZSwipeRefreshGridView mSgvCourse;
    @BindView(R.id.tv_publish_task_count)
    protected TextView mTvPublishTaskCount;
    @BindView(R.id.tv_duration)
    protected TextView mTvDuration;
    @BindView(R.id.tv_filter)
    protected TextView mTvFilter;
    @BindView(R.id.tv_new)
    protected TextView mTvNew;
    @BindView(R.id.tv_hot)
    protected TextView mTvHot;
    @BindView(R.id.layout_sort_filter)
    protected LinearLayout mLayoutSortFilter;
    Unbinder unbinder;

    private CommonAdapter<FZICourseVideo> adapter;
    /**
     * Holds the code of the highlighted sort button; `onViewClicked` never sets 3, so the filter
     * button keeps the previous sort highlighted.
     */
    private int sortType; // 1-发布次数 2-时长 3-筛选 4-最新 5-最热
    private FilterDialog filterDialog;

    /**
     * Selects exactly the button whose code equals sortType and clears the rest; for example, 5
     * selects only mTvHot.
     */
    private void updateSortSelection(int sortType) {
        mTvNew.setSelected(sortType == 4);
        mTvHot.setSelected(sortType == 5);
        mTvPublishTaskCount.setSelected(sortType == 1);
        mTvDuration.setSelected(sortType == 2);
        mTvFilter.setSelected(sortType == 3);
    }

    @Override
    public void showFilter(List<FilterData> filterData) {
        mLayoutSortFilter.setVisibility(View.VISIBLE);
        if (filterDialog == null) {
            filterDialog = new FilterDialog(mActivity, filterData, new FilterDialog.FilterListener() {
                @Override
                public void onConfirm() {
                    filterDialog.dismiss();
                    mPresenter.applyFilterSelection();
                    mPresenter.refresh();
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        mSgvCourse.hideLoading();
    }

    @Override
    public void showLoading() {
        if (adapter.getCount() > 0) {
            mSgvCourse.setRefreshing(true);
        } else {
            mSgvCourse.showLoading();
        }
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        mSgvCourse.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        mSgvCourse.setLoadMoreEnabled(enabled);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_title_search, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Highlights the newest-first button at start; this does not write a "sort" parameter,
        // which comes from the presenter's defaults.
        sortType = 4;
        updateSortSelection(sortType);

        FZBaseCourseVideoVH.OnSelectListener selectListener = new FZBaseCourseVideoVH.OnSelectListener() {
            @Override
            public void onItemSelected(int index, boolean isChecked) {
                final FZICourseVideo item = (FZICourseVideo) adapter.getItem(index);
                if (item != null) {
                    if (isChecked) {
                        // When the task model is full, the tick is undone on the item and the grid
                        // is redrawn so the checkbox clears again; the toast shows the limit 10.
                        if (ClassTaskModel.getInstance().isFull()) {
                            ToastUtils.show(mActivity, getString(R.string.add_group_task_max_tip, 10));
                            item.setIsSelected(false);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Wraps the video in an IClassTask whose getters read the item on each
                            // call, so the model sees the item's current values.
                            ClassTaskModel.getInstance().addTask(new IClassTask() {
                                @Override
                                public String getCover() {
                                    return item.getCover();
                                }

                                @Override
                                public String getId() {
                                    return item.getId();
                                }

                                @Override
                                public String getTitle() {
                                    return item.getTitle();
                                }

                                @Override
                                public boolean isNeedBuy() {
                                    return item.isNeedBuy();
                                }

                                @Override
                                public boolean isVipCourse() {
                                    return item.isVip();
                                }
                            });
                        }
                    } else {
                        ClassTaskModel.getInstance().removeTask(item.getId());
                    }

                    // Runs after every add, remove or rejected tick, so the main view can refresh
                    // counts from the model.
                    mPresenter.notifyMainViewChanged();
                }
            }
        };
        // Built on the list returned by the presenter's getVideos; later `refreshAdapter` and
        // `setLoadMoreEnabled` only notify the adapter and pass no new list.
        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getVideos()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new TaskPlanCourseVH(selectListener);
            }
        };

        GridView gridView = mSgvCourse.getGridView();
        gridView.setBackgroundColor(Color.WHITE);
        gridView.setNumColumns(2);
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.space_video_horizontal));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FZICourseVideo video = (FZICourseVideo) adapter.getItem(position);
                if (video != null) {
                    // Albums open the album task screen; any other video opens its preview, both
                    // by video id.
                    if (video.isAlbum()) {
                        startActivity(AptIntent.create(FZIntentCreator.class).courseAlbumTaskActivity(mActivity, video.getId()));
                    } else {
                        startActivity(AptIntent.create(FZIntentCreator.class).videoPreviewActivity(mActivity, video.getId()));
                    }
                }
            }
        });

        mSgvCourse.setRefreshListener(new FZRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at offset 0, while reaching the end asks for the next
                // page of 20.
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadNextPage();
            }
        });

        gridView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; they are null until the next
        // `onCreateView`.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the checkmarks with ClassTaskModel on every resume, since tasks can be added or
        // removed while this screen is not shown.
        mPresenter.updateSelection();
    }

    @OnClick({R.id.tv_publish_task_count, R.id.tv_duration, R.id.layout_filter, R.id.tv_new, R.id.tv_hot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each sort case stores its code, overwrites the "sort" parameter and reloads from the
            // first page.
            case R.id.tv_publish_task_count:
                sortType = 1;
                mPresenter.getFilterParams().put("sort", "assign_times");
                mPresenter.refresh();
                break;
            case R.id.tv_duration:
                sortType = 2;
                mPresenter.getFilterParams().put("sort", "duration");
                mPresenter.refresh();
                break;
            case R.id.layout_filter:
                // The dialog exists only after `showFilter` has run; before that, the click does
                // nothing.
                if (filterDialog != null) {
                    filterDialog.show();
                }
                break;
            case R.id.tv_new:
                sortType = 4;
                mPresenter.getFilterParams().put("sort", "new");
                mPresenter.refresh();
                break;
            case R.id.tv_hot:
                sortType = 5;
                mPresenter.getFilterParams().put("sort", "hot");
                mPresenter.refresh();
                break;
            default:
                break;
        }
        // Runs for every click, including the filter one, which leaves sortType unchanged.
        updateSortSelection(sortType);
    }
}
