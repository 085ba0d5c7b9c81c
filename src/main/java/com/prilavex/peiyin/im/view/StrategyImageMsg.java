package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

/**
 * The one-time guide picture row shown in a group chat.
 */
public class StrategyImageMsg extends ImMessage {
}
