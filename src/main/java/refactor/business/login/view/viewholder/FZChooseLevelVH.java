/*
 * Draws one level choice: the level text, the right-hand text, up to five stars, and a green or
 * gray style depending on whether the level is chosen. ButterKnife fills the view fields through
 * FZChooseLevelVH_ViewBinding, and the layout is fz_item_choose_level.
 */
package refactor.business.login.view.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.login.model.bean.FZChooseLevel;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZChooseLevelVH extends FZBaseViewHolder<FZChooseLevel> {
    @BindView(R.id.tv_level)
    TextView     mTvLevel;
    @BindView(R.id.tv_level_right)
    TextView     mTvLevelRight;
    @BindView(R.id.star_1)
    ImageView    star1;
    @BindView(R.id.star_2)
    ImageView    star2;
    @BindView(R.id.star_3)
    ImageView    star3;
    @BindView(R.id.star_4)
    ImageView    star4;
    @BindView(R.id.star_5)
    ImageView    star5;
    @BindView(R.id.lv_right)
    LinearLayout mRightLayout;
    @BindView(R.id.tv_difficulty)
    TextView     mTvDifficulty;

    @Override
    public void updateView(FZChooseLevel level, int position) {
        mTvLevel.setText(level.getLevel());
        mTvLevelRight.setText(level.getLevelRight());

        // A star count of 1 to 5 shows that many stars, starting from star1. All stars are hidden
        // first, so any other count shows no stars.
        star1.setVisibility(View.GONE);
        star2.setVisibility(View.GONE);
        star3.setVisibility(View.GONE);
        star4.setVisibility(View.GONE);
        star5.setVisibility(View.GONE);
        // For example, a star count of 3 shows star1 to star3 and leaves star4 and star5 hidden
        // after the reset.
        if (level.getStarNum() == 1) {
            star1.setVisibility(View.VISIBLE);
        } else if (level.getStarNum() == 2) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
        } else if (level.getStarNum() == 3) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
        } else if (level.getStarNum() == 4) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
        } else if (level.getStarNum() == 5) {
            star1.setVisibility(View.VISIBLE);
            star2.setVisibility(View.VISIBLE);
            star3.setVisibility(View.VISIBLE);
            star4.setVisibility(View.VISIBLE);
            star5.setVisibility(View.VISIBLE);
        }

        // Chosen rows get green backgrounds and white text, and the other rows get gray
        // backgrounds with one muted color on all three texts. Both branches set every background
        // and color, so a recycled row never keeps its old style.
        if (level.isChose()) {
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
    public void findView(View parentView) {
        // Adds nothing to the base lookup, because the fields of this holder are filled by the
        // ButterKnife binding.
        super.findView(parentView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_choose_level;
    }
}
