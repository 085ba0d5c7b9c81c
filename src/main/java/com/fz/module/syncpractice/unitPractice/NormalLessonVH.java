/*
 * Binds one lesson row in the unit practice list. The row shows the title and a star count, and an
 * expand area that is visible only while the lesson is selected. Inside it, five part buttons fall
 * into three sections, and a section is hidden when every part it holds is null. findView must run
 * before updateView, because updateView writes to the views that findView looks up. updateView
 * also keeps the bound lesson, and onClick sends each button press to the listener together with
 * that lesson's matching part.
 */
package com.fz.module.syncpractice.unitPractice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.module.syncpractice.R;
import com.pelbelor.commonadapter.BaseViewHolder;

/**
 * 类描述:    普通课时
 */
public class NormalLessonVH<D extends NormalLessonVH.Lesson> extends BaseViewHolder<D> implements View.OnClickListener {
    /**
     * Receives every part click. It is set once in the constructor and never null-checked before
     * use.
     */
    private NormalLessonListener listener;
    private TextView partTitleView;
    private TextView starView;
    private ImageView arrowImage;

    private TextView wordFollowUpView;
    private TextView sentenceStrengthenView;
    private TextView baseTestView;
    private TextView upPracticeView;
    private TextView dubPracticeView;
    private ConstraintLayout expandLayout;
    private View knowledgeStrengthenLayout;
    private View afterClassPracticeLayout;
    private View speakPracticeLayout;
    /**
     * The lesson from the latest updateView call. onClick reads it, so clicks depend on the row
     * having been bound first.
     */
    private D lesson;

    public NormalLessonVH(NormalLessonListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_sync_practice_item_normal_lesson;
    }

    @Override
    public void findView(View view) {
        partTitleView = view.findViewById(R.id.tv_part_title);
        starView = view.findViewById(R.id.tv_star);
        arrowImage = view.findViewById(R.id.img_arrow);
        wordFollowUpView = view.findViewById(R.id.tv_word_follow_up);
        sentenceStrengthenView = view.findViewById(R.id.tv_sentence_strengthen);
        baseTestView = view.findViewById(R.id.tv_base_test);
        upPracticeView = view.findViewById(R.id.tv_up_practice);
        dubPracticeView = view.findViewById(R.id.tv_dub_practice);
        expandLayout = view.findViewById(R.id.layout_expand);
        knowledgeStrengthenLayout = view.findViewById(R.id.layout_knowledge_strengthen);
        afterClassPracticeLayout = view.findViewById(R.id.layout_after_class_practice);
        speakPracticeLayout = view.findViewById(R.id.layout_speak_practice);

        wordFollowUpView.setOnClickListener(this);
        sentenceStrengthenView.setOnClickListener(this);
        baseTestView.setOnClickListener(this);
        upPracticeView.setOnClickListener(this);
        dubPracticeView.setOnClickListener(this);
    }

    /**
     * A null part means the lesson has no such part, so its button is set GONE. Otherwise the
     * button is shown and its selected state mirrors part.isSelected(). For example, a non-null
     * part with selected true gives a visible, selected button.
     */
    private void bindPart(Part part, TextView view) {
        if (part != null) {
            view.setSelected(part.isSelected());
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateView(D data, int pos) {
        lesson = data;

        partTitleView.setText(data.getTitle());
        // The string resource is formatted with earned first and total second. A lesson built with
        // 2 earned and 3 total passes 2 and 3 in that order.
        starView.setText(mContext.getString(R.string.module_sync_practice_unit_lesson_star, data.getStarsEarned(), data.getStarsTotal()));
        // isSelected and getTitle come from BaseLesson, because Lesson does not define them. The
        // arrow on the next line follows the same flag, pointing up when expanded and down when
        // collapsed.
        expandLayout.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        arrowImage.setImageResource(data.isSelected() ? R.drawable.ic_sync_practice_arrow_up : R.drawable.ic_sync_practice_arrow_down);

        // The knowledge section is hidden only when both word follow-up and sentence strengthen
        // are null. With just one present, the section stays visible and bindPart hides the
        // missing button on its own.
        knowledgeStrengthenLayout.setVisibility(data.getWordFollowUp() == null && data.getSentenceStrengthen() == null ? View.GONE : View.VISIBLE);
        afterClassPracticeLayout.setVisibility(data.getBasePractice() == null && data.getUpPractice() == null ? View.GONE : View.VISIBLE);
        speakPracticeLayout.setVisibility(data.getDubPractice() == null ? View.GONE : View.VISIBLE);

        // Section visibility is set before the buttons are bound. Each button still gets its own
        // VISIBLE or GONE state, so a recycled row never keeps a button from an earlier lesson.
        bindPart(data.getWordFollowUp(), wordFollowUpView);
        bindPart(data.getSentenceStrengthen(), sentenceStrengthenView);
        bindPart(data.getBasePractice(), baseTestView);
        bindPart(data.getUpPractice(), upPracticeView);
        bindPart(data.getDubPractice(), dubPracticeView);
    }

    @Override
    public void onClick(View v) {
        if (wordFollowUpView == v) {
            listener.onWordFollowUpClick(lesson.getWordFollowUp(), lesson);
        } else if (sentenceStrengthenView == v) {
            listener.onSentenceStrengthenClick(lesson.getSentenceStrengthen(), lesson);
        } else if (baseTestView == v) {
            listener.onBasePracticeClick(lesson.getBasePractice(), lesson);
        } else if (upPracticeView == v) {
            listener.onUpPracticeClick(lesson.getUpPractice(), lesson);
        } else if (dubPracticeView == v) {
            listener.onDubPracticeClick(lesson.getDubPractice(), lesson);
        }
    }

    /**
     * One callback per part type, each given the typed part and the lesson that owns it, so the
     * receiver needs no casts.
     */
    public interface NormalLessonListener {
        void onWordFollowUpClick(Part.WordFollowUp part, Lesson lesson);

        void onSentenceStrengthenClick(Part.SentenceStrengthen part, Lesson lesson);

        void onBasePracticeClick(Part.BasePractice part, Lesson lesson);

        void onUpPracticeClick(Part.UpPractice part, Lesson lesson);

        void onDubPracticeClick(Part.DubPractice part, Lesson lesson);
    }

    /**
     * Star counts are fixed at construction, but the five parts start null and are added through
     * setters. Any part left null is hidden in the row and has no click. The totalStars
     * constructor argument is stored as starsTotal.
     */
    public static class Lesson extends BaseLesson {
        private int starsEarned;
        private int starsTotal;
        private Part.WordFollowUp wordFollowUp;
        private Part.SentenceStrengthen sentenceStrengthen;
        private Part.BasePractice basePractice;
        private Part.UpPractice upPractice;
        private Part.DubPractice dubPractice;

        public Lesson(String title, String subTitle, int starsEarned, int totalStars) {
            super(title, subTitle);
            this.starsEarned = starsEarned;
            this.starsTotal = totalStars;
        }

        public Part.BasePractice getBasePractice() {
            return basePractice;
        }

        public Part.DubPractice getDubPractice() {
            return dubPractice;
        }

        public Part.SentenceStrengthen getSentenceStrengthen() {
            return sentenceStrengthen;
        }

        public int getStarsEarned() {
            return starsEarned;
        }

        public int getStarsTotal() {
            return starsTotal;
        }

        public Part.UpPractice getUpPractice() {
            return upPractice;
        }

        public Part.WordFollowUp getWordFollowUp() {
            return wordFollowUp;
        }

        public void setBasePractice(Part.BasePractice basePractice) {
            this.basePractice = basePractice;
        }

        public void setDubPractice(Part.DubPractice dubPractice) {
            this.dubPractice = dubPractice;
        }

        public void setSentenceStrengthen(Part.SentenceStrengthen sentenceStrengthen) {
            this.sentenceStrengthen = sentenceStrengthen;
        }

        public void setUpPractice(Part.UpPractice upPractice) {
            this.upPractice = upPractice;
        }

        public void setWordFollowUp(Part.WordFollowUp wordFollowUp) {
            this.wordFollowUp = wordFollowUp;
        }
    }

    /**
     * A lesson part with display text and a selected flag. In this row, only the flag drives the
     * button's selected state.
     */
    public static class Part {
        private String text;
        private boolean selected;

        public Part(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * The subclasses exist so that each listener callback gets its own parameter type. Of
         * them, only DubPractice adds a field of its own.
         */
        public static class WordFollowUp extends Part {
            public WordFollowUp(String text, boolean selected) {
                super(text, selected);
            }
        }

        public static class SentenceStrengthen extends Part {
            public SentenceStrengthen(String text, boolean selected) {
                super(text, selected);
            }
        }

        public static class BasePractice extends Part {
            public BasePractice(String text, boolean selected) {
                super(text, selected);
            }
        }

        public static class UpPractice extends Part {
            public UpPractice(String text, boolean selected) {
                super(text, selected);
            }
        }

        public static class DubPractice extends Part {
            private String dubText;

            public DubPractice(String text, boolean selected,String dubText) {
                super(text, selected);
                this.dubText = dubText;
            }

            public String getDubText() {
                return dubText;
            }
        }
    }
}
