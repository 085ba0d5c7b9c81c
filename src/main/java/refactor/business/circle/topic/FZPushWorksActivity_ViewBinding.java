/*
 * Connects FZPushWorksActivity to its layout. The constructor finds each required view by id,
 * fills the activity's fields and wires four click handlers; unbind clears every field and
 * listener it set.
 */
package refactor.business.circle.topic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPushWorksActivity_ViewBinding implements Unbinder {
    private FZPushWorksActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners.
     */
    private View worksView;
    private View imgDeleteView;
    private View rightView;
    private View leftView;

    /**
     * Every view here is required, so the Utils lookups throw if any listed id is missing from
     * source.
     */
    public FZPushWorksActivity_ViewBinding(final FZPushWorksActivity target, View source) {
        this.target = target;

        View view;
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.dividerDebate = Utils.findRequiredView(source, R.id.divider_debate, "field 'dividerDebate'");
        target.layDebate = Utils.findRequiredViewAsType(source, R.id.lay_debate, "field 'layDebate'", ViewGroup.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        // img_delete is both a field and a click target, so it is found once as a plain View, cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onImgDeleteClick'");
        target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        // Debouncing drops rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgDeleteClick(v);
            }
        });
        target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.v_left, "method 'onLeftClick'");
        leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_right, "method 'onRightClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_works, "method 'onLayWorksClick'");
        worksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLayWorksClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FZPushWorksActivity target = this.target;
        // Calling unbind twice throws: target is nulled before the fields are cleared, so the
        // second call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and removing the listeners ends the references between the views and
        // the activity in both directions.
        target.tvSubTitle = null;
        target.dividerDebate = null;
        target.layDebate = null;
        target.etContent = null;
        target.imgCover = null;
        target.tvSelected = null;
        target.imgDelete = null;
        target.imgPlay = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        leftView.setOnClickListener(null);
        leftView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        worksView.setOnClickListener(null);
        worksView = null;
    }
}
