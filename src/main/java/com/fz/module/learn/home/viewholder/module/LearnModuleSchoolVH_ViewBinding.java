/*
 * Binds LearnModuleSchoolVH's view fields to a given layout and sends taps on its class-task and
 * add-operation rows to onViewClicked; unbind undoes both. Each required lookup throws if the id
 * is missing or the view has another type, and the quoted field name appears in the error. The two
 * clickable rows are kept in private fields so unbind can remove their listeners.
 */
package com.fz.module.learn.home.viewholder.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Describe : 学校功能
 */

public class LearnModuleSchoolVH_ViewBinding implements Unbinder {

    private LearnModuleSchoolVH target;

    public LearnModuleSchoolVH_ViewBinding(final LearnModuleSchoolVH target, View source) {
        this.target = target;

        target.mTvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'mTvTaskTime'", TextView.class);
        target.mImgClassCover = Utils.findRequiredViewAsType(source, R.id.img_class_cover, "field 'mImgClassCover'", ImageView.class);
        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
        target.mTvTaskEndTime = Utils.findRequiredViewAsType(source, R.id.tv_task_end_time, "field 'mTvTaskEndTime'", TextView.class);
        target.mCircleProgress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgress'", CircularSeekBar.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
        target.mImgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'mImgFinish'", ImageView.class);
        View view;
        // Looks the row up once, keeps the untyped view for the listener and unbind, and casts it
        // for the field.
        view = Utils.findRequiredView(source, R.id.layout_class_task, "field 'mLayoutClassTask' and method 'onViewClicked'");
        target.mLayoutClassTask = Utils.castView(view, R.id.layout_class_task, "field 'mLayoutClassTask'", LinearLayout.class);
        this.classTaskView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not navigate
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvNoDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_description, "field 'mTvNoDescription'", TextView.class);
        target.mTvAddOperation = Utils.findRequiredViewAsType(source, R.id.tv_add_operation, "field 'mTvAddOperation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_add_operation, "field 'mLayoutAddOperation' and method 'onViewClicked'");
        target.mLayoutAddOperation = Utils.castView(view, R.id.layout_add_operation, "field 'mLayoutAddOperation'", LinearLayout.class);
        this.addOperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LearnModuleSchoolVH target = this.target;
        // A second unbind throws; target is cleared before the fields are, so the method cannot
        // run twice on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTaskTime = null;
        target.mImgClassCover = null;
        target.mTvClassName = null;
        target.mTvTaskEndTime = null;
        target.mCircleProgress = null;
        target.mTvProgress = null;
        target.mImgFinish = null;
        target.mLayoutClassTask = null;
        target.mTvNoDescription = null;
        target.mTvAddOperation = null;
        target.mLayoutAddOperation = null;

        // Removing the listeners stops the views from keeping the view holder reachable after
        // unbind.
        classTaskView.setOnClickListener(null);
        classTaskView = null;
        addOperationView.setOnClickListener(null);
        addOperationView = null;
    }

    private View classTaskView;
    private View addOperationView;
}
