package refactor.business.main.videoSubtitle;

import android.content.Context;

import videoplayer.controller.BaseVideoController;

/**
 * A player controller with no layout of its own: it shows only the components added to it.
 */
public class PlayerBaseVideoController extends BaseVideoController {

    public PlayerBaseVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
