/*
 * Turns a downloaded show video into a user-visible file. handlerDownloadVideo reads the video's
 * size and rotation, asks TailMarkMaker for a matching scaled tail clip and, if one is returned,
 * concatenates it onto the source. The result, or the source itself when there is no clip or the
 * concatenation returns null, is renamed to the output path. executeWhenDownloadComplete then
 * reports 100 with that path and asks the media scanner to index the file.
 */
package com.qiniu.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.VideoParams;

import java.io.File;

import refactor.common.utils.watermark.TailMarkMaker;

public class UserShowDownloadUtils extends AbsShowDownloadUtils {

    public UserShowDownloadUtils(DownloadConfig downloadConfig, FZDubbingDownloadListener downloadListener) {
        super(downloadConfig, downloadListener);
    }

    @Override
    protected boolean downloadWithProxy() {
        // Proxy use comes straight from the config flag.
        return downloadConfig.downloadWithProxy;
    }

    @Override
    protected void executeWhenDownloadComplete(final String savedPath) {
        if (downloadListener != null) {
            downloadListener.downloadProgress("\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u624b\u673a\u76f8\u518c", 100);
            downloadListener.downComplete(savedPath);
        }
        try {
            // The broadcast is skipped on devices whose manufacturer matches the name in this
            // check; a failure while sending it is only printed, because the listener has already
            // been told the download is complete.
            if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
                // 通知重新扫描媒体库
                Uri scanurl = Uri.parse("file://" + savedPath);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(scanurl);
                IShowDubbingApplication.getInstance().getAppContext().sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String obtainVideoSaveName() {
        // A millisecond timestamp, so each call gives a new name; getHandlerOutputPath calls it
        // once per download.
        return System.currentTimeMillis() + ".mp4";
    }

    protected String getHandlerOutputPath(String sourcePath){
        // The output goes to the root of the public DCIM directory, for example <DCIM
        // path>/<current millis>.mp4.
        File dcimRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        String outputPath = dcimRoot.getAbsolutePath() + "/"
                + obtainVideoSaveName();
        return  outputPath;
    }

    @Override
    protected String handlerDownloadVideo(String sourcePath) throws Exception {
        String outputPath = getHandlerOutputPath(sourcePath);
        // 有水印则拼接
        VideoParams videoParams = VideoParams.fromPath(sourcePath);
        String scaledVideo = TailMarkMaker.getInstance().getScaledVideo(videoParams.width, videoParams
                .height, videoParams.rotation);
        // null means no tail clip is to be added, so the source is moved as it is.
        if (scaledVideo == null) {
            // 无需拼接水印  直接挪动位置并返回
            if(FZUtils.renameFile(sourcePath, outputPath)){
                FZUtils.makeDirs(sourcePath);
            }else{
                // Each failed rename throws its own message, which startDownload's consumer passes
                // to downloadError.
                throw new Exception("\u6587\u4ef6\u8bfb\u5199\u9519\u8bef3");
            }
        } else {
            // 需要拼接
            String result = TailMarkMaker.getInstance().concatVideos(sourcePath,
                    scaledVideo);
            if (result != null) {
                FZLogger.log(FZLogger.getTag(TAG), "\u5e26\u7247\u5c3e\u6c34\u5370\u7684\u89c6\u9891\u751f\u6210\u6210\u529f:" + result);
                // 拼接水印成功 清除临时文件
                if(FZUtils.renameFile(result, outputPath)){
                    FZUtils.makeDirs(result);
                }else{
                    throw new Exception("\u6587\u4ef6\u8bfb\u5199\u9519\u8bef1");
                }
            } else {
                if(FZUtils.renameFile(sourcePath, outputPath)){
                    FZUtils.makeDirs(sourcePath);
                }else{
                    throw new Exception("\u6587\u4ef6\u8bfb\u5199\u9519\u8bef2");
                }
            }
        }
        // This path is what executeWhenDownloadComplete receives.
        return outputPath;
    }

}
