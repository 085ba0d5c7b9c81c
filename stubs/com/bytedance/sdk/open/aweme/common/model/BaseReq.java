// Stand-in for the Douyin open SDK: a request sent to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
