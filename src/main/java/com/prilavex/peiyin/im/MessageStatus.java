/*
 * Bit set of per-message states (read, listened, downloaded) kept alongside matching booleans. The
 * constructor decodes the flag into the booleans, and each setter ORs in one bit. Flag and
 * booleans therefore stay in step, and states can be added but never cleared.
 */
package com.prilavex.peiyin.im;

import refactor.common.base.FZBean;

public class MessageStatus implements FZBean {

    public static final int READ = 1;    //1

    public static final int LISTENED = 1<<1;   //2

    public static final int DOWNLOADED = 1<<2;   //4

    private int flag = 0;

    private boolean isRead = false;

    private boolean isListened = false;

    private boolean isDownload = false;

    /**
     * For example, flag 5 is READ | DOWNLOADED, so isRead and isDownload become true and
     * isListened false; bits above 4 are kept in flag but ignored.
     */
    public MessageStatus(int flag) {
        this.flag = flag;
        isRead = ((flag & READ) == READ);
        isListened = ((flag & LISTENED) == LISTENED);
        isDownload = ((flag & DOWNLOADED) == DOWNLOADED);
    }

    public int getFlag() {
        return flag;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public boolean isListened() {
        return isListened;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setDownload() {
        // OR-ing keeps any other bits, so repeated calls change nothing.
        flag = flag | DOWNLOADED;
        isDownload = true;
    }

    public void setListened() {
        flag = flag | LISTENED;
        isListened = true;
    }

    public void setRead() {
        flag = flag | READ;
        isRead = true;
    }
}
