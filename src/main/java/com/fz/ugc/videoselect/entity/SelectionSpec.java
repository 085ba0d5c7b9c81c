package com.fz.ugc.videoselect.entity;

import com.fz.ugc.videoselect.MimeType;
import com.fz.ugc.videoselect.engine.ImageEngine;
import com.fz.ugc.videoselect.engine.impl.GlideEngine;
import com.fz.ugc.videoselect.listener.OnMediaClickListener;

import java.util.Set;

/**
 * Configuration related to media selecting.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypes;
    public boolean showSingleMediaType;
    public boolean enabled;
    public boolean countable;
    public boolean singleSelectionMode;
    public int orientation;
    public boolean enableCamera;
    public int spanCount;
    public int spacing;
    public float thumbnailRatio;
    public ImageEngine imageEngine;
    public OnMediaClickListener mediaClickListener;

    // Holder
    private static final class InstanceHolder {
        /**
         * The JVM initializes the holder on the first getInstance call, so creation is lazy and
         * happens only once across threads.
         */
        private static final SelectionSpec instance = new SelectionSpec();
    }

    private SelectionSpec() {
    }

    /**
     * Returns the singleton instance.
     */
    public static SelectionSpec getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns the singleton instance with default values.
     */
    public static SelectionSpec newDefault() {
        // This returns the shared instance, not a new object, so every earlier reference sees the
        // reset values. Fields that applyDefaults does not touch keep their previous values.
        SelectionSpec spec = SelectionSpec.getInstance();
        spec.applyDefaults();
        return spec;
    }

    private void applyDefaults() {
        orientation = -1;
        enableCamera = false;
        spanCount = 3;
        spacing = 0;
        thumbnailRatio = 0.5f;
        imageEngine = new GlideEngine();
        enabled = true;
    }

    /**
     * Whether the user has set an explicit orientation.
     *
     * @return true if an explicit orientation is set.
     */
    public boolean hasOrientation() {
        // -1 is the only value treated as no orientation. It is also the default.
        return orientation != -1;
    }
}
