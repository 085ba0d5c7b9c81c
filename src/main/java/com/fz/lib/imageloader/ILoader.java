package com.fz.lib.imageloader;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Loader abstraction. ImageLoader forwards every call to whichever implementation is installed.
 */
public interface ILoader {

    /**
     * 加载图片
     * @param with  with
     * @param url   图片地址
     */
    void load(With with, String url, DownloadListener listener);

    /**
     * 加载资源图片
     */
    void loadResource(Context context, int resId);

    /**
     * 处理图片的显示
     */
    void display(ImageView imageView, LoaderOptions options);

    /**
     * 清除view上的正在加载图片及资源
     */
    void clear(View view);

    /**
     * 暂停该任务
     * @param context  需要暂停的任务
     */
    void pauseRequests(Context context);
}
