/*
 * Renders one group conversation as a selectable row: a check image mirroring the conversation's
 * selected flag, the group name, and a rounded head image. Its views come from
 * FZGroupSelectVH_ViewBinding, which must have run before updateView.
 */
package refactor.business.me.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.message.model.bean.FZGroupImConversation;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZGroupSelectVH extends FZBaseViewHolder<FZGroupImConversation> {

    @BindView(R.id.img_select)
    ImageView mImgSelect;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_fans_follow_select;
    }

    @Override
    public void updateView(FZGroupImConversation conversation, int position) {
        // Selection is stored on the conversation and reset on every bind, so a recycled row never
        // keeps another group's check state.
        mImgSelect.setSelected(conversation.isSelected());
        mTvName.setText(conversation.name);

        // The corner radius is read in pixels from a dimension resource. The group head drawable
        // is passed for both fallback slots.
        FZImageLoadHelper.create().loadRounded(mContext, mImgHead,
                conversation.headUrl,
                mContext.getResources().getDimensionPixelSize(R.dimen.radius_group_head),
                R.drawable.group_img_grouphead,
                R.drawable.group_img_grouphead);
    }
}
