/*
 * Stand-in for JKeyboardPanelSwitch's KPSwitchConflictUtil (not served by Maven Central): a button
 * that switches between the keyboard and a panel in its place.
 */
package kpswitch.util;

import android.view.View;

public class KPSwitchConflictUtil {

    public interface SwitchClickListener {
        void onClickSwitch(boolean switchToPanel);
    }

    public static void attach(View panelLayout, View switchPanelKeyboardBtn, View focusView) {
        attach(panelLayout, switchPanelKeyboardBtn, focusView, null);
    }

    /**
     * A tap on switchPanelKeyboardBtn shows the panel and hides the keyboard, or, when the panel
     * shows, hides it and brings the keyboard back for focusView.
     */
    public static void attach(final View panelLayout, View switchPanelKeyboardBtn, final View focusView,
                              final SwitchClickListener listener) {
        switchPanelKeyboardBtn.setOnClickListener(v -> {
            boolean switchToPanel = panelLayout.getVisibility() != View.VISIBLE;
            if (switchToPanel) {
                KeyboardUtil.hideKeyboard(focusView);
                panelLayout.setVisibility(View.VISIBLE);
            } else {
                panelLayout.setVisibility(View.GONE);
                KeyboardUtil.showKeyboard(focusView);
            }
            if (listener != null) {
                listener.onClickSwitch(switchToPanel);
            }
        });
        focusView.setOnTouchListener((v, event) -> {
            panelLayout.setVisibility(View.GONE);
            return false;
        });
    }
}
