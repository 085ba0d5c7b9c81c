/*
 * Lets the logged-in user pick a study stage and, for two of the stages, a grade, then saves the
 * choice to the server and to the local user. The stage list is driven by FZRoleLevel constants.
 * Tapping stage 2 or 3 swaps the same RecyclerView to a slice of FZRoleLevelSecondary grades, and
 * any other stage saves at once. updateStudyStage skips the network call when nothing changed;
 * otherwise it posts through FZLoginModel, and on success applyStudyStage updates the cached user,
 * returns RESULT_OK and finishes. Pending requests sit in a CompositeSubscription that is cleared
 * in onDestroy.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.feizhu.publicutils.CacheUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.setting.SelectSchoolActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;
import java.util.List;

import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FZRoleLevel;
import refactor.business.login.model.bean.FZRoleLevelSecondary;
import refactor.business.login.view.viewholder.FZChooseRoleSecondaryVH;
import refactor.business.login.view.viewholder.FZChooseRoleVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

/**
 * 选择年级页面
 */
public class FZSelectLearningActivity extends FZBaseActivity {
    private RecyclerView recyclerView;
    private FZUser user;
    /**
     * Stages are one-based strings (the tapped position plus one), and "0" stands for no stage
     * chosen; the original values are kept to detect an unchanged save.
     */
    private String selectedStage, originalStage;
    /**
     * The grade stays "0" until a grade row is tapped, and stages without a grade list save
     * whatever selectedGrade holds at that moment.
     */
    private String selectedGrade = "0", originalGrade = "0";
    //是否为首次编辑资料
    private boolean isFirstEdit;
    private CommonRecyclerAdapter<FZRoleLevelSecondary> secondaryAdapter;
    private CommonRecyclerAdapter<FZRoleLevel> levelAdapter;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public static Intent newIntent(Context context) {
        return new Intent(context, FZSelectLearningActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_select_learn);
        recyclerView = (RecyclerView) findViewById(R.id.rv_select_learn);
        titleView.setText(getResources().getString(R.string.text_title_select_school));
        rightTitleView.setText(R.string.text_save);
        rightTitleView.setVisibility(View.GONE);
        user = getLoginUser();
        // Both the displayed selection and the unchanged-check start from the user's stored stage
        // and grade.
        originalStage = selectedStage = user.study_stage;
        originalGrade = user.study_stage_grade;
        isFirstEdit = false;

        if (selectedStage.equals("0")) {
            // The chosen flag lives on the enum constants themselves, so it is shared across the
            // whole process and must be reset here on each launch.
            for (int i = 0; i < FZRoleLevel.values().length; i++) {
                FZRoleLevel.values()[i].setChose(false);
            }
        } else {
            for (int i = 0; i < FZRoleLevel.values().length; i++) {
                // Marks the row whose one-based position matches the stored stage; for example,
                // stage "3" marks values()[2]. A non-numeric stage would throw
                // NumberFormatException.
                if (Integer.valueOf(selectedStage) == i + 1) {
                    FZRoleLevel.values()[i].setChose(true);
                } else {
                    FZRoleLevel.values()[i].setChose(false);
                }

            }
        }
        levelAdapter = new CommonRecyclerAdapter<FZRoleLevel>(Arrays.asList(FZRoleLevel.values())) {
            @Override
            public BaseViewHolder<FZRoleLevel> createViewHolder(int viewType) {
                return new FZChooseRoleVH();
            }
        };
        levelAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (int i = 0; i < levelAdapter.getItemCount(); i++) {
                    FZRoleLevel item = levelAdapter.getItem(i);
                    item.setChose(position == i);
                }
                // Example: tapping the third row gives position 2 and stage "3", which opens the
                // college grade list.
                selectedStage = "" + (position + 1);
                if (selectedStage.equals("2")) {
                    showSecondaryLevels(false);
                } else if (selectedStage.equals("3")) {
                    showSecondaryLevels(true);
                } else {
                    // Only this branch refreshes the level list, because the other two branches
                    // replace the adapter entirely.
                    levelAdapter.notifyDataSetChanged();
                    updateStudyStage(selectedStage, selectedGrade);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(levelAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Replaces the stage adapter with a grade adapter built on a slice of FZRoleLevelSecondary:
     * indices 7 to 9 (three grades) for college and 1 to 6 (six grades) otherwise, so index 0
     * never appears. The enum needs at least ten constants or subList throws.
     */
    public void showSecondaryLevels(boolean isCollege) {
        List list = Arrays.asList(FZRoleLevelSecondary.values());
        if (isCollege) {
            list = list.subList(7, 10);
        } else {
            list = list.subList(1, 7);
        }
        secondaryAdapter = new CommonRecyclerAdapter<FZRoleLevelSecondary>(list) {
            @Override
            public BaseViewHolder<FZRoleLevelSecondary> createViewHolder(int viewType) {
                return new FZChooseRoleSecondaryVH();
            }
        };
        secondaryAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FZRoleLevelSecondary item;
                for (int i = 0; i < secondaryAdapter.getItemCount(); i++) {
                    item = secondaryAdapter.getItem(i);
                    if (item != null) {
                        if (position == i) {
                            item.setChose(true);
                            // Each tap saves at once; there is no separate confirm step, and the
                            // right title button stays hidden.
                            selectedGrade = item.getLevel();
                            updateStudyStage(selectedStage, selectedGrade);
                        } else {
                            item.setChose(false);
                        }
                    }
                }
                secondaryAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(secondaryAdapter);
    }


    /**
     * Calls applyStudyStage directly when stage and grade equal the stored ones, so re-picking the
     * current choice still shows the success toast and closes the screen without a request.
     */
    private void updateStudyStage(final String stage, final String grade) {
        if (originalStage.equals(stage) && originalGrade.equals(grade)) {
            applyStudyStage(stage, grade);
            return;
        }
        // The wait dialog is dismissed on both the error and the success path below; on error the
        // screen stays open so the user can pick again.
        showWaitDialog();
        FZLoginModel loginModel = new FZLoginModel();
        subscriptions.add(FZNetBaseSubscription.subscribe(loginModel.updateStudyStage(stage, grade), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String errorMsg) {
                super.showErrorToast(errorMsg);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse data) {
                super.onSuccess(data);
                dismissWaitDialog();
                if (isFirstEdit) {
                    CacheUtils.putInt(FZSelectLearningActivity.this, "isfirst_edit_personinfo", getLoginUser().uid + "", 1);
                    startActivity(SelectSchoolActivity.createIntent(FZSelectLearningActivity.this));
                } else {
                    applyStudyStage(stage, grade);
                }
            }

        }));

    }

    /**
     * Writes the new values onto the user object and pushes it through FZLoginManager so the login
     * manager holds the updated stage, then closes with RESULT_OK.
     */
    private void applyStudyStage(String study_stage, String study_stage_grade) {
        FZToast.show(activity, R.string.save_success);
        user.study_stage = study_stage;
        user.study_stage_grade = study_stage_grade;
        FZLoginManager.getInstance().updateUser(user);
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
