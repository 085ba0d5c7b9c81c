// Stand-in for the Douyin open SDK: a share request (hashtags, media, the publish-page switch, a state
// echoed back) and its answer (type 4).
package com.bytedance.sdk.open.aweme.share;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

import java.util.ArrayList;

public class Share {
    public static final int TYPE_SHARE = 4;

    public static class Request extends BaseReq {
        public ArrayList<String> mHashTagList;
        public MediaContent mMediaContent;
        public String mState;
        public boolean shareToPublish;

        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }

    public static class Response extends BaseResp {
        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_SHARE;
        }
    }
}
