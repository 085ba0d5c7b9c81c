/*
 * Weex module with no members of its own beyond WXModule.
 */
package com.fz.module.syncpractice.common.weex;

import org.apache.weex.common.WXModule;

public class SyncPracticeWeexModule extends WXModule {
}
