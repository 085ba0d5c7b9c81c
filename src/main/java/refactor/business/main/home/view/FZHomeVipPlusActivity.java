/*
 * Activity whose content fragment, supplied through createFragment, is a new
 * FZHomeVipPlusFragment; createOriginJump pairs a caller's context with this activity class.
 */
package refactor.business.main.home.view;

import android.content.Context;

import com.fz.module.service.utils.OriginJump;

import refactor.common.base.FZBaseFragmentActivity;

public class FZHomeVipPlusActivity extends FZBaseFragmentActivity<FZHomeVipPlusFragment> {


  public static OriginJump createOriginJump(Context context) {
    return new OriginJump(context, FZHomeVipPlusActivity.class);
  }
  @Override
  protected FZHomeVipPlusFragment createFragment() {
     return FZHomeVipPlusFragment.newInstance();
  }
}
