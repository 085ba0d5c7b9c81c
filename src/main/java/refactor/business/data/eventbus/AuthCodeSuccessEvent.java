package refactor.business.data.eventbus;

/**
 * 激活成功事件
 */
public class AuthCodeSuccessEvent {
}
