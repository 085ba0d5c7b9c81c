/*
 * Builds one FFmpeg command that puts the user clip as a square at the top of a black canvas and
 * the original clip in a strip beneath it, keeping the user's audio. Both clips' sizes come from
 * VideoParams, and scale and crop sizes are derived from them. The command runs synchronously, and
 * the outcome is reported once through the callback.
 */
package com.prilavex.peiyin.util.dubface;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.fz.lib.logger.FZLogger;
import com.prilavex.peiyin.util.VideoParams;

/**
 * 用户视频放在画布上方、原视频放在其下方进行合成的方法
 */
public class LavfiVideoPlusMerge implements VideoMerge
{

    @Override
    public void merge(LocalVideo localVideo, String outputFilename, Callback callback)
    {
        try
        {
            // 头像 例如： 480*480 寬比高大，或者高*寬
            VideoParams userParams = VideoParams.fromPath(localVideo.userLocalPath);
            // 视频 480*480 16:9 寬比高大，或者高*寬
            VideoParams originalParams = VideoParams.fromPath(localVideo.originalLocalPath);

            // Only widths are compared, and the smaller becomes the canvas width. Example: a
            // 480-wide user clip with a 1280-wide original gives minSize 480 and a 480 x 750
            // canvas (480 * 25 / 16).
            int minSize = (userParams.width > originalParams.width) ? originalParams.width : userParams.width;

            // 画布的高度是宽度的25/16
            int vHeight = (int) (minSize * 25 / 16f);
            float uScaleW = minSize * 1f;
            float uScaleH = minSize * 1f;

            // The user clip is scaled so its shorter side equals minSize, then centre-cropped to a
            // square; e.g. 640x480 stays 640x480 and crops to 480x480.
            if (userParams.width > userParams.height)
            {
                uScaleW = minSize * userParams.width / (float) userParams.height;
            } else if (userParams.width < userParams.height)
            {
                uScaleH = minSize * userParams.height / (float) userParams.width;
            }

            int minCropHeight = vHeight - minSize;
            float vScaleW = minSize * 1f;
            float vScaleH = minCropHeight * 1f;
            // The original fills a minSize x (vHeight - minSize) strip, 480 x 270 in the example.
            // Wider clips are scaled to the strip's height and narrower ones to its width; e.g.
            // 640x480 becomes 480x360, then is cropped to 480x270.
            if (originalParams.width * 1f / originalParams.height > minSize / (float) minCropHeight)
            {
                vScaleW = minCropHeight * originalParams.width / (float) originalParams.height;
            } else if (originalParams.width / (float) originalParams.height < minSize / (float) minCropHeight)
            {
                vScaleH = minSize * originalParams.height / (float) originalParams.width;
            }

            // 原视频叠放在用户视频下方，纵向偏移为最小边
            int canvasHeight = minSize;
            // userTop equals minSize and is the y offset where the original [t2] is overlaid.
            int userTop = canvasHeight;

            // Input 1 is the user clip, looped endlessly, and it supplies the audio via -map
            // 1:a:0. The second -t carries the original's duration in seconds, so 12500 ms becomes
            // 12.5.
            String s = String.format(
                    "-f lavfi -i color=s=%s:c=black " +
                            " -stream_loop -1 -i %s -i %s " +
                            " -filter_complex \"" +
                            " [1:v]scale=%s,crop=%s[t1]; " +
                            " [2:v]scale=%s,crop=%s[t2]; " +
                            " [0][t1]overlay=0:0[t3]; " +
                            " [t3][t2]overlay=0:%s[out]" +
                            "\" " +
                            " -t 3 -r 30 -c:v libx264 -x264-params \"profile=high:level=3.1\"" +
                            " -pix_fmt yuvj420p -c:a aac" +
                            " -strict -2 -t %s -map 1:a:0 -map '[out]' " +
                            " -threads 6 -preset ultrafast " +
                            "-y %s",
                    minSize + "x" + vHeight,
                    localVideo.userLocalPath, localVideo.originalLocalPath,
                    uScaleW + ":" + uScaleH, minSize + ":" + minSize,    // user
                    vScaleW + ":" + vScaleH, minSize + ":" + minCropHeight,    // origin
                    userTop,
                    originalParams.duration / 1000d, // 原始音视频的时长
                    outputFilename);
            FZLogger.log("LavfiVideoMerge", "cmd == " + s);

            // FFmpeg.execute returns 0 on success. Any exception, such as a metadata parse
            // failure, also ends in onError.
            if (FFmpeg.execute(s) != 0)
            {
                callback.onError("lavfi stack error");
            } else
            {
                callback.onSuccess(outputFilename);
            }
        } catch (Exception e)
        {
            callback.onError(e.getMessage());
        }

    }
}
