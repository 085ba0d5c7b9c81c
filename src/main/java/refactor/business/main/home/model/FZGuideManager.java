/*
 * Process-wide singleton that shows a dubbing guide overlay on the home screen at most once, as
 * recorded in a private SharedPreferences file, and removes guide overlays again. The attached
 * overlay views are kept in fields, so the hide methods and release can detach them later.
 */
package refactor.business.main.home.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.prilavex.peiyin.IShowDubbingApplication;

import refactor.business.main.home.view.FZHomeGuideView;

public class FZGuideManager {

    /**
     * Created lazily with double-checked locking in getInstance.
     */
    private static FZGuideManager instance;
    private SharedPreferences guidePrefs;

    FZHomeGuideView homeGuideView;
    FZHomeGuideView dubGuideView;

    private FZGuideManager() {
        // Needs the application instance to exist already, since the prefs come from it.
        guidePrefs = IShowDubbingApplication.getInstance().getSharedPreferences("shared_guide_manager", Context.MODE_PRIVATE);
    }

    public static FZGuideManager getInstance() {
        if (instance == null) {
            synchronized (FZGuideManager.class) {
                if (instance == null) {
                    instance = new FZGuideManager();
                }
            }
        }
        return instance;
    }

    // returns false only when an attached guide view was not visible
    public boolean hideDubGuideView() {
        boolean showing = true;
        try {
            // With no attached view the method returns true. A view that has no parent throws when
            // it is removed, and the catch then only clears the field.
            if (dubGuideView != null) {
                showing = dubGuideView.getVisibility() == View.VISIBLE;
                dubGuideView.setVisibility(View.GONE);
                ((ViewGroup) dubGuideView.getParent()).removeView(dubGuideView);
                dubGuideView = null;
            }
        } catch (Exception e) {
            dubGuideView = null;
        }
        return showing;
    }


    // returns false only when an attached guide view was not visible
    public boolean hideHomeGuideView() {
        boolean showing = true;
        try {
            if (homeGuideView != null) {
                showing = homeGuideView.getVisibility() == View.VISIBLE;
                homeGuideView.setVisibility(View.GONE);
                ((ViewGroup) homeGuideView.getParent()).removeView(homeGuideView);
                homeGuideView = null;
            }
        } catch (Exception e) {
            homeGuideView = null;
        }
        return showing;
    }


    /**
     * 首页显示配音引导
     *
     * @param viewGroup      container
     */
    public boolean showDubGuide(ViewGroup viewGroup, View stage, View bell, FZHomeGuideView.FZGuideViewListener createListener) {
        try {
            // The flag is written synchronously only after the view is attached and showing, so a
            // failure before that leaves it unset and a later call may show the guide again; any
            // exception returns false.
            if (!guidePrefs.getBoolean("key_show_dub", false)) {
                dubGuideView = new FZHomeGuideView(viewGroup.getContext());
                dubGuideView.attachTo(viewGroup);
                dubGuideView.showStepThirdGuide(stage, bell);
                dubGuideView.setListener(createListener);
                guidePrefs.edit().putBoolean("key_show_dub", true).commit();
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Takes away both guides, as when the main screen is left.
     */
    public void release() {
        hideDubGuideView();
        hideHomeGuideView();
    }

}
