/*
 * Shows a home-feed section header for a bag module and passes its two taps to the listener given
 * at construction. updateView fills the title from an FZHomeBagTitle and reattaches both tap
 * handlers. Tapping the refresh area asks the listener to reload the section's homeWrapper and
 * swaps the refresh text for a spinner. Tapping the title asks the listener for more of that
 * section. The spinner stays until the next updateView call resets the refresh area.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeBagTitle;
import refactor.business.main.view.viewholder.FZHomeMoreRefreshVH;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZViewUtils;

public class FZBagModuleTitleVH extends FZBaseViewHolder<Object> {

    FZHomeBagTitle bagTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.pb_refresh)
    ProgressBar mPbRefresh;
    @BindView(R.id.layout_refresh)
    RelativeLayout mLayoutRefresh;
    @BindView(R.id.tv_refresh)
    TextView mTvRefresh;
    /**
     * Must be non-null before the first tap, because both handlers set in updateView call it
     * without a check.
     */
    private FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener;

    public FZBagModuleTitleVH(FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_sub_title)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_refresh:
                break;
            case R.id.tv_title:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_bag_title;
    }

    @Override
    public void updateView(Object data, int position) {
        // Data of any other type leaves the row exactly as the previous bind left it, including
        // its visibility and refresh state.
        if (data instanceof FZHomeBagTitle) {
            rootView.setVisibility(View.VISIBLE);
            bagTitle = (FZHomeBagTitle) data;
            mTvTitle.setText(bagTitle.title);
            // Each bind resets the refresh area to its idle state: text shown, spinner hidden.
            mTvRefresh.setVisibility(View.VISIBLE);
            mPbRefresh.setVisibility(View.GONE);
            FZViewUtils.setClickListener(mLayoutRefresh, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visible text marks the idle state. Repeated taps while the spinner shows
                    // send no further refresh requests until the next bind restores the text.
                    if (mTvRefresh.getVisibility() == View.VISIBLE) {
                        listener.onRefresh(bagTitle.homeWrapper);
                        mTvRefresh.setVisibility(View.GONE);
                        mPbRefresh.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Both handlers read the bagTitle field when tapped, so they act on the most recently
            // bound title, not the one present when they were attached.
            FZViewUtils.setClickListener(mTvTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onMoreClick(bagTitle.homeWrapper);
                }
            });
        }
    }
}
