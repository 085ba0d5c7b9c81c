/*
 * ButterKnife binding for the certificate fragment. The constructor finds the container and the
 * share button in the given root view, stores them in the fragment's fields, and routes
 * share-button clicks to the fragment's onClick. unbind clears those fields and removes the click
 * listener.
 */
package refactor.business.contest.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestCertificateFragment_ViewBinding implements Unbinder {

    private FZContestCertificateFragment target;

    private View sourceView;

    public FZContestCertificateFragment_ViewBinding(final FZContestCertificateFragment target, View source) {
        this.target = target;

        target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.mLayoutContainer,
                "field 'mLayoutContainer'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mBtnShare, "field 'mBtnShare' and method 'onClick'");
        target.mBtnShare = Utils.castView(view, R.id.mBtnShare, "field 'mBtnShare'", Button.class);
        // Kept so unbind can remove the listener from the same button.
        sourceView = view;
        // The debouncing listener drops rapid repeat clicks, so the share dialog is not opened
        // several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        FZContestCertificateFragment target = this.target;
        // Target is set to null on the first call, so a second unbind fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutContainer = null;
        target.mBtnShare = null;

        sourceView.setOnClickListener(null);
        sourceView = null;

    }
}
