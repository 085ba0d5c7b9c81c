/*
 * Turns a raw scoring-kernel JSON string into a GradeResult that holds only the overall score,
 * audio URL and token id. Gson is built with RequestDeserializer registered for the request params
 * type, and the JSON is read as a Response whose result is a PhoneticResult.
 */
package com.fz.lib.lib_grade.chisheng.parser;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.lib_grade.GradeResultImpl;
import com.fz.lib.lib_grade.chisheng.response.PhoneticResult;
import com.fz.lib.lib_grade.chisheng.response.RequestDeserializer;
import com.fz.lib.lib_grade.chisheng.response.Response;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class AiResultParser implements IResultParser {
    @Override
    public GradeResult parseResult(String kernelResult) {
        Gson gson = new GsonBuilder().registerTypeAdapter(Response.Params.Request.class, new RequestDeserializer()).create();
        Response<PhoneticResult> response = gson.fromJson(kernelResult, new TypeToken<Response<PhoneticResult>>() {
        }.getType());
        PhoneticResult result = response.result;
        GradeResult gradeResult = null;
        // A response without a result object yields null rather than an empty GradeResult, so
        // callers must check for null.
        if (result != null) {
            gradeResult = new GradeResultImpl();
            gradeResult.setTotalScore(result.overall);
            gradeResult.setAudioUrl(response.audioUrl);
            gradeResult.setTokenId(response.tokenId);
        }
        return gradeResult;
    }
}
