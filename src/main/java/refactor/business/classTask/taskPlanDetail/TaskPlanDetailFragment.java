/*
 * Shows a plan's header and its courses in a two-column grid, and turns each course check into an
 * immediate add or remove on the ClassTaskModel singleton. The adapter is built over the
 * presenter's getCourses list. setLoadMoreEnabled calls notifyDataSetChanged, and the presenter
 * calls it after loading and after re-syncing. Each selection change asks the presenter to refresh
 * the count shown by the activity, and onResume re-reads selection marks from the model. Tapping a
 * cell opens the video preview for that course's id.
 */
package refactor.business.classTask.taskPlanDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonAdapter;

import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.IClassTask;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.business.main.view.viewholder.FZBaseCourseVideoVH;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshGridView;

public class TaskPlanDetailFragment extends FZBaseFragment<TaskPlanDetailContract$Presenter>
        implements TaskPlanDetailContract$View {
    @BindView(R.id.tv_plan_name)
    TextView mTvPlanName;
    @BindView(R.id.tv_plan_desc)
    TextView mTvPlanDesc;
    @BindView(R.id.tv_difficulty)
    TextView mTvDifficulty;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.sgv_course)
    FZSwipeRefreshGridView mSgvCourse;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Assigned in onCreateView over the list returned by mPresenter.getCourses.
     */
    private CommonAdapter<FZICourseVideo> adapter;

    @Override
    public void hideLoading() {
        mSgvCourse.hideLoading();
    }

    @Override
    public void showLoading() {
        mSgvCourse.showLoading();
    }

    @Override
    public void showEmpty() {
        mSgvCourse.showEmpty();
    }

    /**
     * Besides toggling load-more, this is where the grid is redrawn. The presenter calls it after
     * filling the course list and after re-syncing marks.
     */
    @Override
    public void setLoadMoreEnabled(boolean enable) {
        mSgvCourse.setLoadMoreEnabled(enable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showPlanDetail(TaskPlanDetail detail) {
        mTvPlanName.setText(detail.title);
        mTvPlanDesc.setText(detail.desc);
        mTvDifficulty.setText(getString(R.string.s_difficulty, detail.dif_level));
        // A zero course count hides the count view; otherwise the count is shown through the
        // task_course_count format.
        if (detail.course_num == 0) {
            mTvSelectCount.setVisibility(View.GONE);
        } else {
            mTvSelectCount.setVisibility(View.VISIBLE);
            mTvSelectCount.setText(getString(R.string.task_course_count, detail.course_num));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fz_fragment_task_plan_detail, container, false);
        // Binding must come before the grid setup below reads mSgvCourse.
        unbinder = ButterKnife.bind(this, rootView);
        FZBaseCourseVideoVH.OnSelectListener listener = new FZBaseCourseVideoVH.OnSelectListener() {
            @Override
            public void onItemSelected(int position, boolean isSelect) {
                // The listener is created before adapter is assigned. It only reads adapter on a
                // selection event, and by then adapter has been set.
                final FZICourseVideo courseVideo = (FZICourseVideo) adapter.getItem(position);
                if (null != courseVideo) {
                    if (isSelect) {
                        // Over the limit, a toast names the cap of 10, the item's check is undone,
                        // the grid is redrawn and nothing is added to the model.
                        if (mPresenter.isSelectionFull()) {
                            ToastUtils.show(mActivity, getString(R.string.add_group_task_max_tip, 10));
                            courseVideo.setIsSelected(false);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Within the limit, the course is added at once as an IClassTask whose
                            // getters read through to the course object.
                            ClassTaskModel.getInstance().addTask(new IClassTask() {
                                @Override
                                public String getCover() {
                                    return courseVideo.getCover();
                                }

                                @Override
                                public String getId() {
                                    return courseVideo.getId();
                                }

                                @Override
                                public String getTitle() {
                                    return courseVideo.getTitle();
                                }

                                @Override
                                public boolean isNeedBuy() {
                                    return courseVideo.isNeedBuy();
                                }

                                @Override
                                public boolean isVipCourse() {
                                    return courseVideo.isVip();
                                }
                            });
                        }
                    } else {
                        // Unchecking removes the task by course id.
                        ClassTaskModel.getInstance().removeTask(courseVideo.getId());
                    }
                    // Runs after an add, a remove and a rejected add alike, so the activity's
                    // count label follows every change.
                    mPresenter.refreshCount();
                }
            }
        };
        // Every cell receives the same listener instance.
        adapter = new CommonAdapter<FZICourseVideo>(mPresenter.getCourses()) {
            @Override
            public BaseViewHolder<FZICourseVideo> createViewHolder(int viewType) {
                return new TaskPlanCourseVH(listener);
            }
        };
        GridView gridView = mSgvCourse.getGridView();
        gridView.setBackgroundColor(Color.WHITE);
        gridView.setNumColumns(2);
        // Two columns, with the horizontal gap taken from a dimension resource.
        gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen
                .space_video_horizontal));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null items are skipped. Otherwise the preview activity is opened for the course
                // id through AptIntent's FZIntentCreator.
                FZICourseVideo courseVideo = (FZICourseVideo) adapter.getItem(position);
                if (null != courseVideo) {
                    startActivity(AptIntent.create(FZIntentCreator.class)
                            .videoPreviewActivity(mActivity, courseVideo.getId()));
                }
            }
        });
        // Pull-to-refresh and load-more are both off, because the presenter gets the whole course
        // list in one response.
        mSgvCourse.setRefreshEnable(false);
        mSgvCourse.setLoadMoreEnable(false);
        gridView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks are re-read from the model before the count is refreshed, so the count matches the
        // model's current tasks.
        mPresenter.syncSelection();
        mPresenter.refreshCount();
    }
}
