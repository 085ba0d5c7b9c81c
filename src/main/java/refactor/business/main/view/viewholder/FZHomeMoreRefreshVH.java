/*
 * Shows a footer for a home module with a more area and an optional refresh area, and passes taps
 * to an OnHomeMoreRefreshListener together with the item's home wrapper. Each updateView resets
 * refresh to its idle text, rebinds both click listeners to the current item and chooses the more
 * text. It shows the divider and the refresh area together only when needShowRefresh is set. A
 * refresh tap swaps the text for the spinner until the next bind.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeMoreRefresh;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZHomeMoreRefreshVH extends FZBaseViewHolder<Object> {

    @BindView(R.id.textMore)
    TextView mTextMore;
    @BindView(R.id.layout_more)
    RelativeLayout mLayoutMore;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    @BindView(R.id.viewLine)
    View mViewLine;
    @BindView(R.id.pb_refresh)
    ProgressBar mPbRefresh;
    @BindView(R.id.layout_refresh)
    RelativeLayout mLayoutRefresh;

    private OnHomeMoreRefreshListener listener;

    public FZHomeMoreRefreshVH(OnHomeMoreRefreshListener listener) {
        this.listener = listener;

    }

    @Override
    public void updateView(Object o, int pos) {
        // Data that is not a FZHomeMoreRefresh hides the whole row instead of failing on the cast.
        if (!(o instanceof FZHomeMoreRefresh)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        mTvRefresh.setVisibility(View.VISIBLE);
        mPbRefresh.setVisibility(View.GONE);
        FZHomeMoreRefresh moreRefresh = (FZHomeMoreRefresh) o;
        FZViewUtils.setClickListener(mLayoutMore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMoreClick(moreRefresh.homeWrapper);
            }
        });
        FZViewUtils.setClickListener(mLayoutRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is hidden while a refresh is pending, so this guard drops repeat taps
                // until rebinding restores it.
                if (mTvRefresh.getVisibility() != View.VISIBLE) {
                    return;
                }
                listener.onRefresh(moreRefresh.homeWrapper);
                mTvRefresh.setVisibility(View.GONE);
                mPbRefresh.setVisibility(View.VISIBLE);
            }
        });
        // When FZUtils.isEmptyString reports moreMsg empty, the find_more_video string resource is
        // shown instead.
        if (!FZUtils.isEmptyString(moreRefresh.moreMsg)) {
            mTextMore.setText(moreRefresh.moreMsg);
        } else {
            mTextMore.setText(FZUtils.getResourceString(mContext,R.string.find_more_video));
        }
        mViewLine.setVisibility(moreRefresh.needShowRefresh ? View.VISIBLE : View.GONE);
        mLayoutRefresh.setVisibility(moreRefresh.needShowRefresh ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_more_refresh;
    }

    /**
     * Also used by FZHomeModuleTitleVH; each call receives the home wrapper of the module whose
     * control was tapped.
     */
    public interface OnHomeMoreRefreshListener {
        void onMoreClick(FZHomeWrapper homeWrapper);

        void onRefresh(FZHomeWrapper homeWrapper);
    }
}
