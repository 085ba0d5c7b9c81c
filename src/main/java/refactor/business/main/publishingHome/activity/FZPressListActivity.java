/*
 * Acts as a redirect: on creation it opens the sync practice book main view, passing the optional
 * "from" extra when an intent exists, and finishes at once. createJumpWithFrom stores that extra
 * under the same key that onCreate reads.
 */
package refactor.business.main.publishingHome.activity;

import android.content.Context;
import android.os.Bundle;

import com.fz.module.service.utils.OriginJump;
import com.fz.module.syncpractice.SyncPracticeRouter;

import refactor.business.main.publishingHome.view.FZPressListFragment;
import refactor.common.base.FZBaseFragmentActivity;

public class FZPressListActivity extends FZBaseFragmentActivity<FZPressListFragment> {

    public static OriginJump createJump(Context context) {
        return new OriginJump(context, FZPressListActivity.class);
    }

    public static OriginJump createJumpWithFrom(Context context, String from) {
        return new OriginJump(context, FZPressListActivity.class).putExtra("from", from);
    }

    @Override
    protected FZPressListFragment createFragment() {
        return new FZPressListFragment();
    }

    /**
     * Back presses go to the fragment's own handler when there is one; otherwise the activity just
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (fragment != null) {
            ((FZPressListFragment) fragment).onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            String from = getIntent().getStringExtra("from");
            SyncPracticeRouter.navigateToBookMainViewFrom(from);
        } else {
            SyncPracticeRouter.navigateToBookMainView();
        }

        // The activity finishes right after redirecting, so it does not stay on the back stack.
        finish();
    }
}
