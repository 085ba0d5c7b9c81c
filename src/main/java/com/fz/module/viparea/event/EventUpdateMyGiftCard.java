/*
 * An event that carries whether the user's gift cards were updated; the no-argument form means not
 * updated.
 */
package com.fz.module.viparea.event;

public class EventUpdateMyGiftCard {
    private boolean updated;

    public EventUpdateMyGiftCard(boolean updated) {
        this.updated = updated;
    }

    public boolean getUpdated() {
        return updated;
    }

    public EventUpdateMyGiftCard() {
        this.updated = false;
    }
}
