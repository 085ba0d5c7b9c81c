/*
 * Binds FZShareMedalActivity's view fields from a root view and routes clicks on the share and
 * save buttons to its onClick; unbind reverses this once. The constructor fails fast through the
 * Utils.findRequired calls when a view id is missing or has the wrong type. The two button views
 * are kept so their listeners can be cleared later.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShareMedalActivity_ViewBinding implements Unbinder {
    private FZShareMedalActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View viewBtnShare;
    private View viewBtnSave;

    public FZShareMedalActivity_ViewBinding(final FZShareMedalActivity target, View source) {
        this.target = target;

        View view;
        target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", ImageView.class);
        target.medalText = Utils.findRequiredViewAsType(source, R.id.medal_text, "field 'medalText'", TextView.class);
        target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'onClick'");
        target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
        viewBtnShare = view;
        // Debouncing drops rapid repeat taps, so a double tap does not capture and share, or save,
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", LinearLayout.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
        target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FZShareMedalActivity target = this.target;
        // A second unbind call throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMedal = null;
        target.medalText = null;
        target.imgCode = null;
        target.btnShare = null;
        target.btnSave = null;
        target.layoutRoot = null;
        target.layoutPic = null;

        // Clearing the listeners stops the button views from holding the activity through them.
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
