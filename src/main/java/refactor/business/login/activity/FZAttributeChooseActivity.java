/*
 * Walks the user through a two-step onboarding choice: first a role, with a grade or goal sub-list
 * for the second and third roles, then a difficulty level, and sends all three values to the
 * server. A single RecyclerView is reused, and its adapter is swapped between the role, secondary
 * and level lists. The customStarted flag decides whether a click on the next button moves to step
 * two or submits. Selections live as chose flags on shared enum constants, so they are cleared
 * when the screen opens, on destroy and after a successful submit. A successful submit updates the
 * cached user, posts a filter event and opens FZGenerateContentActivity.
 */
package refactor.business.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import refactor.business.event.FZEventFiltrate;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FZChooseLevel;
import refactor.business.login.model.bean.FZRoleLevel;
import refactor.business.login.model.bean.FZRoleLevelSecondary;
import refactor.business.login.view.viewholder.FZChooseLevelVH;
import refactor.business.login.view.viewholder.FZChooseRoleSecondaryVH;
import refactor.business.login.view.viewholder.FZChooseRoleVH;
import refactor.common.base.FZBaseActivity;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZAttributeChooseActivity extends FZBaseActivity implements View.OnClickListener {
    /**
     * Difficulty list shown in step two; tapping a row sets difLevel and enables the next button.
     */
    private CommonRecyclerAdapter<FZChooseLevel> levelAdapter;
    // 学习的角色数组
    private CommonRecyclerAdapter<FZRoleLevel> roleAdapter;
    // 学习的年级，或者目的数组
    private CommonRecyclerAdapter<FZRoleLevelSecondary> secondaryAdapter;
    /**
     * The one list view for every step; the step shown depends only on which adapter is currently
     * set on it.
     */
    private RecyclerView attributeList;

    /**
     * Holds the submit request so onDestroy can unsubscribe it and its callbacks stop arriving
     * once the screen is gone.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    // 难度
    private int difLevel;
    // 角色
    private String studyStage;
    // 年级和目的
    private String studyStageGrade;
    // 是否开启了定制学习的内容，标示着第二步的引导；
    private boolean customStarted = false;
    private TextView studyChooseText;
    private TextView nextButton;
    private ImageView levelMarkView;
    private TextView englishLevelText;
    private View studyLine2;
    private View studyLine1;
    private ImageView studyMarkView;
    /**
     * Set on the first tap in the level list and read when switching to step two to choose the
     * button's enabled state.
     */
    private boolean levelChosen = false;

    /**
     * Leaving out super.onBackPressed means the back key cannot close the screen, so the user has
     * to finish the flow.
     */
    @Override
    public void onBackPressed() {
        // 点击返回键不做任何操作
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_attribute_choose_re);
        hideToolbar();

        attributeList = (RecyclerView) findViewById(R.id.rv_attribute);
        studyChooseText = (TextView) findViewById(R.id.tv_study_choose);
        nextButton = (TextView) findViewById(R.id.tv_next);
        levelMarkView = (ImageView) findViewById(R.id.iv_level_mark);
        englishLevelText = (TextView) findViewById(R.id.tv_english_level);
        studyLine2 = findViewById(R.id.iv_study_line2);
        studyLine1 = findViewById(R.id.iv_study_line1);
        // Disabled until a role row is tapped, so step two cannot be reached with no role.
        nextButton.setEnabled(false);
        studyMarkView = (ImageView) findViewById(R.id.iv_study_mark1);
        studyChooseText = (TextView) findViewById(R.id.tv_study_choose);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        attributeList.setLayoutManager(layoutManager);
        nextButton.setOnClickListener(this);

        showFirstStepStyle();

        // Enum constants keep their chose flags across activity instances, so role and level flags
        // are cleared before the adapters are built; otherwise a pick from an earlier visit would
        // show as selected.
        resetRoleLevels();
        for (FZChooseLevel level : FZChooseLevel.values()) {
            level.setChose(false);
        }
        // Leaves the role adapter as the visible list, which is step one.
        setupLevelLists();
    }

    private void resetRoleLevels() {
        FZRoleLevel[] rolelevels = FZRoleLevel.values();
        for (int i = 0; i < rolelevels.length; i++) {
            rolelevels[i].setChose(false);
        }
    }

    // 初始化数据
    private void setupLevelLists() {

        // Arrays.asList wraps the enum constants themselves, so setChose in the click handler
        // changes the shared constants and not copies.
        levelAdapter = new CommonRecyclerAdapter<FZChooseLevel>(Arrays.asList(FZChooseLevel.values())) {
            @Override
            public BaseViewHolder<FZChooseLevel> createViewHolder(int viewType) {
                return new FZChooseLevelVH();
            }
        };
        levelAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 单选模式
                for (int i = 0; i < levelAdapter.getItemCount(); i++) {
                    FZChooseLevel item = levelAdapter.getItem(i);
                    item.setChose(position == i);
                }
                // Stored one-based: tapping the first row (position 0) sends level 1.
                difLevel = position + 1;
                levelAdapter.notifyDataSetChanged();
                nextButton.setEnabled(true);
                levelChosen = true;
            }
        });

        roleAdapter = new CommonRecyclerAdapter<FZRoleLevel>(Arrays.asList(FZRoleLevel.values())) {
            @Override
            public BaseViewHolder<FZRoleLevel> createViewHolder(int viewType) {
                return new FZChooseRoleVH();
            }
        };
        roleAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 单选模式
                for (int i = 0; i < roleAdapter.getItemCount(); i++) {
                    FZRoleLevel item = roleAdapter.getItem(i);
                    item.setChose(position == i);
                }
                // One-based position as a string, for example the third row gives "3".
                studyStage = String.valueOf(position + 1);

                // Rows 1 and 2 replace the role list with their own sub-list and keep the button
                // off until a sub-item is picked. Any other row just redraws the role list and
                // enables the button.
                if (position == 1) {
                    setupSecondaryList(false);
                    nextButton.setEnabled(false);
                } else if (position == 2) {
                    setupSecondaryList(true);
                    nextButton.setEnabled(false);
                } else {
                    roleAdapter.notifyDataSetChanged();
                    nextButton.setEnabled(true);
                }
            }
        });

        attributeList.setAdapter(roleAdapter);
    }


    @Override
    public void onClick(View v) {
        // The first click moves to step two; once customStarted is set, the same button submits.
        if (v == nextButton) {
            if (customStarted) {
                submitChoices();
            } else {
                showSecondStepStyle();
                customStarted = true;
                // The role selection survives the swap because it is kept on the enum constants,
                // not in the adapter.
                attributeList.setAdapter(levelAdapter);
                nextButton.setText("开启定制学习");
                if (levelChosen) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }

        }
    }

    private void showFirstStepStyle() {
        studyMarkView.setBackgroundResource(R.drawable.ic_green_selected);
        studyChooseText.setTextColor(Color.parseColor("#FF2DC22A"));
        studyLine1.setBackgroundColor(0xFF2DC22A);
        studyLine2.setBackgroundColor(0xFF879687);
        englishLevelText.setTextColor(Color.parseColor("#FF879687"));
        levelMarkView.setBackgroundResource(R.drawable.bg_oval_e2e9e2);
    }

    private void showSecondStepStyle() {
        englishLevelText.setTextColor(Color.parseColor("#FF879687"));
        levelMarkView.setBackgroundResource(R.drawable.ic_green_selected);
        studyLine1.setBackgroundColor(0xFF2DC22A);
        studyLine2.setBackgroundColor(0xFF2DC22A);
        studyMarkView.setBackgroundResource(R.drawable.ic_green_selected);
        studyChooseText.setTextColor(Color.parseColor("#FF2DC22A"));
    }

    /**
     * Shows a fixed slice of FZRoleLevelSecondary: indices 7 to 9 (three items) for a teacher,
     * indices 1 to 6 (six items) otherwise, so index 0 is never listed. subList(7, 10) throws
     * IndexOutOfBoundsException if the enum has fewer than ten constants.
     */
    public void setupSecondaryList(boolean isTeacher) {
        List<FZRoleLevelSecondary> secondaryList = Arrays.asList(FZRoleLevelSecondary.values());
        List<FZRoleLevelSecondary> secondaryListChose;
        if (isTeacher) {
            secondaryListChose = secondaryList.subList(7, 10);
        } else {
            secondaryListChose = secondaryList.subList(1, 7);
        }
        // A new adapter is built on every call and replaces whatever list was showing.
        secondaryAdapter = new CommonRecyclerAdapter<FZRoleLevelSecondary>(secondaryListChose) {
            @Override
            public BaseViewHolder<FZRoleLevelSecondary> createViewHolder(int viewType) {
                return new FZChooseRoleSecondaryVH();
            }
        };
        secondaryAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 单选模式
                for (int i = 0; i < secondaryAdapter.getItemCount(); i++) {
                    FZRoleLevelSecondary item = secondaryAdapter.getItem(i);
                    if (item != null) {
                        if (position == i) {
                            item.setChose(true);
                            // The grade or goal code sent on submit comes from the tapped item's
                            // getLevel value.
                            studyStageGrade = item.getLevel();
                        } else {
                            item.setChose(false);
                        }
                    }
                }
                secondaryAdapter.notifyDataSetChanged();

                // Re-marks the step-one indicator as complete, because a sub-item completes the
                // role step.
                nextButton.setEnabled(true);
                studyMarkView.setBackgroundResource(R.drawable.ic_green_selected);
                studyChooseText.setTextColor(Color.parseColor("#FF2DC22A"));
            }
        });
        attributeList.setAdapter(secondaryAdapter);
    }


    @Override
    protected void onDestroy() {
        // Clears secondary flags because the constants outlive this activity. FZChooseLevel flags
        // are cleared on open and after a successful submit.
        FZRoleLevelSecondary[] values = FZRoleLevelSecondary.values();
        for (FZRoleLevelSecondary secondary : Arrays.asList(values)) {
            secondary.setChose(false);
        }
        // Unsubscribing before super.onDestroy drops a pending submit, so its callbacks do not
        // open the next screen from a destroyed activity.
        subscriptions.unsubscribe();
        super.onDestroy();
    }

    // 提交选择
    public void submitChoices() {
        // Both the error and success callbacks dismiss this dialog.
        showWaitDialog();
        FZLoginModel fZLoginModel = new FZLoginModel();
        // studyStageGrade is still null when the chosen role has no sub-list and no sub-item was
        // tapped earlier.
        subscriptions.add(FZNetBaseSubscription.subscribe(fZLoginModel.updateStudyStageAndLevel(studyStage, studyStageGrade, difLevel), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String error) {
                super.showErrorToast(error);
                dismissWaitDialog();
            }

            @Override
            public void onSuccess(FZResponse o) {
                super.onSuccess(o);
                dismissWaitDialog();
                // Copies the submitted values into the cached user, so later screens read them
                // without fetching the user again.
                FZUser user = FZLoginManager.getInstance().getUser();
                user.dif_level = difLevel;
                user.study_stage = studyStage;
                user.study_stage_grade = studyStageGrade;
                FZLoginManager.getInstance().updateUser(user);
                EventBus.getDefault().post(new FZEventFiltrate(true));
                FZChooseLevel[] values = FZChooseLevel.values();
                for (FZChooseLevel level : values) {
                    level.setChose(false);
                }
                // This screen is not finished here; it stays below the new one in the back stack.
                Intent intent = new Intent(FZAttributeChooseActivity.this, FZGenerateContentActivity.class);
                startActivity(intent);
            }
        }));
    }
}
