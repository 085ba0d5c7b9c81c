/*
 * A recharge price with default and bought flags; isSelected reflects isdefault from the data, not
 * a later choice by the user.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class RechargePriceEntity implements FZBean{

    public float price;
    public int is_buy;//0未购买（允许被选中）  1已购买
    public int isdefault;//是否默认 0非默认  1默认



    public boolean isSelected(){
        return isdefault == 1;
    }

    /**
     *
     * @return 是否购买
     */
    public boolean isBuy() {
        return is_buy == 1;
    }
}
