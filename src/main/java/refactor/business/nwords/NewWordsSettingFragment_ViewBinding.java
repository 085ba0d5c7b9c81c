/*
 * Binds the views of a word-settings fragment to its fields and routes clicks on five text views
 * to the fragment's single onViewClicked handler. The constructor looks up each view by id in the
 * given root view, stores it on the fragment and, for the clickable views, also keeps the view
 * locally and attaches a debouncing listener. unbind reverses this: it clears every fragment
 * field, removes each listener and drops the local references, and it may run only once per
 * binding.
 */
package refactor.business.nwords;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class NewWordsSettingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; a null value marks the binding as
     * already cleared.
     */
    private NewWordsSettingFragment target;

    /**
     * Kept apart from the fragment fields so unbind can still reach these views to detach their
     * listeners after the fragment fields are nulled.
     */
    private View tvWordOneView;
    private View tvWordTwoView;
    private View tvWordThreeView;
    private View tvWordFourView;
    private View tvSettingView;

    public NewWordsSettingFragment_ViewBinding(final NewWordsSettingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the root view or the view is not of the
        // requested class; the quoted text names the field in that error.
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbMid = Utils.findRequiredViewAsType(source, R.id.rb_mid, "field 'rbMid'", RadioButton.class);
        target.rbHigh = Utils.findRequiredViewAsType(source, R.id.rb_high, "field 'rbHigh'", RadioButton.class);
        // Bound as a RadioGroup, unlike the four RadioButton fields above it.
        target.rbAddWord = Utils.findRequiredViewAsType(source, R.id.rb_add_word, "field 'rbAddWord'", RadioGroup.class);
        target.cbCount = Utils.findRequiredViewAsType(source, R.id.cb_count, "field 'cbCount'", CheckBox.class);
        target.cbScore = Utils.findRequiredViewAsType(source, R.id.cb_score, "field 'cbScore'", CheckBox.class);
        // Looked up and cast in two steps because the same view is both stored on the fragment and
        // given a click listener below.
        view = Utils.findRequiredView(source, R.id.tv_word_one, "field 'tvWordOne' and method 'onViewClicked'");
        target.tvWordOne = Utils.castView(view, R.id.tv_word_one, "field 'tvWordOne'", TextView.class);
        tvWordOneView = view;
        // All five listeners call the same fragment method with the clicked view, so onViewClicked
        // must tell them apart by that view; the debouncing base class drops a click that arrives
        // while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_word_two, "field 'tvWordTwo' and method 'onViewClicked'");
        target.tvWordTwo = Utils.castView(view, R.id.tv_word_two, "field 'tvWordTwo'", TextView.class);
        tvWordTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_word_three, "field 'tvWordThree' and method 'onViewClicked'");
        target.tvWordThree = Utils.castView(view, R.id.tv_word_three, "field 'tvWordThree'", TextView.class);
        tvWordThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_word_four, "field 'tvWordFour' and method 'onViewClicked'");
        target.tvWordFour = Utils.castView(view, R.id.tv_word_four, "field 'tvWordFour'", TextView.class);
        tvWordFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewWordsSettingFragment target = this.target;
        // A second call to unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbNo = null;
        target.rbAll = null;
        target.rbMid = null;
        target.rbHigh = null;
        target.rbAddWord = null;
        target.cbCount = null;
        target.cbScore = null;
        target.tvWordOne = null;
        target.tvWordTwo = null;
        target.tvWordThree = null;
        target.tvWordFour = null;
        target.tvSetting = null;

        // The anonymous listeners capture the fragment, so detaching them stops these views from
        // keeping it reachable.
        tvWordOneView.setOnClickListener(null);
        tvWordOneView = null;
        tvWordTwoView.setOnClickListener(null);
        tvWordTwoView = null;
        tvWordThreeView.setOnClickListener(null);
        tvWordThreeView = null;
        tvWordFourView.setOnClickListener(null);
        tvWordFourView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
    }
}
