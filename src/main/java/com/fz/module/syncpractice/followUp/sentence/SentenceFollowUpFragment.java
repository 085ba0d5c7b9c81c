/*
 * Specialises the follow-up screen for sentences. It supplies the sentence row holder, reports
 * non-review mode, titles each page with its position and total, and turns each practised sentence
 * into a VoiceItem for the completion list. It also hides the toolbar.
 */
package com.fz.module.syncpractice.followUp.sentence;

import android.view.View;

import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.followUp.FollowUpFragment;
import com.fz.module.syncpractice.followUp.FollowUpVH;
import com.fz.module.syncpractice.followUp.complete.VoiceItemVH;

public class SentenceFollowUpFragment extends FollowUpFragment<SentenceFollowUpVH.SentenceFollowUp> {
    @Override
    protected FollowUpVH<SentenceFollowUpVH.SentenceFollowUp> createViewHolder() {
        return new SentenceFollowUpVH<>();
    }

    @Override
    protected boolean isReviewMode() {
        return false;
    }

    @Override
    protected void setPageIndicator(int position, int totalPages) {
        // The practice title is used until the data is finished, and the review title after that.
        // Both format strings take position first and then totalPages.
        String indicator = getString(!data.isFinished() ? R.string.module_sync_practice_sentence_strengthen_title :
                R.string.module_sync_practice_sentence_strengthen_title_review, position, totalPages);
        titleText.setText(indicator);
    }

    @Override
    protected VoiceItemVH.VoiceItem toCompleteItem(SentenceFollowUpVH.SentenceFollowUp dataItem) {
        return new VoiceItemVH.VoiceItem(dataItem.getTranslation(), dataItem.getNote(), dataItem.getSentence(), dataItem.getGradeResult());
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        toolbarView.setVisibility(View.GONE);
    }
}
