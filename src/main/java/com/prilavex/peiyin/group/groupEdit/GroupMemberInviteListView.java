/*
 * Shows a paged list of users who can be invited to a group, each with a selection mark. Each page
 * comes from NetInterface.getGroupSimpleUsers, using the fixed group id and type and the keyword
 * that SearchContent returns at that moment. After every fetch the NoData listener is told whether
 * the first page was empty. Rows are inflated once and their child views are cached in a
 * ViewHolder stored as the row's tag. On reuse, bindView refills those views from the inherited
 * items list at the given position.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.feizhu.publicutils.StringUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.group.SimpleUserInfo;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.LoadMoreListView;

import java.util.List;

public class GroupMemberInviteListView extends LoadMoreListView<SimpleUserInfo>  {

    private String groupId;
    private int type;
    private SearchContent searchContent;
    private NoData noDataListener;

    /**
     * groupId and type are passed unchanged to every fetch. searchContent must be non-null because
     * fetchItems calls it without a check, while noDataListener may be null.
     */
    public GroupMemberInviteListView(Context context, AttributeSet attrs, String groupId, int type, SearchContent searchContent, NoData noDataListener) {
        super(context, attrs);
        this.groupId = groupId;
        this.type = type;
        this.searchContent = searchContent;
        this.noDataListener = noDataListener;
        setDividerHeight(0);
        setCacheColorHint(0);
        setSelector(R.drawable.drawable_transparent);
        // Adds 4dp of horizontal padding on each side, converted to pixels, and no vertical
        // padding.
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
        // The inflate call passes a null parent, so the row's layout params are set here
        // explicitly.
        if(convertView == null){
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.groupmemberinvitelistviewitem,null);
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
        bindView(position,holder);
        return v;
    }

    /**
     * Asked for the keyword on every page fetch, so a changed keyword applies from the next load
     * onward.
     */
    interface SearchContent {
        String getKeyword();
    }

    @Override
    public List<SimpleUserInfo> fetchItems(int page, int itemType, int pageSize) throws Exception {
        // The offset is page * pageSize, so page 2 with a page size of 20 requests users starting
        // at 40.
        List<SimpleUserInfo> members = NetInterface.getInstance().getGroupSimpleUsers(groupId, type, page * pageSize, pageSize, searchContent.getKeyword());
        // A null or empty first page reports no data; an empty later page does not.
        if (noDataListener != null) {
            if ((members == null || members.size() == 0) && page == 0) {
                noDataListener.setNoData(true);
            } else {
                noDataListener.setNoData(false);
            }
        }
        return members;
    }


    private void bindView(int position, ViewHolder holder) {
        SimpleUserInfo member = items.get(position);

        String name;
        if (!StringUtils.isEmpty(member.area_name)) {
            name = member.area_name;
        } else {
            name = LocationUtil.getProvinceName(member.area);
        }
        String school = member.school_name;
        // Joins the area and the school with "·" only when both are non-empty. "A" and "B" give
        // "A·B", "A" and null give "A", and both null give "", which hides the line.
        String schoolSC = (name == null ? "" : name) + ((name != null && name.length() > 0 && school != null && school.length() > 0)?"·":"") + (school == null ? "" : school);

        // For users whose version does not support groups, the location line is replaced by a
        // message. The select icon is set INVISIBLE, so it keeps its space in the row.
        if (!member.isVersionSupportGroup()) {
            schoolSC = context.getResources().getString(R.string.text_not_support_group);
            holder.selectIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.VISIBLE);
        }


        if ("".equals(schoolSC)) {
            holder.schoolText.setVisibility(View.GONE);
        } else {
            holder.schoolText.setVisibility(View.VISIBLE);
            holder.schoolText.setText(schoolSC);
        }
        holder.nameText.setText(member.nickname);
        holder.countText.setText(member.shows + "");
        holder.fansText.setText(member.fans + "");
        // A sex value of 2 shows the female icon, and any other value shows the male icon.
        holder.sexIcon.setImageResource(member.sex != 2 ? R.drawable.ic_male_circle : R.drawable.ic_female_circle);

        ImageLoadHelper.getInstance().loadImage(context,holder.avatar, member.avatar);
        // 0: not selected, 1: selected, 2: already a member
        if (member.isChecked == 0) {
            // Only 0, 1 and 2 set an image; any other value leaves a recycled row with the icon of
            // the user it showed before.
            holder.selectIcon.setImageResource(R.drawable.ic_groupmemberselect_nomal);
        } else if (member.isChecked == 1) {
            holder.selectIcon.setImageResource(R.drawable.ic_groupmemberselect_select);
        } else if (member.isChecked == 2) {
            holder.selectIcon.setImageResource(R.drawable.ic_groupmemberselect_selected);
        }

    }

    /**
     * Runs once per inflated row, so the findViewById lookups are not repeated on reuse.
     */
    protected void initViewHolder(View v, ViewHolder holder) {
        holder.avatar = (ImageView) v.findViewById(R.id.userHeadIcon);
        holder.nameText = (TextView) v.findViewById(R.id.user_name);
        holder.schoolText = (TextView) v.findViewById(R.id.user_school);
        holder.countText = (TextView) v.findViewById(R.id.count_num);
        holder.sexIcon = (ImageView) v.findViewById(R.id.iv_sex);
        holder.fansText =  (TextView) v.findViewById(R.id.fan_num);
        holder.selectIcon = (ImageView) v.findViewById(R.id.member_select);
    }


    /**
     * Cached child views of one row, stored in the row's tag.
     */
    protected final class ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView schoolText;
        public TextView countText;
        public ImageView sexIcon;
        public TextView fansText;
        public ImageView selectIcon;
    }

    /**
     * Implemented by the hosting screen to show or hide its empty state.
     */
    interface NoData {
        void setNoData(boolean noData);
    }
}
