/*
 * Shows a horizontal strip of recommended friends on the home page, with one FZhomeFriendsItemVH
 * per friend in a RecyclerView adapter that is built on first use. Only bindFriends refreshes the
 * strip, because it raises pendingUpdate before calling updateView; a plain updateView call just
 * caches a non-empty list. Each item shows an avatar, a name, an optional badge and a follow
 * button, or a placeholder entry when its uid is zero or negative. Follow and avatar clicks send
 * analytics events through FZSensorsTrack and trackFollowClick.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.FZHeadIconHelper;
import refactor.business.FZIntentCreator;
import refactor.business.contact.activity.FZFindFriendActivity;
import refactor.business.contact.model.bean.FZFriendInfo;
import refactor.common.base.FZBaseModel;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZHomeFriendsVH extends FZBaseViewHolder<List<FZFriendInfo>> {

    @BindView(R.id.recyclerViewUsers)
    RecyclerView recyclerViewUsers;

    CommonRecyclerAdapter<FZFriendInfo> adapter;
    /**
     * Holds the last non-empty list received; a null or empty list passed later leaves it
     * unchanged.
     */
    List<FZFriendInfo> friends;
    /**
     * Each inner item holder reads this to decide whether to load the badge, which works because
     * the item class is inner and not static.
     */
    boolean daVShown;

    /**
     * Set by bindFriends and cleared once the adapter has the data, so only bindFriends makes the
     * strip redraw.
     */
    boolean pendingUpdate = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_home_friends;
    }

    private void trackFollowClick(String position, FZFriendInfo friend) {
        Map<String, Object> sensorsInfo = new HashMap<>();
        sensorsInfo.put("click_location", position);
        // SVIP needs both isVip and isSVip, VIP needs only isVip, and anyone without isVip gets
        // the non-member label; for example, isVip true with isSVip false gives VIP.
        sensorsInfo.put("user_vip_type", friend.isVip() ? (friend.isSVip() ? "SVIP" : "VIP") : "非会员");
        sensorsInfo.put("qpy_user_id", friend.uid);
        FZSensorsTrack.trackEvent("home_page_follow_user_click", sensorsInfo);
    }

    class FZhomeFriendsItemVH extends FZBaseViewHolder<FZFriendInfo> {

        @BindView(R.id.imgAvatar)
        AvatarView imgAvatar;
        @BindView(R.id.imgDaV)
        ImageView imgDaV;
        @BindView(R.id.textName)
        TextView textName;
        @BindView(R.id.btnFollow)
        TextView mBtnFollow;
        @BindView(R.id.imgLayout)
        FrameLayout imgLayout;
        FZFriendInfo friend;

        @Override
        public int getLayoutResId() {
            return R.layout.fz_view_home_friends_item;
        }

        /**
         * Makes the button visible first, because a recycled holder may still have it hidden from
         * a placeholder entry. It then styles the button from friend.isFollowing: disabled with
         * the followed text once following, enabled with the follow text otherwise.
         */
        void refreshFollowButton() {

            //重新确定当前布局
            mBtnFollow.setVisibility(View.VISIBLE);
            if (friend.isFollowing()) {
                mBtnFollow.setEnabled(false);
                mBtnFollow.setTextColor(FZUtils.getResourceInt(mContext, R.color.c5));
                mBtnFollow.setBackgroundResource(R.drawable.fz_bg_oval_c7);
                mBtnFollow.setText(R.string.followed);
            } else {
                mBtnFollow.setEnabled(true);
                mBtnFollow.setTextColor(FZUtils.getResourceInt(mContext, R.color.white));
                mBtnFollow.setBackgroundResource(R.drawable.fz_bg_oval_c1);
                mBtnFollow.setText(R.string.follow);
            }
        }

        @OnClick({R.id.btnFollow, R.id.imgAvatar})
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnFollow:
                    // The follow state is set locally before the request is sent, and
                    // refreshFollowButton then disables the button, so a second tap cannot send
                    // another addFan; the response is not used here.
                    friend.setIsFollowing(true);
                    FZNetBaseSubscription.subscribe(new FZBaseModel().addFan(friend.uid+""), new FZNetBaseSubscriber<>());
                    refreshFollowButton();
                    // Tracking errors are caught and ignored, so they cannot stop the rest of the
                    // click handling.
                    try {
                        FZSensorsTrack.trackEventVarargs("Producer_Follow_click","click_type","推荐关注");
                    } catch (Exception e) {
                    }
                    trackFollowClick("顶部头像关注", friend);
                    break;
                case R.id.imgAvatar:
                    // A uid of zero or less marks the placeholder item: it opens the find-friend
                    // screen and returns before any tracking.
                    if (friend.uid <= 0) {
                        mContext.startActivity(FZFindFriendActivity.newIntent(mContext));
                        return;
                    } else {
                        mContext.startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(this.mContext, friend.uid + ""));
                    }
                    //跳转到个人主页事件
                    try {
                        FZSensorsTrack.trackEventVarargs("Producer_Follow_click","click_type","推荐关注");
                    } catch (Exception e) {
                    }
                    trackFollowClick("顶部头像昵称", friend);
                    break;
            }
        }

        @Override
        public void updateView(FZFriendInfo data, int position) {
            if (data == null) {
                return;
            }

            friend = data;
            // Only the first item gets a 13dp left inset; every item gets 10dp on the right, which
            // spaces neighbouring items apart.
            if (position == 0) {
                rootView.setPadding(FZScreenUtils.dp2px(mContext, 13), FZScreenUtils.dp2px(mContext, 13), FZScreenUtils.dp2px(mContext, 10), FZScreenUtils.dp2px(mContext, 13));
            } else {
                rootView.setPadding(0, FZScreenUtils.dp2px(mContext, 13), FZScreenUtils.dp2px(mContext, 10), FZScreenUtils.dp2px(mContext, 13));
            }
            // For the placeholder item, the text and icon are fixed, and the badge and follow
            // button are hidden.
            if (friend.uid <= 0) {
                //查看更多
                textName.setText("更多");
                imgAvatar.getAvatarImageView().setImageResource(R.drawable.icon_attention_more);
                imgDaV.setVisibility(View.GONE);
                mBtnFollow.setVisibility(View.GONE);
            } else {
                textName.setText(friend.nickname);
                //头像框
                imgAvatar.setAvatarAndFrame(this.friend.avatar, this.friend.avatar_frame);
                if (daVShown) {
                    // 加载认证
                    FZHeadIconHelper.setHeadIconFrom(imgDaV ,friend);
                }
                refreshFollowButton();
            }
        }

        @Override
        public void findView(View itemView) {
            super.findView(itemView);

        }
    }

    @Override
    public void updateView(List<FZFriendInfo> data, int position) {
        if (data != null && data.size() > 0) {
            friends = data;
        }
        // Unless bindFriends has set pendingUpdate, this call only caches the data, so repeated
        // binds do not reset the strip.
        if (!pendingUpdate) {
            return;
        }
        // Also waits until the RecyclerView is bound; the pending flag stays set, so a later call
        // can still apply the data.
        if (friends == null || recyclerViewUsers == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // The adapter and the horizontal layout manager are created only once; later updates just
        // replace the adapter's data.
        if (adapter == null) {
            adapter = new CommonRecyclerAdapter<FZFriendInfo>() {
                @Override
                public BaseViewHolder<FZFriendInfo> createViewHolder(int viewType) {
                    return new FZhomeFriendsItemVH();
                }
            };
            recyclerViewUsers.setHasFixedSize(true);
            recyclerViewUsers.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewUsers.setAdapter(adapter);
        }
        adapter.setDatas(friends);
        pendingUpdate = false;
    }

    /**
     * Example: bindFriends with five friends sets the flag, updateView caches and shows five
     * items, and then the flag is cleared; bindFriends with an empty list shows the previously
     * cached list again.
     */
    public void bindFriends(List<FZFriendInfo> friends) {
        pendingUpdate = true;
        updateView(friends, 0);
    }
}
