/*
 * Draws one lesson row of the lesson menu from an FZCollationLesson: a lock icon or the read-free
 * label, an optional unit header, the title and page text, and highlight colours for the selected
 * lesson. Every branch sets every view it touches, so a reused row carries no state from the
 * lesson it showed before.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.business.learn.collation.collationDetail.FZCollationLesson;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.utils.FZResourceUtils;

public class FZCollationHomeMenuItemVH extends FZBaseViewHolder<FZCollationLesson> {

    @BindView(R.id.view_split)
    View mViewSplit;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_lesson)
    TextView mTvLesson;
    @BindView(R.id.tv_page)
    TextView mTvPage;
    @BindView(R.id.img_lock)
    ImageView mImgLock;
    @BindView(R.id.tv_read_free)
    TextView mTvReadFree;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_collation_home_menu_item;
    }

    @Override
    public void updateView(FZCollationLesson collationLesson, int position) {
        // The cases are exclusive and checked in order. isFree hides both markers even when isLock
        // is also set. Otherwise isLock shows the lock. A lesson that is neither free nor locked
        // shows mTvReadFree.
        if (collationLesson.isFree) {
            mImgLock.setVisibility(View.GONE);
            mTvReadFree.setVisibility(View.GONE);
        } else if (collationLesson.isLock) {
            mImgLock.setVisibility(View.VISIBLE);
            mTvReadFree.setVisibility(View.GONE);
        } else {
            mImgLock.setVisibility(View.GONE);
            mTvReadFree.setVisibility(View.VISIBLE);
        }
        // The unit header appears only on rows flagged isShowUnit. Its split view is hidden at
        // position 0 and shown on later headers, so position 3 shows split, unit and line.
        if (collationLesson.isShowUnit) {
            mTvUnit.setVisibility(View.VISIBLE);
            mTvUnit.setText(collationLesson.unit);
            mViewSplit.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mTvUnit.setVisibility(View.GONE);
            mViewSplit.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        mTvLesson.setText(collationLesson.title);
        // The collation_page format string receives page as its argument.
        mTvPage.setText(mContext.getString(R.string.collation_page, collationLesson.page));
        // The selected row shows both title and page in c1; other rows use c3 for the title and c5
        // for the page. isSel is set by FZCollationHomeMenuVH.selectLesson.
        if (collationLesson.isSel) {
            mTvLesson.setTextColor(FZResourceUtils.getColor(R.color.c1));
            mTvPage.setTextColor(FZResourceUtils.getColor(R.color.c1));
        } else {
            mTvLesson.setTextColor(FZResourceUtils.getColor(R.color.c3));
            mTvPage.setTextColor(FZResourceUtils.getColor(R.color.c5));
        }
    }
}
