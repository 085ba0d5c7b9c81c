/*
 * Renders one user row in a fans list: avatar with an optional badge, a VIP-styled nickname, dub
 * and fan counts, a colored community level, and a follow button. The button's style is picked
 * from the follow relationship. Tapping the button when not yet following shows a loading state
 * and reports the user's id and row position to the FZFollowListener given at construction.
 * Loading stays on until the row is bound again, because updateView resets it to false.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.module.common.ui.icon.AvatarIcon;
import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.me.model.bean.FZBaseUser;
import refactor.business.me.view.FZFollowListener;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZFollowView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZVipViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMyFansVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_name)
    GifTextView mTvName;
    @BindView(R.id.tv_dub_count)
    TextView mTvDubCount;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.view_follow)
    FZFollowView mViewFollow;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tvLevel)
    TextView mTvLevel;

    /**
     * May be null; follow taps are then ignored.
     */
    private FZFollowListener followListener;

    public FZMyFansVH(FZFollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_my_fans;
    }

    @Override
    public void updateView(final Object item, final int position) {

        // Items must be FZBaseUser; any other type throws ClassCastException here.
        final FZBaseUser user = (FZBaseUser) item;

        // The divider is hidden only on the first row, so no line sits above the top entry.
        if(position == 0){
            mViewLine.setVisibility(View.GONE);
        }else{
            mViewLine.setVisibility(View.VISIBLE);
        }

        FZImageLoadHelper.create().load(mContext, mImgHead, user.avatar);
        AvatarIcon icon = AvatarIcon.get(user.dv_type, user.is_talent);
        // AvatarIcon.NULL means no badge applies, and the badge view is then removed from layout
        // with GONE.
        if (icon != AvatarIcon.NULL) {
            mImgIcon.setImageResource(icon.getIcon());
            mImgIcon.setVisibility(View.VISIBLE);
        } else {
            mImgIcon.setVisibility(View.GONE);
        }
        FZVipViewUtils.setVipTextStyleWithColorAndFlags(mTvName, user.isGeneralVip(), user.isSVip(), R.color.c4);
        mTvName.setText(user.nickname);
        mTvDubCount.setText(mContext.getString(R.string.dub_count, user.shows));
        mTvFansCount.setText(mContext.getString(R.string.fans_count, user.fans));
        // 社区等级
        mTvLevel.setText(user.getCommunityLevel());
        user.setBgColor(mTvLevel);
        // The style is recomputed on every bind from isFollowing and isMyFans, so a recycled row
        // never keeps the previous user's state.
        if (user.isFollowing()) {
            // 互相关注
            if (user.isMyFans()) {
                mViewFollow.setFollowStyle(3);
            }
            // 普通关注
            else {
                mViewFollow.setFollowStyle(2);
            }
        }
        // 没有关注
        else {
            mViewFollow.setFollowStyle(1);
        }

        // 是自己不显示关注按钮
        if (user.uid == FZLoginManager.getInstance().getUser().uid) {
            // INVISIBLE rather than GONE keeps the button's space, so the signed-in user's own row
            // keeps the same layout.
            mViewFollow.setVisibility(View.INVISIBLE);
        } else {
            mViewFollow.setVisibility(View.VISIBLE);
        }

        // Clears any loading state left over from a click on the user this holder showed before.
        mViewFollow.setLoading(false);
        mViewFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on an already-followed user do nothing, and nothing is sent without a
                // listener.
                if (followListener != null && !user.isFollowing()) {
                    mViewFollow.setLoading(true);
                    // The uid is sent as a string, e.g. uid 1024 becomes "1024", along with the
                    // position captured when this row was bound.
                    followListener.onFollow("" + user.uid, position);
                }
            }
        });
    }
}
