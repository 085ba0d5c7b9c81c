/*
 * Binds one day of a unit as a row showing the class name, a title, a lock marker and a three-star
 * rating. A divider is shown under every row except the last. Locked days get the lock image and a
 * fixed text colour. Unlocked days get back the text colours captured when the views were found,
 * so a recycled row loses the locked look.
 */
package com.fz.module.lightlesson.modifyLevel.viewHolder;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.List;

public class UnitLessonVH extends BaseViewHolder<LevelLessonEntity.DayInfoEntity> {

    private TextView titleView;
    private ImageView lockIcon;
    private TextView descView;
    private LinearLayout starLayout;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private View lineView;
    private ColorStateList titleDefaultColors;
    private ColorStateList descDefaultColors;

    /**
     * This must be the same list the adapter displays, since its size decides which position is
     * the last.
     */
    private List<LevelLessonEntity.DayInfoEntity> dayInfos;

    public UnitLessonVH(List<LevelLessonEntity.DayInfoEntity> dayInfos) {
        this.dayInfos = dayInfos;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_unit_single;
    }

    @Override
    public void updateView(LevelLessonEntity.DayInfoEntity entity, int position) {
        titleView.setText(entity.class_name);
        descView.setText(entity.title);
        lockIcon.setVisibility(View.GONE);
        starLayout.setVisibility(View.GONE);
        // For example, with 4 days only position 3 hides the divider.
        if(position == dayInfos.size() - 1){
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
        // Stars follow the achieve_stars text: "0" selects none, "1" the first and "2" the first
        // two; any other value, including "3" or null, selects all three.
        if ("0".equals(entity.achieve_stars)) {
            star1.setSelected(false);
            star2.setSelected(false);
            star3.setSelected(false);
        } else if ("1".equals(entity.achieve_stars)) {
            star1.setSelected(true);
            star2.setSelected(false);
            star3.setSelected(false);
        } else if ("2".equals(entity.achieve_stars)) {
            star1.setSelected(true);
            star2.setSelected(true);
            star3.setSelected(false);
        } else {
            star1.setSelected(true);
            star2.setSelected(true);
            star3.setSelected(true);
        }

        if (entity.getIsLock()) {
            lockIcon.setVisibility(View.VISIBLE);
            lockIcon.setBackgroundResource(R.mipmap.ic_lightlesson_wait_lock);
            titleView.setTextColor(0xFF6D7278);
            descView.setTextColor(0xFF6D7278);
        }else {
            // INVISIBLE, unlike the GONE set earlier, keeps the icon's space in the layout.
            lockIcon.setVisibility(View.INVISIBLE);
            titleView.setTextColor(titleDefaultColors);
            descView.setTextColor(descDefaultColors);
        }
    }

    @Override
    public void findView(View convertView) {
        titleView = convertView.findViewById(R.id.tv_title);
        lockIcon = convertView.findViewById(R.id.iv_right);
        descView = convertView.findViewById(R.id.description);
        // Captured here, before any bind recolours the views, so these hold the layout's own
        // colours for restoring on unlocked rows.
        titleDefaultColors = titleView.getTextColors();
        descDefaultColors = descView.getTextColors();

        starLayout = convertView.findViewById(R.id.layout_star);
        star1 = convertView.findViewById(R.id.iv_star_1);
        star2 = convertView.findViewById(R.id.iv_star_2);
        star3 = convertView.findViewById(R.id.iv_star_3);
        lineView = convertView.findViewById(R.id.view_line);
    }
}
