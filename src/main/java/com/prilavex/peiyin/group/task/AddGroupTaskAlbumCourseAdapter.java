/*
 * Grid adapter for an album's courses when picking group tasks. Each cell shows a cover, title,
 * level, a lock overlay and a check icon. The icon's state comes from the selection list taken
 * from AddGroupTaskCtrl once in the constructor and checked on every bind.
 */
package com.prilavex.peiyin.group.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.List;

public class AddGroupTaskAlbumCourseAdapter extends BaseListAdapter<Course> {
    private LayoutInflater inflater;
    private int itemHeight;
    private Context context;
    private List<Course> selectedCourses;

    public AddGroupTaskAlbumCourseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Example cell height: with getActivityTotal() at 1080 and 24dp at 72px, (1080 - 72) / 2 =
        // 504, and 504 / 453.0 * 276.0 = 307.07, truncated to 307.
        itemHeight = (int) ((IShowDubbingApplication.getInstance().getActivityTotal() - FZAppUtils.dpToPx(24)) / 2 / 453.0 * 276.0);
        selectedCourses = AddGroupTaskCtrl.getInstance().getSelectedCourses();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_album_course_item, null);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.cover);
            holder.title = (TextView) convertView.findViewById(com.fz.peiyin.R.id.title);
            holder.level = (TextView) convertView.findViewById(R.id.level);
            holder.lockLayer = (FrameLayout) convertView.findViewById(R.id.fl_lock);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.iv_check);
            // The check icon is made visible once at inflation; each bind only swaps its image.
            holder.checkIcon.setVisibility(View.VISIBLE);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemHeight));
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        Course item = getItem(position);
        ImageLoadHelper.getInstance().loadImage(context, holder.cover, item.pic);
        holder.title.setText(item.title);
        // Unlocked courses (is_unlock == 1) hide the overlay with INVISIBLE, which keeps its
        // layout space; any other value shows it.
        holder.lockLayer.setVisibility(item.is_unlock == 1 ? View.INVISIBLE : View.VISIBLE);
        // Concatenating with an empty string passes a String, since setText with a bare int would
        // be read as a resource id.
        holder.level.setText(item.level + "");
        // contains relies on Course.equals, so a course counts as selected only if an equal object
        // is in the list.
        holder.checkIcon.setImageResource(selectedCourses.contains(item) ? R.drawable.btn_add_task_checked : R.drawable.btn_add_task_normal);
        return convertView;
    }

    private class ViewHolder {
        ImageView cover;
        TextView title;
        TextView level;
        FrameLayout lockLayer;
        ImageView checkIcon;
    }
}
