/*
 * Holds one break-feedback choice: fixed text plus a selected flag. Changing the flag notifies
 * data binding so the bound item view redraws.
 */
package com.fz.module.evaluation.evaluationTime;

import androidx.databinding.BaseObservable;

import com.fz.module.evaluation.BR;

public class EvaluationFeedback extends BaseObservable {

    private String content;

    private boolean selected;

    public EvaluationFeedback(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this notification a bound item would keep showing its old selection state.
        notifyPropertyChanged(BR.selected);
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }
}
