package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

/**
 * A tip row in a chat list (shown with MsgTipVH).
 */
public class MsgTip extends ImMessage {
}
