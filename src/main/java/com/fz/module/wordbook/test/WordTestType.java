/*
 * An observable test-type option: the title, type string and exercise type are fixed when it is
 * built, while the checked flag can change. setChecked notifies data binding through BR.checked so
 * a bound layout refreshes.
 */
package com.fz.module.wordbook.test;

import androidx.databinding.BaseObservable;

import com.fz.module.common.data.IKeep;
import com.fz.module.wordbook.BR;

public class WordTestType extends BaseObservable implements IKeep {

    private boolean isChecked;
    private final String title;
    private final String type;
    private final int exerciseType;


    public int getExerciseType() {
        return exerciseType;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Notifies on every call, even when the value is unchanged.
        isChecked = checked;
        notifyPropertyChanged(BR.checked);
    }

    public WordTestType(boolean isChecked,String title, String type,int exerciseType) {
        this.isChecked = isChecked;
        this.title = title;
        this.type = type;
        this.exerciseType = exerciseType;
    }
}
