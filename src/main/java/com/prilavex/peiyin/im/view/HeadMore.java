package com.prilavex.peiyin.im.view;

import com.prilavex.peiyin.im.ImMessage;

/**
 * The "load earlier messages" row at the top of a chat list.
 */
public class HeadMore extends ImMessage {
}
