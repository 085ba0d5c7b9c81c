/*
 * Parses SubRip subtitle text into Srt cues, each holding an index, start and end times in
 * milliseconds, a main line and an optional second line. parseLines groups non-blank lines into
 * blocks split at blank lines and converts each block. parseFile opens a path and retries with
 * other charsets while no cue has been parsed.
 */
package com.fz.lib.media.utils;

import com.fz.lib.media.data.Srt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SrtHelper {
    private static final String TAG = SrtHelper.class.getSimpleName();

    /**
     * Appends cues to srts rather than replacing its contents. A block needs at least a counter
     * line, a timing line and one text line, otherwise it is skipped. Any parse error, such as a
     * malformed timing line, ends the whole pass but keeps the cues already added.
     */
    public static void parseLines(BufferedReader reader, List<Srt> srts) {
        if (reader == null) {
            return;
        }

        StringBuilder temp = new StringBuilder();
        String line;

        try {
            while (true){
                line = reader.readLine();
                // At end of input a pending block is flushed by treating null as a blank line; the
                // next read returns null again with temp now empty, which breaks the loop.
                if (line == null) {
                    if (temp.length() == 0) {
                        break;
                    }
                    line = "";
                }
                if (!("").equals(line)) {
                    temp.append(line).append("@");
                } else {
                    String caption = temp.toString();
                    String[] captionArray = caption.split("@");
                    if (captionArray.length < 3) {
                        temp.delete(0, temp.length());
                        continue;
                    }
                    // With spaces removed, "00:01:02,345 --> 00:01:04,000" becomes fixed-width.
                    // Offsets 0, 3, 6 and 9 give start (0*3600+1*60+2)*1000+345 = 62345, and
                    // offsets 15, 18, 21 and 24 give end 64000.
                    String timeProgress = captionArray[1].trim().replace(" ", "");
                    int startTime = (Integer.parseInt(timeProgress.substring(0, 2)) * 3600
                            + Integer.parseInt(timeProgress.substring(3, 5)) * 60
                            + Integer.parseInt(timeProgress.substring(6, 8))) * 1000
                            + Integer.parseInt(timeProgress.substring(9, 12));
                    int endTime = (Integer.parseInt(timeProgress.substring(15, 17)) * 3600
                            + Integer.parseInt(timeProgress.substring(18, 20)) * 60
                            + Integer.parseInt(timeProgress.substring(21, 23))) * 1000
                            + Integer.parseInt(timeProgress.substring(24, 27));
                    String text = "";
                    for(int count = 2; count < captionArray.length; count++){
                        text += captionArray[count].trim() + "\n";
                    }
                    if(text.length() > 0){
                        text = text.substring(0, (text.length() - 1));
                    }
                    text = new String(text.getBytes(), "UTF-8");
                    // Only the first text line becomes text, and subText is set only when there
                    // are exactly two lines, so a three-line cue keeps just its first line.
                    String[] texts = text.split("\n");
                    text = texts[0];
                    String subText = "";
                    if(texts.length == 2){
                        subText = texts[1];
                    }
                    // The cue index is the current list size, so indices count up from however
                    // many cues srts already held.
                    Srt srt = new Srt(srts.size(), startTime, endTime, text, subText);
                    srts.add(srt);
                    temp.delete(0, temp.length());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static List<Srt> parseFile(String path){
        List<Srt> srts = new ArrayList<>();

        try {
            // A missing or unreadable file ends in the IOException branch, and an empty list is
            // returned.
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "UTF-8"));

            parseLines(reader, srts);
            // Fallback decodings run only when the previous pass produced no cues; each one closes
            // the old reader and reopens the file from the start.
            if (srts.size() == 0) {
                reader.close();
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "Unicode"));
                parseLines(reader, srts);
                if (srts.size() == 0) {
                    reader.close();
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "ASCII"));
                    parseLines(reader, srts);
                }
            }

            reader.close();
        } catch (IOException e) {
            FZMediaLog.logError(TAG, "解析字幕出错");
        }
        return srts;
    }
}
