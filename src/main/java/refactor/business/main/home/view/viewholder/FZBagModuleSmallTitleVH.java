/*
 * Shows a module's small title and, when the title text is tapped, passes the bound title's
 * homeWrapper to the OnHomeMoreRefreshListener. updateView ignores data that is not an
 * FZHomeBagSmallTitle, leaving the previous title text and bagSmallTitle in place.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeBagSmallTitle;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.view.viewholder.FZHomeMoreRefreshVH;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * 小标题
 */

public class FZBagModuleSmallTitleVH extends FZBaseViewHolder<Object> {

    /**
     * Last title bound. onClick reads its homeWrapper, so a tap before the first bind does
     * nothing.
     */
    FZHomeBagSmallTitle bagSmallTitle;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubtitle;
    private FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener;

    public FZBagModuleSmallTitleVH(FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener){
        this.listener=listener;
    }

    @OnClick(R.id.tv_title)
    public void onClick(View view) {
        // A null title, a null wrapper or a null listener each end the click silently.
        if (view.getId() == R.id.tv_title && bagSmallTitle != null && bagSmallTitle.homeWrapper != null) {
            FZHomeWrapper homeWrapper = bagSmallTitle.homeWrapper;
            if (listener != null) {
                listener.onMoreClick(homeWrapper);
            }
        }
    }

    @Override
    public void updateView(Object data, int position) {
        if (data instanceof FZHomeBagSmallTitle) {
            rootView.setVisibility(View.VISIBLE);
            this.bagSmallTitle =(FZHomeBagSmallTitle) data;
            mTvTitle.setText(bagSmallTitle.title);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_bag_small_title;
    }
}
