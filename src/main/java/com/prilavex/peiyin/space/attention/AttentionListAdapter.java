/*
 * Adapter for a list of followed users or of fans that draws each row and keeps pinned users in
 * order. Pinned users have a non-zero sort and stay ahead of unpinned ones; moveToTop and
 * cancelTop change that value and reorder mList. The follow button starts an AttentionTask, whose
 * outcome comes back through onResult to flip the row's following state. Row views are recycled
 * through a ViewHolder that also carries the row's user, so one shared click listener can tell
 * which user was tapped.
 */
package com.prilavex.peiyin.space.attention;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.AttentionUser;
import com.prilavex.peiyin.net.task.AttentionTask;
import com.prilavex.peiyin.net.task.DelAttentionTask;
import com.prilavex.peiyin.util.IResuleSuccess;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;
import com.prilavex.peiyin.view.onButtonClickDelAttention;

import java.util.Collections;
import java.util.Comparator;

import refactor.business.FZIntentCreator;
import refactor.common.baseUi.FZFollowView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZVipViewUtils;
import refactor.service.db.dao.FZRemarkDao;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class AttentionListAdapter extends BaseListAdapter<AttentionUser> implements IResuleSuccess {
    private Context context;
    /**
     * Two group titles, pinned first and normal second, chosen by list mode in the constructor.
     */
    private String[] titles = new String[2];
    /**
     * Read once at construction, so a later login change is not reflected here; equal to ownerUid
     * when the list belongs to the viewer.
     */
    private int loginUid;
    private int ownerUid;
    private boolean isAttentionList;

    public AttentionListAdapter(Context context, int userId, boolean isAttentionList) {
        new onButtonClickDelAttention() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(int position) {
                new DelAttentionTask(AttentionListAdapter.this.context, position, AttentionListAdapter.this).execute();
            }
        };
        this.context = context;
        this.ownerUid = userId;
        loginUid = FZLoginManager.getInstance().getUser().uid;
        this.isAttentionList = isAttentionList;
        if (isAttentionList) {
            titles[0] = context.getResources().getString(R.string.text_dlg_top_attention);
            titles[1] = context.getResources().getString(R.string.text_normal_attention);
        } else {
            titles[0] = context.getResources().getString(R.string.text_top_fans);
            titles[1] = context.getResources().getString(R.string.text_normal_fans);
        }

    }

    /**
     * Returns the sort of the first pinned user in list order, or 0 when none is pinned. Because
     * sorting puts the highest sort first, this is the largest value only while mList keeps that
     * order; for sorts [5,3,0] it returns 5.
     */
    private int getMaxSort() {
        for (AttentionUser au : mList) {
            if (au.sort != 0) {
                return au.sort;
            }
        }
        return 0;
    }

    /**
     * Puts pinned users (sort not 0) before unpinned ones, pinned by descending sort and unpinned
     * by descending id. Sorts 2 and 5 give 5 then 2; unpinned ids 10 and 7 give 10 then 7.
     */
    class AttentionUserComparator implements Comparator<AttentionUser> {
        @Override
        public int compare(AttentionUser leftUser, AttentionUser rightUser) {
            if (leftUser.sort == 0 && rightUser.sort == 0) {
                return rightUser.id - leftUser.id;
            } else if (leftUser.sort == 0 && rightUser.sort != 0) {
                return 1;
            } else if (leftUser.sort != 0 && rightUser.sort == 0) {
                return -1;
            }
            return rightUser.sort - leftUser.sort;
        }

    }

    /**
     * Sorts in place and redraws, so a user whose pin was cleared falls back among the unpinned
     * rows by id.
     */
    private void sortUsers() {
        Collections.sort(mList, new AttentionUserComparator());
        notifyDataSetChanged();
    }


    @Override
    public void onResult(Object object) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).uid == (Integer) object) {
                // 1 - x turns 1 into 0 and 0 into 1, given that is_following holds only those
                // values.
                mList.get(i).is_following = 1 - mList.get(i).is_following;
                if (mList.get(i).is_following == 0 && isAttentionList) {
                    mList.remove(i);
                }
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.userlistviewitem, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            initViewHolder(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // A recycled view with no holder is returned as it is, without binding.
            if (holder == null)
                return convertView;
        }
        AttentionUser user = getItem(position);
        // The previous row's user, null for the first row, feeds the group header check below.
        AttentionUser userPre = position > 0 ? getItem(position - 1) : null;
        holder.user = user;
        String name = FZRemarkDao.getInstance().getRemarkNameById(user.uid, user.nickname);
        holder.nameView.setText(name);
        FZVipViewUtils.setVipTextStyleWithColor(holder.nameView, user.isVip(), R.color.c4);
        String area = LocationUtil.getProvinceName(user.area);
        String school = user.school_str;
        if (area.length() > 0 && (null != school && school.length() > 0)) {
            holder.schoolView.setVisibility(View.GONE);
        } else {
            holder.schoolView.setVisibility(View.GONE);
        }
        holder.dubCountView.setText(context.getString(R.string.dub_count, user.shows));
        holder.fansCountView.setText(context.getString(R.string.fans_count, user.fans));
        // Follow style 3 when is_following and is_follow are both 1, 2 when only is_following is
        // 1, and 1 otherwise.
        if (user.is_following == 1) {
            if (user.is_follow == 1) {
                holder.followView.setFollowStyle(3);
            } else {
                holder.followView.setFollowStyle(2);
            }
        } else {
            holder.followView.setFollowStyle(1);
        }

        // The viewer's own row hides the follow button with INVISIBLE rather than GONE, so the row
        // layout does not shift.
        if (user.uid == FZLoginManager.getInstance().getUser().uid) {
            holder.followView.setVisibility(View.INVISIBLE);
        } else {
            holder.followView.setVisibility(View.VISIBLE);
        }
        // A sex of 2 gets the female icon; every other value gets the male icon.
        holder.sexView.setImageResource(user.sex != 2 ? R.drawable.ic_male_circle
                : R.drawable.ic_female_circle);
        ImageLoadHelper.getInstance().loadImage(context, holder.headIcon, user.avatar);

        // 分组标题目前始终隐藏
        if (ownerUid == loginUid) {
            if (user.sort == 0) {
                if (userPre == null || userPre.sort != 0) {
                    holder.headView.setVisibility(View.GONE);
                } else {
                    holder.headView.setVisibility(View.GONE);
                }
            } else {
                if (userPre == null || userPre.sort == 0) {
                    holder.headView.setVisibility(View.GONE);
                } else {
                    holder.headView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.headView.setVisibility(View.GONE);
        }

        holder.iconView.setImageResource(user.getIconType());
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Both clickable children carry the holder under tag_click so childClickListener can reach the
     * row's user. getView sets holder.user on every bind, which keeps the tag correct after
     * recycling.
     */
    protected void initViewHolder(View view, ViewHolder holder) {
        holder.headIcon = (ImageView) view.findViewById(R.id.userHeadIcon);
        holder.nameView = (TextView) view.findViewById(R.id.user_name);
        holder.schoolView = (TextView) view.findViewById(R.id.user_school);
        holder.dubCountView = (TextView) view.findViewById(R.id.tv_dub_count);
        holder.followView = (FZFollowView) view.findViewById(R.id.follow_view);
        holder.sexView = (ImageView) view.findViewById(R.id.iv_sex);
        holder.fansCountView = (TextView) view.findViewById(R.id.tv_fans_count);
        holder.headView = (TextView) view.findViewById(R.id.item_head);
        holder.iconView = (ImageView) view.findViewById(R.id.img_icon);

        holder.headIcon.setTag(R.id.tag_click, holder);
        holder.headIcon.setOnClickListener(childClickListener);

        holder.followView.setTag(R.id.tag_click, holder);
        holder.followView.setOnClickListener(childClickListener);
    }

    protected final class ViewHolder {
        public TextView schoolView;
        public TextView dubCountView;
        private TextView headView;
        public TextView nameView;
        public TextView fansCountView;
        public ImageView headIcon;
        public FZFollowView followView;
        public ImageView sexView;
        public ImageView iconView;

        public AttentionUser user;
    }

    /**
     * Avatar taps open the user's profile, flagged 1 when the list belongs to the logged-in user.
     * Follow taps start a follow request only when the user is not already followed, yet the
     * analytics event is sent on every tap.
     */
    private View.OnClickListener childClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag(R.id.tag_click);
            final AttentionUser user = holder.user;
            switch (v.getId()) {
                case R.id.userHeadIcon:
                    context.startActivity(AptIntent.create(FZIntentCreator.class).
                            personHomeActivity(context, user.uid + "", ownerUid == FZLoginManager.getInstance()
                                    .getUser().uid ? 1 : 0));
                    break;
                case R.id.follow_view:
                    if (user.is_following == 0) {
                        new AttentionTask(context, user.uid,
                                AttentionListAdapter.this).execute();
                    }

                    try {
                        String userType = "";
                        // The type label is picked in order: a non-empty dav first, then a
                        // positive is_talent, else empty. A non-numeric is_talent throws and the
                        // event is skipped.
                        if (!TextUtils.isEmpty(user.dav)) {
                            userType = "大V";
                        } else if (Integer.valueOf(user.is_talent) > 0) {
                            userType = "达人";
                        }
                        FZSensorsTrack.trackEventVarargs("follow", "follow_source", "用户关注列表", "followed_id", user.uid + "", "followed_name", user.nickname, "followed_type", userType);
                    } catch (Exception e) {
                    }

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Pins a user by removing it, setting its sort one above the first pinned value and inserting
     * it at index 0: with sorts [4,2,0] the user gets 5 and leads the list. The removal comes
     * first, so the user's own old sort is not counted.
     */
    public void moveToTop(AttentionUser user) {
        if (user != null) {
            mList.remove(user);
            user.sort = getMaxSort() + 1;
            mList.add(0, user);
            notifyDataSetChanged();
        }
    }

    /**
     * Unpinning sets sort to 0 and sorts the whole list, so the user lands among the unpinned rows
     * in descending id order.
     */
    public void cancelTop(AttentionUser user) {
        if (user != null) {
            user.sort = 0;
            sortUsers();
        }
    }


}
