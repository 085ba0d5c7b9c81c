package refactor.business.event;

/**
 * The network state changed. Its type alone is the signal.
 */
public class FZEventNetwork {
}
