package refactor.common.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import refactor.business.dub.dub.Srt;

/**
 * Reads an .srt subtitle file: blocks of an index line, a time line
 * ("00:01:02,345 --> 00:01:05,000") and one or two text lines (content, then translation).
 */
public class SrtHelper {

    private static final Pattern TIME = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /**
     * The cues of the file in order; an empty list when it cannot be read.
     */
    public static List<Srt> parseSrtFile(String path) {
        List<Srt> srts = new ArrayList<>();
        if (path == null) {
            return srts;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            List<String> block = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    addCue(block, srts);
                    block.clear();
                } else {
                    block.add(line.replace("\uFEFF", "").trim());
                }
            }
            addCue(block, srts);
        } catch (IOException e) {
            // What was read so far is kept.
        }
        return srts;
    }

    private static void addCue(List<String> block, List<Srt> srts) {
        if (block.size() < 3) {
            return;
        }
        Matcher matcher = TIME.matcher(block.get(1));
        if (!matcher.find()) {
            return;
        }
        int start = toMillis(matcher, 1);
        int end = toMillis(matcher, 5);
        String content = block.get(2);
        String translation = block.size() > 3 ? block.get(3) : "";
        srts.add(new Srt(srts.size(), start, end, content, translation));
    }

    private static int toMillis(Matcher matcher, int group) {
        return ((Integer.parseInt(matcher.group(group)) * 60 + Integer.parseInt(matcher.group(group + 1))) * 60
                + Integer.parseInt(matcher.group(group + 2))) * 1000 + Integer.parseInt(matcher.group(group + 3));
    }
}
