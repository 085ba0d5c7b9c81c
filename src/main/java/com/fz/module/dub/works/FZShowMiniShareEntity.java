package com.fz.module.dub.works;

/**
 * What a show's mini-program share card shows: cover, title, counts and the author.
 */
public class FZShowMiniShareEntity {

    private final String coverUrl;
    public final String title;
    public final String likeCount;
    public final String playCount;
    public final String fansCount;
    public final String nickname;
    private final String avatarUrl;

    public FZShowMiniShareEntity(String coverUrl, String title, String likeCount, String playCount,
                                 String fansCount, String nickname, String avatarUrl) {
        this.coverUrl = coverUrl;
        this.title = title;
        this.likeCount = likeCount;
        this.playCount = playCount;
        this.fansCount = fansCount;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
