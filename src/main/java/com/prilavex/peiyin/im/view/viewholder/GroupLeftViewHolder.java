/*
 * Extends the incoming-message row for group chats. bindView adds a GroupViewHolder task card to
 * the content layout; for GroupMsg items of type 4, bindData shows that card and fills it, with
 * this holder as its long-click listener. The leftSide flag decides what shouldShowForbidden
 * returns. The listener must be an OnGroupChatListener whenever a task message is bound, because
 * it is cast to one.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.OnChatClickListener;
import com.prilavex.peiyin.im.view.OnGroupChatListener;

public class GroupLeftViewHolder extends ChatLeftViewHolder {

    private GroupViewHolder groupViewHolder;

    private boolean leftSide;

    public GroupLeftViewHolder(OnChatClickListener listener, boolean leftSide) {
        super(listener);
        this.leftSide = leftSide;
    }

    // type 4 is a task message
    @Override
    protected void updateContentVisibility(int type) {
        super.updateContentVisibility(type);
        // Any type other than 4 hides the task card.
        groupViewHolder.getView().setVisibility(type == 4 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(ImMessage data, int position) {
        super.bindData(data, position);
        if (!(data instanceof GroupMsg)) return;
        GroupMsg msg = (GroupMsg) data;
        if (data.msgContent.type == 4) {
            updateContentVisibility(data.msgContent.type);
            groupViewHolder.bindTask(msg, this, (OnGroupChatListener) listener);
        }
    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        groupViewHolder = new GroupViewHolder(context, true);
        contentLayout.addView(groupViewHolder.getView());
    }

    @Override
    protected boolean shouldShowForbidden() {
        return leftSide;
    }
}
