/*
 * Connects FZCollationDialog's view fields to the views of its inflated layout and sends taps on
 * the left and right buttons to onViewClicked. The taps pass through DebouncingOnClickListener,
 * which drops repeat taps that arrive in quick succession. unbind() clears the fields and removes
 * both click listeners; a second call throws IllegalStateException.
 */
package refactor.business.learn.collation.collationDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationDialog_ViewBinding implements Unbinder {
    private FZCollationDialog target;

    /**
     * These are kept so unbind can remove the click listeners from the two button views.
     */
    private View viewTvLeft;
    private View viewTvRight;

    public FZCollationDialog_ViewBinding(final FZCollationDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field if the id is missing from the
        // layout or the view has a different type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Each button view serves both as a field and as a click source, so it is looked up once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", TextView.class);
        viewTvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        FZCollationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.mTvTitle = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mImgIcon = null;
        target.mTvContent = null;

        // Removing the listeners stops the button views from keeping a reference back to the
        // dialog.
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
