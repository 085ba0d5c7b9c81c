/*
 * Assigns the calendar dialog's title text, pager and both arrow image fields, and routes clicks
 * on the two arrows and the introduce image to onViewClicked with the clicked view, where the
 * dialog switches on its id. Each clickable view is kept in a field so unbind can detach its
 * listener. Clicks pass through ButterKnife's debouncing listener, so rapid repeat taps are not
 * all delivered.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSignInCalendarDialog_ViewBinding implements Unbinder {
    private FZSignInCalendarDialog target;

    /**
     * Held only so unbind can reach these views after the dialog's own fields are cleared.
     */
    private View arrowLeftView;
    private View arrowRightView;
    private View introduceView;

    public FZSignInCalendarDialog_ViewBinding(final FZSignInCalendarDialog target, View source) {
        this.target = target;

        View view;
        target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'mTvYearMonth'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        // One lookup serves both the field and the click listener; the message names both so a
        // missing id is reported for each use.
        view = Utils.findRequiredView(source, R.id.img_arrow_left, "field 'mImgArrowLeft' and method 'onViewClicked'");
        target.mImgArrowLeft = Utils.castView(view, R.id.img_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
        arrowLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_arrow_right, "field 'mImgArrowRight' and method 'onViewClicked'");
        target.mImgArrowRight = Utils.castView(view, R.id.img_arrow_right, "field 'mImgArrowRight'", ImageView.class);
        arrowRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The introduce image gets a listener but no field on the dialog.
        view = Utils.findRequiredView(source, R.id.img_introduce, "method 'onViewClicked'");
        introduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FZSignInCalendarDialog target = this.target;
        // The target is nulled first, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvYearMonth = null;
        target.mViewPager = null;
        target.mImgArrowLeft = null;
        target.mImgArrowRight = null;

        // Detaching the listeners stops the views from holding the dialog through their click
        // callbacks.
        arrowLeftView.setOnClickListener(null);
        arrowLeftView = null;
        arrowRightView.setOnClickListener(null);
        arrowRightView = null;
        introduceView.setOnClickListener(null);
        introduceView = null;
    }
}
