/*
 * Footer view for paged lists with three states: a spinner while loading, a no-more text, or
 * hidden. It inflates fz_view_more_vertical once in the constructor. Each state method sets the
 * root and its two children together, so only one child shows at a time.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

public class FZLoadMoreView implements FZILoadMoreView {
    private Context context;
    private View rootView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_no_more)
    TextView mTvNoMore;

    public FZLoadMoreView(Context context) {
        this.context = context;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.fz_view_more_vertical, null);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void setNoMoreText(String text) {
        mTvNoMore.setText(text);
    }

    @Override
    public void showLoading() {
        rootView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
        mTvNoMore.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void showNoMore() {
        rootView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mTvNoMore.setVisibility(View.VISIBLE);
        // Any click handler on the no-more text is removed in this state.
        mTvNoMore.setOnClickListener(null);
    }

    @Override
    public void hide() {
        // INVISIBLE rather than GONE, so the footer keeps its space in the layout while hidden.
        rootView.setVisibility(View.INVISIBLE);
    }
}
