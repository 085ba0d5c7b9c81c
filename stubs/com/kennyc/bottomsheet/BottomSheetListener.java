/*
 * Stand-in for com.kennyc:bottomsheet (BottomSheetListener), which is not served by Maven Central.
 * Only the callbacks the app implements.
 */
package com.kennyc.bottomsheet;

import android.view.MenuItem;

public interface BottomSheetListener {

    void onSheetShown();

    void onSheetItemSelected(MenuItem item);

    void onSheetDismissed(int which);
}
