/*
 * Connects AddGroupTaskCourseListActivity's list and search fields to their views by id when
 * built, and clears them again on unbind.
 */
package com.prilavex.peiyin.group.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class AddGroupTaskCourseListActivity_ViewBinding implements Unbinder {
    private AddGroupTaskCourseListActivity target;

    public AddGroupTaskCourseListActivity_ViewBinding(AddGroupTaskCourseListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view or a wrong type throws, and the message names
        // the field.
        target.listView = Utils.findRequiredViewAsType(source, R.id.course_category_list, "field 'listView'", ListView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        AddGroupTaskCourseListActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.etSearch = null;
    }
}
