/*
 * Holds one of the user's sync-practice books in public fields; isTextbook is true only when
 * is_textbook equals 1.
 */
package com.fz.module.syncpractice.bookManager;

import com.fz.module.syncpractice.data.IKeep;

public class MySyncPracticeBookEntity implements IKeep {
    public String publish_id;
    public String id;
    public String title;
    public int is_textbook;
    public String pic;
    public String unit_id;
    public String unit_title;
    public String album_id;
    public String book_id;

    public boolean isTextbook() {
        return is_textbook == 1;
    }
}
