/*
 * Binds the unit's "more" row, which has three entries: error book, word review and sentence
 * review. updateView stores the item, sets the count texts and enables the word and sentence
 * entries only when they have something to review. The three entry layouts send their clicks to
 * the listener along with the stored item. findView must have run first, since updateView and
 * onClick use the views it looks up.
 */
package com.fz.module.syncpractice.unitPractice;

import android.view.View;
import android.widget.TextView;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 类描述:    更多
 */
public class UnitMoreVH<D extends UnitMoreVH.UnitMore> extends BaseViewHolder<D> implements View.OnClickListener {
    private UnitMoreListener listener;
    private View errorBookLayout;
    private View wordReviewLayout;
    private View sentenceReviewLayout;
    private TextView errorBookCountView;
    private TextView wordReviewCountView;
    private TextView sentenceReviewCountView;
    /**
     * Set by updateView and passed on by every listener callback.
     */
    private D unitMore;

    public UnitMoreVH(UnitMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D item, int pos) {
        unitMore = item;
        // Both review entries are enabled only for a count above zero, so a count of 0 disables
        // the entry. A disabled view does not fire its click listener. The error book entry is
        // never disabled here, so it can be clicked even with a count of 0.
        wordReviewLayout.setEnabled(item.getWordReviewCount() > 0);
        sentenceReviewLayout.setEnabled(item.getSentenceReviewCount() > 0);
        // The error book count is formatted through a string resource. The two review counts are
        // shown as bare numbers, so a count of 5 shows as "5".
        errorBookCountView.setText(mContext.getString(R.string.module_sync_practice_error_book_count, item.getErrorBookCount()));
        wordReviewCountView.setText(String.valueOf(item.getWordReviewCount()));
        sentenceReviewCountView.setText(String.valueOf(item.getSentenceReviewCount()));
    }

    @Override
    public void findView(View view) {
        errorBookLayout = view.findViewById(R.id.layout_error_book);
        wordReviewLayout = view.findViewById(R.id.layout_word_review);
        sentenceReviewLayout = view.findViewById(R.id.layout_sentence_review);
        errorBookCountView = view.findViewById(R.id.tv_error_book_count);
        wordReviewCountView = view.findViewById(R.id.tv_word_review_count);
        sentenceReviewCountView = view.findViewById(R.id.tv_sentence_review_count);

        errorBookLayout.setOnClickListener(this);
        wordReviewLayout.setOnClickListener(this);
        sentenceReviewLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_unit_more;
    }

    @Override
    public void onClick(View v) {
        if (errorBookLayout == v) {
            listener.onErrorBookClick(unitMore);
        } else if (wordReviewLayout == v) {
            listener.onWordReviewClick(unitMore);
        } else if (sentenceReviewLayout == v) {
            listener.onSentenceReviewClick(unitMore);
        }
    }

    public interface UnitMoreListener {
        void onErrorBookClick(UnitMore unitMore);

        void onWordReviewClick(UnitMore unitMore);

        void onSentenceReviewClick(UnitMore unitMore);
    }

    /**
     * Row model holding a title and three counts, all fixed at construction.
     */
    public static class UnitMore {
        private String title;
        private int errorBookCount;
        private int wordReviewCount;
        private int sentenceReviewCount;

        public UnitMore(String title, int errorBookCount, int wordReviewCount, int sentenceReviewCount) {
            this.title = title;
            this.errorBookCount = errorBookCount;
            this.wordReviewCount = wordReviewCount;
            this.sentenceReviewCount = sentenceReviewCount;
        }

        public int getErrorBookCount() {
            return errorBookCount;
        }

        public String getTitle() {
            return title;
        }

        public int getSentenceReviewCount() {
            return sentenceReviewCount;
        }

        public int getWordReviewCount() {
            return wordReviewCount;
        }
    }
}
