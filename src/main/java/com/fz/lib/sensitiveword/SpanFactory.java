package com.fz.lib.sensitiveword;

/**
 * Makes the span that marks one sensitive word in a text (a new one for each word).
 */
public interface SpanFactory {
    Object createSpan();
}
