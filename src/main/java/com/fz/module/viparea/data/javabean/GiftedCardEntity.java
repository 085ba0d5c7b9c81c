package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A gift card the user has given away.
 */
public class GiftedCardEntity implements IKeep {
    public String id;
    public int type;
    public int gift_card_status;
    public String description;
    public long exchange_time;
    public long gift_card_send_time;
    public String nickname;
    public String share_url;
    public String gift_card_receive_uid;
}
