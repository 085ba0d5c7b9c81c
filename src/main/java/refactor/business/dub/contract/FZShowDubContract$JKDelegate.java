/*
 * A single yes-or-no check, canJoin, which the show-dub presenter hands out through getJkDelegate.
 */
package refactor.business.dub.contract;

public interface FZShowDubContract$JKDelegate {
    boolean canJoin();
}
