/*
 * Outgoing counterpart of GroupLeftViewHolder. bindView adds a right-side GroupViewHolder task
 * card to the content layout. After the ChatRightViewHolder binding, bindData shows and fills that
 * card only for GroupMsg items of type 4, with this holder as the card's long-click listener and
 * the chat listener cast to OnGroupChatListener.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;

import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.view.OnChatClickListener;
import com.prilavex.peiyin.im.view.OnGroupChatListener;

public class GroupRightViewHolder extends ChatRightViewHolder {

    private GroupViewHolder groupViewHolder;

    public GroupRightViewHolder(OnChatClickListener listener) {
        super(listener);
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
        groupViewHolder = new GroupViewHolder(context, false);
        contentLayout.addView(groupViewHolder.getView());
    }
}
