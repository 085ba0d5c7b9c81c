/*
 * Exposes the shared video player that item holders attach their views to.
 */
package com.fz.module.wordbook.vocabulary.learn;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface VocabularyVideoProvider {
    SimpleExoPlayer getVideoPlayer();
}
