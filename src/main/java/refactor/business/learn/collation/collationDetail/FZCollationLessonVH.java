/*
 * Draws a FZCollationLesson as a catalogue row. The free and lock flags pick the badge, isShowUnit
 * and the position decide the unit header and dividers, and the title and page fill the text. Each
 * branch sets the visibility of every view it touches, because a recycled holder keeps its
 * previous row's state.
 */
package refactor.business.learn.collation.collationDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZBaseViewHolder;

public class FZCollationLessonVH extends FZBaseViewHolder<FZCollationLesson> {
    @BindView(R.id.tv_top_line)
    View mTvTopLine;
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
    @BindView(R.id.tv_read_free)
    TextView mTvReadFree;
    @BindView(R.id.img_lock)
    ImageView mImgLock;

    @Override
    public void updateView(FZCollationLesson bean, int position) {
        // There are three states. A free or bought lesson shows no badge, a locked lesson shows
        // the lock, and a lesson within the free quota shows the read-free label; with free_num 2
        // on an unbought book, rows one and two get the label.
        if(bean.isFree){
            mImgLock.setVisibility(View.GONE);
            mTvReadFree.setVisibility(View.GONE);
        }else if(bean.isLock){
            mImgLock.setVisibility(View.VISIBLE);
            mTvReadFree.setVisibility(View.GONE);
        }else {
            mImgLock.setVisibility(View.GONE);
            mTvReadFree.setVisibility(View.VISIBLE);
        }
        if (bean.isShowUnit) {
            mTvUnit.setVisibility(View.VISIBLE);
            mTvUnit.setText(bean.unit);
            mTvTopLine.setVisibility(View.GONE);
            // The split spacer is hidden on the first row, so the list does not open with a gap.
            mViewSplit.setVisibility(position ==0? View.GONE:View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mTvUnit.setVisibility(View.GONE);
            mTvTopLine.setVisibility(View.VISIBLE);
            mViewSplit.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        }
        mTvLesson.setText(bean.title);
        // The integer page is formatted through the collation_page string resource.
        mTvPage.setText(mContext.getString(R.string.collation_page, bean.page));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_collation_lesson;
    }
}
