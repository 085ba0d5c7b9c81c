/*
 * Renders a module header with a title, an optional more arrow and a refresh control, and forwards
 * taps to the shared more/refresh listener with the module's home wrapper. updateView first resets
 * the refresh control to its idle text. It then decides visibility in order: subtitle mode hides
 * both controls, isHideRefresh hides refresh, and a positive res hides refresh last, overriding
 * the rest. Click handlers read the module field set by the most recent updateView.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZHomeModuleTitle;
import refactor.business.main.model.bean.FZHomeWrapper;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZHomeModuleTitleVH extends FZBaseViewHolder<Object> {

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


    private final FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener;
    /**
     * Set on each bind to the current FZHomeModuleTitle; both click handlers read it, so a bind
     * must come before any tap.
     */
    FZHomeModuleTitle module;

    public FZHomeModuleTitleVH(FZHomeMoreRefreshVH.OnHomeMoreRefreshListener listener) {
        this.listener = listener;
    }

    private void onRefreshClicked(View view) {
        // While the spinner shows, the text is gone, so repeat taps are ignored until the next
        // bind resets the state.
        if (mTvRefresh.getVisibility() != View.VISIBLE) {
            return;
        }
        FZHomeWrapper homeWrapper = module.homeWrapper;
        if (homeWrapper != null) {
            listener.onRefresh(homeWrapper);
        }
        mTvRefresh.setVisibility(View.GONE);
        mPbRefresh.setVisibility(View.VISIBLE);
    }

    private void onMoreClicked(View view) {
        // A title tap opens more only when the module has a wrapper and isHaveMore is set.
        if (module.homeWrapper != null && module.isHaveMore) {
            listener.onMoreClick(module.homeWrapper);
        }
    }

    @Override
    public void updateView(Object data, int pos) {
        // Any other data type collapses the row before the cast below.
        if (!(data instanceof FZHomeModuleTitle)){
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        mTvRefresh.setVisibility(View.VISIBLE);
        mPbRefresh.setVisibility(View.GONE);

        module = (FZHomeModuleTitle) data;
        mTvTitle.setText(module.title);

        if (module.isShowSubTitle) {
            mLayoutRefresh.setVisibility(View.GONE);
            mIvMore.setVisibility(View.GONE);
        }else {
            mLayoutRefresh.setVisibility(View.VISIBLE);
            mIvMore.setVisibility(module.isHaveMore ? View.VISIBLE : View.GONE);
        }

        if (module.isHideRefresh) {
            mLayoutRefresh.setVisibility(View.GONE);
        }else {
            if (!module.isShowSubTitle) {
                mLayoutRefresh.setVisibility(View.VISIBLE);
            }
        }

        if (module.res > 0) {
            mLayoutRefresh.setVisibility(View.GONE);
        }


        mLayoutRefresh.setOnClickListener(this::onRefreshClicked);

        mTvTitle.setOnClickListener(this::onMoreClicked);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_home_module_title;
    }
}
