/*
 * Parses a phonetic-symbol scoring response. The top-level scores, audio URL and task id come from
 * "result", and its "word" field becomes the text. Each element of "details" becomes a Word that
 * carries exactly one WordPhone, and both are built from that element's "char" and "score". The
 * full response is also logged. When "details" is missing or empty, the parser returns before any
 * word list is set.
 */
package com.fz.lib.lib_grade.feizhuscoring.resultParse;

import android.util.Log;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.logger.FZLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
  音标评分结果解析
 */
public class PhoneticResultParser implements IResultParser {

    @Override
    public GradeResult parsedResult(JSONObject responseJson) {
        GradeResult gradeResult = new GradeResultImpl();
        JSONObject resObj = responseJson.optJSONObject("result");
        JSONArray details = resObj.optJSONArray("details");
        gradeResult.setOriginalResult(responseJson.toString());
        FZLogger.log("demo","responseJson:" + responseJson);
        // These values are read from the top level of responseJson, while the stored scores below
        // come from "result"; optInt prints 0 wherever the top level lacks the field.
        Log.d("demo",responseJson.optInt("overall") +" "+  responseJson.optInt("accuracy")+" "+responseJson.optInt("integrity")+" "+responseJson.optInt("fluency"));
        // This repeats the earlier call with the same string, so the stored value does not change.
        gradeResult.setOriginalResult(responseJson.toString());
        gradeResult.setTotalScore(resObj.optInt("overall"));
        gradeResult.setAccuracyScore(resObj.optInt("accuracy"));
        gradeResult.setIntegrityScore(resObj.optInt("integrity"));
        gradeResult.setFluencyScore(resObj.optInt("fluency"));
        // For this response type the graded text is the "word" field, not "text".
        gradeResult.setText(resObj.optString("word"));
        gradeResult.setAudioUrl(resObj.optString("audioUrl"));
        gradeResult.setTokenId(resObj.optString("taskId"));


        // Returning here skips setWordResultList, so the word list keeps whatever the new
        // GradeResultImpl starts with.
        if (details == null || details.length() <= 0) {
            return gradeResult;
        }

        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        for (int i = 0; i < details.length(); i++) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            JSONObject data;
            try {
                // For example, an element {"char":"æ","score":80} yields a Word with word "æ" and
                // score 80, holding one phone whose phone and value are "æ" and whose score is 80.
                data = details.getJSONObject(i);
                word.score = data.optInt("score");
                word.word = data.optString("char");
                List<GradeResult.WordPhoneResult> wordPhoneResults = new ArrayList<>();
                GradeResultImpl.WordPhone wordPhone = new GradeResultImpl.WordPhone();
                wordPhone.phid = data.optString("phid");
                wordPhone.phone = data.optString("char");
                wordPhone.score = data.optInt("score");
                wordPhone.ph2alpha = data.optString("ph2alpha");
                wordPhone.value = data.optString("char");
                wordPhoneResults.add(wordPhone);
                word.setPhoneResults(wordPhoneResults);
                wordResultList.add(word);
                // The same list object is set again on each pass, so after the loop the result
                // holds every word.
                gradeResult.setWordResultList(wordResultList);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return gradeResult;
    }

}
