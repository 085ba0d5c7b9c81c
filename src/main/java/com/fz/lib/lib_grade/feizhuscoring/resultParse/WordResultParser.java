/*
 * Parses a single-word scoring response. It logs the raw response, then copies the top-level
 * scores, text, audio URL and task id from "result". Each "details" element becomes a Word holding
 * its score, its spelling and one WordPhone per entry of its "phone" array; no per-word timing or
 * fluency is read. When "result" has no "details" key, the parser returns before any word list is
 * set.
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
 * 单词评分结果解析
 */
public class WordResultParser implements IResultParser {

    @Override
    public GradeResult parsedResult(JSONObject responseJson) {
        GradeResult gradeResult = new GradeResultImpl();
        JSONObject resObj = responseJson.optJSONObject("result");
        JSONArray details = resObj.optJSONArray("details");
        gradeResult.setOriginalResult(responseJson.toString());
        FZLogger.log("demo","responseJson:" + responseJson);
        // These values come from the top level of responseJson, whereas the stored scores come
        // from "result"; optInt prints 0 for fields the top level lacks.
        Log.d("demo",responseJson.optInt("overall") +" "+  responseJson.optInt("accuracy")+" "+responseJson.optInt("integrity")+" "+responseJson.optInt("fluency"));
        // This repeats the earlier call with the identical string, so the stored value is
        // unchanged.
        gradeResult.setOriginalResult(responseJson.toString());
        gradeResult.setTotalScore(resObj.optInt("overall"));
        gradeResult.setAccuracyScore(resObj.optInt("accuracy"));
        gradeResult.setIntegrityScore(resObj.optInt("integrity"));
        gradeResult.setFluencyScore(resObj.optInt("fluency"));
        gradeResult.setText(resObj.optString("text"));
        gradeResult.setAudioUrl(resObj.optString("audioUrl"));
        gradeResult.setTokenId(resObj.optString("taskId"));


        // Only key presence is checked; an empty "details" array gets past this and produces an
        // empty list.
        if (!resObj.has("details")) {
            return gradeResult;
        }

        List<GradeResult.WordResult> wordResultList = new ArrayList<>();
        for (int i = 0; i < details.length(); i++) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            JSONObject jsonObject;
            try {
                jsonObject = details.getJSONObject(i);
                // For example, {"word":"cat","score":90,"phone":[three entries]} yields one Word
                // "cat" with score 90 and three phones.
                word.score = jsonObject.optInt("score");
                word.word = jsonObject.optString("word");
                List<GradeResult.WordPhoneResult> wordPhoneResults = new ArrayList<>();
                // getJSONArray throws JSONException when an entry lacks a "phone" array, and the
                // catch rethrows it unchecked, so the whole parse fails instead of skipping that
                // word.
                JSONArray phoneArray = jsonObject.getJSONArray("phone");


                for (int k = 0; k < phoneArray.length(); k++) {
                    GradeResultImpl.WordPhone wordPhone = new GradeResultImpl.WordPhone();
                    JSONObject jsonObject2 = phoneArray.getJSONObject(k);
                    wordPhone.phid = jsonObject2.optString("phid");
                    wordPhone.phone = jsonObject2.optString("char");
                    wordPhone.score = jsonObject2.optInt("score");
                    wordPhone.ph2alpha = jsonObject2.optString("ph2alpha");
                    // "char" is copied into both phone and value, so the two fields always hold
                    // the same symbol.
                    wordPhone.value = jsonObject2.optString("char");
                    wordPhoneResults.add(wordPhone);

                }

                word.setPhoneResults(wordPhoneResults);
                wordResultList.add(word);
                }catch(JSONException e){
                    throw new RuntimeException(e);
                }


        }
        gradeResult.setWordResultList(wordResultList);
        return gradeResult;
    }
}
