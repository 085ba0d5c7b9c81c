// Stand-in for the Chivox speech-scoring SDK: where the engine takes its audio from.
package com.chivox.aiengine;

public abstract class AudioSrc {
    /** The caller feeds the audio itself through Engine.feed. */
    public static class OuterFeed extends AudioSrc {
    }
}
