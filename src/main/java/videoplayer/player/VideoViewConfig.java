package videoplayer.player;

/**
 * Settings every player shares: whether to play over mobile data without asking, and logging.
 */
public class VideoViewConfig {

    public final boolean playOnMobileNetwork;
    public final boolean enableLog;

    private VideoViewConfig(Builder builder) {
        playOnMobileNetwork = builder.playOnMobileNetwork;
        enableLog = builder.enableLog;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private boolean playOnMobileNetwork;
        private boolean enableLog;

        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder setLogEnabled(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
