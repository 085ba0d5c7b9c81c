package refactor.business.learnPlan.model.bean;

import refactor.business.pay.FZStrateBean;
import refactor.business.pay.PayOrderInfoEntity;

/**
 * The toll plan order: FZStrateBean's Alipay and WeChat fields, plus the UnionPay order info.
 */
public class TollPlanOrderInfo extends FZStrateBean {
    public PayOrderInfoEntity OrderInfo;
}
