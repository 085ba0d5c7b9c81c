/*
 * Grouped list adapter that shows group headers and children only. It keeps all binding from
 * GroupedListAdapter and overrides the footer hooks, so no group ever has a footer.
 */
package com.fz.module.lightlesson.lessonHome.adpter;

import android.content.Context;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.fz.module.lightlesson.lessonHome.data.GroupEntity;

import java.util.List;

public class NoFooterAdapter extends GroupedListAdapter {
    public NoFooterAdapter(Context context, List<GroupEntity> groups) {
        super(context, groups);
    }

    /**
     * With hasFooter false for every group, the zero layout and the empty bind below are not used
     * for display.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
