/*
 * Builds an FFmpeg command that strips video and writes the input's audio as mono 16 kHz signed
 * 16-bit PCM, overwriting the output, then runs it through the shared BaseExecutor with the
 * input's duration in milliseconds attached for progress.
 */
package com.fz.lib.ffmedia.features;

import com.fz.lib.ffmedia.base.BaseCmd;
import com.fz.lib.ffmedia.base.BaseExecutor;
import com.fz.lib.ffmedia.utils.MUtils;

public class Audio {


    /***
     * 视频提取音频
     * ffmpeg -i 1.mp4 -vn -acodec pcm_s16le -ac 1 -ar 16000 -y 1.pcm
     */
    public void extractAudio(String input, String output, BaseExecutor.OnExecuteListener listener) {
        BaseCmd cmd = new BaseCmd();
        cmd.duration = MUtils.getDuration(input);
        String[] commands = new String[]{
                "-i",
                input,
                "-vn",
                "-acodec",
                "pcm_s16le",
                "-ac",
                "1",
                "-ar",
                "16000",
                "-y",
                output
        };
        cmd.commands = commands;
        BaseExecutor.getInstance().executeCmd(cmd, listener);
    }
}
