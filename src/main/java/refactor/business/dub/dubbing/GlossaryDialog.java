/*
 * Bottom-sheet dialog for a tapped word: it shows the translation and two phonetic lines, plays
 * dictionary audio, offers adding the word to the user's word book and, for a poorly graded word,
 * an AI pronunciation correction. onCreate matches the word, ignoring case, against the grade
 * result, loads the phonogram map and chooses between a wide add button and a compact add button
 * shown beside the correction button. hasAiCorrection and submitAiCorrection share one rule: sort
 * the word's phones by score, take the lowest and require that AiCorrectionHelper knows its
 * phonetic. Actions are reported through GlossaryDialogListener.
 */
package refactor.business.dub.dubbing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.DataBaseHelper;
import com.prilavex.peiyin.database.word.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.common.FZStaticAudioPlayer;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.translate.FZMyTranslateBean;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class GlossaryDialog extends Dialog implements View.OnClickListener {
    private TextView addToBookView;
    private ConstraintLayout addToBookLayout;
    private TextView correctPhoneticView;
    private TextView errorPhoneticView;
    private ImageView mediaView;
    private ImageView mediaErrorView;
    private TextView addToBookSmallView;
    private FZMyTranslateBean translateBean;
    private GlossaryDialogListener listener;
    private TextView aiCorrectionView;
    /**
     * May be null; without it wordResult and gradePhonograms stay null and the correction button
     * stays hidden.
     */
    private GradeResult gradeResult;
    /**
     * Set in onCreate to the first graded word equal to the translated word ignoring case, or left
     * null.
     */
    private GradeResult.WordResult wordResult;
    private Map<String, GradePhonogram> gradePhonograms;

    public interface GlossaryDialogListener {
        void onAddToBook();

        /**
         * Gets the word, the concatenated en and us phonograms of all its phones, and the phone
         * chosen for correction.
         */
        void onCorrection(String word, String en, String us, String phone);
    }

    public GlossaryDialog(Context context, GlossaryDialogListener listener, FZMyTranslateBean translateBean, GradeResult gradeResult) {
        super(context, R.style.QpyBottomDialog);
        this.listener = listener;
        this.translateBean = translateBean;
        this.gradeResult = gradeResult;
    }

    private void submitAiCorrection() {
        boolean didSubmit = false;
        // Sorting a copy keeps wordResult's own phone order, which the loop below walks.
        List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>(wordResult.getPhoneResults());
        if (FZUtils.isListNotEmpty(phoneResults)) {
            // Ascending order puts the lowest score first: phones scored 80, 40 and 70 yield the
            // one scored 40.
            Collections.sort(phoneResults, (o1, o2) -> compareByPhoneScore(o1, o2));
            GradeResult.WordPhoneResult phoneResult = phoneResults.get(0);
            // Without a known phonetic for that phone nothing is reported and the toast below
            // shows.
            if (AiCorrectionHelper.getInstance().getPhonetic(phoneResult.getPhone()) != null) {
                StringBuilder constPhoneENBuilder = new StringBuilder();
                StringBuilder phoneUSBuilder = new StringBuilder();
                // Walks the phones in their original order; a phone missing from gradePhonograms
                // or lacking an en value adds nothing to either string.
                for (GradeResult.WordPhoneResult result : wordResult.getPhoneResults()) {
                    GradePhonogram phonogram = gradePhonograms.get(result.getPhone());
                    if (phonogram != null && phonogram.en != null) {
                        constPhoneENBuilder.append(phonogram.en);
                        phoneUSBuilder.append(phonogram.us);
                    }
                }
                // Only reached from the correction button, which onCreate shows only after setting
                // wordResult and gradePhonograms.
                listener.onCorrection(wordResult.getWord(),constPhoneENBuilder.toString(),phoneUSBuilder.toString(),phoneResult.getPhone());
                didSubmit = true;
            }
        }

        if (!didSubmit) {
            FZToast.show(getContext(), R.string.no_ai_correction);
        }
    }

    /**
     * Picks the phone the same way as submitAiCorrection, so the button shows exactly when a
     * submit would find a phonetic.
     */
    private boolean hasAiCorrection() {
        boolean hasCorrection = false;
        List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>(wordResult.getPhoneResults());

        if (FZUtils.isListNotEmpty(phoneResults)) {
            Collections.sort(phoneResults, (o1, o2) -> compareByPhoneScoreDesc(o1, o2));
            GradeResult.WordPhoneResult phoneResult = phoneResults.get(0);

            if (AiCorrectionHelper.getInstance().getPhonetic(phoneResult.getPhone()) != null) {
                hasCorrection = true;
            }
        }
        return hasCorrection;
    }

    /**
     * Scores are cast to int before subtracting, so 59.9 and 59.2 compare equal and keep their
     * order in the stable sort.
     */
    private static int compareByPhoneScore(GradeResult.WordPhoneResult d1, GradeResult.WordPhoneResult d2) {
        //        升序
        return (int) d1.getScore() - (int) d2.getScore();
    }

    /**
     * Also orders ascending, the same as compareByPhoneScore, so both callers pick the same phone.
     */
    private static int compareByPhoneScoreDesc(GradeResult.WordPhoneResult d1, GradeResult.WordPhoneResult d2) {
        return (int) d1.getScore() - (int) d2.getScore();
    }

    private void playYoudaoAudio(String word, int type) {
        // Plays the dictionary voice for the word; the caller picks type 1 or 2.
        FZStaticAudioPlayer.getInstance().play("http://dict.youdao.com/dictvoice?audio=" + word + "&type=" + type);
    }

    private void trackWordPopClick(String clickPosition) {
        Map<String, Object> map = new HashMap<>();
        map.put("click_position", clickPosition);
        FZSensorsTrack.trackEvent("dubbing_page_wordpop_click", map);
    }

    @Override
    public void onClick(View v) {
        if (addToBookLayout == v || addToBookSmallView == v) {
            // Both add buttons switch to "added" right after the listener call, without waiting
            // for a result, and the dialog stays open.
            listener.onAddToBook();
            addToBookView.setText(R.string.added);
            addToBookView.setEnabled(false);
            addToBookSmallView.setText(R.string.added);
            addToBookSmallView.setEnabled(false);
            trackWordPopClick("加入生词");
        } else if (aiCorrectionView == v) {
            // The dialog closes whether or not a correction was found.
            submitAiCorrection();
            dismiss();
            trackWordPopClick("ai纠音");
        } else if (errorPhoneticView == v || mediaView == v) {
            if (translateBean != null) {
                playYoudaoAudio(translateBean.word, 1);
            }
        } else if (correctPhoneticView == v || mediaErrorView == v) {
            if (translateBean != null) {
                playYoudaoAudio(translateBean.word, 2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_show_word);
        TextView wordView = findViewById(R.id.tv_word);
        TextView correctExplanationView = findViewById(R.id.tv_explanation);

        addToBookView = findViewById(R.id.tv_add_to_book);
        correctPhoneticView = findViewById(R.id.textCorrectPhonetic);
        errorPhoneticView = findViewById(R.id.textErrorPhonetic);

        addToBookSmallView = findViewById(R.id.tv_add_to_book_small);
        aiCorrectionView = findViewById(R.id.tv_ai_correction);
        addToBookLayout = findViewById(R.id.layout_add_to_book);

        mediaView = findViewById(R.id.mImageMeida);
        mediaErrorView = findViewById(R.id.mImageMeidaError);

        // addToBookLayout is left out here; it gets this listener only in the wide-button branch
        // below.
        correctPhoneticView.setOnClickListener(this);
        errorPhoneticView.setOnClickListener(this);
        addToBookSmallView.setOnClickListener(this);
        aiCorrectionView.setOnClickListener(this);
        mediaView.setOnClickListener(this);
        mediaErrorView.setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (translateBean != null) {
            wordView.setText(translateBean.word);
            correctExplanationView.setText(translateBean.meaning);
            // The phonetic lines are filled only while the UK view still has no text after
            // inflation.
            if (FZUtils.isEmptyString(correctPhoneticView.getText().toString())) {
                correctPhoneticView.setText(getContext().getString(R.string.phonetic, translateBean.ukphonetic));
                errorPhoneticView.setText(getContext().getString(R.string.phonetic, translateBean.usphonetic));
            }
            // Looks the word up in the local word book under the logged-in user's uid; any match
            // means it is already added.
            List<Word> nativeWordList = DataBaseHelper.getInstance().findAllWordListByWordName(FZLoginManager.getInstance().getUser().uid + "", translateBean.word);

            if (gradeResult != null) {
                gradePhonograms = GradeUtils.getGradePhonograms(getContext().getApplicationContext());
                for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                    if (translateBean.word.equalsIgnoreCase(result.getWord())) {
                        wordResult = result;
                        break;
                    }
                }
            }

            // Compact mode needs a matched word scoring under 60 with a correction available: a
            // score of 45 with a known phonetic shows the small add button and the correction
            // button, while 75 keeps the wide add button.
            if (gradeResult != null && wordResult != null && wordResult.getScore() < 60 && hasAiCorrection()) {
                // Clears the layout's listener so that in this mode only the small button adds the
                // word.
                addToBookLayout.setOnClickListener(null);
                addToBookView.setVisibility(View.GONE);
                addToBookSmallView.setVisibility(View.VISIBLE);
                aiCorrectionView.setVisibility(View.VISIBLE);
                if (FZUtils.isListNotEmpty(nativeWordList)) {
                    addToBookSmallView.setText(R.string.added);
                    addToBookSmallView.setEnabled(false);
                } else {
                    addToBookSmallView.setText(R.string.text_add_to_word_book);
                    addToBookSmallView.setEnabled(true);
                }
            } else {
                addToBookLayout.setOnClickListener(this);
                addToBookView.setVisibility(View.VISIBLE);
                addToBookSmallView.setVisibility(View.GONE);
                aiCorrectionView.setVisibility(View.GONE);
                if (nativeWordList != null && nativeWordList.size() != 0) {
                    addToBookView.setText(R.string.added);
                    addToBookView.setEnabled(false);
                } else {
                    addToBookView.setEnabled(true);
                    addToBookView.setText(R.string.text_add_to_word_book);
                }
            }
        } else {
            // With no translation, addToBookLayout gets no click listener and no audio plays on
            // open.
            correctExplanationView.setText(R.string.no_transform);
        }

        if (translateBean!=null){
            // Opening the dialog plays the type 1 voice once.
            playYoudaoAudio(translateBean.word, 1);
        }
    }

}
