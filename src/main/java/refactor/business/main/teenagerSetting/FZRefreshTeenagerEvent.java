/*
 * Marker event the confirm screen posts on EventBus after saving the password.
 */
package refactor.business.main.teenagerSetting;

public class FZRefreshTeenagerEvent {
    public FZRefreshTeenagerEvent(boolean isOpenTeenagerModel) {
    }
}
