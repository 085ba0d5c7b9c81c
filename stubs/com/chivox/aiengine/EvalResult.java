// Stand-in for the Chivox speech-scoring SDK: one answer of the engine, a JSON text.
package com.chivox.aiengine;

public class EvalResult {
    private final String text;

    public EvalResult(String text) {
        this.text = text;
    }

    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
