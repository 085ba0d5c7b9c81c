package com.fz.module.minivideo.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A mini video album (miniAlbum/detail), also the album a video detail belongs to.
 */
public class MiniVideoAlbumEntity implements IKeep {
    public String id;
    public String album_title;
    public String pic;
    public String nickname;
}
