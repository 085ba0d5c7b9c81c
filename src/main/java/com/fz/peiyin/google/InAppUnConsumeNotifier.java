/*
 * Holds three static methods that take an InAppUnConsumeCallback and event data; their bodies are
 * empty, so the callback passed in is never called.
 */
package com.fz.peiyin.google;

import java.util.List;

/**
 * No-op hooks for InAppUnConsumeCallback events.
 */
public final class InAppUnConsumeNotifier {

    public static void notifyConsumed(InAppUnConsumeCallback callback, final String purchaseToken) {

    }

    public static void notifyUnconsumedFound(InAppUnConsumeCallback callback, final List purchaseList) {

    }

    public static void notifyNoneUnconsumed(InAppUnConsumeCallback callback) {

    }
}
