/*
 * Holds one action switch: an open flag, a key such as KEY_SHOP, and nested data carrying a url.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class FZActionHide implements FZBean {
    public static String KEY_SHOP="shop";
    public boolean isopen;
    public String key;
    public ActionData data;

    public class ActionData implements FZBean{
        public String url;
    }
}
