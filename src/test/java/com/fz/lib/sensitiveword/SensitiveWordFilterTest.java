package com.fz.lib.sensitiveword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensitiveWordFilterTest {

    @Test
    public void wordsSplitBySymbolsAreFoundAndMasked() {
        SensitiveWordFilter filter = new SensitiveWordFilter();
        filter.updateWords(new HashSet<>(Arrays.asList("bad", "坏人")));
        filter.setPreFilter(new SimplePreFilter());

        assertTrue(filter.containsSensitiveWord("you are B-a d"));
        assertTrue(filter.containsSensitiveWord("他是坏 人"));
        assertFalse(filter.containsSensitiveWord("a good day"));
        assertEquals("you are ***!", filter.replaceSensitiveWords("you are B-a d!", "***"));

        SpannableString marked = filter.highlight("so bad", () -> new ForegroundColorSpan(0xffff0000));
        ForegroundColorSpan[] spans = marked.getSpans(0, marked.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(3, marked.getSpanStart(spans[0]));
    }
}
