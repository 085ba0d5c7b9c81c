/*
 * Carries out the make sentence binding: it maps the layout's views into slots, watches the bound
 * exercise and writes the exercise's prompt into the sentence text. Setting the exercise, or a
 * whole-object change on it, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under a lock and updates the text once for any pending change. The
 * constructor forces one first pass.
 */
package com.fz.module.lightlesson.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise;

public class ModuleLightlessonExerciseMakeSentenceBindingImpl extends ModuleLightlessonExerciseMakeSentenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray sparseIntArray;

    static {
        INCLUDES = null;
        // Maps view ids to their slots in the array from mapBindings; slots 0 and 1, the root and
        // the sentence text, are not listed here.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.tv_sentence_structure_tip, 2);
        sparseIntArray.put(R.id.rv_sentence, 3);
        sparseIntArray.put(R.id.view_wave, 4);
        sparseIntArray.put(R.id.tv_click_stop_record, 5);
        sparseIntArray.put(R.id.img_start_record, 6);
        sparseIntArray.put(R.id.group_record, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. Bit 0x1 marks a changed exercise and bit 0x2 a forced refresh,
     * and executeBindings() acts on either of them through the mask 3.
     */
    private long dirtyFlags = -1L;

    public ModuleLightlessonExerciseMakeSentenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the sentence text and the six ids listed in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sparseIntArray));
    }

    private ModuleLightlessonExerciseMakeSentenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches slot 0, the one observed object, which is the
        // exercise registered in setExercise.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.fz.module.lightlesson.common.ui.WaveformView) bindings[4]
                );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass of executeBindings() writes the text even before any exercise is set.
        // With no exercise, that text is null.
        invalidateAll();
    }

    /**
     * Shows the exercise's prompt in the sentence text when the exercise has changed.
     */
    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change made while bindings
            // run sets fresh bits and triggers another pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise exerciseData = exercise;

        long dirtyFlagsTemp = localDirtyFlags & 3L;
        java.lang.String exercisePrompt = null;
        if ((dirtyFlagsTemp != 0)) {
            if (exerciseData != null) {
                // Example: after setExercise(e) the local flags are 0x1, 0x1 & 3 is nonzero, and
                // the text becomes e's prompt; with a null exercise the text becomes null.
                exercisePrompt = exerciseData.getPrompt();
            }
        }
        if (dirtyFlagsTemp != 0) {
            TextViewBindingAdapter.setText(this.sentenceText, exercisePrompt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        if (index != 0) {
            return false;
        }
        // Only slot 0 is observed, so any other index reports no change.
        return onChangeExercise((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the exercise id, so callers setting other variables learn that
        // this layout ignores them.
        if (BR.exercise == variableId) {
            setExercise((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExercise(@Nullable MakeSentenceExercise _any) {
        // Registers a change listener on the new exercise in slot 0, replacing the listener on the
        // old one, so later change notifications reach onFieldChange.
        updateRegistration(0, _any);
        this.exercise = _any;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        // Schedules executeBindings instead of running it now, so several sets in a row lead to
        // one pass.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is replaced; the mask 3 still covers
            // 0x2, so the text is rewritten anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeExercise(MakeSentenceExercise ExerciseData, int fieldId) {
        // Only a whole-object change marks the exercise dirty; notifications for single properties
        // return false and leave the text as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
