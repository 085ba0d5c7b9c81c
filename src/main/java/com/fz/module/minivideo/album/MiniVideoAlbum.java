package com.fz.module.minivideo.album;

import com.fz.module.minivideo.data.entity.MiniVideoAlbumEntity;

/**
 * What the album screen shows of an album: cover, title and author.
 */
public class MiniVideoAlbum {
    private final String id;
    private final String cover;
    private final String title;
    private final String author;

    public MiniVideoAlbum(String id, String cover, String title, String author) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.author = author;
    }

    public static MiniVideoAlbum fromEntity(MiniVideoAlbumEntity entity) {
        return new MiniVideoAlbum(entity.id, entity.pic, entity.album_title, entity.nickname);
    }

    public String getId() {
        return id;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
