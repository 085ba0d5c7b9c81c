/*
 * Static access point to the instant-messaging backend. Both getters return RongIm objects created
 * when the class loads, as two separate instances for the remote and the local interface.
 */
package com.prilavex.peiyin.im;

import com.prilavex.peiyin.im.RongYun.RongIm;

public class ImManager {
    private static InterfaceIm im = new RongIm();
    private static InterfaceImLocal imLocal = new RongIm();

    public static InterfaceIm getIm() {
        return im;
    }

    public static InterfaceImLocal getImLocal() {
        return imLocal;
    }
}
