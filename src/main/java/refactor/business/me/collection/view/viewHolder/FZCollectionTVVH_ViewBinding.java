/*
 * Binds seven views of an FZCollectionTVVH by id. It also wires the layoutCheckClick view, which
 * has no field, to the holder's onClick through a debouncing listener. Each lookup fails when the
 * id is missing from the layout, and the typed lookups also fail when the view has another type.
 * unbind nulls all seven fields and detaches the click listener.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollectionTVVH_ViewBinding implements Unbinder {
    private FZCollectionTVVH target;

    private View layoutCheckClickView;

    public FZCollectionTVVH_ViewBinding(final FZCollectionTVVH target, View source) {
        this.target = target;

        View view;
        // mViewLine is a plain View, so no type check is done for it.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLayoutCheck = Utils.findRequiredViewAsType(source, R.id.layoutCheck, "field 'mLayoutCheck'", RelativeLayout.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.layoutCheckClick, "method 'onClick'");
        // Kept only so unbind can remove the listener, since the holder has no field for this
        // view.
        layoutCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FZCollectionTVVH target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewLine = null;
        target.mImgCover = null;
        target.mTvTag = null;
        target.mTvTitle = null;
        target.mTvTime = null;
        target.mLayoutCheck = null;
        target.mCheckbox = null;

        // Removing the listener drops the anonymous class's reference to the holder.
        layoutCheckClickView.setOnClickListener(null);
        layoutCheckClickView = null;
    }
}
