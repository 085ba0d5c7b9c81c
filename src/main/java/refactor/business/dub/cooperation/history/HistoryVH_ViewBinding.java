/*
 * Butter Knife view binding for HistoryVH. The constructor looks up each view by id in the
 * inflated source and assigns it to the matching holder field. findRequiredView fails when a view
 * is absent or of the wrong type. unbind reverses the binding.
 */
package refactor.business.dub.cooperation.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import pl.droidsonroids.gif.GifTextView;

public class HistoryVH_ViewBinding implements Unbinder {
    private HistoryVH target;

    public HistoryVH_ViewBinding(HistoryVH target, View source) {
        this.target = target;

        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mImgRank = Utils.findRequiredViewAsType(source, R.id.img_rank, "field 'mImgRank'", ImageView.class);
        target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", GifTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'mTvPraise'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryVH target = this.target;
        // Unbinding works only once, because target is cleared on the first call and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mViewLine = null;
        target.mImgRank = null;
        target.mImgIcon = null;
        target.mTvRank = null;
        target.mImgHead = null;
        target.mTvName = null;
        target.mTvTime = null;
        target.mTvPraise = null;
    }
}
