/*
 * Draws one new-follower row: an avatar with a badge icon, a display name, a community level, a
 * follow button and a divider that is hidden on the first row. Avatar and follow clicks pass this
 * row's info to the FollowListener given to the constructor. The @BindView fields are filled
 * through FZNewFansVH_ViewBinding.
 */
package refactor.business.message.view.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;

import refactor.business.message.model.bean.FZMessageRemindInfo;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZFollowView;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;

public class FZNewFansVH extends FZBaseViewHolder<FZMessageRemindInfo> {

    /**
     * May be null, and clicks are then ignored.
     */
    private FollowListener followListener;

    @BindView(R.id.img_head)
    AvatarView mImgHead;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.follow_view)
    FZFollowView mBtnFollow;

    @BindView(R.id.view_line)
    View mViewLine;

    @BindView(R.id.tvLevel)
    TextView mTvLevel;

    public FZNewFansVH(FollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public void updateView(final FZMessageRemindInfo info, int position) {
        // The divider is hidden only on position 0, so no line appears above the first row.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }

        mImgHead.setAvatarWithIcon(info.avatar, null, AvatarIcon.get(info.dv_type, info.is_talent).getIcon());

        // The name comes from FZRemarkDao, looked up by from_uid, with the nickname passed along.
        mTvName.setText(FZRemarkDao.getInstance().getRemarkNameById(info.from_uid, info.nickname));

        mTvLevel.setText(info.getCommunityLevel());
        info.setBgColor(mTvLevel);

        // The style is chosen like this: is_following 1 and is_follow 1 give style 3, is_following
        // 1 alone gives 2, and anything else gives 1 (is_following 0 with is_follow 1 gives 1). It
        // matches the fragment's split between the unfollow dialog and followUser.
        if (info.is_following == 1) {
            if (info.is_follow == 1) {
                mBtnFollow.setFollowStyle(3);
            } else {
                mBtnFollow.setFollowStyle(2);
            }
        } else {
            mBtnFollow.setFollowStyle(1);
        }

        // The listeners are rebuilt on every update, so a recycled row's clicks always carry the
        // row's current info.
        mBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onFollowClick(info);
                }
            }
        });

        mImgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onAvatarClick(info);
                }
            }
        });

        // The VIP style is applied after the name text has been set.
        FZVipViewUtils.setVipTextStyleWithColor(mTvName, info.isVip(), R.color.c4);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_new_fans;
    }

    /**
     * Implemented by FZNewFansFragment, which turns these calls into home-page navigation, follow
     * or unfollow requests.
     */
    public interface FollowListener {
        void onFollowClick(FZMessageRemindInfo item);

        void onAvatarClick(FZMessageRemindInfo item);
    }
}
