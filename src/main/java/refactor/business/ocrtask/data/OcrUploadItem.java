/*
 * Turns a subtitle into an upload record. The zero-based index becomes a one-based sort number, a
 * missing grade scores 0, and millisecond times become seconds, so 1500 becomes 1.5.
 */
package refactor.business.ocrtask.data;

import com.fz.module.common.data.IKeep;

public class OcrUploadItem implements IKeep {
    public int sort;  // 当前处于第几个字幕
    public int score;  // 得了多少分
    public float start_time;  // 字幕开始时间
    public float end_time;  // 字幕结束时间

    public static OcrUploadItem mapper(OcrSrt srt){
        OcrUploadItem item = new OcrUploadItem();
        item.sort = srt.index+1;
        if (srt.gradeResult!=null){
            item.score = srt.gradeResult.getTotalScore();
        } else {
            item.score = 0;
        }
        item.start_time = srt.startTime / 1000f;
        item.end_time = srt.endTime / 1000f;
        return item;
    }
}
