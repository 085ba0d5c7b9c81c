/*
 * View holder variant for the home page that keeps the cover at a fixed size and applies no column
 * padding.
 */
package refactor.business.main.recentSee;

import android.view.ViewGroup;

import refactor.common.utils.FZScreenUtils;

public class RecentSeeAlbumHomeVH extends RecentSeeAlbumVH {

    public RecentSeeAlbumHomeVH(RecentSeeAlbumListener listener) {
        super(listener);
    }

    /**
     * Left empty so no left or right gap is added, unlike the two-column grid.
     */
    @Override
    protected void updatePadding(int position) {

    }

    @Override
    protected void resizeCover() {
        ViewGroup.LayoutParams lp = mImgCover.getLayoutParams();
        // Fixed dp size instead of the half-screen width computed by the parent class.
        lp.width = FZScreenUtils.dp2px(mContext, 139);
        lp.height = FZScreenUtils.dp2px(mContext, 78);
        mImgCover.setLayoutParams(lp);
    }
}
