package refactor.business.me.vip;

/**
 * The VIP center's header row: while the user has a renewal subscription it offers to manage it,
 * at unsubscribeUrl.
 */
public class VipCenterHead {
    public boolean showManage;
    public String unsubscribeUrl;

    public VipCenterHead(boolean showManage, String unsubscribeUrl) {
        this.showManage = showManage;
        this.unsubscribeUrl = unsubscribeUrl;
    }
}
