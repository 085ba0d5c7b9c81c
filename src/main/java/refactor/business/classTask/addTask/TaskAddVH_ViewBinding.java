/*
 * Looks up the add-icon ImageView of a TaskAddVH in an inflated view and assigns it, failing if
 * the id is missing or of the wrong type. unbind clears it again, and a second unbind throws
 * because the target is already gone.
 */
package refactor.business.classTask.addTask;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TaskAddVH_ViewBinding implements Unbinder {
    private TaskAddVH target;

    public TaskAddVH_ViewBinding(TaskAddVH target, View source) {
        this.target = target;

        target.mImgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'mImgAdd'", ImageView.class);
    }

    @Override
    public void unbind() {
        TaskAddVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgAdd = null;
    }
}
