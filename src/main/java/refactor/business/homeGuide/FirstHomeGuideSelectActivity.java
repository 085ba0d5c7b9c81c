/*
 * Hosts the first-run guide. It shows either the role grid, or the select screen directly when
 * showGuide is set and the user already has a station. Both go into layout_root and onto the back
 * stack. Choosing a role in the role fragment swaps in a select fragment wired to a new
 * FirstHomeGuideSelectPresenter. A login success event closes the activity. When opened from
 * "guide", back presses are ignored and closing uses a zoom exit animation.
 */
package refactor.business.homeGuide;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.common.eventbus.FZEventLoginSuccess;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.common.baseBean.jump.FZOriginJump;
import refactor.common.login.FZLoginManager;

public class FirstHomeGuideSelectActivity extends AppCompatActivity {

    @Autowired(name = "showGuide")
    public boolean showGuide;
    @Autowired(name = "from")
    public String mFrom;

    public static FZOriginJump createJump(Context context, boolean showGuide, String from) {
        return new FZOriginJump(context, FirstHomeGuideSelectActivity.class)
                .putBoolean("showGuide", showGuide)
                .putString("from", from);
    }

    protected boolean isFromGuide() {
        return "guide".equals(mFrom);
    }

    @Override
    public void finish() {
        super.finish();
        if (isFromGuide()) {
            // Applied right after super.finish() to the closing transition; 0 gives the screen
            // underneath no enter animation.
            overridePendingTransition(0, R.anim.zoom_anim_exit);
        }
    }

    protected void showSelectFragment(GuideRole guideRole, int station) {
        FirstHomeGuideSelectFragment guideFragment = FirstHomeGuideSelectFragment.newInstance();
        // Nothing here keeps the presenter. The fragment uses mPresenter in onCreateView, so this
        // line must run before the fragment's view is created.
        new FirstHomeGuideSelectPresenter(guideFragment, guideRole, station, mFrom);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_root, guideFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // 从引导页跳转过来时，不响应后退事件
        if (!isFromGuide()) {
            final int count = getSupportFragmentManager().getBackStackEntryCount();
            // Every fragment shown is also put on the back stack. After role then select, the
            // count is 2 and back returns to the role grid. With one entry, popping would empty
            // layout_root, so the activity finishes instead.
            if (count > 1) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because mFrom and showGuide are read just below.
        ARouter.getInstance().inject(this);
        // A signed-in user arriving from "启动页" skips the guide. The method returns before the
        // layout is set and before EventBus registration.
        if ("启动页".equals(mFrom) && !FZLoginManager.getInstance().isGuest()) {
            finish();
            return;
        }
        setContentView(R.layout.activity_first_home_guide);

        EventBus.getDefault().register(this);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.setTranslucentStatus(this, 1.0f);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0f);
        // Station 0 means no role chosen yet. The switch uses the same mapping as
        // getGuideRoleByStation, so an unknown code passes a null role on to the select screen.
        int station = FZLoginManager.getInstance().getUser().station;
        if (showGuide && station != 0) {
            GuideRole guideRole = null;
            switch (station) {
                case 1:
                    guideRole = GuideRole.STUDENT;
                    break;
                case 2:
                    guideRole = GuideRole.PARENT;
                    break;
                case 3:
                    guideRole = GuideRole.TEACHER;
                    break;
                case 4:
                    guideRole = GuideRole.OFFICE_WORKER;
                    break;
                default:
            }
            showSelectFragment(guideRole, station);
        } else {
            showRoleFragment();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(FZEventLoginSuccess event) {
        // A successful login ends the guide, whichever fragment is showing.
        finish();
    }

    protected void showRoleFragment() {
        FirstHomeGuideRoleFragment fragment = FirstHomeGuideRoleFragment.newInstance(new FirstHomeGuideRoleFragment.OnItemClickExpandListener() {
            @Override
            public void onRoleSelected(GuideRole guideRole, int station) {
                showSelectFragment(guideRole, station);
            }

            @Override
            public void onRoleEdited(GuideRole guideRole) {

            }
        });
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_root, fragment)
                .addToBackStack(null)
                .commit();
    }

}
