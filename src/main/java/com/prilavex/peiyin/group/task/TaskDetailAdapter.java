/*
 * Renders a list of course videos as fixed-height cover tiles, each with a delete button, and
 * renders an item whose id is "-1" as an "add" tile instead. A single shared click handler reads
 * the row position stored on the delete button's tag, looks the item up again, and passes it to
 * the listener set through setDeleteListener. If no listener has been set, delete taps are
 * ignored.
 */
package com.prilavex.peiyin.group.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.FZAppUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.business.main.model.bean.FZICourseVideo;

public class TaskDetailAdapter extends BaseListAdapter<FZICourseVideo> {

    /**
     * The row height is computed once, when the adapter is built. Four 6dp gaps are subtracted,
     * and the result is scaled by 9/48 in integer math, multiplying before dividing. For example,
     * a remainder of 1056 gives 1056*9/48 = 198 px.
     */
    private int itemHeight = (IShowDubbingApplication.getInstance().getActivityTotal() - FZAppUtils.dpToPx(6) * 4) * 9/48;

    private onDelectClickListener deleteListener;

    public TaskDetailAdapter(Context context) {
        super(context);
    }

    /**
     * One handler instance is shared by every row. It relies on getView storing the current
     * position as the delete button's tag, so the item it reports is whatever sits at that
     * position when the tap happens.
     */
    private View.OnClickListener deleteClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int)v.getTag();
            FZICourseVideo data = getItem(position);
            if (deleteListener !=null){
                deleteListener.onDelete(data);
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row gets its holder, its fixed-height layout params and its click
        // handler. Recycled rows reuse all three through the tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.adapter_task_detail, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.img);
            ImageView decorateView = convertView.findViewById(R.id.cover);
            holder.deleteView = convertView.findViewById(R.id.delect);
            holder.tagView = convertView.findViewById(R.id.tv_tag);
            // The params are set explicitly so that every tile uses the computed itemHeight rather
            // than the height from the layout.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            holder.deleteView.setOnClickListener(deleteClickHandler);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        FZICourseVideo toeflAudio = getItem(position);
        if (toeflAudio != null) {
            // id "-1" marks the "add course" placeholder item
            if (toeflAudio.getId().equals("-1")) {
                // The add image is hidden only when the list holds exactly 7 entries, counting
                // this placeholder. Any other size shows it.
                if (mList.size() == 7) {
                    holder.imageView.setVisibility(View.GONE);
                } else {
                    holder.imageView.setVisibility(View.VISIBLE);
                }
                holder.tagView.setVisibility(View.GONE);
                holder.deleteView.setVisibility(View.GONE);
                holder.imageView.setImageResource(R.drawable.btn_add_course_normal);
            } else {
                // Only album items show the tag label. Every other video type hides it, so a
                // recycled row does not keep a stale label.
                if (toeflAudio instanceof FZHomeWrapper.Album) {
                    holder.tagView.setVisibility(View.VISIBLE);
                } else {
                    holder.tagView.setVisibility(View.GONE);
                }
                // The position is written on every bind, not only at inflation. A recycled button
                // would otherwise report the row it was first created for.
                holder.deleteView.setTag(position);
                holder.deleteView.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                ImageLoadHelper.getInstance().loadImage(mContext, holder.imageView, toeflAudio.getCover());
            }
        }
        return convertView;
    }



    public class ViewHolder{
        ImageView imageView;
        ImageView deleteView;
        TextView tagView;
    }

    public void setDeleteListener(onDelectClickListener listener) {
        deleteListener = listener;
    }

    public interface onDelectClickListener {
        void onDelete(FZICourseVideo data);
    }
}
