// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): the totals of a run of pings.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingStats {
    public final String address;
    public long noPings;
    public long packetsLost;
    public float averageTimeTaken;
    public float minTimeTaken;
    public float maxTimeTaken;
    private float totalTimeTaken;

    public PingStats(InetAddress inetAddress) {
        this.address = inetAddress.getHostAddress();
    }

    public void add(PingResult result) {
        noPings++;
        if (!result.isReachable) {
            packetsLost++;
            return;
        }
        long received = noPings - packetsLost;
        minTimeTaken = received == 1 ? result.timeTaken : Math.min(minTimeTaken, result.timeTaken);
        maxTimeTaken = Math.max(maxTimeTaken, result.timeTaken);
        totalTimeTaken += result.timeTaken;
        averageTimeTaken = totalTimeTaken / received;
    }
}
