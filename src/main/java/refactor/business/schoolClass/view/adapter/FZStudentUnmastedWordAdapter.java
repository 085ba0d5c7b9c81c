/*
 * Lists a student's unmastered words. Under each word it shows that word's phonetic symbols, with
 * the first badly scored one highlighted. Each bind parses the word's stored grading result,
 * either straight from JSON or through a grade engine built from gradeEngineType. It maps each
 * phone to a local phonogram and builds an HTML string for the phonetic view. The left and right
 * views show only when a highlight is made. Because gradeEngineType is read on every bind, it must
 * be set before rows are drawn.
 */
package refactor.business.schoolClass.view.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;

public class FZStudentUnmastedWordAdapter extends RecyclerView.Adapter<FZStudentUnmastedWordAdapter.UnMasteredWordViewHolder> {
    private Context context;
    private List<FZStudentTaskDetailBean.NotMasteredWordsListBean> words;
    /**
     * Stays 0 until setGradeEngineType is called.
     */
    private int gradeEngineType;

    public FZStudentUnmastedWordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FZStudentUnmastedWordAdapter.UnMasteredWordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(FZApplicationCompat.getContext())
                .inflate(R.layout.item_student_task_detail_word, parent, false);
        return new UnMasteredWordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FZStudentUnmastedWordAdapter.UnMasteredWordViewHolder holder, int position) {
        if (words == null) {
            return;
        }
        FZStudentTaskDetailBean.NotMasteredWordsListBean wordBean = words.get(position);
        if (wordBean == null) {
            return;
        }
        holder.wordView.setText(wordBean.word);

        highlightMispronouncedPhonemes(holder.phoneticView, wordBean, holder.leftView, holder.rightView, position);

    }

    private void highlightMispronouncedPhonemes(TextView phoneticView, FZStudentTaskDetailBean.NotMasteredWordsListBean wordBean, TextView leftView, TextView rightView, int position) {
        // The phonetics are cleared and both side views hidden first. A recycled row therefore
        // shows none of them if parsing throws or no phone scores below 60.
        phoneticView.setText("");
        leftView.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
        try {
            GradeResult gradeResult;
            // 引擎类型为 100 时评分结果直接按通用格式解析
            if (gradeEngineType == 100) {
                gradeResult = new Gson().fromJson(wordBean.grade_result, CommonGradeResult.class);
            } else {
                gradeResult = wordBean.getGradeResultBean(GradeEngineFactory.createGradeEngine(gradeEngineType));
            }
            List<String> mispronouncedAreas = new ArrayList<>();
            List<String> phonograms = new ArrayList<>();
            // -1 means no wrong phone was found. In that case no index in the join loop matches,
            // and wrongStart stays 0.
            int wrongPhonogram = -1;
            // Maps engine phone codes to displayable symbols. Phones missing from the map are
            // skipped, so they are neither shown nor counted as wrong.
            Map<String, GradePhonogram> sLocalPhonogramMap = GradeUtils.getGradePhonograms(context);
            List<GradeResult.WordResult> wordResultList = gradeResult.getWordResultList();

            for (GradeResult.WordResult wordResult : wordResultList) {
                /*
                    确保是正确的单词
                    确保发音过程中大小写不会影响展示效果，如：Yes、yes 都能正确显示
                 */
                if (wordResult.getWord().toLowerCase().equals(wordBean.word.toLowerCase())) {
                    List<GradeResult.WordPhoneResult> phoneResults = wordResult.getPhoneResults();
                    for (int i = 0; i < phoneResults.size(); i++) {
                        GradeResult.WordPhoneResult phoneResult = phoneResults.get(i);
                        GradePhonogram phonogram = sLocalPhonogramMap.get(phoneResult.getPhone());
                        if (phonogram != null) {
                            phonograms.add(phonogram.en);
                            // Only phones scoring below 60 count as wrong, and wrongPhonogram
                            // records the position of the first one only. For example, mapped
                            // phones scored 80, 40 and 30 give wrongPhonogram 1 and two entries in
                            // mispronouncedAreas.
                            if (phoneResult.getScore() < 60) {
                                if (mispronouncedAreas.isEmpty()) {
                                    wrongPhonogram = phonograms.size() - 1;
                                }
                                mispronouncedAreas.add(phonogram.en);
                            }
                        }
                    }
                }
            }
            StringBuilder sb = new StringBuilder();
            int wrongStart = 0;
            // Joins all symbols without separators and notes the character offset where the first
            // wrong one starts. For example, symbols a, bc and d with wrong position 1 give abcd
            // and wrongStart 1.
            for (int i = 0; i < phonograms.size(); i++) {
                if (i == wrongPhonogram) {
                    wrongStart = sb.length();
                }
                sb.append(phonograms.get(i));
            }
            // The phonetic and bracket views stay cleared when no phoneme scored below 60.
            if (mispronouncedAreas.size() > 0 && !TextUtils.isEmpty(mispronouncedAreas.get(0))) {
                // 只高亮第一个发音错误的音标
                String wrongVoice = mispronouncedAreas.get(0);
                String entire = sb.toString();
                // index marks where the first mispronounced phonogram starts in the joined string.
                int index = wrongStart;
                // Each branch splices the prefix, the wrong symbol wrapped in a font tag, and the
                // rest. Continuing the example abcd with index 1 and wrong symbol bc gives a, then
                // the tagged bc, then d.
                if (index == 0) {
                    entire = "<font color='#D95555'>" + wrongVoice + "</font>" + entire.substring(index + wrongVoice.length());
                } else if (index + wrongVoice.length() == entire.length()) {
                    entire = entire.substring(0, index) + "<font color='#D95555'>" + wrongVoice + "</font>";
                } else {
                    entire = entire.substring(0, index) + "<font color='#D95555'>" + wrongVoice + "</font>" + entire.substring(index + wrongVoice.length());
                }
                if (!TextUtils.isEmpty(entire)) {
                    // Html.fromHtml turns the font tag into coloured text. Only this path makes
                    // the side views visible.
                    phoneticView.setText(Html.fromHtml(entire));
                    leftView.setVisibility(View.VISIBLE);
                    rightView.setVisibility(View.VISIBLE);
                } else {
                    leftView.setVisibility(View.GONE);
                    rightView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // A failure here, such as a null grade result or word list, is printed, and the row
            // keeps its cleared state.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return words == null
                ? 0
                : words.size();
    }

    public void setWords(List<FZStudentTaskDetailBean.NotMasteredWordsListBean> words) {
        // Redraws every row; the list is kept by reference.
        this.words = words;
        notifyDataSetChanged();
    }

    /**
     * Views are looked up by id directly. leftView and rightView are toggled together with the
     * phonetic text.
     */
    class UnMasteredWordViewHolder extends RecyclerView.ViewHolder {
        TextView wordView;
        TextView phoneticView;
        TextView leftView;
        TextView rightView;

        public UnMasteredWordViewHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
            phoneticView = itemView.findViewById(R.id.tv_usphonetic);
            leftView = itemView.findViewById(R.id.tv_left);
            rightView= itemView.findViewById(R.id.tv_right);
        }
    }

    public void setGradeEngineType(int gradeEngineType) {
        this.gradeEngineType = gradeEngineType;
    }
}
