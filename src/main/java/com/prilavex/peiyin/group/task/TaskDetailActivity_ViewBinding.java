/*
 * Connects TaskDetailActivity's description, grid and remaining-count fields to their views by id
 * when built, and nulls them again on unbind.
 */
package com.prilavex.peiyin.group.task;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
    private TaskDetailActivity target;

    public TaskDetailActivity_ViewBinding(TaskDetailActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing view or a wrong type throws, and the message gives
        // the field name.
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'etDesc'", EditText.class);
        target.gvCourse = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gvCourse'", GridView.class);
        target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.left_num, "field 'tvLeftNum'", TextView.class);
    }

    @Override
    public void unbind() {
        TaskDetailActivity target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDesc = null;
        target.gvCourse = null;
        target.tvLeftNum = null;
    }
}
