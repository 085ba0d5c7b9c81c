package com.fz.lib.lib_grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A rule the grading of recordings rests on (the job itself runs through the app in DubGradeJobTest): streamed
 * audio counts only the bytes each chunk says it holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GradeEngineRecordingTest {

    /**
     * Streamed audio (Tencent): each chunk counts only its first bytes, as a recorder fills a
     * reused buffer; the chunks are collected and scored when recording stops.
     */
    @Test
    public void streamedChunksAreGradedOnStop() throws IOException {
        Application context = RuntimeEnvironment.getApplication();
        GradeEngine engine = GradeEngineFactory.createGradeEngine(3);
        engine.init(context, new GradeConfig());
        final List<GradeResult> results = new ArrayList<>();
        engine.setResultListener(new GradeEngine.ResultListener() {
            @Override
            public void onResult(GradeResult gradeResult, int requestID) {
                results.add(gradeResult);
            }

            @Override
            public void onError(int requestID, String errorMessage, int supplier) {
                throw new AssertionError("grading failed: " + errorMessage);
            }
        });
        File wav = new File(context.getCacheDir(), "stream.wav");
        writeWav(wav, 1000, 0);
        byte[] pcm = java.nio.file.Files.readAllBytes(wav.toPath());
        engine.startSentence("good morning", new GradeStartConfig());
        byte[] buffer = new byte[10240];
        for (int offset = 44; offset < pcm.length; offset += 3200) {
            int count = Math.min(3200, pcm.length - offset);
            System.arraycopy(pcm, offset, buffer, 0, count);
            engine.writeAudio(buffer, count);
        }
        engine.stop();

        assertEquals(1, results.size());
        List<GradeResult.WordResult> words = results.get(0).getWordResultList();
        assertEquals(2, words.size());
        assertTrue(results.get(0).getTotalScore() > 0);
        // Exactly the second recorded reaches the engine: the last word ends at 1000 ms.
        assertEquals(1000, words.get(1).getEnd());
    }

    /** 16 kHz mono 16-bit WAV: a loud tone for the first samples, then silence. */
    private static void writeWav(File file, int loudMs, int silentMs) throws IOException {
        int rate = 16000;
        int samples = (loudMs + silentMs) * rate / 1000;
        byte[] data = new byte[44 + samples * 2];
        for (int i = 0; i < samples; i++) {
            short s = i < loudMs * rate / 1000 ? (short) (8000 * Math.sin(2 * Math.PI * 220 * i / rate)) : 0;
            data[44 + 2 * i] = (byte) s;
            data[45 + 2 * i] = (byte) (s >> 8);
        }
        System.arraycopy("RIFF".getBytes(), 0, data, 0, 4);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
