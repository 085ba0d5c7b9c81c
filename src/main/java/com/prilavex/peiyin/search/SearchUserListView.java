/*
 * Lists users one per row, either from a keyword search or from a recommended list, with each
 * row's avatar opening that user's space and a follow button toggling the follow state.
 * setSearchContent or setSearchRecommend picks the source, and loadItems fetches each page into
 * items. Follow and unfollow run as AttentionTask or DelAttentionTask, given this view as their
 * result callback. onResult then flips the matching user's is_following and redraws. Unfollowing
 * first goes through a confirmation dialog that carries the uid to delAttentionCallback.
 */
package com.prilavex.peiyin.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.model.SearchUserInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.AttentionTask;
import com.prilavex.peiyin.net.task.DelAttentionTask;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.IResuleSuccess;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.SimpleAlertDialog;
import com.prilavex.peiyin.view.onButtonClickDelAttention;

import java.util.List;

import refactor.common.baseUi.FZFollowView;
import refactor.common.login.FZLoginManager;

public class SearchUserListView extends LoadMoreListView2<SearchUserInfo> implements IResuleSuccess {

    /**
     * Quick repeat taps are dropped. The holder is read from the R.id.tag_click tag set in
     * findViews, not from the default tag. Following starts at once, while unfollowing asks for
     * confirmation first.
     */
    private OnClickListener itemClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            if (ViewUtils.isFastDoubleClick()) {
                return;
            }
            ViewHolder viewHolder = (ViewHolder) view.getTag(R.id.tag_click);
            SearchUserInfo searchUserInfo = viewHolder.user;
            switch (view.getId()) {

                case R.id.userHeadIcon:
                    SpaceActivity.startPersonHome(context, searchUserInfo.uid, searchUserInfo.nickname);
                    break;
                case R.id.follow_view:
                    if (searchUserInfo.is_following == 0) {
                        new AttentionTask(context, searchUserInfo.uid, SearchUserListView.this).execute();
                    } else {
                        new SimpleAlertDialog(context, delAttentionCallback, getResources().getString(R.string.sure_cancel_follow), searchUserInfo.uid).show();
                    }
                    break;
            }
        }
    };

    /**
     * Only onConfirm acts, starting the unfollow task for the uid the dialog was given. Cancelling
     * leaves the state unchanged.
     */
    private onButtonClickDelAttention delAttentionCallback = new onButtonClickDelAttention() {

        @Override
        public void onConfirm(int uid) {
            new DelAttentionTask(context, uid, SearchUserListView.this).execute();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * user is the entry currently bound to the row; the click listener reads it.
     */
    protected final class ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView schoolText;
        public TextView showsText;

        public FZFollowView followView;

        public ImageView sexIcon;
        public TextView fansText;
        public SearchUserInfo user;
    }

    public SearchUserListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerHeight(0);
        setCacheColorHint(0);
        setSelector(R.drawable.drawable_transparent);
        setPadding(FZAppUtils.dpToPx(4), 0, FZAppUtils.dpToPx(4), 0);
    }

    /**
     * One user per row, so rows equal items.
     */
    @Override
    protected int getListItemCount() {
        return items.size();
    }

    @Override
    protected int getItemCursor(SearchUserInfo item) {
        return 0;
    }

    /**
     * A recycled view without a ViewHolder tag is returned unchanged.
     */
    @Override
    public View bindItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.userlistviewitem, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            findViews(convertView, viewHolder);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            if (null == viewHolder) {
                return convertView;
            }
        }
        SearchUserInfo searchUserInfo = items.get(position);
        viewHolder.user = searchUserInfo;
        viewHolder.nameText.setText(searchUserInfo.nickname);
        String place = LocationUtil.getProvinceName(searchUserInfo.area);
        String school = searchUserInfo.school_str;
        // Province and school are joined with "·" only when both are non-empty. Place "A" with
        // school "B" gives "A·B", an empty place with school "B" gives "B", and a null school
        // gives the place alone.
        String desc = (place + ((place.length() > 0 && school != null && school.length() > 0) ? "·" : "") + (school != null ? school : ""));

        // An empty description hides the line instead of leaving a blank gap.
        if ("".equals(desc)) {
            viewHolder.schoolText.setVisibility(View.GONE);
        } else {
            viewHolder.schoolText.setVisibility(View.VISIBLE);
            viewHolder.schoolText.setText(desc);
        }

        viewHolder.showsText.setText("" + searchUserInfo.shows);
        viewHolder.fansText.setText("" + searchUserInfo.fans);
        // The style is 3 when is_following and is_follow are both 1, 2 when only is_following is
        // 1, and 1 otherwise.
        if (searchUserInfo.is_following == 1) {
            if (searchUserInfo.is_follow == 1) {
                viewHolder.followView.setFollowStyle(3);
            } else {
                viewHolder.followView.setFollowStyle(2);
            }
        } else {
            viewHolder.followView.setFollowStyle(1);
        }

        // no follow button on the current user's own entry
        if (searchUserInfo.uid == FZLoginManager.getInstance().getUser().uid) {
            viewHolder.followView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.followView.setVisibility(View.VISIBLE);
        }
        // Only 1 and 2 show an icon; any other value hides it.
        int sex = searchUserInfo.sex;
        if (sex == 1) {
            viewHolder.sexIcon.setImageResource(R.drawable.ic_male_circle);
            viewHolder.sexIcon.setVisibility(View.VISIBLE);
        } else if (sex == 2) {
            viewHolder.sexIcon.setImageResource(R.drawable.ic_female_circle);
            viewHolder.sexIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sexIcon.setVisibility(View.GONE);
        }
        ImageLoadHelper.getInstance().loadAvatar(context, viewHolder.avatar, searchUserInfo.avatar);
        return convertView;
    }

    /**
     * object is cast to Integer and compared with each uid. The first match flips is_following
     * between 0 and 1 (1 - 0 = 1, 1 - 1 = 0) and redraws. With no match, nothing changes.
     */
    @Override
    public void onResult(Object object) {
        // toggle the follow state of the user whose id was returned
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).uid == ((Integer) object).intValue()) {
                items.get(i).is_following = 1 - items.get(i).is_following;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Cleared by setSearchRecommend; checked only when recommendMode is false.
     */
    private String searchKeyword;

    private boolean recommendMode = false;

    /**
     * Recommend mode is checked first. Both sources use offset pageIndex * pageSize, so page 3 of
     * size 10 starts at 30. With neither mode set, null is returned.
     */
    @Override
    public List<SearchUserInfo> loadItems(int pageIndex, int cursor, int pageSize) throws Exception {
        if (recommendMode) {
            return NetInterface.getInstance().getSearchUsers(pageIndex * pageSize, pageSize);
        } else if (searchKeyword != null) {
            return NetInterface.getInstance().searchUsers(searchKeyword, pageIndex * pageSize, pageSize);
        }
        return null;
    }

    public void setSearchContent(String searchKeyword) {
        this.recommendMode = false;
        this.searchKeyword = searchKeyword;
    }

    /**
     * The keyword is cleared, so passing false leaves loadItems with no source.
     */
    public void setSearchRecommend(boolean recommend) {
        this.searchKeyword = null;
        this.recommendMode = recommend;
    }

    /**
     * The holder is stored under R.id.tag_click on the avatar and the follow view, so
     * itemClickListener can reach the row's user.
     */
    protected void findViews(View view, ViewHolder viewHolder) {
        viewHolder.avatar = (ImageView) view.findViewById(R.id.userHeadIcon);

        viewHolder.nameText = (TextView) view.findViewById(R.id.user_name);

        viewHolder.schoolText = (TextView) view.findViewById(R.id.user_school);

        viewHolder.showsText = (TextView) view.findViewById(R.id.count_num);
        viewHolder.followView = (FZFollowView) view.findViewById(R.id.follow_view);

        viewHolder.sexIcon = (ImageView) view.findViewById(R.id.iv_sex);
        viewHolder.fansText = (TextView) view.findViewById(R.id.fan_num);

        viewHolder.avatar.setTag(R.id.tag_click, viewHolder);
        viewHolder.followView.setTag(R.id.tag_click, viewHolder);

        viewHolder.avatar.setOnClickListener(itemClickListener);
        viewHolder.followView.setOnClickListener(itemClickListener);
    }
}
