/*
 * Textbook entry for a publisher's book list. Both int flags read as true only when they equal
 * exactly 1.
 */
package com.fz.module.syncpractice.data.entity;

import com.fz.module.syncpractice.data.IKeep;

public class AddTextbookEntity implements IKeep {

    public String id;
    public String book_id;
    public String pic;
    public String album_title;
    private int is_textbook; //存在教材对应的同步练习 1教材 0书籍
    private int is_myalbum; //是否为我的书籍 1是 0不是

    public boolean isHaveSyncPractice() {
        return is_textbook == 1;
    }

    public boolean isMyAlbum() {
        return is_myalbum == 1;
    }

}
