/*
 * Lists the outcomes of the dub preparation steps: fetching the course, downloading subtitles,
 * video, background and cooperation audio, decoding the recording, and merging. It holds both
 * failure and success constants, and each carries a readable message returned by getMsg.
 */
package refactor.business.dub.dub;

public enum  DubError {
    FETCH_COURSE("获取课程信息出错"),
    DOWNLOAD_SRT("下载字幕出错"),
    DOWNLOAD_SRT_SUCCESS("下载字幕成功"),
    DOWNLOAD_VIDEO("下载视频出错"),
    DOWNLOAD_VIDEO_SUCCESS("下载视频成功"),
    DOWNLOAD_BG("下载背景音出错"),
    DOWNLOAD_BG_SUCCESS("下载背景音成功"),
    DOWNLOAD_COOPERATION_ORIGINAL_SUCCESS("下载合作原音频成功"),
    DOWNLOAD_COOPERATION_ORIGINAL("下载合作原音频失败"),
    DOWNLOAD_COOPERATION_SUCCESS("下载合作音频成功"),
    DOWNLOAD_COOPERATION("下载合作音频失败"),
    DECODE_AAC_RECORD_SUCCESS("解码录音文件成功"),
    DECODE_AAC_RECORD("解码录音文件出错"),
    MERGE("合成出错"),
    MERGE_SUCCESS("合成成功")
    ;
    private final String msg;
    DubError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
