/*
 * Describes a subscribable product whose status is compared with STATUS_SUBSCRIBE (1) or
 * STATUS_UNSUBSCRIBE (2), with unsubscribe_url and unsubscribe_desc holding the cancel link and
 * its text.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZProduct implements FZBean{
    public static final int STATUS_SUBSCRIBE = 1;
    public static final int STATUS_UNSUBSCRIBE = 2;

    public String desc;
    public String id;
    public String product_key;//consume_beries_olympia_speaking(奥林匹克口语直播),subscribe_series_tingshuguan(儿童听书馆),subscribe_series_dubbing_100(百秒配音),subscribe_series_class_100(百秒微课)
    public int status; //1 :已订阅    2:未订阅
    public String unsubscribe_url;
    public String unsubscribe_desc;
}
