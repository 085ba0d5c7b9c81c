/*
 * Reads a paragraph scoring response into a GradeResult. The overall, accuracy, integrity and
 * fluency scores, the text, the audio URL and the task id come from the "result" object, and the
 * raw response string is kept as the original result. Each element of "sentence_details" then
 * becomes a Word with timing and fluency but no phone results. The word list is set on every
 * normal return, and it is empty when there are no details.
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
 * 段落评分结果解析
 */
public class ParagraphResultParser implements IResultParser {

    @Override
    public GradeResult parsedResult(JSONObject responseJson) {
        GradeResult gradeResult = new GradeResultImpl();
        JSONObject resObj = responseJson.optJSONObject("result");
        JSONArray details = resObj.optJSONArray("sentence_details");
        gradeResult.setOriginalResult(responseJson.toString());
        // optInt yields 0 and optString yields "" for a field that is absent, so missing scores
        // read as 0.
        gradeResult.setTotalScore(resObj.optInt("overall"));
        gradeResult.setAccuracyScore(resObj.optInt("accuracy"));
        gradeResult.setIntegrityScore(resObj.optInt("integrity"));
        gradeResult.setFluencyScore(resObj.optInt("fluency"));
        gradeResult.setText(resObj.optString("text"));
        gradeResult.setAudioUrl(resObj.optString("audioUrl"));
        // The response's "taskId" is what gets stored as the token id.
        gradeResult.setTokenId(resObj.optString("taskId"));

        List<GradeResult.WordResult> wordResultList = new ArrayList<>();

        // A null or empty array still sets an empty list before returning, so this parser never
        // leaves the word list unset.
        if (details == null || details.length() <= 0) {
            gradeResult.setWordResultList(wordResultList);
            return gradeResult;
        }

        for (int i = 0; i < details.length(); i++) {
            GradeResultImpl.Word word = new GradeResultImpl.Word();
            JSONObject jsonObject;
            try {
                jsonObject = details.getJSONObject(i);
                // For paragraph entries the score comes from "overall", while the sentence and
                // word parsers read "score".
                word.score = jsonObject.optInt("overall");
                word.word = jsonObject.optString("word");
                word.dur = jsonObject.optInt("dur");
                word.end = jsonObject.optInt("end");
                word.start = jsonObject.optInt("start");
                word.fluency = jsonObject.optInt("fluency");
                word.audioUrl = jsonObject.optString("audioUrl");
                wordResultList.add(word);
            } catch (JSONException e) {
                // getJSONObject throws JSONException when an element is not an object, and
                // wrapping it unchecked aborts the whole parse.
                throw new RuntimeException(e);
            }
        }
        gradeResult.setWordResultList(wordResultList);

        return gradeResult;
    }
}
