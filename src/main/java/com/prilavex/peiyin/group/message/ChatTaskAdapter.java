/*
 * Renders Course rows with a cover image and an album tag, reusing recycled rows through a
 * ViewHolder kept in the view's tag. Each row is forced to a fixed 70dp height, converted to
 * pixels, when it is first inflated.
 */
package com.prilavex.peiyin.group.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.feizhu.publicutils.uitls.AppUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

public class ChatTaskAdapter extends BaseListAdapter<Course> {
    private Context context;

    public ChatTaskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Course item = getItem(i);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_task_chat, null);
            holder = new ViewHolder();
            holder.cover = (ImageView) convertView.findViewById(R.id.img_cover);
            holder.tagView = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(mContext, 70)));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (item != null) {
            // Courses with a positive album_id get the album label. Otherwise the tag is hidden
            // explicitly, because a recycled row may still show it from an earlier album course.
            if (item.album_id > 0) {
                holder.tagView.setVisibility(View.VISIBLE);
                holder.tagView.setText(R.string.course_album);
                holder.tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.c1));
            } else {
                holder.tagView.setVisibility(View.GONE);
            }
            // The cover is reloaded on every bind so a recycled row does not keep the previous
            // course's picture.
            ImageLoadHelper.getInstance().setLoadType(1)
                    .loadImage(mContext, holder.cover, item.pic);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView cover;
        TextView tagView;
    }
}
