package com.fz.lib.logger;

/**
 * Settings of the file log: where the day files go, their name prefix and size limit, and whether
 * lines also go to Logcat.
 */
public class LogOptions {
    final boolean debug;
    final boolean encrypt;
    final String namePrefix;
    final long maxFileSize;
    final String cachePath;
    final String logPath;
    final byte[] encryptKey;
    final byte[] encryptIv;

    private LogOptions(Builder builder) {
        debug = builder.debug;
        encrypt = builder.encrypt;
        namePrefix = builder.namePrefix;
        maxFileSize = builder.maxFileSize;
        cachePath = builder.cachePath;
        logPath = builder.logPath;
        encryptKey = builder.encryptKey;
        encryptIv = builder.encryptIv;
    }

    public static class Builder {
        private boolean debug;
        private boolean encrypt;
        private String namePrefix = "";
        private long maxFileSize;
        private String cachePath;
        private String logPath;
        private byte[] encryptKey;
        private byte[] encryptIv;

        /** Lines also go to Logcat. */
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder encrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public Builder namePrefix(String namePrefix) {
            this.namePrefix = namePrefix;
            return this;
        }

        /** Size in bytes past which a day file takes no more lines; 0 is no limit. */
        public Builder maxFileSize(long maxFileSize) {
            this.maxFileSize = maxFileSize;
            return this;
        }

        public Builder cachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder logPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public Builder encryptKey(byte[] encryptKey) {
            this.encryptKey = encryptKey;
            return this;
        }

        public Builder encryptIv(byte[] encryptIv) {
            this.encryptIv = encryptIv;
            return this;
        }

        public LogOptions build() {
            return new LogOptions(this);
        }
    }
}
