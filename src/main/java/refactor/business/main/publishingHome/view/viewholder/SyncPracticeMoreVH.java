/*
 * Binds the expand/collapse row shown with a list of practice books. More holds the book list and
 * an expanded flag. updateView uses that flag to pick the label text and which arrow is shown, so
 * exactly one of the two arrows is visible.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import java.util.List;

import refactor.common.baseUi.FZBaseViewHolder;

public class SyncPracticeMoreVH<D extends SyncPracticeMoreVH.More> extends FZBaseViewHolder<D> {
    @BindView(R.id.tv_click_expand)
    TextView mTvClickExpand;
    @BindView(R.id.img_arrow_expand)
    ImageView mImgArrowExpand;
    @BindView(R.id.img_arrow_put_away)
    ImageView mImgArrowPutAway;

    @Override
    public void updateView(D data, int position) {
        mTvClickExpand.setText(data.getExpanded() ? R.string.click_put_away : R.string.click_expand);
        mImgArrowExpand.setVisibility(data.getExpanded() ? View.GONE : View.VISIBLE);
        mImgArrowPutAway.setVisibility(data.getExpanded() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_sync_practice_more;
    }
    public static class More {
        /**
         * Holds the same list reference that was passed to the constructor.
         */
        private List<SyncPracticeBookVH.Book> books;
        /**
         * Starts false, so a new row reads as collapsed until setExpanded(true) is called and the
         * row is bound again.
         */
        private boolean expanded;

        public More(List<SyncPracticeBookVH.Book> books) {
            this.books = books;
        }

        public List<SyncPracticeBookVH.Book> getBooks() {
            return books;
        }

        public boolean getExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
