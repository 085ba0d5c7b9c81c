/*
 * Holds module-wide state for dubbing in a lazily created singleton: a BasicHtmlEntity set by
 * callers and an OriginalVideoData that is created on demand.
 */
package com.fz.module.dub;

import com.fz.module.dub.service.OriginalVideoData;
import com.fz.module.dub.works.data.BasicHtmlEntity;

public class DubGlobalData {
    private static DubGlobalData instance;
    private BasicHtmlEntity basicHtml;
    private DubGlobalData(){
    }
    public static DubGlobalData getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (instance == null) {
            instance = new DubGlobalData();
        }
        return instance;
    }

    public BasicHtmlEntity getBasicHtml() {
        // Null until setBasicHtml is called.
        return basicHtml;
    }

    public void setBasicHtml(BasicHtmlEntity basicHtml) {
        this.basicHtml = basicHtml;
    }

    public OriginalVideoData getOriginalVideoData() {
        // Never returns null: an unset or cleared value is replaced by a new OriginalVideoData on
        // this call.
        if (originalVideoData == null) {
            originalVideoData = new OriginalVideoData();
        }
        return originalVideoData;
    }

    public void setOriginalVideoData(OriginalVideoData originalVideoData) {
        // Passing null clears the value; the next getOriginalVideoData call then creates a new
        // one.
        this.originalVideoData = originalVideoData;
    }

    private OriginalVideoData originalVideoData;
}
