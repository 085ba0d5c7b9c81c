/*
 * Adds one group-specific action callback to the chat click callbacks.
 */
package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

public interface OnGroupChatListener extends OnChatClickListener {
    void onGroupAction(ImMessage imMessage);
}
