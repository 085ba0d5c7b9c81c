/*
 * Shows a system notification row in the chat list by putting the message's content text into one
 * TextView; bindView must run first so notifyText is set before bindData uses it.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseViewHolder;
import com.prilavex.peiyin.im.ImMessage;

public class ChatNotifyViewHolder extends BaseViewHolder<ImMessage> {
    private TextView notifyText;
    @Override
    public int getLayoutId() {
        return R.layout.view_chat_notify;
    }

    @Override
    public void bindView(View convertView) {
        super.bindView(convertView);
        notifyText = (TextView) convertView.findViewById(R.id.tv_notify);
    }

    @Override
    public void bindData(ImMessage data, int position) {
        notifyText.setText(data.msgContent.content);
    }
}
