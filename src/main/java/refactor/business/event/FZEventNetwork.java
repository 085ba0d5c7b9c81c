package refactor.business.event;

/**
 * The network state changed.
 */
public class FZEventNetwork {
    /** Whether the network is up. */
    public boolean isAvailable;
}
