package com.fz.ugc;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Routes of the UGC module's own screens.
 */
public class UGCRouter {

    /**
     * The creation rank.
     */
    public static void openCreationRank() {
        ARouter.getInstance().build("/ugc/Creation").navigation();
    }

    /**
     * The notice list.
     */
    public static void openNoticeList() {
        ARouter.getInstance().build("/ugc/Notice").navigation();
    }
}
