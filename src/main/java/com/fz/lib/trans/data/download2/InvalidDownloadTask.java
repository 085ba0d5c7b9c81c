package com.fz.lib.trans.data.download2;

import java.net.URL;

/**
 * The task returned for a download that could not be set up (bad address or path): it is never
 * valid and starting it does nothing.
 */
public class InvalidDownloadTask extends DownloadTask {

    public InvalidDownloadTask(URL url, String name) {
        super(url, name);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void start() {
    }
}
