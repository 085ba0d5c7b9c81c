// Stand-in for the speech-scoring servers that the scoring SDKs call (Chivox, SpeechTone/stkouyu, Tencent
// TAI, Feizhu's scoring service): none can be had here. It scores a recording against its reference text
// plainly: the recording is split over the text's words in proportion to their length, and each word
// scores by the loudness of its part (silence 0, clear speech 100). The SDK stand-ins shape the answer.
package standin.speech;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class SpeechScorer {
    public static final int SAMPLE_RATE = 16000;
    private static final double SILENT_DB = -55;
    private static final double CLEAR_DB = -15;

    /** One word of the reference text with its score (0-100) and its place in the recording (ms). */
    public static final class Word {
        public final String text;
        public final int score;
        public final int start;
        public final int end;

        Word(String text, int score, int start, int end) {
            this.text = text;
            this.score = score;
            this.start = start;
            this.end = end;
        }
    }

    /** The scores of one recording: a word list and the totals over it. */
    public static final class Result {
        public final List<Word> words;
        public final int overall;
        public final int fluency;
        public final int integrity;
        public final int durationMs;

        Result(List<Word> words, int overall, int fluency, int integrity, int durationMs) {
            this.words = words;
            this.overall = overall;
            this.fluency = fluency;
            this.integrity = integrity;
            this.durationMs = durationMs;
        }
    }

    private SpeechScorer() {
    }

    /** The words of a reference text: runs of letters, digits and apostrophes, or single CJK characters. */
    public static List<String> words(String refText) {
        List<String> words = new ArrayList<>();
        if (refText == null) {
            return words;
        }
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < refText.length(); i++) {
            char c = refText.charAt(i);
            boolean cjk = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN;
            if (!cjk && (Character.isLetterOrDigit(c) || c == '\'')) {
                word.append(c);
                continue;
            }
            if (word.length() > 0) {
                words.add(word.toString());
                word.setLength(0);
            }
            if (cjk) {
                words.add(String.valueOf(c));
            }
        }
        if (word.length() > 0) {
            words.add(word.toString());
        }
        return words;
    }

    /** 16-bit little-endian mono PCM of a WAV file (its header skipped) or of a raw PCM file. */
    public static byte[] readPcm(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return stripWavHeader(out.toByteArray());
    }

    /** The samples of WAV data (its 44-byte header dropped); raw PCM comes back as it is. */
    public static byte[] stripWavHeader(byte[] data) {
        if (data.length >= 44 && data[0] == 'R' && data[1] == 'I' && data[2] == 'F' && data[3] == 'F') {
            byte[] pcm = new byte[data.length - 44];
            System.arraycopy(data, 44, pcm, 0, pcm.length);
            return pcm;
        }
        return data;
    }

    public static Result score(String refText, byte[] pcm) {
        List<String> texts = words(refText);
        int samples = pcm == null ? 0 : pcm.length / 2;
        int durationMs = (int) (samples * 1000L / SAMPLE_RATE);
        int letters = 0;
        for (String text : texts) {
            letters += text.length();
        }
        List<Word> words = new ArrayList<>();
        int total = 0;
        int spoken = 0;
        int from = 0;
        int seen = 0;
        for (String text : texts) {
            seen += text.length();
            int to = letters == 0 ? samples : (int) ((long) samples * seen / letters);
            int score = loudnessScore(pcm, from, to);
            words.add(new Word(text, score, (int) (from * 1000L / SAMPLE_RATE), (int) (to * 1000L / SAMPLE_RATE)));
            total += score;
            if (score > 0) {
                spoken++;
            }
            from = to;
        }
        int overall = texts.isEmpty() ? 0 : total / texts.size();
        int integrity = texts.isEmpty() ? 0 : spoken * 100 / texts.size();
        return new Result(words, overall, voicedShare(pcm, samples), integrity, durationMs);
    }

    /** Loudness of samples [from, to) as a score: -55 dBFS or quieter is 0, -15 dBFS or louder 100. */
    static int loudnessScore(byte[] pcm, int from, int to) {
        if (to <= from) {
            return 0;
        }
        double sum = 0;
        for (int i = from; i < to; i++) {
            double s = sample(pcm, i);
            sum += s * s;
        }
        double rms = Math.sqrt(sum / (to - from));
        if (rms < 1) {
            return 0;
        }
        double db = 20 * Math.log10(rms / 32768.0);
        double score = (db - SILENT_DB) * 100 / (CLEAR_DB - SILENT_DB);
        return (int) Math.round(Math.max(0, Math.min(100, score)));
    }

    /** Share (0-100) of the 20 ms frames that are not silent: long pauses lower it. */
    private static int voicedShare(byte[] pcm, int samples) {
        int frame = SAMPLE_RATE / 50;
        int frames = 0;
        int voiced = 0;
        for (int from = 0; from + frame <= samples; from += frame) {
            frames++;
            if (loudnessScore(pcm, from, from + frame) > 0) {
                voiced++;
            }
        }
        return frames == 0 ? 0 : voiced * 100 / frames;
    }

    private static int sample(byte[] pcm, int index) {
        return (short) ((pcm[2 * index] & 0xff) | (pcm[2 * index + 1] << 8));
    }
}
