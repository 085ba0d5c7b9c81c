/*
 * Requests a recharge order from the server inside a ProgressTask whose progress dialog shows the
 * recharging message and cannot be cancelled. The constructor stores the product, order and pay
 * type, and loadData turns them into a RechargeOrder for the listener given to the superclass.
 */
package com.prilavex.peiyin.me.wallet;

import android.app.Activity;

import com.fz.peiyin.R;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetRechargeOrderTask extends ProgressTask<RechargeOrder> {

    private boolean isOrderQuery;          // 是否是订单查询
    private String  productId;// 产品 ID
    private String  orderId;// 订单 ID
    private int     payType;

    /**
     * 创建订单
     *
     * @param context
     * @param productId
     * @param orderId
     * @param payType
     * @param listener
     */
    public GetRechargeOrderTask(Activity context, String productId, String orderId, int payType,
                                OnLoadFinishListener listener) {
        super(context.getApplicationContext(), "GetRechargeOrderTask", listener);
        // While the order request runs, the user cannot dismiss the dialog.
        setDialogCancelable(false);
        setDialogMessageRes(R.string.text_dlg_recharge_ing);

        this.productId = productId;
        this.orderId = orderId;
        this.payType = payType;

        this.isOrderQuery = false;
    }

    @Override
    protected RechargeOrder loadData() throws Exception {

        // When isOrderQuery is true, an existing order is fetched by orderId alone. Otherwise an
        // order is created from productId, orderId and payType. The constructor shown sets the
        // flag to false.
        if (isOrderQuery) {
            return NetInterface.getInstance().getRechargeOrder(orderId);
        } else {
            return NetInterface.getInstance().createRechargeOrder(productId, orderId, payType);
        }
    }

}
