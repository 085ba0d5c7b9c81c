// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): the outcome of one ping.
package com.stealthcopter.networktools.ping;

public class PingResult {
    public final String address;
    public boolean isReachable;
    /** Milliseconds the try took. */
    public float timeTaken;
    public String error;

    public PingResult(String address) {
        this.address = address;
    }
}
