/*
 * Lets the logged-in user pick an English difficulty level from a list and save it. onCreate marks
 * the user's current level as chosen, builds the list and wires the save button. A row tap moves
 * the chosen mark and records selectedLevel. Save runs changeLevel, which either stores the level
 * at once or first waits for a server request. saveLevel writes the level into the stored user,
 * returns RESULT_OK and closes the screen.
 */
package refactor.business.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;

import refactor.business.login.model.FZUser;
import refactor.business.login.model.bean.FZChooseLevel;
import refactor.business.me.model.FZMeModel;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZChooseLevelActivity extends FZBaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private FZUser user;
    /**
     * originalLevel is the level held when the screen opened, and selectedLevel is the 1-based
     * level the save button will store; both start as user.dif_level.
     */
    private int originalLevel, selectedLevel;

    /**
     * Holds the pending level request so onDestroy can cancel it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private FZMeModel meModel = new FZMeModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_choose_level);
        ButterKnife.bind(this);

        titleView.setText(R.string.english_level);
        rightTitleView.setText(R.string.text_save);
        rightTitleView.setVisibility(View.VISIBLE);
        rightTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads selectedLevel at click time, so it stores the most recently tapped row.
                changeLevel(selectedLevel);
            }
        });

        user = getLoginUser();
        originalLevel = user.dif_level;
        selectedLevel = user.dif_level;
        // A level of 0 or below means none is set yet: no row is marked, and saving stays disabled
        // until a row is tapped.
        if (originalLevel > 0) {
            FZChooseLevel[] levels = FZChooseLevel.values();
            // Row i stands for level i + 1, so a dif_level of 3 marks only the element at index 2,
            // and a level beyond the list marks none. Every element's flag is written, which
            // clears any earlier mark.
            for (int i = 0; i < levels.length; i++) {
                levels[i].setChose(selectedLevel == i + 1);
            }
        } else {
            for (FZChooseLevel level : FZChooseLevel.values()) {
                level.setChose(false);
            }
            rightTitleView.setEnabled(false);
        }

        final CommonRecyclerAdapter<FZChooseLevel> adapter = new CommonRecyclerAdapter<FZChooseLevel>(Arrays.asList
                (FZChooseLevel.values())) {
            @Override
            public BaseViewHolder<FZChooseLevel> createViewHolder(int viewType) {
                return new ChooseLevelVH();
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType) {
                // The second callback argument is used as the tapped row's index. Tapping the
                // third row (2) marks only index 2 and gives selectedLevel 3.
                for (int i = 0, size = adapter.getItemCount(); i < size; i++) {
                    adapter.getItem(i).setChose(viewType == i);
                }
                // The whole list is redrawn because both the old and the new marked rows change.
                adapter.notifyDataSetChanged();
                // levels are numbered from 1
                selectedLevel = viewType + 1;
                // Enables saving even when it was disabled for a user with no level.
                rightTitleView.setEnabled(true);
            }
        });
    }

    private void changeLevel(final int level) {
        // the server is only asked when the level actually changed
        if (originalLevel == level) {
            saveLevel(level);
        } else {
            showWaitDialog();
            // The request passes the new level and the user's sex. Only the success of the call
            // matters; its body is not read here.
            subscriptions.add(FZNetBaseSubscription.subscribe(meModel.getUsersByLevelAndSex(level, user.sex), new
                    FZNetBaseSubscriber<FZResponse>() {
                @Override
                public void showErrorToast(String errMsg) {
                    // On failure the dialog closes and the screen stays open, so the user can try
                    // saving again.
                    super.showErrorToast(errMsg);
                    dismissWaitDialog();
                }

                @Override
                public void onSuccess(FZResponse fzResponse) {
                    super.onSuccess(fzResponse);
                    dismissWaitDialog();
                    // Saving happens only after success, so a failed request leaves dif_level
                    // unchanged.
                    saveLevel(level);
                }
            }));
        }
    }

    /**
     * dif_level is set before updateUser so the stored user carries the new level. RESULT_OK tells
     * the caller a level was saved before this screen finishes.
     */
    private void saveLevel(int level) {
        FZToast.showRes(activity, R.string.save_success);
        user.dif_level = level;
        FZLoginManager.getInstance().updateUser(user);
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    /**
     * Row holder: shows a level's two labels and its star count, and colours the row green when it
     * is the chosen one, grey otherwise.
     */
    public class ChooseLevelVH extends FZBaseViewHolder<FZChooseLevel> {
        @BindView(R.id.tv_level)
        TextView mTvLevel;
        @BindView(R.id.tv_level_right)
        TextView mTvLevelRight;
        @BindView(R.id.star_1)
        ImageView star1;
        @BindView(R.id.star_2)
        ImageView star2;
        @BindView(R.id.star_3)
        ImageView star3;
        @BindView(R.id.star_4)
        ImageView star4;
        @BindView(R.id.star_5)
        ImageView star5;
        @BindView(R.id.lv_right)
        LinearLayout mRightLayout;


        @BindView(R.id.tv_difficulty)
        TextView mTvDifficulty;

        @Override
        public void findView(View rootView) {
            super.findView(rootView);
        }

        @Override
        public void updateView(FZChooseLevel entry, int position) {
            mTvLevel.setText(entry.getLevel());
            mTvLevelRight.setText(entry.getLevelRight());

            // Stars are turned visible cumulatively, so a starNum of 3 shows star1 to star3.
            // Values outside 1 to 5 change no star.
            if (entry.getStarNum() == 1) {
                star1.setVisibility(View.VISIBLE);
            } else if (entry.getStarNum() == 2) {
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
            } else if (entry.getStarNum() == 3) {
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
            } else if (entry.getStarNum() == 4) {
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                star4.setVisibility(View.VISIBLE);
            } else if (entry.getStarNum() == 5) {
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
                star4.setVisibility(View.VISIBLE);
                star5.setVisibility(View.VISIBLE);
            }

            // Both backgrounds and all three text colours follow isChose, so each bind overwrites
            // the look a recycled row had before.
            if (entry.isChose()) {
                mTvLevel.setBackgroundResource(R.drawable.bg_left_coner29_green);
                mRightLayout.setBackgroundResource(R.drawable.bg_right_coner30_green);
                mTvDifficulty.setTextColor(Color.parseColor("#FFFFFFFF"));
                mTvLevelRight.setTextColor(Color.parseColor("#FFFFFFFF"));
                mTvLevel.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                mTvLevel.setBackgroundResource(R.drawable.bg_left_coner29_gray);
                mRightLayout.setBackgroundResource(R.drawable.bg_right_coner30_gray);
                mTvDifficulty.setTextColor(Color.parseColor("#FF718570"));
                mTvLevelRight.setTextColor(Color.parseColor("#FF718570"));
                mTvLevel.setTextColor(Color.parseColor("#FF718570"));
            }
        }


        @Override
        public int getLayoutResId() {
            // Row layout; it must contain every view id bound by this holder.
            return R.layout.fz_level_activity_item_choose_level;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a late response from dismissing the dialog or calling saveLevel on
        // a destroyed screen.
        subscriptions.unsubscribe();
    }
}
