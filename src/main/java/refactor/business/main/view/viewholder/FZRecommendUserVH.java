/*
 * Fills one recommended-user row from an FZHotSearchUser bean and passes follow-button taps to the
 * listener given at construction. The binding class must have filled the view fields before
 * updateView runs. updateView then sets the avatar, name, formatted fan and show counts and the
 * description tag, and chooses a follow-button style from the two follow flags.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import refactor.business.main.model.bean.FZHotSearchUser;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZFollowView;

public class FZRecommendUserVH extends FZBaseViewHolder<FZHotSearchUser> {

    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.tv_fans)
    TextView mTvFans;
    @BindView(R.id.tv_shows)
    TextView mTvShows;
    @BindView(R.id.follow_view)
    FZFollowView mBtnFollow;
    @BindView(R.id.view_line)
    View mViewLine;
    private FollowListener followListener;

    public FZRecommendUserVH(FollowListener followListener) {
        this.followListener = followListener;
    }

    @Override
    public void updateView(FZHotSearchUser item, int position) {
        // Only the first row hides its divider. Other rows reset it to visible, since holders are
        // reused across positions.
        if (position == 0) {
            mViewLine.setVisibility(View.GONE);
        } else {
            mViewLine.setVisibility(View.VISIBLE);
        }
        ImageLoadHelper.getInstance().loadImage(mContext, mImgHead, item.avatar);
        mTvName.setText(item.nickname);
        // The count goes through %s, so whatever fans holds is printed through String.valueOf and
        // followed by a fixed suffix. The shows line below is built the same way.
        mTvFans.setText(String.format("%s粉丝", item.fans));
        mTvShows.setText(String.format("%s个配音", item.shows));
        mTvTag.setText("·"+item.description);

        // Style 1 when not following, 2 when only isFollowing is true, 3 when both flags are true.
        if (item.isFollowing()) {
            if (item.isFollowed()) {
                mBtnFollow.setFollowStyle(3);
            } else {
                mBtnFollow.setFollowStyle(2);
            }
        } else {
            mBtnFollow.setFollowStyle(1);
        }

        // The listener is replaced on every bind, so a tap always reports the currently bound
        // user.
        mBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (followListener != null) {
                    followListener.onFollow(item);
                }
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_hot_recommend_user;
    }

    public interface FollowListener {
        void onFollow(FZHotSearchUser person);
    }
}
