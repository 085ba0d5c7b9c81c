/*
 * Finds the three switches and the two layouts by id in source and assigns them to the activity's
 * fields. Each lookup requires the view to exist with the expected type, or it throws with the
 * quoted field name in the message. unbind nulls all five fields and may run only once; a second
 * call throws IllegalStateException.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZSlipButton;

public class FZNotifySettingActivity_ViewBinding implements Unbinder {
    private FZNotifySettingActivity target;

    public FZNotifySettingActivity_ViewBinding(FZNotifySettingActivity target, View source) {
        this.target = target;

        target.mSbComment = Utils.findRequiredViewAsType(source, R.id.sb_comment, "field 'mSbComment'", FZSlipButton.class);
        target.mSbFans = Utils.findRequiredViewAsType(source, R.id.sb_fans, "field 'mSbFans'", FZSlipButton.class);
        target.mSbPrivate = Utils.findRequiredViewAsType(source, R.id.sb_private, "field 'mSbPrivate'", FZSlipButton.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZNotifySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSbComment = null;
        target.mSbFans = null;
        target.mSbPrivate = null;
        target.mLayoutContent = null;
        target.mLayoutRoot = null;
    }
}
