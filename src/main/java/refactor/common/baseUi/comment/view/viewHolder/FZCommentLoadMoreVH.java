/*
 * Shows a load-more row that switches between a button and a progress bar. updateView records the
 * row's item and position, and a button tap marks that item as loading, redraws the row, then
 * reports the position to the listener.
 */
package refactor.common.baseUi.comment.view.viewHolder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.comment.model.bean.FZCommentLoadMore;

public class FZCommentLoadMoreVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btnLoadMore)
    TextView btnLoadMore;

    CommentLoadMoreListener listener;
    FZCommentLoadMore loadMoreItem;
    int position;

    public FZCommentLoadMoreVH(CommentLoadMoreListener listener){
        this.listener = listener;
    }

    @OnClick({R.id.btnLoadMore})
    public void onClick(View view){
        // The tap relies on updateView having stored loadMoreItem and position; the flag is set
        // and the row redrawn before the callback, so the progress bar is already visible when the
        // listener starts loading.
        switch (view.getId()) {
            case R.id.btnLoadMore:
                loadMoreItem.isLoading = true;
                updateView(loadMoreItem, position);
                listener.onLoadMore(position);
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_comment_load_more;
    }

    @Override
    public void updateView(Object item, int position) {
        // Items of any other type are ignored, leaving the previous item and position in place.
        if(item == null || !(item instanceof FZCommentLoadMore))
            return;
        this.position = position;
        loadMoreItem = (FZCommentLoadMore)item;
        btnLoadMore.setText(loadMoreItem.btnTitle);
        if(loadMoreItem.isLoading){
            btnLoadMore.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }else {
            btnLoadMore.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public interface CommentLoadMoreListener{
        void onLoadMore(int position);
    }
}
