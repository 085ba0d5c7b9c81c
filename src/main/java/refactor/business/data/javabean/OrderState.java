/*
 * Payment status of an order.
 */
package refactor.business.data.javabean;

import androidx.annotation.Keep;

/**
 * desc : 对应实体  支付状态
 */
@Keep
public class OrderState {
    public String amount;
    public String app_type;
    public String create_time;
    public String days;
    // 下单id
    public String order_id;
    // 1是扫码成功，2是支付成功
    public int state;

    /**
     * Only state 2 counts as success, so state 1 or any other value returns false.
     */
    public boolean isSuccess(){
        return state == 2;
    }
}
