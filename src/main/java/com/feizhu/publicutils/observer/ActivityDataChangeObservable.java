package com.feizhu.publicutils.observer;

import java.util.Observable;

/**
 * Tells the observers of a screen that its data changed; setChanged is open to the screen.
 */
public class ActivityDataChangeObservable extends Observable {

    @Override
    public synchronized void setChanged() {
        super.setChanged();
    }
}
