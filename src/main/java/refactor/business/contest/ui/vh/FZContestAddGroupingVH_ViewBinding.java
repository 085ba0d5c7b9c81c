/*
 * Generated ButterKnife binding that fills the view fields of FZContestAddGroupingVH from a root
 * view and wires four clickable views to its onClick. The constructor does all lookups at once.
 * unbind later clears the fields and detaches the click listeners, and it may run only once per
 * binding.
 */
package refactor.business.contest.ui.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestAddGroupingVH_ViewBinding implements Unbinder {
    private FZContestAddGroupingVH target;

    /**
     * Clickable views kept here only so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View layoutVideoView;
    private View layoutPrizeView;
    private View layoutCertificateView;
    private View tvDeleteView;

    public FZContestAddGroupingVH_ViewBinding(final FZContestAddGroupingVH target, View source) {
        this.target = target;

        // The findRequiredView calls fail with an exception quoting the description string when
        // the id is missing or the type does not match, so the layout must contain every bound id.
        target.mEtGroupName = Utils.findRequiredViewAsType(source, R.id.mEtGroupName, "field 'mEtGroupName'", EditText.class);
        View viewLayoutVideo = Utils.findRequiredView(source, R.id.mLayoutVideo, "field 'mLayoutVideo' and method 'onClick'");
        target.mLayoutVideo = Utils.castView(viewLayoutVideo, R.id.mLayoutVideo, "field 'mLayoutVideo'", ViewGroup.class);
        layoutVideoView = viewLayoutVideo;
        // DebouncingOnClickListener ignores further taps until the current one has been handled,
        // then calls doClick. All four listeners pass the view to the same onClick, which switches
        // on the id.
        viewLayoutVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvVideo = Utils.findRequiredViewAsType(source, R.id.mTvVideo, "field 'mTvVideo'", TextView.class);
        View viewLayoutPrize = Utils.findRequiredView(source, R.id.mLayoutPrize, "field 'mLayoutPrize' and method 'onClick'");
        target.mLayoutPrize = Utils.castView(viewLayoutPrize, R.id.mLayoutPrize, "field 'mLayoutPrize'", ViewGroup.class);
        layoutPrizeView = viewLayoutPrize;
        viewLayoutPrize.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvPrize = Utils.findRequiredViewAsType(source, R.id.mTvPrize, "field 'mTvPrize'", TextView.class);
        View viewLayoutCertificate = Utils.findRequiredView(source, R.id.mLayoutCertificate, "field 'mLayoutCertificate' and method 'onClick'");
        target.mLayoutCertificate = Utils.castView(viewLayoutCertificate, R.id.mLayoutCertificate, "field 'mLayoutCertificate'", ViewGroup.class);
        layoutCertificateView = viewLayoutCertificate;
        viewLayoutCertificate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTvCertificate = Utils.findRequiredViewAsType(source, R.id.mTvCertificate, "field 'mTvCertificate'", TextView.class);
        View viewTvDelete = Utils.findRequiredView(source, R.id.mTvDelete, "field 'mTvDelete' and method 'onClick'");
        target.mTvDelete = Utils.castView(viewTvDelete, R.id.mTvDelete, "field 'mTvDelete'", TextView.class);
        tvDeleteView = viewTvDelete;
        viewTvDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field makes a second unbind throw
        // IllegalStateException instead of clearing twice.
        FZContestAddGroupingVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtGroupName = null;
        target.mLayoutVideo = null;
        target.mTvVideo = null;
        target.mLayoutPrize = null;
        target.mTvPrize = null;
        target.mLayoutCertificate = null;
        target.mTvCertificate = null;
        target.mTvDelete = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the holder.
        layoutVideoView.setOnClickListener(null);
        layoutVideoView = null;
        layoutPrizeView.setOnClickListener(null);
        layoutPrizeView = null;
        layoutCertificateView.setOnClickListener(null);
        layoutCertificateView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
    }
}
