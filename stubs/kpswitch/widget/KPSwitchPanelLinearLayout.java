/*
 * Stand-in for JKeyboardPanelSwitch's KPSwitchPanelLinearLayout (not served by Maven Central): the
 * panel shown in place of the keyboard, as tall as the keyboard was last seen, and hidden while
 * the keyboard shows.
 */
package kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kpswitch.IPanelHeightTarget;

public class KPSwitchPanelLinearLayout extends LinearLayout implements IPanelHeightTarget {

    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refreshHeight(int panelHeight) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != panelHeight) {
            params.height = panelHeight;
            setLayoutParams(params);
        }
    }

    @Override
    public void onKeyboardShowing(boolean showing) {
        if (showing) {
            setVisibility(GONE);
        }
    }
}
