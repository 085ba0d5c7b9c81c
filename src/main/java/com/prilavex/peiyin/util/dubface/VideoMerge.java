/*
 * Contract for merging a LocalVideo into one file, reporting its name or an error message.
 */
package com.prilavex.peiyin.util.dubface;

/**
 * 用户视频与模版视频合成
 */
public interface VideoMerge
{
    interface Callback
    {
        void onSuccess(String outputFilename);

        void onError(String error);
    }

    void merge(LocalVideo localVideo, String outputFilename, Callback callback);
}
