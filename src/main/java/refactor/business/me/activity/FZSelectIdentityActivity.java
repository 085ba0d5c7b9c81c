/*
 * Shows the guide role-picking fragment as a screen that hands a chosen identity back to its
 * caller. Only an edit of a role ends the screen: the station that FirstHomeGuideRoleViewModel
 * derives from that role goes back under the "station" extra with RESULT_OK. A plain selection
 * does nothing, and the back key returns RESULT_CANCELED with no data.
 */
package refactor.business.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;

import refactor.business.homeGuide.FirstHomeGuideRoleFragment;
import refactor.business.homeGuide.FirstHomeGuideRoleViewModel;
import refactor.business.homeGuide.GuideRole;
import refactor.common.base.FZBaseFragmentActivity;

public class FZSelectIdentityActivity extends FZBaseFragmentActivity<FirstHomeGuideRoleFragment> {

    public static OriginJump originJump(Context context) {
        return new OriginJump(context, FZSelectIdentityActivity.class);
    }

    @Override
    protected FirstHomeGuideRoleFragment createFragment() {
        return FirstHomeGuideRoleFragment.newInstance(new FirstHomeGuideRoleFragment.OnItemClickExpandListener() {
            @Override
            public void onRoleSelected(GuideRole role, int position) {

            }

            @Override
            public void onRoleEdited(GuideRole role) {
                Intent intent = new Intent();
                intent.putExtra("station", FirstHomeGuideRoleViewModel.getStationByGuideRole(role));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView.setText(getString(R.string.modify_identity));
        fragment.setVisible(false);
    }

    @Override
    public void onBackPressed() {
        // Back ends the screen with RESULT_CANCELED and no intent, so a caller reading the
        // "station" extra must check the result code first.
        setResult(RESULT_CANCELED);
        finish();
    }
}
