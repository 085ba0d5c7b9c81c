/*
 * Binds a textbook row that switches between a browse mode and an edit mode. Book holds a cover,
 * key, title and three flags. updateView loads the cover, sets the title and the sync label, and
 * uses the editable flag to show either the check image, reflecting checked, or the learn-now
 * label. It never shows both, and each branch sets the visibility of both views.
 */
package refactor.business.main.publishingHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class SyncPracticeBookVH<D extends SyncPracticeBookVH.Book> extends FZBaseViewHolder<D> {
    @BindView(R.id.img_book_cover)
    ImageView mImgBookCover;
    @BindView(R.id.tv_book_title)
    TextView mTvBookTitle;
    @BindView(R.id.include_sync)
    TextView mIncludeSync;
    @BindView(R.id.tv_learn_right_now)
    TextView mTvLearnRightNow;
    @BindView(R.id.img_check)
    ImageView mImgCheck;

    @Override
    public void updateView(D data, int position) {
        // The placeholder and the error image are the same color resource, so a cover that is
        // still loading looks the same as one that failed.
        ImageLoader.getInstance().display(mImgBookCover, new LoaderOptions().setUrl(data.getCoverUrl()).setPlaceholderResId(R.color.c7).setErrorResId(R.color.c7));
        mTvBookTitle.setText(data.getTitle());
        if(data.getSynced()) {
            mIncludeSync.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space of the sync label in the layout, unlike GONE.
            mIncludeSync.setVisibility(View.INVISIBLE);
        }
        if(data.getEditable()) {
            mImgCheck.setVisibility(View.VISIBLE);
            mTvLearnRightNow.setVisibility(View.GONE);
            // checked is only shown in edit mode. In browse mode the check image is hidden and its
            // selected state is left as it was.
            mImgCheck.setSelected(data.getChecked());
        } else {
            mImgCheck.setVisibility(View.GONE);
            mTvLearnRightNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_text_book_list;
    }

    public static class Book {
        private String coverUrl;
        private String key;
        private String title;
        private boolean synced;
        /**
         * Stays false unless the five-argument constructor sets it.
         */
        private boolean editable;
        /**
         * Starts false and can be changed through setChecked, for example to toggle it before
         * rebinding the row.
         */
        private boolean checked;

        public Book(String coverUrl, String key, String title, String page) {
            this.coverUrl = coverUrl;
            this.key = key;
            this.title = title;
        }

        public Book(String coverUrl, String key, String title, String page, boolean editable) {
            this.coverUrl = coverUrl;
            this.key = key;
            this.title = title;
            this.editable = editable;
        }

        public String getCoverUrl() {
            return key;
        }

        public String getKey() {
            return coverUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSynced() {
            return synced;
        }
        public boolean getEditable() {
            return editable;
        }

        public boolean getChecked() {
            return checked;
        }
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
