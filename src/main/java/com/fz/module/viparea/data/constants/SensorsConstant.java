package com.fz.module.viparea.data.constants;

/**
 * Names of the VIP area's analytics events and their keys, and its preference names.
 */
public class SensorsConstant {
    /** The source a page reports when the intent names none. */
    public static final String DEFAULT_JUMP_FROM = "other";

    public static final String EVENT_BUY_CLICK = "vip_buy_click";
    public static final String KEY_BUTTON_NAME = "button_name";
    public static final String EVENT_VIP_BUY = "vip_buy";
    public static final String KEY_BUY_WAY = "buy_way";
    public static final String BANNER_CLICK_EVENT = "vip_banner_click";
    public static final String BANNER_POSITION_KEY = "banner_position";
    public static final String ad_click = "ad_click";
    public static final String position = "position";
    public static final String VOUCHER_EVENT = "vip_voucher";
    public static final String VOUCHER_ACTION = "voucher_action";
    public static final String VOUCHER_SOURCE = "voucher_source";
    public static final String VOUCHER_TYPE = "voucher_type";
    public static final String VIP_DISCOUNT_TAG_CLICK = "vip_discount_tag_click";
    public static final String VIP_NEW_ALBUM_REFRESH_CLICK = "vip_new_album_refresh_click";
    public static final String CLICK_NEW_ALBUM_REFRESH = "vip_new_album_refresh_click";
    public static final String COURSE_TYPE_VIP_ALBUM = "vip_album";
    public static final String KEY_VIP_ALBUM = "vip_album_category";
    public static final String COURSE_TYPE_AUDIO_STRATE = "audio_strate";
    public static final String KEY_AUDIO_STRATE = "audio_strate_category";

    public static final String SUBSCRIBE_PREFS = "vip_subscribe";
    public static final String SUBSCRIBE_KEY_PREFIX = "subscribed_";
}
