// Stand-in for the Baidu OCR SDK (com.baidu.ocr, vendor AAR only). Baidu's recognition service cannot be
// reached from here: the access token is granted for any non-empty key pair, and recognition is handed to
// Debian's `tesseract` program (packages tesseract-ocr, tesseract-ocr-eng, installed by build/setup.sh), English,
// on a background thread. Its TSV answer becomes the service's: one Word per text line, with the line's box in
// the image's pixels; the listener is told on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.Location;
import com.baidu.ocr.sdk.model.Word;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OCR {
    /** Baidu's codes for an image that is missing and one that can't be read. */
    public static final int IMAGE_EMPTY = 216200;
    public static final int IMAGE_FORMAT_ERROR = 216201;
    private static OCR instance;
    private AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        accessToken = new AccessToken(Integer.toHexString((ak + ":" + sk).hashCode()));
        listener.onResult(accessToken);
    }

    public void recognizeAccurate(GeneralParams params, OnResultListener<GeneralResult> listener) {
        if (accessToken == null) {
            listener.onError(new OCRError(110, "Access token invalid or no longer valid"));
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        File image = params.getImageFile();
        new Thread(() -> {
            if (image == null || !image.isFile()) {
                main.post(() -> listener.onError(new OCRError(IMAGE_EMPTY, "image size error")));
                return;
            }
            try {
                GeneralResult result = tesseract(image);
                main.post(() -> listener.onResult(result));
            } catch (IOException e) {
                main.post(() -> listener.onError(new OCRError(IMAGE_FORMAT_ERROR, "image format error: " + e.getMessage())));
            }
        }, "ocr").start();
    }

    /** Lines of tesseract's TSV (level 4 a line with its box, level 5 a word of it) as the service's words. */
    private static GeneralResult tesseract(File image) throws IOException {
        Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout", "-l", "eng", "tsv")
                .redirectInput(new File("/dev/null")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Map<String, Word> lines = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            in.readLine();
            for (String row; (row = in.readLine()) != null; ) {
                String[] f = row.split("\t", -1);
                if (f.length < 12) {
                    continue;
                }
                String line = f[1] + "/" + f[2] + "/" + f[3] + "/" + f[4];
                if (f[0].equals("4")) {
                    Word word = new Word();
                    Location box = new Location();
                    box.setLeft(Integer.parseInt(f[6]));
                    box.setTop(Integer.parseInt(f[7]));
                    box.setWidth(Integer.parseInt(f[8]));
                    box.setHeight(Integer.parseInt(f[9]));
                    word.setLocation(box);
                    word.setWords("");
                    lines.put(line, word);
                } else if (f[0].equals("5") && !f[11].trim().isEmpty() && lines.containsKey(line)) {
                    Word word = lines.get(line);
                    word.setWords(word.getWords().isEmpty() ? f[11].trim() : word.getWords() + " " + f[11].trim());
                }
            }
        }
        try {
            if (process.waitFor() != 0) {
                throw new IOException("tesseract exit " + process.exitValue());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        List<Word> words = new ArrayList<>();
        for (Word word : lines.values()) {
            if (!word.getWords().isEmpty()) {
                words.add(word);
            }
        }
        GeneralResult result = new GeneralResult();
        result.setWordList(words);
        return result;
    }
}
