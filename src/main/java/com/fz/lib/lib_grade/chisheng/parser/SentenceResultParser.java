/*
 * Builds a detailed GradeResult from the kernel's sentence-scoring JSON. The text is read as a
 * Response around a SentenceResult, with DetailDeserializer registered for its detail entries. The
 * summary scores, reference text, audio URL, token id and raw JSON are copied across. Each detail
 * then becomes a word entry with timing, fluency and its own list of phone scores.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.DetailDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.SentenceResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SentenceResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String kernelResult) {
        // Only the detail type gets a custom deserializer here; unlike in the paragraph and
        // phonetic parsers, the request params use Gson's default mapping.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(SentenceResult.Detail.class, new DetailDeserializer())
                .create();
        Response<SentenceResult> sentenceResultResponse = gson.fromJson(kernelResult, new TypeToken<Response<SentenceResult>>() {
        }.getType());
        SentenceResult result = sentenceResultResponse.result;
        GradeResult gradeResult = null;
        if (result != null) {
            gradeResult = new GradeResultImpl();
            gradeResult.setOriginalResult(kernelResult);
            gradeResult.setTotalScore(result.overall);
            gradeResult.setAccuracyScore(result.accuracy);
            gradeResult.setIntegrityScore(result.integrity);
            // Fluency arrives as a nested object, and only its overall value is kept.
            gradeResult.setFluencyScore(result.fluency.overall);

            gradeResult.setText(sentenceResultResponse.params.request.refText.toString());
            gradeResult.setAudioUrl(sentenceResultResponse.audioUrl);
            gradeResult.setTokenId(sentenceResultResponse.tokenId);
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            List<SentenceResult.Detail> details = result.details;
            if (details != null) {
                for (SentenceResult.Detail detail : details) {
                    // Details with type 1 are left out of the word list, so the list can be
                    // shorter than details.
                    if (detail.type == 1) {
                        continue;
                    }
                    GradeResultImpl.Word gradeResultWord = new GradeResultImpl.Word();
                    gradeResultWord.score = detail.score;
                    gradeResultWord.word = detail.text;
                    gradeResultWord.dur = detail.dur;
                    gradeResultWord.end = detail.end;
                    gradeResultWord.start = detail.start;
                    gradeResultWord.fluency = detail.fluency;
                    // Each word gets its own phone list, built even when phone data is absent, so
                    // setPhoneResults receives an empty list instead of null.
                    List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
                    List<SentenceResult.Detail.Phone> phoneList = detail.phone;
                    if (phoneList != null) {
                        for (SentenceResult.Detail.Phone phone : phoneList) {
                            GradeResultImpl.WordPhone gradeResultWordPhone = new GradeResultImpl.WordPhone();
                            gradeResultWordPhone.phone = phone.text;
                            gradeResultWordPhone.score = phone.score;
                            wordPhoneResultList.add(gradeResultWordPhone);
                        }
                    }
                    gradeResultWord.setPhoneResults(wordPhoneResultList);
                    wordResultList.add(gradeResultWord);
                }
            }
            // Set whenever a result exists; it is empty if details was missing.
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
