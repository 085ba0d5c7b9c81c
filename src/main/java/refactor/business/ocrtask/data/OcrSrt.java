/*
 * Holds one subtitle line's timing, text, grading result and display flags, with static helpers
 * that detect and strip inline markers in the text. Start and end times are millisecond values,
 * and their difference gives the duration.
 */
package refactor.business.ocrtask.data;

import android.text.TextUtils;

import com.fz.lib.lib_grade.GradeResult;
import com.fz.lib.utils.FZUtils;

import java.util.regex.Pattern;

public class OcrSrt {

    public String translation;
    public String localPath;
    public GradeResult gradeResult;
    public String text;
    public long startTime;
    public long endTime;
    public int index;//第几个字幕
    public int position;

    private int level;
    public boolean highlighted;

    public boolean uploaded;
    public boolean selected;

    public boolean mute;
    public boolean ready;

    public OcrSrt() {
    }

    /**
     * Keeps only the first line of the text. When that line has a marker, each "(z:...)" or
     * "(Z:...)" group is removed and then every brace, so "{ab(z:c)}" becomes "ab". Null or empty
     * input is returned unchanged.
     */
    public static String stripMarkers(String text) {
        if (TextUtils.isEmpty(text)) return text;
        String[] split = text.split("\n");
        String s = split[0];
        if (hasMarker(s)) {
            return s.replaceAll("\\((z|Z):[^\\)]*\\)", "")
                    .replaceAll("\\{", "")
                    .replaceAll("\\}", "");
        }
        return s;
    }

    public static boolean hasMarker(String text) {
        // The whole text must match: a "{", later a "(z:" or "(Z:" group closed by ")", then a "}"
        // and anything after it, line breaks included.
        String pattern = ".*\\{.*\\((z|Z):[^)]*\\).*\\}(.|\r|\n)*";
        return Pattern.matches(pattern, text);
    }

    public long getDuration() {
        return endTime - startTime;
    }

    public int getLevel() {
        return level;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean hasLocalFile() {
        return FZUtils.isFileExists(localPath);
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
