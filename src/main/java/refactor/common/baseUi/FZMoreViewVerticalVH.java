/*
 * A load-more footer using the plain vertical layout. It applies the same optional color overrides
 * as the black variant and can also take a caller-supplied LoadMore.
 */
package refactor.common.baseUi;

import android.view.ViewGroup;

import butterknife.BindView;

import com.fz.peiyin.R;

public class FZMoreViewVerticalVH extends FZMoreViewHolder {
    @BindView(R.id.mLayoutRoot)
    ViewGroup mLayoutRoot;

    int backgroundColorRes;
    int noMoreColorRes;

    public FZMoreViewVerticalVH() {

    }

    /**
     * Shares the given LoadMore with the base class instead of creating a new one.
     */
    public FZMoreViewVerticalVH(LoadMore load) {
        super(load);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_more_vertical;
    }

    @Override
    public void updateView(Object data, int position) {
        // The colors are applied after the base class decides visibility; a zero id keeps the
        // layout's color.
        super.updateView(data, position);
        if (backgroundColorRes != 0) {
            mLayoutRoot.setBackgroundColor(mContext.getResources().getColor(backgroundColorRes));
        }
        if (noMoreColorRes != 0) {
            mTvNoMore.setTextColor(mContext.getResources().getColor(noMoreColorRes));
        }
    }
}
