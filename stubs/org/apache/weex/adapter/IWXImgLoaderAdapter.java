// Stand-in for Apache Weex (org.apache.weex): the image loader a page's images go through.
package org.apache.weex.adapter;

import android.widget.ImageView;

import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;

public interface IWXImgLoaderAdapter {
    void setImage(String url, ImageView imageView, WXImageQuality quality, WXImageStrategy strategy);
}
