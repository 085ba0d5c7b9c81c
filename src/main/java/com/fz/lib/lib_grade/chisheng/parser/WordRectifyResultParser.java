/*
 * Converts the kernel's word-correction JSON into a GradeResult, using a plain Gson with no custom
 * adapters. Besides the overall score, reference text, audio URL, token id and raw JSON, it builds
 * at most one word entry. That entry's phone list records the recognized phone of each phone
 * element in the first reported word.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.fz.lib.lib_grade.chisheng.response.WordRectifyResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WordRectifyResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String kernelResult) {
        Gson gson = new Gson();

        Response<WordRectifyResult> wordRectifyResultResponse = gson.fromJson(kernelResult, new TypeToken<Response<WordRectifyResult>>() {
        }.getType());
        WordRectifyResult result = wordRectifyResultResponse.result;
        GradeResult gradeResult = null;
        if (result != null) {
            gradeResult = new GradeResultImpl();
            gradeResult.setTotalScore(result.overall);
            gradeResult.setText(wordRectifyResultResponse.params.request.refText.toString());
            gradeResult.setAudioUrl(wordRectifyResultResponse.audioUrl);
            gradeResult.setTokenId(wordRectifyResultResponse.tokenId);
            gradeResult.setOriginalResult(kernelResult);

            // Unlike in the other parsers, the word list stays null when the result has no details
            // object.
            List<GradeResult.WordResult> wordResultList = null;
            WordRectifyResult.Detail details = result.details;
            if (details != null) {
                wordResultList = new ArrayList<>();
                GradeResultImpl.Word gradeResultWord = new GradeResultImpl.Word();
                List<GradeResult.WordPhoneResult> wordPhoneResultList = new ArrayList<>();
                List<WordRectifyResult.Detail.Word> words = details.word;
                if (words != null) {
                    // Only the first word's phones are read, and any further words in the list are
                    // ignored.
                    List<WordRectifyResult.Detail.Word.Phone> phoneList = words.get(0).phone;
                    for (WordRectifyResult.Detail.Word.Phone phone : phoneList) {
                        GradeResultImpl.WordPhone gradeResultWordPhone = new GradeResultImpl.WordPhone();
                        // Only the recognized phone is copied; the phone's score and text, and the
                        // word entry's own score and text, are not set here.
                        gradeResultWordPhone.rec = phone.rec;
                        wordPhoneResultList.add(gradeResultWordPhone);
                    }
                }
                gradeResultWord.setPhoneResults(wordPhoneResultList);
                wordResultList.add(gradeResultWord);
            }
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
