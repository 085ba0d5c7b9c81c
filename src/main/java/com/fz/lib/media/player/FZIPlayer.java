package com.fz.lib.media.player;

/**
 * A player of one media source. It reports each change of state and each event to its
 * PlayerListener with a FZMediaConstants code.
 */
public interface FZIPlayer {

    void setPlayerListener(PlayerListener listener);

    /**
     * Told of a player's codes (FZMediaConstants): a state reached or an event, with a message
     * (an error's text, else null). The answer is what the player hands back to the platform's
     * listener that raised the event, where it asks for one.
     */
    interface PlayerListener {
        boolean onPlayerStatus(int state, String msg, FZIPlayer player);
    }
}
