/*
 * Binds a list of PersonDayShowCourse items to rows of the group_dubbing layout, showing each
 * item's cover with rounded corners, its course title and its create time. getView reuses recycled
 * rows through a ViewHolder kept in the row's tag, so the three view lookups run once for each
 * inflated row rather than on every bind.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.wrapper.PersonDayShowCourse;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

/**
 * 小组个人配音列表
 *
 */
public class GroupPersonAdapter extends BaseListAdapter<PersonDayShowCourse>{
    /**
     * Set once in the constructor and used to inflate rows, to read resources and to pass to the
     * image loader.
     */
    private Context context;

    public GroupPersonAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available; only then is the layout inflated
        // and its views looked up, and the holder is stored as the tag so later reuse skips the
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.group_dubbing, null);
            viewHolder = new ViewHolder();
            viewHolder.cover = (ImageView) convertView.findViewById(R.id.img_cover);
            viewHolder.videoName = (TextView) convertView.findViewById(R.id.tv_video_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PersonDayShowCourse course = getItem(i);

        // The corner radius comes from the radius_task_cover dimension, already converted to whole
        // pixels.
        ImageLoadHelper.getInstance().displayRoundedDefault(context, viewHolder.cover, course.pic,
                context.getResources().getDimensionPixelSize(R.dimen.radius_task_cover));
        viewHolder.videoName.setText(course.course_title);
        viewHolder.time.setText(course.create_time);
        return convertView;
    }

    private class ViewHolder {
        public ImageView cover;
        public TextView videoName;
        public TextView time;
    }
}
