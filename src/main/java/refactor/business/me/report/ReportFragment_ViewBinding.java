/*
 * Connects ReportFragment's annotated fields to the views in its layout and routes submit-button
 * clicks to onViewClicked; unbind reverses this once. Each lookup throws an exception, naming the
 * field, when the id is missing or the view has the wrong type.
 */
package refactor.business.me.report;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ReportFragment_ViewBinding implements Unbinder {
    private ReportFragment target;

    /**
     * Kept so that unbind can remove the click listener set here.
     */
    private View submitView;

    public ReportFragment_ViewBinding(final ReportFragment target, View source) {
        this.target = target;

        View view;
        target.mEtReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'mEtReport'", EditText.class);
        target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'mRvPicture'", RecyclerView.class);
        target.mCbPron = Utils.findRequiredViewAsType(source, R.id.cb_pron, "field 'mCbPron'", CheckBox.class);
        target.mCbAdHarass = Utils.findRequiredViewAsType(source, R.id.cb_ad_harass, "field 'mCbAdHarass'", CheckBox.class);
        target.mCbPolitics = Utils.findRequiredViewAsType(source, R.id.cb_politics, "field 'mCbPolitics'", CheckBox.class);
        target.mCbCheat = Utils.findRequiredViewAsType(source, R.id.cb_cheat, "field 'mCbCheat'", CheckBox.class);
        target.mCbInsult = Utils.findRequiredViewAsType(source, R.id.cb_insult, "field 'mCbInsult'", CheckBox.class);
        target.mCbOther = Utils.findRequiredViewAsType(source, R.id.cb_other, "field 'mCbOther'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        submitView = view;
        // Debouncing drops a click that comes too soon after one already handled, so rapid taps do
        // not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReportFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of touching the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtReport = null;
        target.mRvPicture = null;
        target.mCbPron = null;
        target.mCbAdHarass = null;
        target.mCbPolitics = null;
        target.mCbCheat = null;
        target.mCbInsult = null;
        target.mCbOther = null;

        // Removing the listener releases the anonymous class's reference to the fragment.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
