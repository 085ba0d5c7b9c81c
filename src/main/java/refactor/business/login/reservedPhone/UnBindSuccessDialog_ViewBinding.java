/*
 * ButterKnife binding for UnBindSuccessDialog. The constructor finds the four display views and
 * the confirm view in the source view, assigns them to the dialog's fields and routes confirm
 * clicks to onViewClicked. unbind reverses all of this, which is why the confirm view is kept: its
 * listener must be removed later.
 */
package refactor.business.login.reservedPhone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class UnBindSuccessDialog_ViewBinding implements Unbinder {

    private UnBindSuccessDialog target;
    private View sureView;

    public UnBindSuccessDialog_ViewBinding(UnBindSuccessDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if an id is missing or has the wrong type, so the layout must
        // contain all four views and the confirm view.
        target.mTvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'mTvIdNumber'", TextView.class);
        target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", TextView.class);
        target.mTvReservedPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_reserved_phone_number, "field 'mTvReservedPhoneNumber'", TextView.class);
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a burst of taps runs onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UnBindSuccessDialog target = this.target;
        // A second call to unbind throws, because the first call sets target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvIdNumber = null;
        target.mTvPassword = null;
        target.mTvReservedPhoneNumber = null;
        target.mPhoneLayout = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
