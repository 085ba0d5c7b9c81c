/*
 * Binds one row of the completion list: a word or sentence text, a tappable original-voice button,
 * a tappable own-recording button and an optional AI-correction button. Taps are forwarded to a
 * VoiceItemListener with the matching voice path or with the whole item. As an AudioPlayerHelper
 * listener, the holder starts and stops a voice animation on the button whose path matches the
 * audio that changed state. The injected SyncPracticeDependence judges a word's grade for AI
 * correction, and VoiceItem carries the row data.
 */
package com.fz.module.syncpractice.followUp.complete;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.R;
import com.fz.module.syncpractice.common.utils.AudioPlayerHelper;
import com.fz.module.syncpractice.common.utils.SyncPracticeUtil;
import com.fz.module.syncpractice.service.SyncPracticeDependence;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.io.Serializable;

public class VoiceItemVH extends BaseViewHolder<VoiceItemVH.VoiceItem> implements View.OnClickListener, AudioPlayerHelper.AudioPlayListener {
    private TextView contentView;
    private TextView phoneticView;
    private TextView myVoiceView;
    private TextView aiCorrectView;

    /**
     * Holds the item bound last by updateView. onClick and onStateChange read it, so both need
     * updateView to have run first.
     */
    private VoiceItem voiceItem;
    private VoiceItemListener listener;
    /**
     * Fixed at construction. When true, the AI-correction button stays hidden for every item.
     */
    private boolean readOnly;

    @Autowired(name = "/dependenceSyncPractice/syncPractice")
    SyncPracticeDependence mDependence;

    public interface VoiceItemListener {
        void onOriginalVoiceClick(String url);
        void onMyVoiceClick(String url);
        void onAiCorrectClick(VoiceItem voiceItem);
    }

    VoiceItemVH(VoiceItemListener listener, boolean readOnly) {
        this.listener = listener;
        this.readOnly = readOnly;
        // Must run before updateView, which calls mDependence.canAiCorrect.
        Router.getInstance().inject(this);
    }

    @Override
    public void updateView(VoiceItem voiceItem, int position) {
        this.voiceItem = voiceItem;
        contentView.setText(voiceItem.getContent());
        // The width, padding and text are reset on every bind because the holder is reused across
        // rows, and the phonetic text is cleared for words too. On a 2.0-density screen, the 70 dp
        // width becomes 140 px and the 25 dp padding becomes 50 px.
        ViewGroup.LayoutParams layoutParams = phoneticView.getLayoutParams();
        layoutParams.width = FZUtils.dip2px(mContext, 70);
        phoneticView.setText("");
        phoneticView.setPadding(FZUtils.dip2px(mContext, 25), 0, 0, 0);
        phoneticView.setLayoutParams(layoutParams);

        // AI correction shows only for a word whose lowest-scored phone can be corrected, on a
        // screen that is not read-only. Sentences never show it.
        if (voiceItem.isWord()) {
            if (!readOnly && mDependence.canAiCorrect(voiceItem.getGradeResult())) {
                aiCorrectView.setVisibility(View.VISIBLE);
            } else {
                aiCorrectView.setVisibility(View.GONE);
            }
        } else {
            aiCorrectView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateChange(String path, int state) {
        // state 1 starts the voice animation, states 0, 4 and 5 stop it
        switch (state) {
            case 1:
                // Paths are compared with equals, so a null path throws. When both voices share
                // one path, only the original voice animates. The indexes 0 and 2 pass unchanged
                // to SyncPracticeUtil.
                if (path.equals(voiceItem.getOriginalVoice())) {
                    SyncPracticeUtil.startVoiceAnim(phoneticView, 0);
                } else if (path.equals(voiceItem.getMyVoice()))
                    SyncPracticeUtil.startVoiceAnim(myVoiceView, 2);
                break;
            // Any state not listed here is ignored, and a running animation keeps going.
            case 0:
            case 4:
            case 5:
                if (path.equals(voiceItem.getOriginalVoice())) {
                    SyncPracticeUtil.stopVoiceAnim(phoneticView, 0);
                } else if (path.equals(voiceItem.getMyVoice()))
                    SyncPracticeUtil.stopVoiceAnim(myVoiceView, 2);
                break;
        }
    }

    @Override
    public void findView(View itemView) {
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        phoneticView = (TextView) itemView.findViewById(R.id.tv_phonetic);
        myVoiceView = (TextView) itemView.findViewById(R.id.tv_my_voice);
        aiCorrectView = (TextView) itemView.findViewById(R.id.tv_ai_correct);

        // Listeners are set once per holder. onClick tells the three buttons apart by identity, so
        // a click from any other view does nothing.
        phoneticView.setOnClickListener(this);
        myVoiceView.setOnClickListener(this);
        aiCorrectView.setOnClickListener(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_complete_voice;
    }

    @Override
    public void onClick(View v) {
        if (phoneticView == v) {
            listener.onOriginalVoiceClick(voiceItem.getOriginalVoice());
        } else if (myVoiceView == v) {
            listener.onMyVoiceClick(voiceItem.getMyVoice());
        } else if (aiCorrectView == v) {
            listener.onAiCorrectClick(voiceItem);
        }
    }

    /**
     * Progress needs no UI change here; only state changes drive the animation.
     */
    @Override
    public void onProgress(String path, int percent, int totalDuration) {

    }

    /**
     * Because VoiceItem is Serializable, GradeResult has to be serializable too for the item to
     * serialize.
     */
    public static class VoiceItem implements Serializable {
        private String originalVoice;
        private String myVoice;
        private String content;
        private String phonetic;
        private boolean isWord;
        private GradeResult gradeResult;

        /**
         * The word form stores a phonetic and sets isWord, which lets updateView consider AI
         * correction.
         */
        public VoiceItem(String originalVoice, String myVoice, String content, String phonetic, GradeResult gradeResult) {
            this.originalVoice = originalVoice;
            this.myVoice = myVoice;
            this.content = content;
            this.phonetic = phonetic;
            this.gradeResult = gradeResult;
            this.isWord = true;
        }

        /**
         * The sentence form leaves phonetic null and isWord false, so its row never shows AI
         * correction.
         */
        public VoiceItem(String originalVoice, String myVoice, String content, GradeResult gradeResult) {
            this.originalVoice = originalVoice;
            this.myVoice = myVoice;
            this.content = content;
            this.gradeResult = gradeResult;
            this.isWord = false;
        }

        public String getOriginalVoice() {
            return originalVoice;
        }

        public String getMyVoice() {
            return myVoice;
        }

        public String getContent() {
            return content;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public boolean isWord() {
            return isWord;
        }

        public GradeResult getGradeResult() {
            return gradeResult;
        }
    }
}
