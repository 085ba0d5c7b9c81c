/*
 * Converts a sentence-scoring JSON response into a GradeResult. Gson builds a Response wrapping a
 * SentenceResult, and its float scores are truncated to ints. Each detail becomes a word with
 * timing, fluency and per-phone scores, and each statics entry becomes a phone-level summary.
 * Unlike the word and blend parsers, this one always sets both the word list and the phone summary
 * list, leaving them empty when the response omits them.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.fz.lib.lib_grade.xiansheng.response.SentenceResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SentenceResultParser implements IResultParser{
    @Override
    public GradeResult parseResult(String result) {
        GradeResult res = new GradeResultImpl();
        Type type = new TypeToken<Response<SentenceResult>>(){}.getType();
        Response<SentenceResult> responseResult = new Gson().fromJson(result, type);
        SentenceResult sentenceResult = responseResult.result;

        res.setOriginalResult(result);
        // The int casts drop the fraction rather than rounding, so an overall of 87.9 becomes 87.
        res.setTotalScore((int)sentenceResult.overall);//总分
        res.setAccuracyScore((int)sentenceResult.accuracy);//准确度
        res.setIntegrityScore((int)sentenceResult.integrity);//完整度
        // The fluency score comes from the overall value inside the nested fluency object, which
        // the response is expected to contain.
        res.setFluencyScore((int)sentenceResult.fluency.overall);
        res.setText(responseResult.refText);
        res.setAudioUrl(responseResult.audioUrl);
        res.setTokenId(responseResult.recordId);

        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        List<SentenceResult.Details> detailsList = sentenceResult.details;
        if (detailsList != null) {
            for (SentenceResult.Details details : detailsList) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = (int)details.score;
                word.word = details.value;
                word.dur = details.dur;
                word.end = details.end;
                word.start = details.start;
                word.fluency = details.fluency;
                // Every word repeats the response-level audio URL, since detail entries carry none
                // of their own.
                word.audioUrl = responseResult.audioUrl;
                List<GradeResult.WordPhoneResult> phoneResultList = new ArrayList<>();
                for (SentenceResult.Phone phone : details.phone) {
                    GradeResultImpl.WordPhone wp = new GradeResultImpl.WordPhone();
                    wp.phid = phone.phid;
                    wp.phone = phone.value;
                    wp.score = phone.score;
                    wp.ph2alpha = phone.ph2alpha;
                    phoneResultList.add(wp);
                }
                word.setPhoneResults(phoneResultList);
                wordResultList.add(word);
            }
        }
        res.setWordResultList(wordResultList);

        // Statics entries summarise phones across the whole sentence: each one becomes a phone
        // result holding its text, score and count.
        List<GradeResult.PhoneResult> phoneResultList = new ArrayList<>();
        List<SentenceResult.Statics> staticsList = sentenceResult.statics;
        if (staticsList != null) {
            for (SentenceResult.Statics statics : staticsList) {
                GradeResultImpl.Phone phone = new GradeResultImpl.Phone();
                phone.count = statics.count;
                phone.score = statics.score;
                phone.phone = statics.value;
                phoneResultList.add(phone);
            }
        }
        res.setPhoneResults(phoneResultList);
        return res;
    }
}
