package refactor.business.event;

/**
 * A VIP membership was paid for. Its type alone is the signal.
 */
public class FZEventVipPaySuccess {
}
