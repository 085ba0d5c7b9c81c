/*
 * Immutable bundle handed to the follow-up view's showData: completed and total counts, the item
 * list and a finished flag. The constructor keeps the given list reference rather than copying it,
 * so later changes to that list show through getItems.
 */
package com.fz.module.syncpractice.followUp;

import com.fz.module.syncpractice.followUp.FollowUpVH.FollowUp;

import java.util.List;

public class FollowUpData<D extends FollowUp> {

    private int completedCount;
    private int totalCount;
    private List<D> items;
    private boolean finished;

    public FollowUpData(int completedCount, int totalCount, List<D> items, boolean finished) {
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.items = items;
        this.finished = finished;
    }

    public List<D> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public boolean isFinished() {
        return finished;
    }
}
