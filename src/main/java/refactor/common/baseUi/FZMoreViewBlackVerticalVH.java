/*
 * A load-more footer using the black vertical layout. It applies optional background and no-more
 * text colors after the base class has set visibility.
 */
package refactor.common.baseUi;

import android.view.ViewGroup;

import butterknife.BindView;

import com.fz.peiyin.R;

public class FZMoreViewBlackVerticalVH extends FZMoreViewHolder {
    @BindView(R.id.mLayoutRoot)
    ViewGroup mLayoutRoot;

    /**
     * Both values are color resource ids; zero leaves the layout's own color.
     */
    int backgroundColorRes;
    int noMoreColorRes;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_more_black_vertical;
    }

    @Override
    public void updateView(Object data, int position) {
        // The base call runs first so visibility is settled. The colors are then applied in every
        // state, including when the footer is hidden.
        super.updateView(data, position);
        if (backgroundColorRes != 0) {
            mLayoutRoot.setBackgroundColor(mContext.getResources().getColor(backgroundColorRes));
        }
        if (noMoreColorRes != 0) {
            mTvNoMore.setTextColor(mContext.getResources().getColor(noMoreColorRes));
        }
    }
}
