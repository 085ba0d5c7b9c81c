/*
 * Parses a sentence scoring response. The top-level scores, text, audio URL and task id come from
 * "result". Each element of "details" then becomes a Word with start, end, dur, fluency, its own
 * audio URL and one WordPhone per entry of its "phone" array, in array order. The word list is set
 * on every normal return, and it is empty when "result" has no "details" key.
 */
package com.fz.lib.lib_grade.feizhuscoring.resultParse;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 句子评分结果解析
 */
public class SentenceResultParser implements IResultParser {

    @Override
    public GradeResult parsedResult(JSONObject responseJson) {

        GradeResult gradeResult = new GradeResultImpl();
        JSONObject resObj = responseJson.optJSONObject("result");
        // optJSONArray gives null when "details" is absent or is not an array.
        JSONArray details = resObj.optJSONArray("details");
        gradeResult.setOriginalResult(responseJson.toString());
        gradeResult.setTotalScore(resObj.optInt("overall"));
        gradeResult.setAccuracyScore(resObj.optInt("accuracy"));
        gradeResult.setIntegrityScore(resObj.optInt("integrity"));
        gradeResult.setFluencyScore(resObj.optInt("fluency"));
        gradeResult.setText(resObj.optString("text"));
        gradeResult.setAudioUrl(resObj.optString("audioUrl"));
        gradeResult.setTokenId(resObj.optString("taskId"));

        List<GradeResult.WordResult> wordResultList = new ArrayList<>();

        // Only key presence is tested. An empty array passes this check, the loop then runs zero
        // times, and the result is still an empty list.
        if (!resObj.has("details")) {
            gradeResult.setWordResultList(wordResultList);
            return gradeResult;
        }

        for (int i = 0; i < details.length(); i++) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            JSONObject jsonObject;
            try {
                jsonObject = details.getJSONObject(i);
                // Word scores come from "score" here, while the paragraph parser uses "overall".
                word.score = jsonObject.optInt("score");
                word.word = jsonObject.optString("word");
                word.dur = jsonObject.optInt("dur");
                word.end = jsonObject.optInt("end");
                word.start = jsonObject.optInt("start");
                word.fluency = jsonObject.optInt("fluency");
                word.audioUrl = jsonObject.optString("audioUrl");
                List<GradeResult.WordPhoneResult> wordPhoneResults = new ArrayList<>();
                // Unlike the opt calls, getJSONArray throws JSONException when a word has no
                // "phone" array, and the catch turns this into a RuntimeException that aborts the
                // parse.
                JSONArray phoneArray = jsonObject.getJSONArray("phone");
                // For example, a word whose "phone" array has three entries gets three WordPhone
                // objects in the same order.
                for (int k = 0; k < phoneArray.length(); k++) {
                    GradeResultImpl.WordPhone wordPhone = new GradeResultImpl.WordPhone();
                    JSONObject jsonObject2 = phoneArray.getJSONObject(k);
                    wordPhone.phid = jsonObject2.optString("phid");
                    // The phone's "char" fills only phone; value stays unset here, whereas the
                    // word parser copies "char" into both fields.
                    wordPhone.phone = jsonObject2.optString("char");
                    wordPhone.score = jsonObject2.optInt("score");
                    wordPhone.ph2alpha = jsonObject2.optString("ph2alpha");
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
