/*
 * Connects FZContestDetailFragment to its inflated layout through ButterKnife's Unbinder contract.
 * The constructor looks up every required view in source, assigns it to the fragment's
 * package-visible field and routes listeners back to the fragment. The code view's long press goes
 * to onLongClick, and debounced clicks on the join, contest info and users views go to onClick.
 * unbind reverses this once: it nulls the fragment fields, detaches those listeners and drops its
 * own view references.
 */
package refactor.business.contest.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.appbar.AppBarLayout;

import refactor.common.baseUi.FZTopTabBar;

public class FZContestDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private FZContestDetailFragment target;

    /**
     * Kept only so unbind can detach the listeners that the constructor attached to these four
     * views.
     */
    private View viewTextCode;
    private View viewTextJoin;
    private View viewTextContestInfo;
    private View viewTextUsers;

    public FZContestDetailFragment_ViewBinding(final FZContestDetailFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing
        // from the layout or has a different view type.
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
        target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textCode, "field 'textCode' and method 'onLongClick'");
        target.textCode = Utils.castView(view, R.id.textCode, "field 'textCode'", TextView.class);
        viewTextCode = view;
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
        target.textTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'textTag'", TextView.class);
        target.textStatement = Utils.findRequiredViewAsType(source, R.id.textStatement, "field 'textStatement'", TextView.class);
        target.textTimeInfo = Utils.findRequiredViewAsType(source, R.id.textTimeInfo, "field 'textTimeInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textJoin, "field 'textJoin' and method 'onClick'");
        target.textJoin = Utils.castView(view, R.id.textJoin, "field 'textJoin'", TextView.class);
        viewTextJoin = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on join does not run
        // the fragment's onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textContestInfo, "field 'textContestInfo' and method 'onClick'");
        target.textContestInfo = Utils.castView(view, R.id.textContestInfo, "field 'textContestInfo'", TextView.class);
        viewTextContestInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.textUsers, "field 'textUsers' and method 'onClick'");
        target.textUsers = Utils.castView(view, R.id.textUsers, "field 'textUsers'", TextView.class);
        viewTextUsers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", FZTopTabBar.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FZContestDetailFragment target = this.target;
        // A second unbind without a new binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppbar = null;
        target.imgCover = null;
        target.textTime = null;
        target.textCode = null;
        target.textName = null;
        target.textTag = null;
        target.textStatement = null;
        target.textTimeInfo = null;
        target.textJoin = null;
        target.textContestInfo = null;
        target.textUsers = null;
        target.mTopBar = null;
        target.mViewPager = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the fragment after unbinding.
        viewTextCode.setOnLongClickListener(null);
        viewTextCode = null;
        viewTextJoin.setOnClickListener(null);
        viewTextJoin = null;
        viewTextContestInfo.setOnClickListener(null);
        viewTextContestInfo = null;
        viewTextUsers.setOnClickListener(null);
        viewTextUsers = null;
    }
}
