/*
 * Hosts HomeGuideSelectFragment in one of two modes, with guide mode chosen when the "from" extra
 * equals "guide". In guide mode the toolbar is hidden, the status bar is made immersive and
 * transparent, Back is ignored and closing plays an exit animation. In any other case the toolbar
 * is shown and Back works as usual.
 */
package refactor.business.homeGuide;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.peiyin.R;

import refactor.common.base.FZBaseFragmentActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class HomeGuideSelectActivity extends FZBaseFragmentActivity<HomeGuideSelectFragment> {
    @Autowired(name = "from")
    public String mFrom;

    /**
     * Uses the same "from" key the injector reads, so passing "guide" opens guide mode.
     */
    public static FZOriginJump jumpTo(Context c, String from) {
        return new FZOriginJump(c, HomeGuideSelectActivity.class).putString("from", from);
    }


    @Override
    protected HomeGuideSelectFragment createFragment() {
        return HomeGuideSelectFragment.newInstance();
    }

    @Override
    public void finish() {
        super.finish();
        if (isGuideMode()) {
            overridePendingTransition(0, R.anim.zoom_anim_exit);
        }
    }

    protected boolean isGuideMode() {
        return "guide".equals(mFrom);
    }

    @Override
    public void onBackPressed() {
        if (!isGuideMode()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before isGuideMode, which reads mFrom; any other value, including
        // null, selects normal mode.
        ARouter.getInstance().inject(this);
        if (isGuideMode()) {
            hideToolbar();
            SystemBarHelper.immersiveStatusBar(this);
            SystemBarHelper.setTranslucentStatus(this, 1.0f);
            SystemBarHelper.tintStatusBar(this, 0, 0.0f);
        } else {
            showToolbar();
        }

        // Hands the presenter the fragment and the entry source after the base class has created
        // the fragment.
        new HomeGuideSelectPresenter(fragment, mFrom);
    }
}
