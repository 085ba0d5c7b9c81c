package com.fz.lib.trans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fz.lib.trans.data.download2.DownloadTask;
import com.fz.lib.trans.data.download2.IDownloadListener2;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FZTransManagerDownloadTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private final byte[] body = new byte[20000];

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsTheFileToItsPath() throws Exception {
        File target = new File(folder.getRoot(), "sub/file.bin");
        CountDownLatch finished = new CountDownLatch(1);
        String[] result = new String[2];
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
        DownloadTask task = FZTransManager.getInstance().createDownloadTask(url, target.getPath(), new IDownloadListener2() {
            @Override public void onStart() { }
            @Override public void onQueued() { }
            @Override public void onPause() { }
            @Override public void onGetSize(long size) { }
            @Override public void onProgress(float progress, int percent) { }

            @Override
            public void onError(String errMsg) {
                result[1] = errMsg;
                finished.countDown();
            }

            @Override
            public void onDone(String name) {
                result[0] = name;
                finished.countDown();
            }
        });
        assertTrue(task.isValid());
        task.start();

        assertTrue("download did not finish", finished.await(20, TimeUnit.SECONDS));
        assertEquals(null, result[1]);
        assertEquals(target.getPath(), result[0]);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
    }
}
