package com.prilavex.peiyin.space.message.data;

import java.io.Serializable;

/**
 * Common shape of a conversation row. Implementations return null or 0 for fields they do not
 * track.
 */
public interface IConversation extends Serializable {

    String getId();
    String getName();
    String getHeadUrl();
    String getContent();
    long getTime();
    int getUnReadCount();
    int getStatus();
    int getMedal();
    int getMsgType();
    String getUidString();

}
