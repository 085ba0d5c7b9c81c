// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): the outcome of one ping.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final String address;
    public final boolean isReachable;
    public final float timeTaken;

    public PingResult(InetAddress inetAddress, boolean isReachable, float timeTaken) {
        this.address = inetAddress.getHostAddress();
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }
}
