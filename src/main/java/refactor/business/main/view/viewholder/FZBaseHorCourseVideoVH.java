/*
 * Horizontal variant of the course cell, using fz_item_result_course_hori: it keeps all of the
 * parent's binding and adds the word count and sentence-pattern count from the item's word info.
 * Padding, cover sizing and the post-layout subtitle check are overridden to do nothing, so this
 * layout keeps its own dimensions.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.TextView;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZICourseVideo;

public class FZBaseHorCourseVideoVH<T extends FZICourseVideo> extends FZBaseCourseVideoVH<T> {
    private TextView wordsNumView;
    private TextView sentencePatternNumView;

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_result_course_hori;
    }

    @Override
    public void updateView(T t, int i) {
        super.updateView(t, i);
        // Both counts are cleared when word info is absent, so a reused cell does not show the
        // previous item's numbers.
        if (t.getCourseWordInfo() != null) {
            this.wordsNumView.setText(this.mContext.getString(R.string.word) + t.getCourseWordInfo().getWordCount());
            this.sentencePatternNumView.setText(this.mContext.getString(R.string.sentence_pattern) + t.getCourseWordInfo().getSentencePatternCount());
            return;
        }
        this.wordsNumView.setText("");
        this.sentencePatternNumView.setText("");
    }

    @Override
    protected void refreshTitleVisibility(T t) {
    }

    @Override
    public void findView(View view) {
        super.findView(view);
        this.wordsNumView = (TextView) view.findViewById(R.id.mTvWordsNum);
        this.sentencePatternNumView = (TextView) view.findViewById(R.id.mTvSentencePatternNum);
    }

    @Override
    protected void applyItemPadding(int i) {
    }

    @Override
    protected void adjustCoverHeight() {
    }
}
