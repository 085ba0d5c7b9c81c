/*
 * UI model for one payment row. The type code (0, 1, 3 or 13) selects the icon, label and badge,
 * while callers set the selection, enabled and balance state for PayWayItemVH to render.
 */
package refactor.business.commonPay.base;

import com.fz.peiyin.R;

public class PayWayItem {
    private String appId;
    private float balance;
    private boolean balanceEnough;
    private String description;
    private boolean enabled;
    private String payName;
    private boolean selected;
    private boolean showBalance;
    private String tag;
    private int type;

    public PayWayItem(int type, String tag, String description, boolean selected, String appId,
                      String payName) {
        this.type = type;
        this.tag = tag;
        this.description = description;
        this.selected = selected;
        this.appId = appId;
        this.payName = payName;
    }

    public float getBalance() {
        return this.balance;
    }

    public String getDescription() {
        return this.description;
    }

    public String getAppId() {
        return this.appId;
    }

    /**
     * For type 13, a null or empty appId gives the generic icon; otherwise only two specific
     * payName values get a wallet icon. Every other type or name returns 0, meaning no image.
     */
    public int getPayIconResId() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i == 13) {
                        if (this.appId == null || this.appId.isEmpty()) {
                            return R.drawable.vip_icon_yunpay;
                        }
                        String str = this.payName;
                        switch (str) {
                            case "Mi Pay":
                                return R.drawable.vip_icon_mipay;
                            case "Huawei Pay":
                                return R.drawable.vip_icon_huaweipay;
                            default:
                        }
                    }
                    return 0;
                }
                return R.drawable.dubbing_icon_weixin;
            }
            return R.drawable.dubbing_icon_zhifubao;
        }
        return R.drawable.dubbing_icon_balance;
    }

    /**
     * For type 13 the label is a fixed string when appId is null or empty, and payName otherwise;
     * unknown types give an empty string. trackPayResult reports this label as payment_method.
     */
    public String getPayName() {
        int i = this.type;
        if (i == 0) {
            return "余额支付";
        }
        if (i == 1) {
            return "支付宝支付";
        }
        if (i != 3) {
            return i != 13 ? "" : (this.appId == null || this.appId.isEmpty()) ? "云闪付" : this.payName;
        }
        return "微信支付";
    }

    public String getTag() {
        return this.tag;
    }

    public int getTagIconResId() {
        // Only type 13 gets a badge icon; PayWayItemVH hides the badge when this returns 0.
        return this.type != 13 ? 0 : R.drawable.vip_icon_yinlian;
    }

    public int getType() {
        return this.type;
    }

    public boolean isShowBalance() {
        return this.showBalance;
    }

    public boolean isBalanceEnough() {
        return this.balanceEnough;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setBalance(float f) {
        this.balance = f;
    }

    public void setBalanceEnough(boolean z) {
        this.balanceEnough = z;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setShowBalance(boolean z) {
        this.showBalance = z;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }
}
