/*
 * Renders one LevelData.Level as a list row. The title, subtitle and description become text. The
 * row background is picked from ten drawables by row position. Two selection images appear only
 * for a level that is both selected and enabled. The six views are injected through the
 * ButterKnife binding in LevelVH_ViewBinding, and getLayoutResId names the row layout they come
 * from.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.module.common.crash.CrashManager;
import com.fz.peiyin.R;

import refactor.AppException;
import refactor.common.baseUi.FZBaseViewHolder;

public class LevelVH extends FZBaseViewHolder<LevelData.Level> {
    @BindView(R.id.tv_level)
    TextView mTvLevel;
    @BindView(R.id.tv_level_title)
    TextView mTvLevelTitle;
    @BindView(R.id.layout_level)
    LinearLayout mLayoutLevel;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.img_selected)
    ImageView mImgSelected;
    @BindView(R.id.img_selected_bg)
    ImageView mImgSelectedBg;
    //按照1-10
    private int[] levelBackgrounds = {
            R.drawable.bg_level_1_corner, R.drawable.bg_level_2_corner, R.drawable.bg_level_3_corner,
            R.drawable.bg_level_4_corner, R.drawable.bg_level_5_corner, R.drawable.bg_level_6_corner,
            R.drawable.bg_level_7_corner, R.drawable.bg_level_8_corner, R.drawable.bg_level_9_corner,
            R.drawable.bg_level_10_corner
    };

    @Override
    public void updateView(LevelData.Level level, int position) {
        mTvLevel.setText(level.getTitle());
        mTvLevelTitle.setText(level.getSubTitle());
        mTvDescription.setText(level.getDescription());
        // An enabled level picks its background by row index: position 0 gets the first drawable
        // and position 9 the tenth. Any position of 10 or more is reported and clamped to 9, so
        // with twelve levels the last three rows all get the tenth background.
        if (level.isEnable()) {
            if (position >= levelBackgrounds.length) {
                CrashManager.reportException(new AppException("position = " + position));
                position = levelBackgrounds.length -1;
            }
            mLayoutLevel.setBackgroundResource(levelBackgrounds[position]);
        } else {
            // A disabled level gets the first background whatever its position.
            mLayoutLevel.setBackgroundResource(levelBackgrounds[0]);
        }

        // Both images share this rule, so a level that is selected but disabled shows neither.
        mImgSelectedBg.setVisibility(level.isSelected() && level.isEnable() ? View.VISIBLE : View.GONE);
        mImgSelected.setVisibility(level.isSelected() && level.isEnable() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_level;
    }
}
