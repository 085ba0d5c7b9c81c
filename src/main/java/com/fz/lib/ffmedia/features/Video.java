/*
 * Builds FFmpeg argument arrays for a caller-supplied command, for cutting segments and for
 * grabbing one frame, and hands them to the shared BaseExecutor. Every command carries the input's
 * duration in milliseconds from MUtils.getDuration, which BaseExecutor divides elapsed time by to
 * report progress. Segment cuts become a list run in order through executeList; the other two are
 * single executeCmd calls.
 */
package com.fz.lib.ffmedia.features;

import com.fz.lib.ffmedia.base.BaseCmd;
import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.features.params.SegmentParam;
import com.fz.lib.ffmedia.utils.MUtils;

import java.util.ArrayList;
import java.util.List;

public class Video {

    /**
     * 单个任务
     */
    public void executeCmds(String[] cmds, BaseExecutor.OnExecuteListener listener) {
        BaseCmd cmd = new BaseCmd();
        // The input path is read from index 1, as in {"-i", path, ...}, so the array needs at
        // least two elements.
        cmd.duration = MUtils.getDuration(cmds[1]);
        cmd.commands = cmds;
        BaseExecutor.getInstance().executeCmd(cmd, listener);

    }

    /**
     * 视频裁剪
     */
    public void splitSegments(String input, List<SegmentParam> segments, BaseExecutor.OnExecuteListener listener) {
        List<BaseCmd> cmds = new ArrayList<>();
        // Measured once and shared by every segment command.
        long duration = MUtils.getDuration(input);
        for (SegmentParam segment : segments) {
            BaseCmd cmd = new BaseCmd();
            cmd.duration = duration;
            // Start and length go through formatTime as whole seconds: start 5000 and end 20000
            // give "-ss 00:05 -t 00:15".
            String[] commands = new String[]{
                    "-i",
                    input,
                    "-ss",
                    MUtils.formatTime("mm:ss", segment.start),  //开始时间
                    "-t",
                    MUtils.formatTime("mm:ss", segment.end - segment.start),  //持续时间
                    "-c:v",
                    "libx264",
                    "-c:a",
                    "aac",
                    "-max_muxing_queue_size",
                    "1024",
                    "-y",
                    segment.output  // output
            };
            cmd.commands = commands;
            cmds.add(cmd);
        }
        BaseExecutor.getInstance().executeList(cmds, listener);
    }

    public void captureFrame(String input, String output, long time, BaseExecutor.OnExecuteListener listener) {
        BaseCmd cmd = new BaseCmd();
        cmd.duration = MUtils.getDuration(input);
        // -ss before -i seeks the input before decoding; image2 with -vframes 1 writes a single
        // picture.
        String[] commands = new String[]{
                "-ss",
                MUtils.formatTime("mm:ss", time),
                "-i",
                input,
                "-f",
                "image2",
                "-vframes",
                "1",
                "-y",
                output
        };
        cmd.commands = commands;
        BaseExecutor.getInstance().executeCmd(cmd, listener);
    }
}
