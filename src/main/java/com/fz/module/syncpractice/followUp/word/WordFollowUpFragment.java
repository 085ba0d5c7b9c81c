/*
 * Adapts the generic follow-up fragment to single words. It supplies the page view holder and
 * turns each word into a row for the completion list. It also hides the toolbar and writes the
 * page title into titleText itself.
 */
package com.fz.module.syncpractice.followUp.word;

import android.view.View;

import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.followUp.FollowUpFragment;
import com.fz.module.syncpractice.followUp.FollowUpVH;
import com.fz.module.syncpractice.followUp.complete.VoiceItemVH;

public class WordFollowUpFragment extends FollowUpFragment<WordFollowUpVH.WordFollowUp> {

    @Override
    protected VoiceItemVH.VoiceItem toCompleteItem(
            WordFollowUpVH.WordFollowUp item) {
        // A completion row takes the base translation, note and grade result, plus this word's
        // English root and phonetic.
        return new VoiceItemVH.VoiceItem(item.getTranslation(), item.getNote(), item.getRootEn(), item.getSoundmark(), item.getGradeResult());
    }

    @Override
    protected FollowUpVH<WordFollowUpVH.WordFollowUp> createViewHolder() {
        // Every word page gets the fragment's own audio player helper, so example-sentence
        // playback goes through that one helper.
        return new WordFollowUpVH<>(audioPlayerHelper);
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        toolbarView.setVisibility(View.GONE);
    }

    @Override
    protected void setPageIndicator(int item, int total) {
        // The title switches to the review string once the data reports finished. The position and
        // total fill the string, for example item 3 and total 10.
        titleText.setText(getString(!data.isFinished() ? R.string.module_sync_practice_word_follow_up_title : R.string.module_sync_practice_word_follow_up_title_review, item, total));
    }

    @Override
    protected boolean isReviewMode() {
        // Returns true for every instance, whatever isReview value the route passed to the
        // presenter.
        return true;
    }
}
