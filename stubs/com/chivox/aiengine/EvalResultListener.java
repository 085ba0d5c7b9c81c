// Stand-in for the Chivox speech-scoring SDK: the listener an evaluation answers through.
package com.chivox.aiengine;

public interface EvalResultListener {
    void onError(String tokenId, EvalResult result);

    void onVad(String tokenId, EvalResult result);

    void onEvalResult(String tokenId, EvalResult result);

    void onBinResult(String tokenId, EvalResult result);

    void onSoundIntensity(String tokenId, EvalResult result);

    void onOther(String tokenId, EvalResult result);
}
