// Stands in for Logan's configuration (com.dianping.logan, not served): where the day files go
// (path), where copies for sending are made (cachePath), and the AES key and IV the lines are
// encrypted with.
package com.dianping.logan;

public final class LoganConfig {

    final String cachePath;
    final String path;
    final byte[] encryptKey16;
    final byte[] encryptIv16;

    private LoganConfig(Builder builder) {
        cachePath = builder.cachePath;
        path = builder.path;
        encryptKey16 = builder.encryptKey16;
        encryptIv16 = builder.encryptIv16;
    }

    public static final class Builder {
        private String cachePath;
        private String path;
        private byte[] encryptKey16;
        private byte[] encryptIv16;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] encryptKey16) {
            this.encryptKey16 = encryptKey16;
            return this;
        }

        public Builder setEncryptIV16(byte[] encryptIv16) {
            this.encryptIv16 = encryptIv16;
            return this;
        }

        public LoganConfig build() {
            return new LoganConfig(this);
        }
    }
}
