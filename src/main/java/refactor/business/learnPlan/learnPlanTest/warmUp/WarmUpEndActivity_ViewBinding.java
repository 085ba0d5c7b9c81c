/*
 * Links the eight view fields of WarmUpEndActivity to their views by id for ButterKnife and sets
 * each of them back to null on unbind.
 */
package refactor.business.learnPlan.learnPlanTest.warmUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class WarmUpEndActivity_ViewBinding implements Unbinder {
    private WarmUpEndActivity target;

    public WarmUpEndActivity_ViewBinding(WarmUpEndActivity target, View source) {
        this.target = target;

        // Every field is looked up as a required view of its declared class, so a layout lacking
        // one of these ids or holding another view type fails at binding, with the quoted field
        // name in the message.
        target.mImgBgCountDown = Utils.findRequiredViewAsType(source, R.id.img_bg_count_down, "field 'mImgBgCountDown'", ImageView.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
        target.mLayoutCountDown = Utils.findRequiredViewAsType(source, R.id.layout_count_down, "field 'mLayoutCountDown'", LinearLayout.class);
        target.mTvWarmUpEnd = Utils.findRequiredViewAsType(source, R.id.tv_warm_up_end, "field 'mTvWarmUpEnd'", TextView.class);
        target.mTvWarmUpDescA = Utils.findRequiredViewAsType(source, R.id.tv_warm_up_desc_a, "field 'mTvWarmUpDescA'", TextView.class);
        target.mTvWarmUpDescB = Utils.findRequiredViewAsType(source, R.id.tv_warm_up_desc_b, "field 'mTvWarmUpDescB'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mImgTestBg = Utils.findRequiredViewAsType(source, R.id.img_test_bg, "field 'mImgTestBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        WarmUpEndActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first one cleared the
        // target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no view references, so code that touches them later, such
        // as startTest, would meet null.
        target.mImgBgCountDown = null;
        target.mTvCountDown = null;
        target.mLayoutCountDown = null;
        target.mTvWarmUpEnd = null;
        target.mTvWarmUpDescA = null;
        target.mTvWarmUpDescB = null;
        target.mTvStart = null;
        target.mImgTestBg = null;
    }
}
