/*
 * Converts a word-scoring JSON response into a GradeResult. Gson builds a Response wrapping a
 * WordResult, and its float total and pronunciation scores are truncated to ints. Each detail then
 * becomes a word whose phones carry their id, text, score and ph2alpha. The raw JSON text is
 * stored alongside the parsed fields.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.fz.lib.lib_grade.xiansheng.response.WordResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WordResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        Type type = new TypeToken<Response<WordResult>>(){}.getType();
        Response<WordResult> resultResponse = new Gson().fromJson(result, type);
        WordResult wordResult = resultResponse.result;

        gradeResult.setOriginalResult(result);
        // Casting truncates, so an overall of 72.5 is stored as 72.
        gradeResult.setTotalScore((int)wordResult.overall);//总分
        gradeResult.setAccuracyScore((int)wordResult.pron);//准确度
        gradeResult.setText(resultResponse.refText);
        gradeResult.setAudioUrl(resultResponse.audioUrl);
        gradeResult.setTokenId(resultResponse.recordId);

        // When details are absent, the word list is left unset rather than set to an empty list,
        // unlike in the sentence parser.
        if (wordResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for (WordResult.Details details : wordResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = (int) details.score;
                word.word = details.value;
                List<GradeResult.WordPhoneResult> phoneResultList = new ArrayList<>();
                for (WordResult.Phone phone : details.phone) {
                    GradeResultImpl.WordPhone wp = new GradeResultImpl.WordPhone();
                    wp.phid = phone.phid;
                    // The chained assignment puts the same phone text into both phone and value,
                    // so readers of either field see it.
                    wp.phone = wp.value = phone.value;
                    wp.score = phone.score;
                    wp.ph2alpha = phone.ph2alpha;
                    phoneResultList.add(wp);
                }
                word.setPhoneResults(phoneResultList);
                wordResultList.add(word);
            }
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
