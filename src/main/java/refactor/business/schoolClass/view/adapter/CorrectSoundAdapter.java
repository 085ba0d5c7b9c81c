/*
 * Shows each not-mastered word from a student task as a row with its phonetic spelling, the first
 * badly scored phone coloured red, and three buttons: play a reference pronunciation, play the
 * student's own recording segment, or open pronunciation practice. Every helper re-reads the
 * word's stored grade result the same way. When gradeType is 100, the grade_result JSON is parsed
 * by Gson; otherwise the bean decodes it with an engine from GradeEngineFactory. In both cases a
 * phone scoring under 60 counts as wrong. setExplains and setGradeType have to be called before
 * setNotMasteredWords, which drops every word whose first wrong phone has no matching explanation
 * entry.
 */
package refactor.business.schoolClass.view.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.lib_grade.CommonGradeResult;
import com.fz.lib.lib_grade.GradeEngineFactory;
import com.fz.lib.lib_grade.GradePhonogram;
import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeUtils;
import com.fz.peiyin.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.dub.dubbing.AiCorrectionHelper;
import refactor.business.learn.report.AudioPlayListener;
import refactor.business.learn.report.AudioStopListener;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.view.widget.CorrectSoundDialog;

public class CorrectSoundAdapter extends RecyclerView.Adapter<CorrectSoundAdapter.CorrectSoundVH> {

    /**
     * Holds only the words that passed the filter in setNotMasteredWords. The list is cleared and
     * refilled in place, so this reference never changes.
     */
    private List<FZStudentTaskDetailBean.NotMasteredWordsListBean> notMasteredWords = new ArrayList<>();
    private Activity activity;
    private CorrectSoundDialog dialog;
    private OnItemCountChangeListener itemCountChangeListener;
    private AudioPlayListener audioPlayListener;
    /**
     * Entries whose ssound_dict is compared with the raw engine phone symbol. While this is null,
     * findSoundDict throws inside its try block and returns "", so every word is filtered out.
     */
    private List<FZPhoneticExplains.ExplainsBean> explains;
    /**
     * Selects how grade_result is decoded: 100 means direct Gson parsing, and any other value is
     * passed to GradeEngineFactory. It stays 0 until setGradeType is called.
     */
    private int gradeType;

    public CorrectSoundAdapter(Activity activity, CorrectSoundDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Returns the raw engine phone symbol of the first phone scoring under 60 in the word's
     * matching entries. When no phone is that low, get(0) throws on the empty list, and the
     * exception is caught so the method returns "". Example: phones scoring 80, 45 and 30 give the
     * phone that scored 45.
     */
    private String findFirstWrongPhone(FZStudentTaskDetailBean.NotMasteredWordsListBean data) {
        try {
            GradeResult gradeResult = gradeType == 100 ?
                    new Gson().fromJson(data.grade_result, CommonGradeResult.class) :
                    data.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeType));

            List<String> wrongPhone1 = new ArrayList<>();
            GradeUtils.getGradePhonograms(activity);
            // Entries are matched to data.word ignoring case, so "Apple" in the result matches
            // "apple". If the word appears more than once, the low phones of every matching entry
            // are collected in order.
            for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                String phonetic1 = result.getWord().toLowerCase();
                if (data.word.toLowerCase().equals(phonetic1)) {
                    List<GradeResult.WordPhoneResult> allPhoneResults1 = result.getPhoneResults();
                    for (int i = 0; i < allPhoneResults1.size(); i++) {
                        GradeResult.WordPhoneResult wordPhoneResult1 = allPhoneResults1.get(i);
                        if (wordPhoneResult1.getScore() < 60) {
                            wrongPhone1.add(wordPhoneResult1.getPhone());
                        }
                    }
                }
            }
            return wrongPhone1.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Runs the same scan as findFirstWrongPhone, then looks for an explains entry whose
     * ssound_dict equals the first wrong phone. It returns "" when no phone is wrong, when nothing
     * matches, or when a missing grade result or null explains throws inside the try block.
     */
    private String findSoundDict(FZStudentTaskDetailBean.NotMasteredWordsListBean data) {
        try {
            GradeResult gradeResult = gradeType == 100 ?
                    new Gson().fromJson(data.grade_result, CommonGradeResult.class) :
                    data.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeType));

            List<String> wrongPhone1 = new ArrayList<>();
            GradeUtils.getGradePhonograms(activity);
            for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                String phonetic1 = result.getWord().toLowerCase();
                if (data.word.toLowerCase().equals(phonetic1)) {
                    List<GradeResult.WordPhoneResult> allPhoneResults1 = result.getPhoneResults();
                    for (int i = 0; i < allPhoneResults1.size(); i++) {
                        GradeResult.WordPhoneResult wordPhoneResult1 = allPhoneResults1.get(i);
                        if (wordPhoneResult1.getScore() < 60) {
                            wrongPhone1.add(wordPhoneResult1.getPhone());
                        }
                    }
                }
            }
            String ssoundDict;
            String matchedDict = "";
            // The loop does not stop at a match, so with duplicate entries the last one is kept.
            // Because a match needs equality, the returned text equals the wrong phone either way.
            for (int i = 0; i < explains.size(); i++) {
                ssoundDict = explains.get(i).ssound_dict;
                if (ssoundDict.equals(wrongPhone1.get(0))) {
                    Log.e("ssoundDict", "内:" + ssoundDict + "  " + wrongPhone1.get(0));
                    matchedDict = ssoundDict;
                }
            }
            return matchedDict;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds the full spelling from the en symbol of each phone that has a phonogram entry and
     * shows it in tvSup, with the first phone under 60 wrapped in a red font tag. It also makes
     * tvLeft and tvRight visible. Phones without a phonogram entry are left out of both the
     * spelling and the wrong-phone search.
     */
    private void highlightWrongPhone(TextView tvSup, FZStudentTaskDetailBean.NotMasteredWordsListBean data, TextView tvLeft, TextView tvRight,int position) {
        try {
            GradeResult gradeResult = gradeType == 100 ?
                    new Gson().fromJson(data.grade_result, CommonGradeResult.class) :
                    data.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeType));

            String wrongPhone = "";

            List<String> wrongPhone1 = new ArrayList<>();
            List<String> wrongPhone2 = new ArrayList<>();
            // Stays -1 when no mapped phone scored under 60. In that case the highlighting block
            // below is skipped as well.
            int wrongPhoneIndex = -1;
            Map<String, GradePhonogram> phonograms = GradeUtils.getGradePhonograms(activity);
            for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                String phonetic1 = result.getWord().toLowerCase();
                if (data.word.toLowerCase().equals(phonetic1)) {
                    List<GradeResult.WordPhoneResult> allPhoneResults1 = result.getPhoneResults();
                    for (int i = 0; i < allPhoneResults1.size(); i++) {
                        GradeResult.WordPhoneResult wordPhoneResult1 = allPhoneResults1.get(i);
                        GradePhonogram gradePhonogram1 = phonograms.get(wordPhoneResult1.getPhone());
                        if (gradePhonogram1 != null) {
                            wrongPhone2.add(gradePhonogram1.en);
                            if (wordPhoneResult1.getScore() < 60) {
                                if (wrongPhone1.isEmpty()) {
                                    // This is set only while wrongPhone1 is still empty, so later
                                    // wrong phones cannot move it. size() - 1 is the index of the
                                    // symbol just added.
                                    wrongPhoneIndex = wrongPhone2.size() - 1;
                                }
                                wrongPhone1.add(gradePhonogram1.en);
                            }
                        }
                    }
                }
            }

            //音标全部
            StringBuilder phonetic = new StringBuilder();
            int wrongStart = 0;
            // Converts the phone index into a character offset, because symbols can be longer than
            // one character. Example: symbols "p", "əʊ", "l" with "l" wrong give wrongPhoneIndex 2
            // and wrongStart 3.
            for (int i = 0; i < wrongPhone2.size(); i++) {
                if (i == wrongPhoneIndex) {
                    wrongStart = phonetic.length();
                }
                phonetic.append(wrongPhone2.get(i));
            }
            // When no phone scored under 60, tvSup, tvLeft and tvRight keep whatever text and
            // visibility they already had.
            if (wrongPhone1.size()>0&&!TextUtils.isEmpty(wrongPhone1.get(0))) {
                wrongPhone = wrongPhone1.get(0);
                String toReplaceStr = null;
                String phoneticStr = phonetic.toString();
                // index is where the first wrong phone starts in the spelling, so an earlier phone
                // with the same symbol stays uncoloured. Example: spelling "abcb" with the last "b"
                // wrong gives "abc<font color='#D95555'>b</font>".
                int index = wrongStart;
                // The first two branches handle a wrong phone at the very start or very end of the
                // spelling. The general branch would give the same string in those cases, since
                // substring at the string's length is empty.
                if (index == 0) {
                    toReplaceStr = "<font color='#D95555'>" + wrongPhone + "</font>" +
                            phoneticStr.substring(index + wrongPhone.length());
                } else if (index + wrongPhone.length() == phoneticStr.length()) {
                    toReplaceStr = phoneticStr.substring(0, index) + "<font color='#D95555'>" + wrongPhone + "</font>";
                } else {
                    toReplaceStr = phoneticStr.substring(0, index) +
                            "<font color='#D95555'>" + wrongPhone + "</font>" +
                            phoneticStr.substring(index + wrongPhone.length());
                }
                if (!TextUtils.isEmpty(toReplaceStr)) {
                    // Html.fromHtml turns the font tag into a coloured span, so only the wrong
                    // phone appears red.
                    tvSup.setText(Html.fromHtml(toReplaceStr));
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                } else {
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A decode or lookup failure leaves this row's spelling as it was, without affecting
            // other rows.
            e.printStackTrace();
        }
    }

    //获取发音词英文音标
    private String getEnPhonetic(FZStudentTaskDetailBean.NotMasteredWordsListBean data) {
        // Joins the en symbol of every mapped phone in the matching entries, in order, and skips
        // unmapped phones. On an exception it returns whatever was built so far, which may be "".
        StringBuilder enwords = new StringBuilder();
        try {
            GradeResult gradeResult = gradeType == 100 ?
                    new Gson().fromJson(data.grade_result, CommonGradeResult.class) :
                    data.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeType));
            Map<String, GradePhonogram> phonograms = GradeUtils.getGradePhonograms(activity);
            for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                String phonetic = result.getWord().toLowerCase();
                //获取此发音词   与对应的音标
                if (data.word.toLowerCase().equals(phonetic)) {
                    List<GradeResult.WordPhoneResult> allPhoneResults = result.getPhoneResults();
                    for (int i = 0; i < allPhoneResults.size(); i++) {
                        GradePhonogram gradePhonogram = phonograms.get(allPhoneResults.get(i).getPhone());
                        if (gradePhonogram != null) {
                            enwords.append(gradePhonogram.en);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enwords.toString();
    }

    //获取发音词美音音标
    private String getUsPhonetic(FZStudentTaskDetailBean.NotMasteredWordsListBean data) {
        // Works the same way as getEnPhonetic but joins each phonogram's us symbol instead.
        StringBuilder usWords = new StringBuilder();
        try {
            GradeResult gradeResult = gradeType == 100 ?
                    new Gson().fromJson(data.grade_result, CommonGradeResult.class) :
                    data.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeType));
            Map<String, GradePhonogram> phonograms = GradeUtils.getGradePhonograms(activity);
            for (GradeResult.WordResult result : gradeResult.getWordResultList()) {
                String phonetic = result.getWord().toLowerCase();
                //获取此发音词   与对应的音标
                if (data.word.toLowerCase().equals(phonetic)) {
                    List<GradeResult.WordPhoneResult> allPhoneResults = result.getPhoneResults();
                    for (int i = 0; i < allPhoneResults.size(); i++) {
                        GradePhonogram gradePhonogram = phonograms.get(allPhoneResults.get(i).getPhone());
                        if (gradePhonogram != null) {
                            usWords.append(gradePhonogram.us);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return usWords.toString();
    }

    @Override
    public CorrectSoundVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_correct_sound, parent, false);
        return new CorrectSoundVH(itemView);
    }

    @Override
    public void onBindViewHolder(CorrectSoundVH holder, int position) {
        final FZStudentTaskDetailBean.NotMasteredWordsListBean data = notMasteredWords.get(position);
        // A null entry leaves the holder's views unbound.
        if (data == null) {
            return;
        }
        holder.tvWord.setText(data.word);
        highlightWrongPhone(holder.tvSup, data,holder.tvLeft,holder.tvRight,position);
        holder.imgPlayCorrectSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The word is Uri-encoded so that spaces and punctuation survive inside the query
                // string. audioPlayListener is used without a null check, so setAudioPlayListener
                // must be called before any play icon is tapped.
                String ywAudioKey = "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(data.word) + "&type=1";
                audioPlayListener.playAudio(ywAudioKey, 0, 0, new AudioStopListener() {
                    @Override
                    public void onAudioStop() {

                    }
                });
            }
        });
        holder.imgPlayOriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays only the part of the student's recording between data.start and data.end.
                // The stop callback does nothing.
                audioPlayListener.playAudio(data.audio_key, data.start, data.end, new AudioStopListener() {
                    @Override
                    public void onAudioStop() {

                    }
                });
            }
        });
        holder.tvCorrectSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before practice opens. The phonetics and the wrong phone
                // are recomputed at tap time, using gradeType as it is then.
                dialog.dismiss();
                AiCorrectionHelper.getInstance().openSoundRectify(activity,data.word,
                        getEnPhonetic(data),getUsPhonetic(data),
                        findFirstWrongPhone(data),"练习纠音练习",
                        false,"ai纠音提醒");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the same position.
        // Views left untouched by a bind therefore still show that same word's earlier state.
        return position;
    }

    @Override
    public int getItemCount() {
        return notMasteredWords == null ? 0 : notMasteredWords.size();
    }

    /**
     * Rebuilds the list from scratch, keeping only the words for which findSoundDict returns
     * non-empty text; the argument must not be null. The count listener gets the filtered size
     * before notifyDataSetChanged. Example: of 5 words, 2 with no wrong phone and 1 whose wrong
     * phone has no explains entry are dropped, so the listener receives 2.
     */
    public void setNotMasteredWords(List<FZStudentTaskDetailBean.NotMasteredWordsListBean> notMasteredWords) {
        this.notMasteredWords.clear();
        for (int i = 0; i < notMasteredWords.size(); i++) {
            if (!TextUtils.isEmpty(findSoundDict(notMasteredWords.get(i)))){
                this.notMasteredWords.add(notMasteredWords.get(i));
            }
        }
        if (itemCountChangeListener != null) {
            itemCountChangeListener.onItemCountChanged(this.notMasteredWords.size());
        }
        notifyDataSetChanged();
    }

    public void setOnItemCountChangeListener(OnItemCountChangeListener itemCountChangeListener) {
        this.itemCountChangeListener = itemCountChangeListener;
    }

    public void setAudioPlayListener(AudioPlayListener audioPlayListener) {
        this.audioPlayListener = audioPlayListener;
    }

    public void setExplains(List<FZPhoneticExplains.ExplainsBean> explains) {
        this.explains = explains;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public interface OnItemCountChangeListener {
        void onItemCountChanged(int itemCount);
    }

    class CorrectSoundVH extends RecyclerView.ViewHolder {

        ImageView imgPlayCorrectSound;
        TextView tvWord;
        TextView tvSup;
        ImageView imgPlayOriginal;
        TextView tvCorrectSound;
        TextView tvLeft;
        TextView tvRight;

        public CorrectSoundVH(View itemView) {
            super(itemView);
            imgPlayCorrectSound = (ImageView) itemView.findViewById(R.id.img_play_correct_sound);
            tvWord = (TextView) itemView.findViewById(R.id.tv_word);
            tvSup = (TextView) itemView.findViewById(R.id.tv_sup);
            imgPlayOriginal = (ImageView) itemView.findViewById(R.id.img_play_orignal);
            tvCorrectSound = (TextView) itemView.findViewById(R.id.tv_correct_sound);
            tvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            tvRight = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }
}
