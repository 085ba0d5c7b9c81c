/*
 * Stand-in for JKeyboardPanelSwitch (kpswitch, not served by Maven Central): a panel that takes
 * the keyboard's place and follows its height.
 */
package kpswitch;

public interface IPanelHeightTarget {

    void refreshHeight(int panelHeight);

    int getHeight();

    void onKeyboardShowing(boolean showing);
}
