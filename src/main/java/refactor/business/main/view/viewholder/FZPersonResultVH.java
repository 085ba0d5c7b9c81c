/*
 * Fills one person row of a search result list from an FZPersonSearch bean and passes taps on its
 * follow button to the listener given at construction. Its binding class fills the view fields
 * before updateView runs for each bound position. updateView sets the avatar, name, id, fan and
 * show counts, the head icon and the VIP name styling, then picks a follow-button style from the
 * bean's two follow flags.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.FZHeadIconHelper;
import refactor.business.main.model.bean.FZPersonSearch;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZFollowView;
import refactor.common.utils.FZVipViewUtils;

public class FZPersonResultVH extends FZBaseViewHolder<FZPersonSearch> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_shows)
    TextView mTvShows;
    @BindView(R.id.follow_view)
    FZFollowView mBtnFollow;
    @BindView(R.id.view_line)
    View mViewLine;
    private FollowListener followListener;

    public FZPersonResultVH(FollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public void updateView(FZPersonSearch item, int position) {
        // The divider is hidden only at position 0. Every other position sets it back to visible,
        // because a recycled holder may still have it hidden.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        ImageLoadHelper.getInstance().loadImage(mContext, mImgHead, item.avatar);
        mTvName.setText(item.nickname);
        mTvId.setText(mContext.getString(R.string.qupeiyin_id, item.user_number));
        mTvFans.setText(mContext.getString(R.string.fans_count, item.fans));
        mTvShows.setText(mContext.getString(R.string.show_count, item.shows));
        FZHeadIconHelper.setHeadIconFrom(imgIcon, item);

        // Style 1 when isFollowing is false, whatever isFollowed says. Style 2 when only
        // isFollowing is true, and style 3 when both flags are true. For example, isFollowing true
        // and isFollowed false gives 2.
        if (item.isFollowing()) {
            if (item.isFollowed()) {
                mBtnFollow.setFollowStyle(3);
            } else {
                mBtnFollow.setFollowStyle(2);
            }
        } else {
            mBtnFollow.setFollowStyle(1);
        }

        FZVipViewUtils.setVipTextStyleWithFlags(mTvName,item.isVip(), item.isSvip());

        // A fresh click listener is set on each bind, so a tap reports the item bound now and not
        // one from before the holder was recycled.
        mBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the follow tap does nothing.
                if (followListener != null) {
                    followListener.onFollow(item);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_result_person;
    }

    public interface FollowListener {
        void onFollow(FZPersonSearch person);
    }
}
