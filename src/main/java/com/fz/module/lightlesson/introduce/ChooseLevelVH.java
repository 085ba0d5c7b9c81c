/*
 * Binds one selectable level to a grid cell for the choose dialog: findView caches the two text
 * views, updateView fills them from a Level on each bind, and the nested Level carries an id, a
 * label, an optional tag and a selection flag that the dialog flips when a cell is clicked.
 */
package com.fz.module.lightlesson.introduce;

import android.view.View;
import android.widget.TextView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.IKeep;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ChooseLevelVH extends BaseViewHolder<ChooseLevelVH.Level> {
    private TextView levelView;
    private TextView tagView;

    @Override
    public void updateView(Level level, int position) {
        // An empty tag removes the badge with GONE so it takes no space; a recycled cell gets the
        // badge back through the VISIBLE branch.
        if (FZUtils.isEmptyString(level.getTag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(level.getTag());
        }
        levelView.setText(level.getLevel());

        // The selected state drives the cell's look; the dialog changes it and then calls
        // notifyDataSetChanged to repaint.
        levelView.setSelected(level.isSelected());
    }

    @Override
    public void findView(View view) {
        levelView = view.findViewById(R.id.tv_level);
        tagView = view.findViewById(R.id.tv_tag);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_lightlesson_item_choose_level;
    }

    public static class Level implements IKeep {
        private String id = "";
        private String level;
        private String tag; // 标签
        private boolean isSelected;

        public Level(String id, String level, String tag, boolean isSelected) {
            this.id = id;
            this.level = level;
            this.tag = tag;
            this.isSelected = isSelected;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getTag() {
            return tag;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
