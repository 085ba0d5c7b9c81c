/*
 * Implements the video sentence binding with a set of dirty bits that records what must be
 * redrawn, and copies the exercise's subtitle string into the subtitle text view when bindings
 * run. setExercise and whole-object change notifications from the exercise set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears these bits under the object lock
 * before touching any view. Rebinds are requested rather than run inline, so several changes
 * before the next pass collapse into one executeBindings call.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.exercise.videoSentence.VideoSentenceExercise;

public class ModuleLightlessonExerciseVideoSentenceBindingImpl extends ModuleLightlessonExerciseVideoSentenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array handed to the private constructor.
        // Slot 0 is the root, and slot 1, the subtitle text, has no entry here and is found
        // through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 2);
        sViewsWithIds.put(R.id.view_video_mask, 3);
        sViewsWithIds.put(R.id.img_video_play, 4);
        sViewsWithIds.put(R.id.sv_srt, 5);
        sViewsWithIds.put(R.id.tv_hide_srt, 6);
        sViewsWithIds.put(R.id.img_next, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonExerciseVideoSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the tagged subtitle text and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonExerciseVideoSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, used for the exercise; each cast
        // picks a view out of the slot number set in the id map.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.fz.module.lightlesson.common.ui.RoundPlayerView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the subtitle view removes the markers used to locate
        // them, now that both are held in fields.
        this.mboundView0.setTag(null);
        this.srtText.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills the subtitle even before
        // any exercise is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the exercise variable id is accepted; any other id returns false, so callers can
        // tell the variable does not belong to this layout.
        if (BR.exercise == variableId) {
            setExercise((VideoSentenceExercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExercise(@Nullable VideoSentenceExercise Exercise) {
        // Registers the new exercise as observable slot 0, replacing any listener on the previous
        // one, so its change notifications reach onFieldChange.
        updateRegistration(0, Exercise);
        this.exercise = Exercise;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask tested in executeBindings, so the next pass rereads
            // the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.exercise);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExercise((VideoSentenceExercise) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExercise(VideoSentenceExercise Exercise, int fieldId) {
        // Only a whole-object notification marks the exercise dirty; a notification for a single
        // property returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means setters running meanwhile set
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exerciseSrt = null;
        VideoSentenceExercise exercise = this.exercise;

        // The 0x3 mask matches either a new exercise or a full invalidation; with a null exercise
        // the subtitle stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (exercise != null) {
                    // read exercise.srt
                    exerciseSrt = exercise.getSrt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.srtText, exerciseSrt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exercise
        flag 1 (0x2L): null
    flag mapping end*/
}
