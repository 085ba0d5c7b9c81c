package com.fz.ugc.edit.subtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes subtitles as SRT text: blocks of an index line, a time line
 * ("00:00:01,000 --> 00:00:02,500") and the text lines, separated by blank lines.
 */
public class UGCSrtUtil {

    private static final Pattern TIME = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /**
     * The subtitles of srt in order; blocks without a time line are skipped, and null or empty
     * text gives an empty list.
     */
    public static List<UGCSrt> parse(String srt) {
        List<UGCSrt> list = new ArrayList<>();
        if (srt == null) {
            return list;
        }
        UGCSrt current = null;
        for (String line : srt.replace("\uFEFF", "").split("\r?\n")) {
            line = line.trim();
            Matcher matcher = TIME.matcher(line);
            if (line.isEmpty()) {
                current = null;
            } else if (matcher.find()) {
                current = new UGCSrt();
                current.startTime = toMillis(matcher, 1);
                current.endTime = toMillis(matcher, 5);
                list.add(current);
            } else if (current != null) {
                current.subtitles.add(line);
            }
        }
        return list;
    }

    public static String toSrtString(List<UGCSrt> srtList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < srtList.size(); i++) {
            UGCSrt srt = srtList.get(i);
            builder.append(i + 1).append('\n')
                    .append(srt.getStartTime()).append(" --> ").append(srt.getEndTime()).append('\n');
            for (String text : srt.subtitles) {
                builder.append(text).append('\n');
            }
            builder.append('\n');
        }
        return builder.toString();
    }

    private static int toMillis(Matcher matcher, int group) {
        return ((Integer.parseInt(matcher.group(group)) * 60 + Integer.parseInt(matcher.group(group + 1))) * 60
                + Integer.parseInt(matcher.group(group + 2))) * 1000 + Integer.parseInt(matcher.group(group + 3));
    }
}
