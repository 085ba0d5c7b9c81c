/*
 * Uses a fixed learn-report layout as a list row. findView looks up no views and updateView binds
 * nothing from the item, so the row shows only what the layout itself holds.
 */
package com.fz.module.syncpractice.unitPractice;

import android.view.View;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 类描述:    学习报告
 */
public class LearnReportVH<D extends LearnReportVH.LearnReport> extends BaseViewHolder<D> {
    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_learn_report;
    }

    @Override
    public void findView(View view) {

    }

    @Override
    public void updateView(D item, int pos) {

    }

    /**
     * Item model for this row. It holds only a title, set once in the constructor and read through
     * getTitle.
     */
    public static class LearnReport {
        private String title;

        public LearnReport(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
