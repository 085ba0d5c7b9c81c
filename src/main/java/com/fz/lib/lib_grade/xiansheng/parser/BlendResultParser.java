/*
 * Turns a JSON grading response for the en.nsp.score category into a GradeResult. Gson
 * deserializes the text into a Response wrapping a BlendResult. The top-level scores and response
 * metadata are then copied over, and each detail entry becomes a word whose phones become
 * word-phone entries. The raw JSON text is stored next to the parsed values.
 */
package com.fz.lib.lib_grade.xiansheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.xiansheng.response.BlendResult;
import com.fz.lib.lib_grade.xiansheng.response.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BlendResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String result) {
        GradeResult gradeResult = new GradeResultImpl();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds the nested
        // result as a BlendResult instead of a generic map.
        Type type = new TypeToken<Response<BlendResult>>(){}.getType();
        Response<BlendResult> resultResponse = new Gson().fromJson(result, type);
        BlendResult blendResult = resultResponse.result;

        gradeResult.setOriginalResult(result);
        gradeResult.setTotalScore(blendResult.overall);//总分
        gradeResult.setAccuracyScore(blendResult.pron);//准确度
        gradeResult.setText(resultResponse.refText);
        gradeResult.setAudioUrl(resultResponse.audioUrl);
        gradeResult.setTokenId(resultResponse.recordId);

        // Without details the word list is never set, so the result keeps whatever GradeResultImpl
        // holds by default for it.
        if (blendResult.details != null) {
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            for (BlendResult.Details details : blendResult.details) {
                GradeResultImpl.Word word = new GradeResultImpl.Word();
                word.score = details.score;
                word.word = details.charX;
                List<GradeResult.WordPhoneResult> phoneResults = new ArrayList<>();
                for (BlendResult.Phone phone : details.phone) {
                    GradeResultImpl.WordPhone wp = new GradeResultImpl.WordPhone();
                    // The blend response model has no phone id field, so phid is filled with an
                    // empty string.
                    wp.phid = "";
                    wp.phone = phone.charX;
                    wp.score = phone.score;
                    phoneResults.add(wp);
                }
                word.setPhoneResults(phoneResults);
                wordResultList.add(word);
            }
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
