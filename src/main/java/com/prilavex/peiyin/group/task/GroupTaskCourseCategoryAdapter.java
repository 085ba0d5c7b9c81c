/*
 * Renders each group-task course category as a row with an icon and a name. Rows are recycled
 * through a ViewHolder kept in the view's tag. The two entries that the category screen builds
 * into the list use bundled icons, and every other row loads its picture from item.pic.
 */
package com.prilavex.peiyin.group.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.search.GroupTaskCourseCategory;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class GroupTaskCourseCategoryAdapter extends BaseListAdapter<GroupTaskCourseCategory> {
    public GroupTaskCourseCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its child views looked up once; recycled rows reuse the
        // holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_grouptask_coursecategory, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GroupTaskCourseCategory item = getItem(position);
        if (item != null) {
            // Rows are matched by type string, so these two need no picture; type must not be null
            // here.
            if (item.type.equals("collection")) {
               holder.icon.setImageResource(R.drawable.study_icon_collection);
            } else if (item.type.equals("my_book")) {
                holder.icon.setImageResource(R.drawable.study_icon_textbook);
            }else {
                // The collection icon is also passed twice as the fallback drawable for this load.
                ImageLoadHelper.getInstance().loadImage(mContext, holder.icon,
                        item.pic, R.drawable.study_icon_collection,R.drawable.study_icon_collection);
            }
            holder.name.setText(item.title);
        }
        return convertView;
    }

    public static class ViewHolder {

        ImageView icon;
        TextView name;
    }

}
