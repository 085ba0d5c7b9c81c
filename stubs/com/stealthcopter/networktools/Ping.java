// Stand-in for AndroidNetworkTools (com.stealthcopter.networktools): pings a host by asking
// InetAddress whether it is reachable, a set number of times, on a background thread.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.InetAddress;

public class Ping {

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    public Ping doPing(final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetAddress inetAddress = InetAddress.getByName(address);
                    PingStats stats = new PingStats(inetAddress);
                    for (int i = 0; i < times; i++) {
                        long start = System.nanoTime();
                        boolean reachable = inetAddress.isReachable(timeOutMillis);
                        PingResult result = new PingResult(inetAddress, reachable, (System.nanoTime() - start) / 1e6f);
                        stats.add(result);
                        listener.onResult(result);
                    }
                    listener.onFinished(stats);
                } catch (Exception e) {
                    listener.onError(e);
                }
            }
        }).start();
        return this;
    }
}
