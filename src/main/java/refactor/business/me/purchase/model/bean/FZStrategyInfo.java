/*
 * Serializable bean for an album entry with public snake_case fields. isVip turns the integer flag
 * into a boolean, and toString renders every field for logging.
 */
package refactor.business.me.purchase.model.bean;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class FZStrategyInfo implements Serializable, FZBean{
    private static final long serialVersionUID = 1L;
    public String  id;
    public String  album_title;
    public int     is_vip;
    public String  pic;
    public long  create_time;


    public boolean isVip() {
        // Only the value 1 counts as VIP; 0, 2 or any other number returns false.
        return is_vip == 1;
    }

    @Override
    public String toString() {
        return "FZStrategyInfo{" +
                "id='" + id + '\'' +
                ", album_title='" + album_title + '\'' +
                ", is_vip=" + is_vip +
                ", pic='" + pic + '\'' +
                ", create_time='" + create_time + '\'' +
                '}';
    }
}
