/*
 * Callbacks a draft menu uses to delete or open a chosen draft.
 */
package com.fz.ugc.ependenced;

public interface OnDraftsEdit {
    void confirmDelete(String id);
    void openDraft(String video, String srt, String id);
}
