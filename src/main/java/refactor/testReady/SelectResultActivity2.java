/*
 * Hosts an archives fragment under a single tab header and styles that tab as selected whenever
 * the fragment is shown. onCreate injects extras, inflates and wires the views, registers with
 * EventBus, adds the fragment and shows the tab. Tapping the tab or receiving
 * SwitchToEvaluateFragmentEvent re-applies the style and shows the fragment again, and the back
 * image acts like the back key. The EventBus registration is removed in onDestroy.
 */
package refactor.testReady;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.peiyin.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.data.eventbus.SwitchToEvaluateFragmentEvent;
import refactor.business.dubarchives.DubArchivesFragment2;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class SelectResultActivity2 extends FZBaseActivity implements View.OnClickListener {

  @Autowired(name = "level")
  int mLevel;
  @Autowired(name = "index")
  int mIndex;
  @Autowired(name = "isRestart")
  boolean mIsRestart;
  @Autowired(name = "from")
  String mFrom;

  private View backImage;
  private LinearLayout tabLayout;
  private LinearLayout settingLayout;
  private GradientTextView settingText;
  private View settingBottomLine;
  private View fragmentContainer;
  private DubArchivesFragment2 archivesFragment;

  /**
   * Needs archivesFragment and the tab views to exist, so it is only valid after onCreate has run
   * initViews and created the fragment. Each call starts and commits its own transaction.
   */
  private void showEvaluateTab(int type) {
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    settingText.setTextColor(getResources().getColor(R.color.dub_score_excellent));
    settingText.setIsTextGradient(true);
    settingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0F);
    settingBottomLine.setVisibility(View.VISIBLE);

    fragmentTransaction.show(archivesFragment).commit();
  }

  /**
   * The keys level, index, isRestart and from must match the Autowired names for inject to fill
   * them.
   */
  public static FZOriginJump createJump(Context context, int level, int index, boolean isRestart, String from) {
    return new FZOriginJump(context, SelectResultActivity2.class)
        .putInt("level", level).putInt("index", index).putBoolean("isRestart", isRestart).putString("from", from);
  }

  private void initViews() {
    backImage = findViewById(R.id.back_image);
    tabLayout = findViewById(R.id.layout_tab);
    settingLayout = findViewById(R.id.layout_setting);
    settingText = findViewById(R.id.tv_setting);
    settingBottomLine = findViewById(R.id.setting_bottom_line);
    fragmentContainer = findViewById(R.id.mFragmentContainer);

    backImage.setOnClickListener(this);
    settingLayout.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Compares against the stored view references, so only the two views wired in initViews are
    // handled.
    if (v == backImage) {
      onBackPressed();
    } else if (v == settingLayout) {
      showEvaluateTab(1);
    }

  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
    setContentView(R.layout.activity_select_result);
    initViews();
    hideToolbar();
    // Registering here means the event handler can run from now on until the unregister in
    // onDestroy.
    EventBus.getDefault().register(this);

    archivesFragment = DubArchivesFragment2.newInstance();
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    // The fragment goes into the container found in initViews, using that view's id.
    fragmentTransaction.add(fragmentContainer.getId(), archivesFragment);
    fragmentTransaction.commit();
    tabLayout.setVisibility(View.VISIBLE);
    showEvaluateTab(1);
  }

  // 不保存实例状态
  @Override
  protected void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void onDestroy() {
    // Unregisters before the base teardown so no event reaches the activity while it is being
    // destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe
  public void onEventBus(SwitchToEvaluateFragmentEvent event) {
    showEvaluateTab(0);
  }
}
