package com.fz.module.dub;

/**
 * Where the user came from, sent with the module's track events.
 */
public class TrackData {

    public static String from = "";

    public static String pageFrom = "";
}
