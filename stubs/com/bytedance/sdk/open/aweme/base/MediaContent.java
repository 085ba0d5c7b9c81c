// Stand-in for the Douyin open SDK (com.bytedance.sdk, vendor repository only): the media of a share.
package com.bytedance.sdk.open.aweme.base;

public class MediaContent {
    public Object mMediaObject;
}
