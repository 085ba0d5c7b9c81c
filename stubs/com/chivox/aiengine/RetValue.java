// Stand-in for the Chivox speech-scoring SDK (com.chivox.aiengine, vendor AAR only): a call's return value.
package com.chivox.aiengine;

public class RetValue {
    public int errId;
    public String error;

    public RetValue(int errId, String error) {
        this.errId = errId;
        this.error = error;
    }

    @Override
    public String toString() {
        return "RetValue{errId=" + errId + ", error=" + error + "}";
    }
}
