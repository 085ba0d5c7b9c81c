// Stand-in for the DingTalk share SDK: the message shared (title, text, thumbnail, content object).
package com.android.dingtalk.share.ddsharemodule.message;

import android.graphics.Bitmap;

public class DDMediaMessage {
    public Object mMediaObject;
    public String mTitle;
    public String mContent;
    public String mThumbUrl;
    public Bitmap mThumbImage;

    public void setThumbImage(Bitmap bitmap) {
        this.mThumbImage = bitmap;
    }
}
