/*
 * Shows group members as icon-and-name cells and, in edit mode, a delete icon on the members the
 * current user outranks. Tapping that icon starts GroupMemberDeleteTask with this adapter as
 * listener. When a deleted member comes back, it is removed from the list, the remaining real
 * members are broadcast, and a toast is shown.
 */
package com.prilavex.peiyin.group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.groupEdit.GroupMemberDeleteTask;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;

public class GroupMemberAdapter extends BaseListAdapter<GroupMember>
        implements View.OnClickListener, OnLoadFinishListener {
    private Context context;
    private String groupId;
    private boolean editMode = false;
    /**
     * A lower number outranks a higher one. With 1, a member at level 2 is deletable, but an equal
     * level 1 is not. The two-argument constructor passes 0, which outranks any member above level
     * 0.
     */
    private int currentLevel; // 当前用户的权限等级

    public GroupMemberAdapter(Context context, String groupId) {
        this(context, groupId, 0);
    }

    public GroupMemberAdapter(Context context, String groupId, int currentLevel) {
        super(context);
        this.groupId = groupId;
        this.context = context;
        this.currentLevel = currentLevel;
    }

    /**
     * Keeps only entries with attach 0, so placeholders are left out of the broadcast list.
     */
    private ArrayList<GroupMember> getNormalMembers() {
        ArrayList<GroupMember> normalMembers = new ArrayList<GroupMember>();
        List<GroupMember> list = getItems();
        for (GroupMember groupMember : list) {
            if (groupMember.attach == 0) {
                normalMembers.add(groupMember);
            }
        }
        return normalMembers;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupMember member = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout's root layout params are not applied.
            convertView = inflater.inflate(R.layout.adapter_group_member, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.ico);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.deleteIcon = convertView.findViewById(R.id.delete_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (member.attach == 0) {// 正常成员显示头像
            ImageLoadHelper.getInstance().displayImage(context, holder.icon,
                    member.avatar);
        } else {
            holder.icon.setImageResource(member.resId);
        }
        holder.name.setText(member.nickname);
        // All four must hold: not the logged-in user, edit mode on, attach not 1 or 2, and
        // outranked. INVISIBLE rather than GONE keeps the cell size the same in both cases.
        if (member.uid != FZLoginManager.getInstance().getUser().uid && editMode
                && member.attach != 1 && member.attach != 2
                && currentLevel < member.level ) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.INVISIBLE);
        }

        // Tagged and wired on every bind, so a recycled view deletes the member it now shows.
        holder.deleteIcon.setTag(member);
        holder.deleteIcon.setOnClickListener(this);
        return convertView;
    }

    /**
     * Flips the mode, redraws every cell, and returns the new state.
     */
    public boolean toggleEditMode() {
        editMode = !editMode;
        notifyDataSetChanged();
        return editMode;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.delete_icon:
            GroupMember member = (GroupMember) v.getTag();
            // The member object is passed along because onLoadFinished casts the result to
            // GroupMember. The listener therefore relies on the task handing back that same
            // member.
            new GroupMemberDeleteTask(context, this, groupId, member.uid,
                    1, member).execute();
            break;
        default:
            break;
        }
    }

    class ViewHolder {
        ImageView icon;
        TextView name;
        View deleteIcon;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public void onLoadFinished(String tag, Object result) {
        if (result != null) {
            GroupMember deletedMember = (GroupMember) result;
            removeItem(deletedMember);
            // Sent after removeItem, so receivers get the real members that remain after the
            // deletion.
            BroadCastReceiverUtil.sendBroadcast(context,
                    "com.fz.peiyin.intent.action.CHANGE_MEMBER_GROUP_SUCCESS",
                    "GroupMembers", getNormalMembers());
            FZToast.show(context, R.string.toast_delete_membersuccess);
        }
    }
}
