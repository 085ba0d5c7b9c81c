package refactor.business.dub.model.bean;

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
    private final boolean japanese;

    public FZShowMiniShareEntity(String coverUrl, String title, String likeCount, String playCount,
                                 String fansCount, String nickname, String avatarUrl, boolean japanese) {
        this.coverUrl = coverUrl;
        this.title = title;
        this.likeCount = likeCount;
        this.playCount = playCount;
        this.fansCount = fansCount;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.japanese = japanese;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /** A Japanese show gets a tag on its card. */
    public boolean isJapanese() {
        return japanese;
    }
}
