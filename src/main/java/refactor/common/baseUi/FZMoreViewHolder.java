/*
 * A base holder for a list footer that shows a loading spinner, a no-more message, or nothing. Its
 * state lives in a LoadMore object. showLoading, showNoMore and hide set that object's state code
 * and redraw through updateView. updateView ignores its data and position arguments and reads only
 * the held object.
 */
package refactor.common.baseUi;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

public abstract class FZMoreViewHolder extends FZBaseViewHolder<Object> {
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_no_more)
    TextView mTvNoMore;

    public static class LoadMore {
        /**
         * A new LoadMore starts at 0, which falls to the hidden case until a show method runs.
         */
        public int state;
        /**
         * Replaces the layout's no-more text only when non-empty; otherwise the text set earlier
         * stays.
         */
        public String text;

        public LoadMore() {
        }

        public LoadMore(String text) {
            this.text = text;
        }
    }

    private LoadMore loadMore;

    public FZMoreViewHolder() {
        loadMore = new LoadMore();
    }

    /**
     * The object is kept by reference, so the caller can later change its state or text and redraw
     * through updateView.
     */
    public FZMoreViewHolder(LoadMore loadMore) {
        this.loadMore = loadMore;
    }

    public void showLoading() {
        loadMore.state = 1;
        updateView(loadMore, 0);
    }

    public void showNoMore() {
        loadMore.state = 2;
        updateView(loadMore, 0);
    }

    /**
     * 4 is not one of the handled codes, so it reaches the default branch and hides the root.
     */
    public void hide() {
        loadMore.state = 4;
        updateView(loadMore, 0);
    }

    @Override
    public void updateView(Object data, int position) {
        // Nothing changes until both the state object and rootView are present.
        if (loadMore == null || rootView == null) {
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // 1: loading, 2: no more, anything else hides the view
        switch (loadMore.state) {
            case 2:
                mProgressBar.setVisibility(View.GONE);
                mTvNoMore.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(loadMore.text)) {
                    mTvNoMore.setText(loadMore.text);
                }
                break;
            case 1:
                mProgressBar.setVisibility(View.VISIBLE);
                mTvNoMore.setVisibility(View.GONE);
                break;
            default:
                rootView.setVisibility(View.GONE);
        }
    }
}
