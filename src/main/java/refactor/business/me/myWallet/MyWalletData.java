/*
 * Carries one wallet load from MyWalletPresenter.combineWalletData to
 * MyWalletFragment.showWalletData: the account balance plus the lists for the price grid and the
 * activity grid. All three fields are set once in the constructor and have no setters.
 */
package refactor.business.me.myWallet;

import java.util.List;

public class MyWalletData {
    private float balance;
    private List<RechargePriceVH.RechargePrice> rechargePrices;
    private List<RechargeActivityVH.RechargeActivity> rechargeActivities;

    public MyWalletData(float balance, List<RechargePriceVH.RechargePrice> rechargePrices,
                        List<RechargeActivityVH.RechargeActivity> rechargeActivities) {
        this.balance = balance;
        this.rechargePrices = rechargePrices;
        this.rechargeActivities = rechargeActivities;
    }

    public float getBalance() {
        return balance;
    }

    public List<RechargeActivityVH.RechargeActivity> getRechargeActivities() {
        return rechargeActivities;
    }

    public List<RechargePriceVH.RechargePrice> getRechargePrices() {
        return rechargePrices;
    }
}
