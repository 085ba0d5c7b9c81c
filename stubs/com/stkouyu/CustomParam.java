// Stand-in for the SpeechTone scoring SDK (com.stkouyu, vendor AAR only): a caller's own request
// parameter, echoed back in the result's params.request.
package com.stkouyu;

public class CustomParam {
    public final String key;
    public final Object value;

    public CustomParam(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
