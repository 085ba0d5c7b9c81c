/*
 * Wires the five views of FZPersonAllDubExplainVH. The constructor finds each one by id in the
 * row's root view, checks its type, and stores it in the holder's matching field; unbind releases
 * them all.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPersonAllDubExplainVH_ViewBinding implements Unbinder {
    private FZPersonAllDubExplainVH target;

    public FZPersonAllDubExplainVH_ViewBinding(FZPersonAllDubExplainVH target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or the view has another
        // type, so the layout must contain all five ids with matching view types.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvLearnCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_count, "field 'mTvLearnCount'", TextView.class);
        target.mTvTagBuy = Utils.findRequiredViewAsType(source, R.id.tv_tag_buy, "field 'mTvTagBuy'", TextView.class);
    }

    @Override
    public void unbind() {
        FZPersonAllDubExplainVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCover = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvLearnCount = null;
        target.mTvTagBuy = null;
    }
}
