/*
 * Connects AddTaskFragment's annotated fields to the views of the inflated layout and routes
 * clicks on the start-time row, the end-time row and the publish button to onViewClicked. The
 * fragment creates it through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView. unbind nulls every field and detaches the listeners, so the fragment holds no
 * views after its view is destroyed.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class AddTaskFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private AddTaskFragment target;

    /**
     * Kept so that unbind can remove their click listeners.
     */
    private View viewStartTime;
    private View viewTaskPublish;
    private View viewEndTime;

    public AddTaskFragment_ViewBinding(final AddTaskFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted field description if the id is missing or the view has
        // the wrong type.
        target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
        target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
        target.mTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'mTvPublishTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mRvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'mRvClass'", RecyclerView.class);
        target.mEtTaskDescription = Utils.findRequiredViewAsType(source, R.id.et_task_description, "field 'mEtTaskDescription'", EditText.class);
        target.mTvInputCount = Utils.findRequiredViewAsType(source, R.id.tv_input_count, "field 'mTvInputCount'", TextView.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", NestedScrollView.class);
        // The publish view is both a field and a click source, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_task_publish, "field 'mTvTaskPublish' and method 'onViewClicked'");
        target.mTvTaskPublish = Utils.castView(view, R.id.tv_task_publish, "field 'mTvTaskPublish'", TextView.class);
        viewTaskPublish = view;
        // DebouncingOnClickListener ignores repeated clicks posted in the same frame before
        // forwarding to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_start_time, "method 'onViewClicked'");
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_end_time, "method 'onViewClicked'");
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddTaskFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVideoCount = null;
        target.mRvTask = null;
        target.mTvPublishTime = null;
        target.mTvEndTime = null;
        target.mRvClass = null;
        target.mEtTaskDescription = null;
        target.mTvInputCount = null;
        target.mLayoutContent = null;
        target.mTvTaskPublish = null;
        target.mLayoutRoot = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        viewTaskPublish.setOnClickListener(null);
        viewTaskPublish = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
    }
}
