/*
 * Builds a task card view outside any adapter, inflating the left or right layout once in the
 * constructor and refilling it per message in bindTask. bindTask turns the message's
 * semicolon-separated task covers and album flags into Course items for a grid, then sets click
 * and long-click handling on the card.
 */
package com.prilavex.peiyin.im.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.course.Course;
import com.prilavex.peiyin.group.message.ChatTaskAdapter;
import com.prilavex.peiyin.im.GroupMsg;
import com.prilavex.peiyin.im.view.OnGroupChatListener;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupViewHolder {
    private Context context;
    private View rootView;
    private TextView titleView;
    private GridView taskGrid;
    private RelativeLayout taskLayout;

    public GroupViewHolder(Context context, boolean leftSide) {
        this.context = context;
        if (leftSide) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_task_left, null);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_task_right, null);
        }
        titleView = (TextView) rootView.findViewById(R.id.tv_task_title);
        taskGrid = (GridView) rootView.findViewById(R.id.gd_task);
        taskLayout = (RelativeLayout) rootView.findViewById(R.id.layout_task);
    }

    public View getView() {
        return rootView;
    }

    /**
     * Covers and album ids are paired by index: covers "a;b;c" with flags "7;9" give three
     * courses, the first two with album_id 7 and 9 and the third without one. An empty cover
     * string leaves the grid empty, and a new adapter is set on every call.
     */
    public void bindTask(GroupMsg msg, View.OnLongClickListener longClickListener, OnGroupChatListener listener) {
        titleView.setText(msg.msgContent.dataName);
        List<Course> list = new ArrayList<>();
        String taskCovers = msg.getTaskCovers();
        if (!TextUtils.isEmpty(taskCovers)) {
            String albumFlags = msg.getAlbumFlag();
            String[] ids = null;
            if (!TextUtils.isEmpty(albumFlags)) {
                ids = albumFlags.split(";");
            }
            String[] pics = taskCovers.split(";");
            for (int i = 0; i < pics.length; i++) {
                Course course = new Course();
                course.pic = pics[i];
                if (ids != null && i < ids.length) {
                    course.album_id = Long.parseLong(ids[i]);
                }
                list.add(course);
            }
        }
        BaseListAdapter<Course> adapter = new ChatTaskAdapter(context);
        adapter.setData(list);
        taskGrid.setAdapter(adapter);
        // Stored on the card under tag_click because the long-click listener receives only the
        // view, so the tag is where the message can be read from it.
        taskLayout.setTag(R.id.tag_click, msg);
        taskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGroupAction(msg);
                }
            }
        });
        taskLayout.setOnLongClickListener(longClickListener);
    }
}
