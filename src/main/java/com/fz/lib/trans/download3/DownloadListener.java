package com.fz.lib.trans.download3;

/**
 * 下载的状态回调监听
 */
public interface DownloadListener {

    /**
     * 连接建立中
     */
    void onConnectIng();

    /**
     * 返回此文件的总大小
     *
     * @param totalSize 文件总大小
     */
    void onGetSize(long totalSize);

    /**
     * 下载进度回调方法
     *
     * @param progress 下载进度
     * @param percent  下载百分比
     */
    void onDownloadIng(float progress, int percent);

    /**
     * 下载完成之后的回调方法
     *
     * @param isSuccess true 代表下载成功，false 代表下载失败
     * @param filePath  文件路径
     */
    default void onDone(boolean isSuccess, String filePath) {
        DownloadListenerDefaults.onDone(this, isSuccess, filePath);
    }

    /**
     * 下载完成之后的回调方法
     *
     * @param filePath 文件路径
     */
    @Deprecated
    default void onDone(String filePath) {
    }

    /**
     * 设置重复任务的提示
     */
    void onRepeatTask();

    /**
     * 错误回调方法
     */
    void onError(String err);

    /**
     * 取消方法回调
     */
    void onCancel();
}
