/*
 * Static front for crash reporting. Build collects a CrashReport, and build() constructs a
 * CrashManager only to copy that report into a static field. The three static report methods
 * forward to that field.
 */
package com.fz.module.common.crash;

public class CrashManager {
    private static CrashReport crashReport;

    private CrashManager(Build builder) {
        crashReport = builder.crashReport;
    }

    public static void reportException(Exception e) {
        // Until build() has run with a report set, each call here is silently dropped.
        if (crashReport != null)
            crashReport.handleException(e);
    }

    public static void reportMessage(String message) {
        if (crashReport != null)
            crashReport.handleMessage(message);
    }

    public static void reportThrowable(Throwable throwable) {
        if(crashReport != null)
            crashReport.handleThrowable(throwable);
    }

    public static class Build {
        private CrashReport crashReport;

        public void build() {
            new CrashManager(this);
        }

        public Build setCrashReport(CrashReport crashReport) {
            this.crashReport = crashReport;
            return this;
        }
    }
}
