// Stand-in for SoundTouch's Android wrapper (net.surina.soundtouch, a JNI class built with its native library;
// not served). Without the native time-stretcher, processFile changes the tempo of a 16-bit PCM WAV file by
// resampling it (which shifts its pitch too): tempo 2 halves its length.
package net.surina.soundtouch;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SoundTouch {
    private float tempo = 1f;

    public void setTempo(float tempo) {
        this.tempo = tempo;
    }

    /** Writes the tempo-changed copy of inputFile to outputFile; 0 on success, -1 when a file fails. */
    public int processFile(String inputFile, String outputFile) {
        try {
            byte[] in = read(inputFile);
            int header = in.length >= 44 && in[0] == 'R' && in[1] == 'I' ? 44 : 0;
            int samples = (in.length - header) / 2;
            int outSamples = tempo > 0 ? (int) (samples / tempo) : samples;
            byte[] out = new byte[header + outSamples * 2];
            System.arraycopy(in, 0, out, 0, header);
            for (int i = 0; i < outSamples; i++) {
                int from = Math.min(samples - 1, (int) (i * (double) tempo));
                out[header + 2 * i] = in[header + 2 * from];
                out[header + 2 * i + 1] = in[header + 2 * from + 1];
            }
            if (header > 0) {
                putInt(out, 4, out.length - 8);
                putInt(out, 40, outSamples * 2);
            }
            try (FileOutputStream stream = new FileOutputStream(outputFile)) {
                stream.write(out);
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** Frees the native processor; there is none here. */
    public void close() {
    }

    private static byte[] read(String path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }

    private static void putInt(byte[] data, int at, int value) {
        data[at] = (byte) value;
        data[at + 1] = (byte) (value >> 8);
        data[at + 2] = (byte) (value >> 16);
        data[at + 3] = (byte) (value >> 24);
    }
}
