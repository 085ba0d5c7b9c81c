/*
 * Holds a visibility flag and a LiveData for visibility changes; setVisible only stores the flag
 * and never posts to hostVisibleChange.
 */
package com.fz.module.dub.works;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class WorksMainViewModel extends ViewModel {
    public final MutableLiveData<Boolean> hostVisibleChange = new MutableLiveData<>();

    private boolean isVisible;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }
}
