/*
 * Forwards a launch to the dubbing screen. onCreate binds the serialized extra from the launching
 * intent, passes it to AppRouter.startDubbing and finishes at once, so this activity does not stay
 * on screen.
 */
package refactor.business.dub.dubbing;

import android.content.Context;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.module.service.utils.OriginJump;

import refactor.AppRouter;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseBean.jump.FZOriginJump;

public class FZDubbingActivity extends FZBaseActivity {
    FZDubbingActivityExtra extra;

    public static OriginJump createJump(Context context, FZDubbingActivityExtra extra) {
        // The "extra" key must match the one FZDubbingActivity_Binder reads.
        return new OriginJump(context, FZDubbingActivity.class).putExtra("extra", extra);
    }

    @Deprecated
    public static FZOriginJump createFzJump(Context context) {
        // Puts no extra, so the bound field stays null when launched this way.
        return new FZOriginJump(context, FZDubbingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AptIntent.bind(this);
        AppRouter.startDubbing(extra);
        finish();
    }
}
