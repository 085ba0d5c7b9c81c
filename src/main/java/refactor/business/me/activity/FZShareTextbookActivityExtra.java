/*
 * Serializable launch arguments for the textbook-sharing screen: the kind of share target, plus
 * the shared item's id, name, cover and three flags.
 */
package refactor.business.me.activity;

import java.io.Serializable;

public class FZShareTextbookActivityExtra implements Serializable {
    /**
     * 1 分享给粉丝
     * 2 分享给关注
     * 3 分享给组
     */
    public int shareToWitch;
    public String id;
    public String name;
    public String cover;
    public boolean isVisible;
    public boolean isVip;
    public boolean isAlbum;
}
