// Stand-in for the Logan log library's SendLogRunnable (not served): runs sendLog on one log file.
package com.dianping.logan;

import java.io.File;

public abstract class SendLogRunnable implements Runnable {
    private File logFile;

    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    @Override
    public void run() {
        if (logFile != null) {
            sendLog(logFile);
        }
    }

    public abstract void sendLog(File logFile);

    /** Marks the upload of the current file as over. */
    public void finish() {
        logFile = null;
    }
}
