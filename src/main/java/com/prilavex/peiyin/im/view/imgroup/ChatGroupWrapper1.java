package com.prilavex.peiyin.im.view.imgroup;

import java.util.List;

/**
 * The user's chat groups with the counts of matters to do and not yet seen.
 */
public class ChatGroupWrapper1 {
    public long new_time;
    public int wait_do_num;
    public int wait_nosee_num;
    public List<GroupImConversation> lists;
}
