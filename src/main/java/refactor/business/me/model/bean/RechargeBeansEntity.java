/*
 * One recharge option with a label, a price, a currency code (CURRENCY_RMB or CURRENCY_USD) and
 * default and bought flags; isSelected reads the default flag.
 */
package refactor.business.me.model.bean;

import refactor.common.base.FZBean;

public class RechargeBeansEntity implements FZBean{

    public static final int CURRENCY_RMB = 1;//人民币
    public static final int CURRENCY_USD = 2;//美元

    public String label;
    public int currency;
    public float price;
    public String id;
    public String ios_product_id;
    public int isdefault;//是否默认 0非默认  1默认
    public int is_buy;//0未购买（允许被选中）  1已购买

    public int getLabelInt() {
        // Returns -1 when label is null or not an integer, printing the stack trace; e.g. "60"
        // gives 60 and "60a" gives -1.
        int value = -1;
        try {
            value = Integer.parseInt(label);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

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
