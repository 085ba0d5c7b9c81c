package com.fz.lib.net.bean;

import java.io.Serializable;

/**
 * A small web page the backend asks the app to show over the screen after a request: its address
 * and size.
 */
public class MiniData implements Serializable {
    public String html_url;
    public int width;
    public int height;
}
