/*
 * Binds one unit-test row of a list: a star progress line, an optional base-test row and an
 * optional power-up row, and an expandable area with an up or down arrow. findView looks up the
 * views and registers this holder as click listener on the two row backgrounds. updateView then
 * fills them from a UnitTest and remembers that item, so onClick can hand it to the
 * UnitTestListener given to the constructor. updateView and onClick use fields that only findView
 * fills, so findView has to run first. The nested UnitTest model adds star counts and the two
 * optional parts to BaseLesson.
 */
package com.fz.module.syncpractice.unitPractice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

public class UnitTestVH<D extends UnitTestVH.UnitTest> extends BaseViewHolder<D> implements View.OnClickListener {
    /**
     * Both callbacks receive the UnitTest most recently passed to updateView, not a value read
     * from the clicked view.
     */
    public interface UnitTestListener {
        void onBaseTestClick(UnitTest unitTest);

        void onUpTestClick(UnitTest unitTest);
    }

    /**
     * onClick calls this without checking it, so a holder whose backgrounds can be clicked needs a
     * non-null listener.
     */
    private UnitTestListener listener;

    private TextView starText;
    private TextView baseTestText;
    private TextView bookKnowledgeText;
    private TextView powerUpText;
    private TextView powerUpContentText;

    private ImageView arrowImage;

    private Group baseTestGroup;
    private Group upTestGroup;

    private View expandLayout;
    private View baseTestBg;
    private View upTestBg;

    /**
     * Holds the item last bound by updateView and is null before the first bind; onClick forwards
     * it.
     */
    private D unitTest;

    public UnitTestVH(UnitTestListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D data, int i) {
        unitTest = data;
        // Both counts go into the format string as they are, so starCount 3 and totalCount 5 are
        // passed as 3 and 5.
        starText.setText(mContext.getString(R.string.module_sync_practice_unit_lesson_star, data.getStarCount(), data.getTotalCount()));
        // A null base test hides the whole group. The explicit GONE branch matters for a reused
        // holder, which would otherwise keep the row made visible for an earlier item.
        if (data.getBaseTest() != null) {
            baseTestGroup.setVisibility(View.VISIBLE);
            // The part's selected flag is copied to the background and both texts, so
            // state-dependent drawables or colors in the layout can follow it.
            baseTestBg.setSelected(data.getBaseTest().isSelected());
            bookKnowledgeText.setSelected(data.getBaseTest().isSelected());
            baseTestText.setSelected(data.getBaseTest().isSelected());
            baseTestText.setText(mContext.getString(R.string.module_sync_practice_base_test_title, data.getBaseTest().getCount()));
        } else {
            baseTestGroup.setVisibility(View.GONE);
        }

        // Same rule as the base test: a null power-up hides its group, and otherwise its selected
        // flag and count drive the row.
        if (data.getPowerUp() != null) {
            upTestGroup.setVisibility(View.VISIBLE);
            upTestBg.setSelected(data.getPowerUp().isSelected());
            powerUpContentText.setSelected(data.getPowerUp().isSelected());
            powerUpText.setSelected(data.getPowerUp().isSelected());
            powerUpText.setText(mContext.getString(R.string.module_sync_practice_power_up_title, data.getPowerUp().getCount()));
        } else {
            upTestGroup.setVisibility(View.GONE);
        }

        // Expansion and the arrow follow the UnitTest's own selected flag from BaseLesson, not the
        // selected flags of its parts.
        expandLayout.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        arrowImage.setImageResource(data.isSelected() ? R.drawable.ic_sync_practice_arrow_up : R.drawable.ic_sync_practice_arrow_down);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_unit_test;
    }

    @Override
    public void findView(View convertView) {
        expandLayout = convertView.findViewById(R.id.layout_expand);
        starText = convertView.findViewById(R.id.tv_star);
        baseTestText = convertView.findViewById(R.id.tv_base_test);
        bookKnowledgeText = convertView.findViewById(R.id.tv_book_base_knowledge);
        powerUpText = convertView.findViewById(R.id.tv_power_up);
        powerUpContentText = convertView.findViewById(R.id.tv_power_up_content);

        baseTestGroup = convertView.findViewById(R.id.group_base_test);
        upTestGroup = convertView.findViewById(R.id.group_up_test);

        arrowImage = convertView.findViewById(R.id.img_arrow);

        baseTestBg = convertView.findViewById(R.id.view_bg_base_test);
        upTestBg = convertView.findViewById(R.id.view_bg_up_test);

        // Only the two backgrounds are clickable through this holder; onClick tells them apart by
        // reference.
        baseTestBg.setOnClickListener(this);
        upTestBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The comparison is by identity against the stored backgrounds, so clicks from any other
        // view do nothing.
        if (baseTestBg == v) {
            listener.onBaseTestClick(unitTest);
        } else if (upTestBg == v) {
            listener.onUpTestClick(unitTest);
        }
    }

    /**
     * baseTest and powerUp stay null until their setters are called, and updateView reads null as
     * "hide that row".
     */
    public static class UnitTest extends BaseLesson {
        private int starCount;
        private int totalCount;
        private UnitPart.BaseTest baseTest;
        private UnitPart.PowerUp powerUp;

        /**
         * The parts are not set here; callers attach them afterwards with setBaseTest and
         * setPowerUp.
         */
        public UnitTest(String lessonId, int starCount, int totalCount, String title) {
            super(lessonId, title);
            this.starCount = starCount;
            this.totalCount = totalCount;
        }

        public UnitPart.BaseTest getBaseTest() {
            return baseTest;
        }

        public UnitPart.PowerUp getPowerUp() {
            return powerUp;
        }

        public int getStarCount() {
            return starCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setBaseTest(UnitPart.BaseTest baseTest) {
            this.baseTest = baseTest;
        }

        public void setPowerUp(UnitPart.PowerUp powerUp) {
            this.powerUp = powerUp;
        }

        /**
         * Each part has a name, a selected flag and a count that cannot change after construction;
         * the count fills the row title.
         */
        public static class UnitPart {
            private String name;
            private boolean selected;
            private int count;

            public UnitPart(String name, boolean selected, int count) {
                this.name = name;
                this.selected = selected;
                this.count = count;
            }

            public int getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * BaseTest and PowerUp add nothing to UnitPart; they only give UnitTest's two fields
             * distinct types.
             */
            public static class BaseTest extends UnitPart {
                public BaseTest(String name, boolean selected, int count) {
                    super(name, selected, count);
                }
            }

            public static class PowerUp extends UnitPart {
                public PowerUp(String name, boolean selected, int count) {
                    super(name, selected, count);
                }
            }
        }
    }
}
