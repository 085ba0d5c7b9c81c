/*
 * Kinds of commentable content, each carrying a fixed page label that getPage returns.
 */
package refactor.business.commentDetail;

public enum CommentType {
    DUB_SHOW("作品页"),
    SPECIAL_COLUMN("专栏"),
    TV("tv"),
    TOPIC("话题"),
    AUDIO("听力");
    String page;

    CommentType(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
