/*
 * Shows one avatar in a horizontal row of sign-in people, using the list size passed to the
 * constructor to give the last item extra right padding.
 */
package refactor.business.main.view.viewholder;

import android.widget.ImageView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZPerson;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZSignInPersonVH extends FZBaseViewHolder<FZPerson> {

    /**
     * Fixed at construction, it must match the adapter's item count or the end padding lands on
     * the wrong item.
     */
    private int itemCount;

    public FZSignInPersonVH(int itemCount) {
        this.itemCount = itemCount;
    }

    @Override
    public void updateView(FZPerson item, int position) {

        // Every item gets 10dp of left padding, and only position itemCount - 1 also gets 15dp on
        // the right, such as index 4 of 5. With a single item, position 0 takes the first branch
        // and gets no right padding.
        if (position == 0) {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 10), 0, 0, 0);
        } else if (position == itemCount - 1) {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 10), 0, FZScreenUtils.dp2px(mContext, 15), 0);
        } else {
            rootView.setPadding(FZScreenUtils.dp2px(mContext, 10), 0, 0, 0);
        }
        FZImageLoadHelper.create().loadAvatar(mContext, mImgHead, item.avatar);
    }

    @BindView(R.id.img_head)
    ImageView mImgHead;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_single_head;
    }
}
