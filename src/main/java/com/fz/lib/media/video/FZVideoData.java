package com.fz.lib.media.video;

import java.io.Serializable;

/**
 * One source of a video: its URL, its file size as shown to the user (e.g. "12.5M"), its
 * definition, and the definition's name, by which a definition given as text is matched.
 */
public class FZVideoData implements Serializable {
    public String url;
    public String size;
    public FZVideoDefinition definition;
    public String name;

    /** A standard-definition source. */
    public FZVideoData(String url, String size) {
        this(url, size, FZVideoDefinition.STANDARD);
    }

    public FZVideoData(String url, String size, FZVideoDefinition definition) {
        this.url = url;
        this.size = size;
        this.definition = definition;
        this.name = definition == null ? null : definition.name();
    }
}
