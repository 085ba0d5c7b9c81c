/*
 * Creates one shared ReleaseNetApi on the first getNetApi call and returns that same instance
 * afterwards, without locking.
 */
package com.fz.module.viparea;

import com.fz.module.viparea.net.ReleaseNetApi;

public class NetRequestProvider {

    private static ReleaseNetApi netApi;

    public static ReleaseNetApi getNetApi() {
        if (netApi == null){
            netApi = new ReleaseNetApi();
        }
        return netApi;
    }

}
