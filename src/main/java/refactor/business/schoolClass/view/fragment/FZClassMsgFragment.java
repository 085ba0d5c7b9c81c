/*
 * Shows the class message reminders as a paged list of FZClassMsgVH rows, with a placeholder text
 * when the list is empty. Tapping a row marks it read in memory by setting status to 1, then opens
 * the class task query screen for that message's tyid. Load-more is switched off each time the
 * fragment resumes while visible.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;

import com.fz.peiyin.R;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.business.schoolClass.activity.QueryClassTaskActivity;
import refactor.business.schoolClass.contract.FZClassMsgContract$View;
import refactor.business.schoolClass.view.viewHolder.FZClassMsgVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * des :班级消息Fragment
 */

public class FZClassMsgFragment extends FZListDataFragment<FZListDataContract$Presenter<FZMessageRemindInfo>, FZMessageRemindInfo> implements FZClassMsgContract$View {
    @Override
    protected FZBaseViewHolder<FZMessageRemindInfo> createItemViewHolder() {
        return new FZClassMsgVH();
    }

    @Override
    public void showEmptyMessages() {
        refreshView.getEmptyView().setEmptyText(getString(R.string.place_hold_empty));
        refreshView.showEmpty();
    }

    @Override
    protected void onItemClick(View v, int position) {
        FZMessageRemindInfo item = adapter.getItem(position);
        // Only the in-memory item changes here; nothing in this method sends the read state
        // anywhere else.
        item.status = 1;
        QueryClassTaskActivity.createJump(mActivity, item.tyid+"").start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isVisible()) setLoadMoreEnabled(false);
    }
}
