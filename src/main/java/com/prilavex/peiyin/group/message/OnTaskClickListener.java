package com.prilavex.peiyin.group.message;

import android.view.View;

import com.prilavex.peiyin.database.group.message.GroupChatMessage;

/**
 * 作业点击
 */
public interface OnTaskClickListener {

    /**
     * 点击了作业
     */
    void onTaskClick(View view, GroupChatMessage message);

}
