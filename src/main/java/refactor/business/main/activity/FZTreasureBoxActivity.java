/*
 * Treasure box screen that hosts the treasure box fragment under a fixed title. It builds the
 * presenter from a new FZMainModel and an FZTreasureBoxExtra filled from the launching intent by
 * AptIntent.bind.
 */
package refactor.business.main.activity;

import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.FZTreasureBoxExtra;
import refactor.business.main.presenter.FZTreasureBoxPresenter;
import refactor.business.main.view.FZTreasureBoxFragment;
import refactor.common.base.FZBaseFragmentActivity;

@SensorsDataIgnoreTrackAppViewScreen
public class FZTreasureBoxActivity extends FZBaseFragmentActivity<FZTreasureBoxFragment> {

  /**
   * Passed to FZTreasureBoxPresenter exactly as it stands after AptIntent.bind(this). Nothing here
   * checks it for null.
   */
  FZTreasureBoxExtra extra;

  @Override
  protected FZTreasureBoxFragment createFragment() {
    return new FZTreasureBoxFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding runs before the presenter is built, because the presenter receives extra.
    AptIntent.bind(this);

    titleView.setText(R.string.treasurebox_title);
    new FZTreasureBoxPresenter(fragment, new FZMainModel(), extra);
  }
}
