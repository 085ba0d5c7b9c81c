/*
 * Row holder for one sentence exercise. On top of the shared layout handled by FollowUpVH, it
 * shows a SentenceFollowUp's sentence, translation and analysis. findView and updateView call the
 * base versions first, so the base views are found and bound before these three text fields.
 */
package com.fz.module.syncpractice.followUp.sentence;

import android.view.View;
import android.widget.TextView;

import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.followUp.FollowUpVH;

public class SentenceFollowUpVH<D extends SentenceFollowUpVH.SentenceFollowUp> extends FollowUpVH<D> {
    private TextView sentenceView;
    private TextView translateView;
    private TextView parseView;

    @Override
    public void updateView(D dataItem, int position) {
        super.updateView(dataItem, position);
        sentenceView.setText(dataItem.getSentence());
        translateView.setText(dataItem.getTranslationText());
        parseView.setText(dataItem.getAnalysis());
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        sentenceView = (TextView) itemView.findViewById(R.id.tv_sentence);
        translateView = (TextView) itemView.findViewById(R.id.tv_translate);
        parseView = (TextView) itemView.findViewById(R.id.tv_parse);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_sentence_follow_up;
    }

    /**
     * Extends the shared FollowUp with sentence text, translation and analysis. The sentence is
     * also passed as the third argument of the base constructor.
     */
    static class SentenceFollowUp extends FollowUpVH.FollowUp {

        private String sentence;
        private String translation;
        private String analysis;

        SentenceFollowUp(String id, String pointId, String sentence, String imgUrl, int duration, String audio,
                         String translation, String analysis, int type, String path) {
            super(id, pointId, sentence, imgUrl, duration, audio, type, path);
            this.analysis = analysis;
            this.sentence = sentence;
            this.translation = translation;
        }

        String getSentence() {
            return sentence;
        }

        String getAnalysis() {
            return analysis;
        }


        String getTranslationText() {
            return translation;
        }

    }
}
