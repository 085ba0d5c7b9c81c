/*
 * Shows the synced-textbook task-plan screen. It loads a tree of textbook versions, grades and
 * volumes from the server, then hosts TaskPlanFragment for the plan list and drives it from three
 * filter tabs. Tapping a tab fills one shared TaskPlanFilterAdapter with that level's choices, led
 * by a '全部' entry at position 0, and shows the overlay list. Picking an entry stores its position
 * in one of three selected indices and resets the lower levels. It then turns the indices into ids
 * and passes them to the fragment's applyFilter. The tree exists only after the load succeeds;
 * until then the version tab only shows a toast.
 */
package refactor.business.classTask.taskPlan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.business.classTask.ClassTaskModel;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Subscription;

public class TaskPlanActivity extends FZBaseActivity {

    @BindView(R.id.layout_item_1)
    RelativeLayout mLayoutItem_1;
    @BindView(R.id.layout_item_2)
    RelativeLayout mLayoutItem_2;
    @BindView(R.id.layout_item_3)
    RelativeLayout mLayoutItem_3;
    @BindView(R.id.tv_item_1)
    TextView mTvItem_1;
    @BindView(R.id.tv_item_2)
    TextView mTvItem_2;
    @BindView(R.id.tv_item_3)
    TextView mTvItem_3;
    @BindView(R.id.img_item_pointe_1)
    ImageView mImgItemPointe_1;
    @BindView(R.id.img_item_pointe_2)
    ImageView mImgItemPointe_2;
    @BindView(R.id.img_item_pointe_3)
    ImageView mImgItemPointe_3;
    @BindView(R.id.img_cursor_1)
    ImageView mImgCursor_1;
    @BindView(R.id.img_cursor_2)
    ImageView mImgCursor_2;
    @BindView(R.id.img_cursor_3)
    ImageView mImgCursor_3;
    @BindView(R.id.wrap_reccyler)
    RelativeLayout mWrapRecycler;
    @BindView(R.id.recycler_filter)
    RecyclerView mRecyclerViewFilter;
    @BindView(R.id.line)
    View mViewLine;

    //版本
    List<String> mVersionNames = new ArrayList<>();
    //年级
    List<String> mGradeNames = new ArrayList<>();

    /**
     * Created only when the category load succeeds, so it stays null until then and after a failed
     * load; filter picks check it before applying.
     */
    private TaskPlanFragment planFragment;

    /**
     * Kept so onDestroy can cancel the category request if the screen closes before it answers.
     */
    private Subscription loadSubscription;

    /**
     * Shared model instance obtained in onCreate; used for the category request and handed to the
     * fragment's presenter.
     */
    private ClassTaskModel classTaskModel;

    /**
     * One adapter serves all three tabs; its filterType tells the click listener which level a
     * picked entry belongs to.
     */
    private TaskPlanFilterAdapter filterAdapter;

    //所有的筛选组合
    private List<FZWorkPlanCategory> workPlanCategories;

    /**
     * These are positions in the filter lists, not indexes into the category tree: 0 is the '全部'
     * entry and n maps to element n-1. Picking a version zeroes grade and volume, and picking a
     * grade zeroes volume. So a grade above 0 implies a version above 0, and a volume above 0
     * implies a grade above 0.
     */
    private int selectedVersionIndex = 0;
    private int selectedGradeIndex = 0;
    private int selectedVolumeIndex = 0;

    /**
     * Hides the overlay at start and attaches the shared adapter; it must run before
     * bindListeners, which registers its click listener on this adapter.
     */
    private void initFilterList() {
        mWrapRecycler.setVisibility(View.GONE);
        filterAdapter = new TaskPlanFilterAdapter(activity);
        mRecyclerViewFilter.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerViewFilter.setAdapter(filterAdapter);
    }


    // 重置tab状态
    private void resetTabStates() {
        // Used whenever the overlay closes, so no tab looks active; highlightTab sets the same
        // properties but marks one tab.
        mTvItem_1.setTextColor(getResources().getColor(R.color.common_gray_color));
        mTvItem_2.setTextColor(getResources().getColor(R.color.common_gray_color));
        mTvItem_3.setTextColor(getResources().getColor(R.color.common_gray_color));
        mImgItemPointe_1.setImageResource(R.drawable.sanjiao_unselect);
        mImgItemPointe_2.setImageResource(R.drawable.sanjiao_unselect);
        mImgItemPointe_3.setImageResource(R.drawable.sanjiao_unselect);
        mImgCursor_1.setVisibility(View.INVISIBLE);
        mImgCursor_2.setVisibility(View.INVISIBLE);
        mImgCursor_3.setVisibility(View.INVISIBLE);
    }


    /**
     * Builds the volume list for the chosen grade, with volumeIndex as the highlighted row. With
     * gradeIndex 0 only '全部' is offered. Otherwise the volumes are read at version versionIndex-1,
     * grade gradeIndex-1, which relies on a nonzero grade implying a nonzero version.
     */
    private void showVolumeFilter(int versionIndex, int gradeIndex, int volumeIndex) {
        highlightTab(3);

        List<FZTaskPlanCategory> categories = new ArrayList<>();

        if (gradeIndex == 0) {
            FZTaskPlanCategory category = new FZTaskPlanCategory();
            category.title = "全部";
            categories.add(category);

        } else {
            // Example: version position 2 and grade position 1 read
            // workPlanCategories[1].grade_volume[0].volume.
            List<FZWorkPlanCategory.GradeVolumeBean.VolumeBean> volumes = workPlanCategories
                    .get(versionIndex - 1).grade_volume.get(gradeIndex - 1).volume;

            if (volumes != null && volumes.size() > 0) {
                for (int i = 0; i < volumes.size(); i++) {
                    FZTaskPlanCategory category = new FZTaskPlanCategory();
                    category.title = volumes.get(i).title;
                    categories.add(category);
                }
            }
            FZTaskPlanCategory category = new FZTaskPlanCategory();
            category.title = "全部";
            // Inserted at index 0 after the loop so the real volumes sit at positions 1..n,
            // matching the n-1 lookup in onTypeClick; a null or empty volume list leaves only this
            // entry.
            categories.add(0, category);
        }


        mWrapRecycler.setVisibility(View.VISIBLE);
        filterAdapter.updateData(categories, 3, volumeIndex);
    }

    /**
     * Same pattern one level up: version 0 offers only '全部', so the grade position can only stay 0
     * until a real version is picked.
     */
    private void showGradeFilter(int versionIndex, int gradeIndex) {
        highlightTab(2);

        List<FZTaskPlanCategory> categories = new ArrayList<>();

        if (versionIndex == 0) {
            FZTaskPlanCategory category = new FZTaskPlanCategory();
            category.title = "全部";

            categories.add(category);

        } else {
            List<FZWorkPlanCategory.GradeVolumeBean> grades = workPlanCategories.get(versionIndex - 1).grade_volume;

            if (grades != null && grades.size() > 0) {
                for (int i = 0; i < grades.size(); i++) {
                    FZTaskPlanCategory category = new FZTaskPlanCategory();
                    category.title = grades.get(i).grade.title;
                    categories.add(category);
                }
            }
            FZTaskPlanCategory category = new FZTaskPlanCategory();
            category.title = "全部";
            categories.add(0, category);
        }

        mWrapRecycler.setVisibility(View.VISIBLE);
        filterAdapter.updateData(categories, 2, gradeIndex);
    }

    /**
     * Lists every textbook version after a leading '全部', highlighting row index. If the tree is
     * null or empty, a toast is shown instead and the overlay stays hidden.
     */
    private void showVersionFilter(int index) {

        highlightTab(1);
        List<FZTaskPlanCategory> categories = new ArrayList<>();

        if (workPlanCategories != null && workPlanCategories.size() > 0) {
            for (int i = 0; i < workPlanCategories.size(); i++) {
                FZTaskPlanCategory category = new FZTaskPlanCategory();
                category.title = workPlanCategories.get(i).title;
                categories.add(category);
            }
            FZTaskPlanCategory category = new FZTaskPlanCategory();
            category.title = "全部";

            categories.add(0, category);

            mWrapRecycler.setVisibility(View.VISIBLE);
            filterAdapter.updateData(categories, 1, index);
        } else {
            ToastUtils.show(activity, "没有相应教材版本");
        }
    }

    /**
     * Marks one of the three tabs with green text, the selected arrow and a visible cursor, and
     * greys the other two; values other than 1, 2 or 3 change nothing.
     */
    private void highlightTab(int tabIndex) {
        if (tabIndex == 1) {
            mTvItem_1.setTextColor(getResources().getColor(R.color.common_green_color));
            mTvItem_2.setTextColor(getResources().getColor(R.color.common_gray_color));
            mTvItem_3.setTextColor(getResources().getColor(R.color.common_gray_color));
            mImgItemPointe_1.setImageResource(R.drawable.sanjiao_select);
            mImgItemPointe_2.setImageResource(R.drawable.sanjiao_unselect);
            mImgItemPointe_3.setImageResource(R.drawable.sanjiao_unselect);
            mImgCursor_1.setVisibility(View.VISIBLE);
            mImgCursor_2.setVisibility(View.INVISIBLE);
            mImgCursor_3.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 2) {
            mTvItem_2.setTextColor(getResources().getColor(R.color.common_green_color));
            mTvItem_1.setTextColor(getResources().getColor(R.color.common_gray_color));
            mTvItem_3.setTextColor(getResources().getColor(R.color.common_gray_color));
            mImgItemPointe_2.setImageResource(R.drawable.sanjiao_select);
            mImgItemPointe_1.setImageResource(R.drawable.sanjiao_unselect);
            mImgItemPointe_3.setImageResource(R.drawable.sanjiao_unselect);
            mImgCursor_2.setVisibility(View.VISIBLE);
            mImgCursor_1.setVisibility(View.INVISIBLE);
            mImgCursor_3.setVisibility(View.INVISIBLE);
        } else if (tabIndex == 3) {
            mTvItem_3.setTextColor(getResources().getColor(R.color.common_green_color));
            mTvItem_2.setTextColor(getResources().getColor(R.color.common_gray_color));
            mTvItem_1.setTextColor(getResources().getColor(R.color.common_gray_color));
            mImgItemPointe_3.setImageResource(R.drawable.sanjiao_select);
            mImgItemPointe_2.setImageResource(R.drawable.sanjiao_unselect);
            mImgItemPointe_1.setImageResource(R.drawable.sanjiao_unselect);
            mImgCursor_3.setVisibility(View.VISIBLE);
            mImgCursor_2.setVisibility(View.INVISIBLE);
            mImgCursor_1.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Wires the three tabs to open their lists with the current selection, filter picks to update
     * state and reload the plans, and the overlay backdrop to close the list.
     */
    private void bindListeners() {
        mLayoutItem_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVersionFilter(selectedVersionIndex);
            }
        });
        mLayoutItem_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGradeFilter(selectedVersionIndex, selectedGradeIndex);
            }
        });
        mLayoutItem_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVolumeFilter(selectedVersionIndex, selectedGradeIndex, selectedVolumeIndex);
            }
        });

        filterAdapter.setOnClickTypeListener(new TaskPlanFilterAdapter.OnClickTypeListener() {
            @Override
            public void onTypeClick(int position, FZTaskPlanCategory category, int type) {
                // Closing first means every pick, including re-picking the current entry, hides
                // the overlay and clears the tab highlights.
                resetTabStates();
                mWrapRecycler.setVisibility(View.GONE);

                // Lower levels are reset whenever a higher level changes, because their old
                // positions would point into a different version's or grade's lists. Example:
                // picking version 3 sets the indices to 3, 0, 0 and restores the grade and
                // semester labels.
                if (type == 1) {
                    selectedVersionIndex = position;
                    selectedGradeIndex = 0;
                    selectedVolumeIndex = 0;

                    if (position == 0) {
                        mTvItem_1.setText("教材版本");
                        // Position 0 is reported with a fixed label; other positions report the
                        // entry title.
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", "全部教材版本");
                    } else {
                        mTvItem_1.setText(category.title);
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", category.title);
                    }

                    mTvItem_2.setText("年级");
                    mTvItem_3.setText("学期");
                } else if (type == 2) {
                    selectedGradeIndex = position;
                    selectedVolumeIndex = 0;
                    if (position == 0) {
                        mTvItem_2.setText("年级");
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", "全部年级");

                    } else {
                        mTvItem_2.setText(category.title);
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", category.title);

                    }
                    mTvItem_3.setText("学期");
                } else if (type == 3) {
                    selectedVolumeIndex = position;
                    if (position == 0) {
                        mTvItem_3.setText("学期");
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", "全部学期");

                    } else {
                        mTvItem_3.setText(category.title);
                        FZSensorsTrack.trackEventVarargs("theme_vedio_select", "select_kind", category.title);

                    }
                }
                // Each id is empty when its level is at position 0, so an all-levels selection
                // sends three empty strings. Example: indices 2, 1, 3 give the id of
                // workPlanCategories[1], the grade id of grade_volume[0] and the id of volume[2].
                // The last two become strings through concatenation with "".
                String versionId = selectedVersionIndex > 0
                        && workPlanCategories.get(selectedVersionIndex - 1) != null
                        ? workPlanCategories.get(selectedVersionIndex - 1).id : "";
                String gradeId = selectedGradeIndex > 0
                        && workPlanCategories.get(selectedVersionIndex - 1) != null
                        && workPlanCategories.get(selectedVersionIndex - 1).grade_volume != null
                        ? workPlanCategories.get(selectedVersionIndex - 1).grade_volume.get(selectedGradeIndex - 1).grade.id + "" : "";
                String volumeId = (selectedGradeIndex > 0
                        && selectedVolumeIndex > 0
                        && workPlanCategories.get(selectedVersionIndex - 1) != null
                        && workPlanCategories.get(selectedVersionIndex - 1).grade_volume != null
                        && workPlanCategories.get(selectedVersionIndex - 1).grade_volume.get(selectedGradeIndex - 1).volume != null)
                        ? (workPlanCategories.get(selectedVersionIndex - 1).grade_volume.get(selectedGradeIndex - 1).volume.get(selectedVolumeIndex - 1).id + "") : "";

                // Null until the category load succeeds; picks made before then only update the
                // labels.
                if (planFragment != null) {
                    planFragment.applyFilter(versionId, gradeId, volumeId);
                }

            }
        });

        // Tapping the overlay outside a row dismisses it without changing the selection.
        mWrapRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWrapRecycler.getVisibility() == View.VISIBLE) {
                    resetTabStates();
                    mWrapRecycler.setVisibility(View.GONE);
                }

            }
        });

    }


    /**
     * Called from the load callback; the server's list becomes the filter tree read by every
     * filter method. The presenter object is not stored here, and the fragment replaces whatever
     * is in frame_plan.
     */
    public void initFragment(List<FZWorkPlanCategory> result) {
        workPlanCategories = result;
        planFragment = new TaskPlanFragment();
        new TaskPlanPresenter(planFragment, classTaskModel, "");

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_plan, planFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_task_plan);
        // Binding must happen before initFilterList and bindListeners, which touch the bound
        // views.
        ButterKnife.bind(this);

        initFilterList();
        bindListeners();

        titleView.setText("同步教材");

        // Assigned after bindListeners; that is fine because the listeners never read it, only the
        // request below and initFragment do.
        classTaskModel = ClassTaskModel.getInstance();

        // The wait dialog is dismissed on both the error and the success path.
        showWaitDialog();
        //从服务器加载分类
        this.loadSubscription = FZNetBaseSubscription.subscribe(classTaskModel.getWorkPlanCategories(), new FZNetBaseSubscriber<FZResponse<List<FZWorkPlanCategory>>>() {
            @Override
            public void showErrorToast(String error) {
                // On error the fragment is never created, so no plan list is shown and filter
                // picks do not reach a fragment.
                super.showErrorToast(error);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse<List<FZWorkPlanCategory>> result) {
                super.onSuccess(result);
                initFragment(result.data);
                dismissWaitDialog();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the category callbacks from creating and committing a fragment after
        // the activity is gone.
        super.onDestroy();
        if (loadSubscription != null) {
            this.loadSubscription.unsubscribe();
        }
    }
}
