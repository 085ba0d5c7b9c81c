/*
 * Mutable holder of one share's content; platforms read only the fields their shareType uses.
 */
package com.fz.lib.loginshare.share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class ShareEntity {
    /**
     * Values handled by the platforms shown: 0 webpage, 1 picture, 2 audio, 4 video.
     */
    public int shareType;
    public String title;
    public String summary;
    public String url;
    @Deprecated
    public String imagePath;
    public String imageUrl;
    public Bitmap bitmap;
    public String audioUrl;
    public String videoPath;

    /* 微信小程序分享 */
    public boolean useMiniProgram;
    public WXMiniProgramObject miniProgram;
    /* QQ分享应用名称 */
    public String appName;

}
