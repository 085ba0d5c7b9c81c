/*
 * Hosts a single RecyclerViewAutoPlayFragment in an activity whose status bar is made immersive.
 */
package demo;

import android.os.Bundle;

import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;

public class VideoActivity extends SingleFragmentActivity<RecyclerViewAutoPlayFragment> {

  @Override protected RecyclerViewAutoPlayFragment createFragment() {
    return new RecyclerViewAutoPlayFragment();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Applied before super.onCreate, ahead of the base activity's setup.
    SystemBarHelper.immersiveStatusBar(this);
    super.onCreate(savedInstanceState);
  }
}
