/*
 * Shows paged search results of users who can be invited to a group, each with an invite button.
 * fetchItems requests type-5 users matching the current search text and returns null before any
 * text is set. Each row's ViewHolder keeps the user it shows. This lets the shared
 * rowClickListener invite that user through GroupInvitateTask, or open their profile from the
 * avatar. A successful invite sets the user's isChecked to 2, which getItemView draws as invited.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.StringUtils;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.GroupInvitateTask;
import com.prilavex.peiyin.group.SimpleUserInfo;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.LoadMoreListView;

import java.util.List;

public class SearchGroupUserListView extends LoadMoreListView<SimpleUserInfo> implements OnLoadFinishListener {

    private String groupId;
    /**
     * Null until setSearchContent is called; while null, fetchItems loads nothing.
     */
    private String searchContent;

    public SearchGroupUserListView(Context context, AttributeSet attrs, String id) {
        super(context, attrs);
        this.groupId = id;
        setDividerHeight(0);
        setCacheColorHint(0);
        setSelector(R.drawable.drawable_transparent);
        setPadding(FZAppUtils.dpToPx(4),0,FZAppUtils.dpToPx(4),0);
    }

    @Override
    protected int getListItemCount() {
        return items.size();
    }


    @Override
    protected int getItemKey(SimpleUserInfo user) {
        return 0;
    }

    @Override
    public View getItemView(int position,View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View v = null;
        if(convertView == null){
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.groupmembersearchlistviewitem,null);
            initViewHolder(v, holder);
            v.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
            // A recycled view without a ViewHolder tag is returned unchanged and is not bound.
            if(holder == null){
                return convertView;
            }
            v = convertView;
        }
        SimpleUserInfo member = items.get(position);
        // Stores the bound user so click handlers act on the user this recycled row shows now.
        holder.user = member;
        holder.nameText.setText(member.nickname);
        String name;
        if (!StringUtils.isEmpty(member.area_name)) {
            name = member.area_name;
        } else {
            name = LocationUtil.getProvinceName(member.area);
        }
        String school = member.school_name;
        // Joins the area and the school with "·" only when both are non-empty, so "A" and "B" give
        // "A·B" and an empty result hides the line.
        String schoolSC = (name == null ? "" : name) + ((name != null && name.length() > 0 && school != null && school.length() > 0) ? "·" : "") + (school == null ? "" : school);

        // For users whose version does not support groups, the location line shows a message
        // instead. The invite button is set INVISIBLE but keeps its space.
        if (!member.isVersionSupportGroup()) {
            schoolSC = context.getResources().getString(R.string.text_not_support_group);
            holder.inviteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.inviteButton.setVisibility(View.VISIBLE);
        }
        if ("".equals(schoolSC)) {
            holder.schoolText.setVisibility(View.GONE);
        } else {
            holder.schoolText.setVisibility(View.VISIBLE);
            holder.schoolText.setText(schoolSC);
        }
        holder.countText.setText(member.shows + "");
        holder.fansText.setText(member.fans + "");
        holder.sexIcon.setImageResource(member.sex != 2 ? R.drawable.ic_male_circle : R.drawable.ic_female_circle);
        // isChecked 2 shows the invited label and background; every other value shows the invite
        // button.
        if (member.isChecked == 2) {
            holder.inviteButton.setText(getResources().getString(R.string.text_invited));
            holder.inviteButton.setBackgroundResource(R.drawable.bg_attentioned);
        } else {
            holder.inviteButton.setText(getResources().getString(R.string.btn_text_invite));
            holder.inviteButton.setBackgroundResource(R.drawable.bg_attentions);
        }
        ImageLoadHelper.getInstance().loadImage(context, holder.icon, member.avatar);
        return v;
    }

    @Override
    public List<SimpleUserInfo> fetchItems(int page, int itemType, int pageSize) throws Exception {
        if (searchContent == null) return null;
        // The offset is page * pageSize, so page 1 with a page size of 20 starts at 20.
        return NetInterface.getInstance().getGroupSimpleUsers(groupId, 5, page * pageSize, pageSize, searchContent);
    }

    protected void initViewHolder(View v, ViewHolder holder) {
        holder.inviteButton = (Button) v.findViewById(R.id.invite);
        holder.icon = (ImageView) v.findViewById(R.id.member_icon);
        holder.nameText = (TextView) v.findViewById(R.id.member_name);
        // Both clickable views carry the holder as their tag, and the listeners are attached once
        // per inflated row.
        holder.inviteButton.setTag(holder);
        holder.inviteButton.setOnClickListener(rowClickListener);
        holder.icon.setTag(holder);
        holder.icon.setOnClickListener(rowClickListener);
        holder.schoolText = (TextView) v.findViewById(R.id.user_school);
        holder.countText = (TextView) v.findViewById(R.id.count_num);
        holder.sexIcon = (ImageView) v.findViewById(R.id.iv_sex);
        holder.fansText =  (TextView) v.findViewById(R.id.fan_num);
    }

    private OnClickListener rowClickListener = new OnClickListener(){
        @Override
        public void onClick(View v) {
            // The holder is read from the tag at click time, so the user is the one bound to the
            // row at that moment.
            final ViewHolder holder = (ViewHolder) v.getTag();
            final SimpleUserInfo member = holder.user;
            switch (v.getId()) {
                case R.id.invite:
                    // Users already marked 2 are skipped without a request.
                    if (member.isChecked != 2) {
                        new GroupInvitateTask(context, new OnLoadFinishListener() {
                            @Override
                            public void onLoadFinished(String tag, Object result) {
                                // Success is reported to this inner listener, not to the view's
                                // own onLoadFinished.
                                if ("GroupInvitateTask".equals(tag) && Result.CheckResult((Result) result, context)) {
                                    ToastUtils.show(context, R.string.toast_invite_success);
                                    member.isChecked = 2;
                                    // The button is updated only if the row still shows the same
                                    // user. If the row was rebound meanwhile, only the model
                                    // changes, and the next bind draws the invited state.
                                    if (holder.user == member) {
                                        holder.inviteButton.setText(getResources().getString(R.string.text_invited));
                                        holder.inviteButton.setBackgroundResource(R.drawable.bg_attentioned);
                                    }
                                }
                            }
                        }, 2, groupId, member.uid + "", "").execute();
                    }
                    break;
                case R.id.member_icon:
                    // A tap on the avatar opens the user's profile by uid and nickname.
                    SpaceActivity.startPersonHome(context, member.uid, member.nickname);
                    break;
            }
        }
    };

    protected final class ViewHolder {
        public ImageView icon;
        public TextView nameText;
        public Button inviteButton;
        public TextView schoolText;
        public TextView countText;
        public ImageView sexIcon;
        public TextView fansText;
        public SimpleUserInfo user;
    }

    @Override
    public void onLoadFinished(String tag, Object result) {
        // Shows the success toast for a GroupInvitateTask result delivered to this view as its
        // listener.
        if ("GroupInvitateTask".equals(tag) && Result.CheckResult((Result) result, context)) {
            ToastUtils.show(context, R.string.toast_invite_success);
        }
    }


    /**
     * The text applies from the next fetch, so the caller has to reset the list to reload.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
