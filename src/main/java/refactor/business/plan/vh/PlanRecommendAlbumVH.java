/*
 * Album card variant whose add button is gated by the user's membership level against the album's
 * tier.
 */
package refactor.business.plan.vh;

import refactor.business.login.model.FZUser;
import refactor.common.login.FZLoginManager;

public class PlanRecommendAlbumVH extends PlanPurchasedAlbumVH {

    public PlanRecommendAlbumVH(Callback callback) {
        super(callback);
    }

    /**
     * SVIP albums need an SVIP user, VIP albums need a VIP user, and all other albums must be
     * free. An album flagged both SVIP and VIP is judged by the SVIP rule. A regular album priced
     * 9.9 returns false, so the tap opens the item instead.
     */
    @Override
    protected boolean canAddToPlanByMembership() {
        FZUser user = FZLoginManager.getInstance().getUser();
        if (album.isSvip()) {
            return user.isSVip();
        } else if (album.isVip()) {
            return user.isVip();
        } else {
            return album.getAlbumPriceFloat() == 0f;
        }
    }

    /**
     * Every branch and the final return give true, so this holder always uses the unlocked layout.
     */
    @Override
    protected boolean isUnlocked() {
        if ("1".equals(album.is_planed)) {
            return true;
        } else if (album.isNormalAlbum()) {
            return true;
        } else if (album.isVip() && FZLoginManager.getInstance().getUser().isVip()) {
            return true;
        } else if (album.isSvip() && FZLoginManager.getInstance().getUser().isSVip()) {
            return true;
        } else if(album.getAlbumPriceFloat() > 0f || album.getAlbumVipPriceFloat() > 0f) {
            return true;
        }
        return true;
    }

}
