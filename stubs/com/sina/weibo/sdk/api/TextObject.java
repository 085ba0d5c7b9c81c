// Stand-in for the old Weibo SDK: the text of a post.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
