/*
 * Shows saved search words as tags in a flow layout capped at three rows, and reports taps to an
 * OnHistoryListener. Each updateView registers a one-shot layout listener for the cap, installs a
 * fresh TagAdapter over searchWords and sets the tag click handler. The clear button sends
 * onDeleteAll to the same listener.
 */
package refactor.business.main.view.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import refactor.business.main.model.bean.FZSearch;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZScreenUtils;

/**
 * 历史搜索
 *
 */

public class FZHistorySearchVH extends FZBaseViewHolder<FZSearch> {

    @BindView(R.id.flow_layout)
    TagFlowLayout mFlowLayout;

    /**
     * Receives both a tapped word and the clear-all request; it is set once in the constructor.
     */
    private OnHistoryListener listener;

    public FZHistorySearchVH(OnHistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(final FZSearch FZSearch, int position) {
        // A null bean leaves the views as the previous bind left them.
        if (FZSearch == null) return;

        // The cap needs measured sizes, which exist only after layout, so it runs in a global
        // layout callback that is registered before the adapter fills in the tags.
        mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // With no tags there is no row height to measure. The listener removes
                        // itself and the next bind registers a new one.
                        if (mFlowLayout.getChildCount() <= 0) {
                            mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            return;
                        }

                        int totalHeight = mFlowLayout.getMeasuredHeight();
                        // One row is the first tag's measured height plus 8dp of spacing. For
                        // example, a 60px tag on a screen where 8dp is 24px gives 84px, so a
                        // layout measuring more than 252px is cut to 252px, which is three rows.
                        int singleHeight = mFlowLayout.getChildAt(0).getMeasuredHeight() + FZScreenUtils.dp2px
                                (mContext, 8);
                        // The cast requires the flow layout's parent to be a LinearLayout.
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFlowLayout
                                .getLayoutParams();

                        if (totalHeight > singleHeight * 3) {
                            lp.height = singleHeight * 3;
                            mFlowLayout.setLayoutParams(lp);
                        }
                        // Removing the listener after one pass stops it from running on every
                        // later layout.
                        mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );

        if (mFlowLayout != null){
            mFlowLayout.setAdapter(new TagAdapter(FZSearch.searchWords) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout
                            .fz_item_history_search_word, mFlowLayout,
                            false);
                    if (!TextUtils.isEmpty(FZSearch.searchWords.get(position))){
                        // Only the text before the first ",#," is shown, so "abc,#,x" displays as
                        // "abc". The click handler below passes on the full stored string.
                        tv.setText(FZSearch.searchWords.get(position).split(",#,")[0]);
                    }
                    return tv;
                }
            });
        }

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (FZSearch.searchWords != null && FZSearch.searchWords.size() > 0 &&
                        listener != null) {
                    listener.onHistoryClick(FZSearch.searchWords.get(position));
                }
                return true;
            }
        });
    }

    @OnClick({R.id.btn_clear_history})
    public void onClick() {
        listener.onDeleteAll();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_history_search;
    }
}
