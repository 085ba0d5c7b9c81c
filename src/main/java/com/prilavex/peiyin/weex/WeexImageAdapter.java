/*
 * Weex image loader that forwards image requests to the app's ImageLoader. All work is posted to
 * the UI thread. Requests are dropped when the view cannot be sized. An empty URL clears the
 * image. Protocol-relative URLs get an http scheme, and loads use a c7 colour placeholder and
 * error image.
 */
package com.prilavex.peiyin.weex;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;

import org.apache.weex.WXSDKManager;
import org.apache.weex.adapter.IWXImgLoaderAdapter;
import org.apache.weex.common.WXImageStrategy;
import org.apache.weex.dom.WXImageQuality;

public class WeexImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(final String url, final ImageView imageView, WXImageQuality quality, WXImageStrategy strategy) {
        WXSDKManager.getInstance().postOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view without layout params cannot have its size checked below, so the request
                // is ignored.
                if (imageView == null || imageView.getLayoutParams() == null) {
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    imageView.setImageBitmap(null);
                    return;
                }
                String temp = url;
                // A URL beginning with // has no scheme, so http: is prepended before loading.
                if (url.startsWith("//")) {
                    temp = "http:" + url;
                }
                // Only loads when both sizes are positive pixels. Zero, match_parent and
                // wrap_content (negative constants) all skip loading and leave the view unchanged.
                if (imageView.getLayoutParams().width > 0 && imageView.getLayoutParams().height > 0) {
                    ImageLoader.getInstance().loadImage(imageView, new LoaderOptions().url(temp).placeholder(R.color.c7)
                            .error(R.color.c7));
                }
            }
        }, 0);
    }
}
