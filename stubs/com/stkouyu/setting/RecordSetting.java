// Stand-in for the SpeechTone scoring SDK: one evaluation's request (core type, reference text, options).
package com.stkouyu.setting;

import com.stkouyu.CustomParam;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RecordSetting {
    private final String coreType;
    private final String refText;
    private final JSONObject options = new JSONObject();
    private List<CustomParam> newParams = new ArrayList<>();
    private boolean needRequestParamsInResult;
    private String recordFilePath;

    public RecordSetting(String coreType, String refText) {
        this.coreType = coreType;
        this.refText = refText;
    }

    private void option(String key, Object value) {
        try {
            options.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setSlack(double slack) {
        option("slack", slack);
    }

    public void setAgegroup(int agegroup) {
        option("agegroup", agegroup);
    }

    public void setPrecision(float precision) {
        option("precision", precision);
    }

    public void setDict_type(String dictType) {
        option("dict_type", dictType);
    }

    public void setqType(int qType) {
        option("qType", qType);
    }

    public void setNewParams(ArrayList<CustomParam> params) {
        this.newParams = params;
    }

    public void setNeedRequestParamsInResult(boolean need) {
        this.needRequestParamsInResult = need;
    }

    public void setRecordFilePath(String path) {
        this.recordFilePath = path;
    }

    public String getCoreType() {
        return coreType;
    }

    public String getRefText() {
        return refText;
    }

    public String getRecordFilePath() {
        return recordFilePath;
    }

    public boolean isNeedRequestParamsInResult() {
        return needRequestParamsInResult;
    }

    /** The request as the result echoes it: core type, text, options and the caller's own params. */
    public JSONObject request() throws JSONException {
        JSONObject request = new JSONObject(options.toString());
        request.put("coreType", coreType);
        request.put("refText", refText);
        for (CustomParam param : newParams) {
            request.put(param.key, param.value);
        }
        return request;
    }
}
