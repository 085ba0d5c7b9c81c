/*
 * Holds an FFmpegProvider and can be created only through the nested Builder, since the
 * constructor is private. Each build call makes a new instance with the builder's current
 * provider, which is null if never set.
 */
package com.fz.lib.dub;

public class DubSdkConfig {
    private FFmpegProvider provider;

    private DubSdkConfig(){}


    public FFmpegProvider getProvider() {
        return provider;
    }

    public static class Builder{
        private FFmpegProvider provider;
        public DubSdkConfig build(){
            DubSdkConfig config=new DubSdkConfig();
            config.provider=this.provider;
            return config;
        }

        public Builder setProvider(FFmpegProvider provider) {
            this.provider = provider;
            return this;
        }
    }
}
