/*
 * Converts the kernel's paragraph-scoring JSON into a GradeResult. The JSON is read as a Response
 * wrapping a ParagrahResult, with RequestDeserializer handling the request params. The overall,
 * pronunciation, integrity and fluency scores are copied across, along with the reference text,
 * audio URL, token id and raw JSON. The per-sentence word lists are then flattened into one word
 * list.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.ParagrahResult;
import com.fz.lib.lib_grade.chisheng.response.RequestDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ParagraphResultParser implements IResultParser {

    @Override
    public GradeResult parseResult(String kernelResult) {
        Gson gson = new GsonBuilder().registerTypeAdapter(Response.Params.Request.class, new RequestDeserializer()).create();
        Response<ParagrahResult> paragrahResultResponse = gson.fromJson(kernelResult, new TypeToken<Response<ParagrahResult>>() {
        }.getType());
        ParagrahResult result = paragrahResultResponse.result;
        GradeResult gradeResult = null;
        if (result != null) {
            gradeResult = new GradeResultImpl();
            gradeResult.setOriginalResult(kernelResult);
            gradeResult.setTotalScore(result.overall);

            // The paragraph result's pron value fills the accuracy slot.
            gradeResult.setAccuracyScore(result.pron);
            gradeResult.setIntegrityScore(result.integrity);
            gradeResult.setFluencyScore(result.fluency);

            // Reads the reference text back from the echoed request params, so params.request must
            // be in the JSON whenever a result is present.
            gradeResult.setText(paragrahResultResponse.params.request.refText.toString());
            gradeResult.setAudioUrl(paragrahResultResponse.audioUrl);
            gradeResult.setTokenId(paragrahResultResponse.tokenId);

            // Words from every detail entry are appended in order into a single list that carries
            // only score and text. A missing details or words list simply adds nothing, which
            // leaves an empty list rather than null.
            List<GradeResult.WordResult> wordResultList = new ArrayList<>();
            List<ParagrahResult.Detail> details = result.details;
            if (details != null) {
                for (ParagrahResult.Detail detail : details) {
                    List<ParagrahResult.Detail.Word> words = detail.words;
                    if (words != null) {
                        for (ParagrahResult.Detail.Word word : words) {
                            GradeResultImpl.Word gradeResultWord = new GradeResultImpl.Word();
                            gradeResultWord.score = word.score;
                            gradeResultWord.word = word.text;
                            wordResultList.add(gradeResultWord);
                        }
                    }
                }
            }
            gradeResult.setWordResultList(wordResultList);
        }
        return gradeResult;
    }
}
