/*
 * A web view fragment for the home screen that loads its page only once and leaves room at the
 * bottom. onResume calls loadContent every time, but the loaded flag lets only the first call
 * through to the base loader. onCreateView gives the web view a 50dp bottom margin, and the resume
 * check is overridden to do nothing.
 */
package refactor.business.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fz.lib.utils.FZUtils;

import refactor.business.webview.ui.FZWebViewFragment;

public class HomeWebViewFragment extends FZWebViewFragment {

    /**
     * Never reset, so later resumes reuse the page already loaded.
     */
    private boolean loaded;

    @Override
    protected void loadContent() {
        if (!loaded) {
            super.loadContent();
            loaded = true;
        }
    }

    @Override
    protected void onResumeCheck() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The cast requires the web view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFZWebView.getLayoutParams();
        layoutParams.bottomMargin = FZUtils.dp2px(mActivity, 50);
        mFZWebView.setLayoutParams(layoutParams);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume; the loaded guard turns every call after the first into a no-op.
        loadContent();
    }
}
