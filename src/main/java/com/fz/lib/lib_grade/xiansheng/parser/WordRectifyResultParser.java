/*
 * Converts the en.mpd.score JSON response into a GradeResult that holds only the total score, the
 * response metadata and one word. That single word has no text or score of its own. Instead, each
 * detail of the response becomes one of its phone entries, holding only the detail's char text in
 * its rec field.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.fz.lib.lib_grade.xiansheng.response.WordRectifyResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WordRectifyResultParser implements IResultParser{
    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        Type type = new TypeToken<Response<WordRectifyResult>>(){}.getType();
        Response<WordRectifyResult> rectifyResultResponse = new Gson().fromJson(result, type);
        WordRectifyResult wordRectifyResult = rectifyResultResponse.result;

        gradeResult.setOriginalResult(result);
        // The float overall is truncated toward zero, so 59.6 is stored as 59. No accuracy score
        // is set for this category.
        gradeResult.setTotalScore((int)wordRectifyResult.overall);
        gradeResult.setText(rectifyResultResponse.refText);
        gradeResult.setAudioUrl(rectifyResultResponse.audioUrl);
        gradeResult.setTokenId(rectifyResultResponse.recordId);

        List<GradeResult.WordResult> wordResult = new ArrayList<>();
        // All details go into this one word in response order, so callers read them as the phone
        // list of the first and only word.
        GradeResultImpl.Word word = new GradeResultImpl.Word();
        List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>();
        for (WordRectifyResult.Detail detail : wordRectifyResult.details) {
            GradeResultImpl.WordPhone phone = new GradeResultImpl.WordPhone();
            phone.rec = detail.text;
            phoneResults.add(phone);
        }
        word.setPhoneResults(phoneResults);
        wordResult.add(word);
        gradeResult.setWordResultList(wordResult);
        return gradeResult;
    }
}
