/*
 * Sets FZTopicHasJoinVH's RecyclerView from the source by id, checking that it is a RecyclerView,
 * and nulls it in unbind.
 */
package refactor.business.circle.topic.vh;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicHasJoinVH_ViewBinding implements Unbinder {
    private FZTopicHasJoinVH target;

    public FZTopicHasJoinVH_ViewBinding(FZTopicHasJoinVH target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FZTopicHasJoinVH target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
