/*
 * Attaches a column list row holder to its layout. The constructor finds and casts the title, read
 * count, author, cover, check layout and checkbox views onto the holder's fields. It also makes
 * taps on the layoutCheckClick area call the holder's onClick through a debouncing listener.
 * unbind runs once, nulling those fields and removing the tap listener.
 */
package refactor.business.specialColumn.view.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSpecialColListItemVH_ViewBinding implements Unbinder {
    private FZSpecialColListItemVH target;

    private View layoutCheckClickView;

    public FZSpecialColListItemVH_ViewBinding(final FZSpecialColListItemVH target, View source) {
        this.target = target;

        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.textReadCount = Utils.findRequiredViewAsType(source, R.id.textReadCount, "field 'textReadCount'", TextView.class);
        target.textAuthor = Utils.findRequiredViewAsType(source, R.id.textAuthor, "field 'textAuthor'", TextView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.mLayoutCheck = Utils.findRequiredViewAsType(source, R.id.layoutCheck, "field 'mLayoutCheck'", RelativeLayout.class);
        target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
        // The tap area is not a field on the holder; it is kept only here so that unbind can clear
        // its listener.
        View view = Utils.findRequiredView(source, R.id.layoutCheckClick, "method 'onClick'");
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
        FZSpecialColListItemVH target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTitle = null;
        target.textReadCount = null;
        target.textAuthor = null;
        target.imgBg = null;
        target.mLayoutCheck = null;
        target.mCheckbox = null;

        layoutCheckClickView.setOnClickListener(null);
        layoutCheckClickView = null;
    }
}
