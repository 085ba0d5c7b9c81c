/*
 * Renders one friend row: avatar, badge, name with VIP styling, community level, dub and fan
 * counts, a follow button and a divider. The constructor takes the list the row belongs to, used
 * only to hide the divider on the final row, and the listener shared with the module holder.
 * updateView fills each view from the bound friend and wires two taps: the follow button reports
 * onFollowClick, and the rest of the row reports onFriendItemClick.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import java.util.List;

import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZFollowView;
import refactor.common.utils.FZViewUtils;
import refactor.common.utils.FZVipViewUtils;

/**
 * 单个好友列表项
 */

public class FZFriendVH extends FZBaseViewHolder<FZFriendInfo> {
    @BindView(R.id.img_head)
    ImageView mIvHead;
    @BindView(R.id.imgMaster)
    ImageView mIvMaster;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_works)
    TextView mTvWorks;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.follow_view)
    FZFollowView mFollowView;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tvLevel)
    TextView mTvLevel;


    private List<FZFriendInfo> friends;
    private FZFriendModuleVH.FZFriendModuleListener listener;

    public FZFriendVH(List<FZFriendInfo> friends, FZFriendModuleVH.FZFriendModuleListener listener) {
        this.friends = friends;
        this.listener = listener;
    }

    @Override
    public void updateView(final FZFriendInfo fzFriendInfo, int i) {
        // For a list of 3, the row at position 2 hides its divider and rows 0 and 1 show it;
        // setting it both ways stops a reused row from keeping a stale state.
        if (i == friends.size() - 1) { // 最后一项无分割线
            mLine.setVisibility(View.GONE);
        } else {
            mLine.setVisibility(View.VISIBLE);
        }
        // 是否已关注
        int followStyle = fzFriendInfo.is_following == 1 ? 2 : 1;
        // An is_following value of 1 maps to style 2, and any other value maps to style 1.
        mFollowView.setFollowStyle(followStyle);

        // 头像、名称、作品数、粉丝数
        ImageLoadHelper.getInstance().loadImage(mContext, mIvHead, fzFriendInfo.avatar);
        // The badge icon is chosen from dv_type and is_talent together.
        mIvMaster.setImageResource(AvatarIcon.get(fzFriendInfo.dv_type, fzFriendInfo.is_talent).getIcon());

        mTvName.setText(fzFriendInfo.nickname);
        mTvLevel.setText(fzFriendInfo.getCommunityLevel());
        fzFriendInfo.setBgColor(mTvLevel);
        // The counts are formatted into the dub_count and fans_count string resources.
        mTvWorks.setText(mContext.getString(R.string.dub_count, fzFriendInfo.shows));
        mTvFans.setText(mContext.getString(R.string.fans_count, fzFriendInfo.fans));

        // 关注
        FZViewUtils.setClickListener(mFollowView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onFollowClick(fzFriendInfo);
                }
            }
        });
        // 点击item
        FZViewUtils.setClickListener(getItemView(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    listener.onFriendItemClick(fzFriendInfo);
                }
            }
        });
        // Name styling depends on both the isGeneralVip and isSVip flags, and it is applied after
        // the name text is set.
        FZVipViewUtils.setVipTextStyleWithFlags(mTvName, fzFriendInfo.isGeneralVip(), fzFriendInfo.isSVip());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_friend;
    }
}
