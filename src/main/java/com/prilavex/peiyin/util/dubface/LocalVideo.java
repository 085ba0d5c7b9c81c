/*
 * Carries the two local input paths from DubFaceShowMergeHelper's zip step to the VideoMerge;
 * toString serves logging.
 */
package com.prilavex.peiyin.util.dubface;

/**
 * 本地视频
 */
public class LocalVideo
{
    String originalLocalPath; // 原视频
    String userLocalPath; // 用户视频

    @Override
    public String toString()
    {
        return "LocalVideo{" +
                "originalLocalPath='" + originalLocalPath + '\'' +
                ", userLocalPath='" + userLocalPath + '\'' +
                '}';
    }
}
