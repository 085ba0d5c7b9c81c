package com.fz.ugc.edit.subtitle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * UGC video creation, subtitles: the recognised subtitles the server sends are edited as
 * UGCSrt rows and travel on to the upload screen and drafts as SRT text, which is read back when
 * a draft is reopened.
 */
public class UGCSrtUtilTest {

    private static final String SERVER_SRT = "\uFEFF1\r\n00:00:01,200 --> 00:00:03,050\r\nHello there\r\n你好\r\n\r\n"
            + "2\r\n00:01:02,000 --> 00:01:04,500\r\nSee you\r\n\r\n";

    @Test
    public void serverSubtitlesBecomeRowsWithTimesAndBothLanguages() {
        List<UGCSrt> rows = UGCSrtUtil.parse(SERVER_SRT);

        assertEquals(2, rows.size());
        assertEquals(1200, rows.get(0).startTime);
        assertEquals(3050, rows.get(0).endTime);
        assertEquals("Hello there", rows.get(0).subtitles.get(0));
        assertEquals("你好", rows.get(0).subtitles.get(1));
        assertEquals(62000, rows.get(1).startTime);
        assertEquals(1, rows.get(1).subtitles.size());
    }

    @Test
    public void editedRowsSurviveTheTripToTheDraftAndBack() {
        List<UGCSrt> rows = UGCSrtUtil.parse(SERVER_SRT);
        rows.get(0).subtitles.set(0, "");
        rows.get(1).subtitles.add("再见");
        rows.get(1).endTime = 65250;

        List<UGCSrt> reopened = UGCSrtUtil.parse(UGCSrtUtil.toSrtString(rows));

        assertEquals(2, reopened.size());
        assertEquals(Arrays.asList("", "你好"), reopened.get(0).subtitles);
        assertEquals("00:01:02,000", reopened.get(1).getStartTime());
        assertEquals(65250, reopened.get(1).endTime);
        assertEquals("See you", reopened.get(1).subtitles.get(0));
        assertEquals("再见", reopened.get(1).subtitles.get(1));
    }
}
