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
        String[] lines = srt.replace("\uFEFF", "").split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            Matcher matcher = TIME.matcher(line);
            if (line.isEmpty()) {
                // A blank line right after the time line is an empty English slot when Chinese
                // text, not the next block's index and time lines, follows it.
                if (current != null && current.subtitles.isEmpty() && i + 1 < lines.length
                        && !lines[i + 1].trim().isEmpty()
                        && (i + 2 >= lines.length || !TIME.matcher(lines[i + 2]).find())) {
                    current.subtitles.add("");
                } else {
                    current = null;
                }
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
