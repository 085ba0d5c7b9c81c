/*
 * User profile: VIP flag, avatar, nickname and user id.
 */
package refactor.common.base;

public interface FZIUser extends FZBean {

    boolean isVip();

    String getAvatar();

    String getNickName();

    String getUid();
}
