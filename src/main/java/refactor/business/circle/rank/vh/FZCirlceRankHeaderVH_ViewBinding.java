/*
 * Binds the ranking header's rule text, podium row and empty-state layout to their views by id,
 * requiring each view to exist and match its type. unbind nulls the three fields, and a second
 * call throws IllegalStateException.
 */
package refactor.business.circle.rank.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCirlceRankHeaderVH_ViewBinding implements Unbinder {
    private FZCirlceRankHeaderVH target;

    public FZCirlceRankHeaderVH_ViewBinding(FZCirlceRankHeaderVH target, View source) {
        this.target = target;

        target.layoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'layoutInfo'", LinearLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.textRule, "field 'tvRule'", TextView.class);
    }

    @Override
    public void unbind() {
        FZCirlceRankHeaderVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutInfo = null;
        target.layoutEmpty = null;
        target.tvRule = null;
    }
}
