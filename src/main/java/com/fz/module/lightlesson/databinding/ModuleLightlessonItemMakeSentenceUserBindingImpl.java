/*
 * Binds a user sentence row to its views: the avatar image, the playing and idle icons, and a text
 * showing the formatted progress. setOptions, setSentence and the sentence's property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then refreshes just the views
 * whose inputs are dirty. The sentence sits at observed slot 0, so playing and progress changes on
 * the same object update the row.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;

public class ModuleLightlessonItemMakeSentenceUserBindingImpl extends ModuleLightlessonItemMakeSentenceUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expressions are placed by id into slots 5 and 6, so the
        // constructor can still pass the background view and the guideline to the superclass.
        sViewsWithIds.put(R.id.view_user_audio_bg, 5);
        sViewsWithIds.put(R.id.module_lightlessonGuideline16, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonItemMakeSentenceUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the bindings array size, slots 0 through 6, matching every index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemMakeSentenceUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable sentence registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags that mapBindings relied on leaves the views untagged after binding.
        this.playIcon.setTag(null);
        this.speakerAvatar.setTag(null);
        this.userAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sentenceText.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first executeBindings can safely touch every
        // view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers a full refresh because every mask tested below (0x13, 0x15,
                // 0x19) contains it.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loaderOptions == variableId) {
            // The layout variable id is loaderOptions, but it feeds setOptions, so both names
            // refer to the same value.
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (BR.sentence == variableId) {
            setSentence((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.UserSentence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOptions(com.fz.lib.imageloader.LoaderOptions Options) {
        this.options = Options;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setSentence(com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.UserSentence Sentence) {
        // Moves the property listener from the previous sentence to this one, so its later playing
        // and progress changes reach onChangeSentence.
        updateRegistration(0, Sentence);
        this.sentence = Sentence;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sentence);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSentence((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.UserSentence) object, fieldId);
        }
        return false;
    }
    /**
     * Maps sentence property ids to dirty bits: _all to 0x1 (everything), playing to 0x4 (icons
     * only) and progress to 0x8 (duration text only); any other id returns false and no rebind is
     * requested.
     */
    private boolean onChangeSentence(com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.UserSentence Sentence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playing) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change made during this pass
            // sets new bits for the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions options = this.options;
        com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.UserSentence sentence = this.sentence;
        java.lang.String sentenceAvatar = null;
        java.lang.String durationText = null;
        int playIconVisibility = 0;
        int speakerAvatarVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0) {
                // The avatar is read when the sentence, the options or a full invalidate is dirty
                // (0x13); with a null sentence a null URL goes to the image adapter.
                if ((dirtyFlags & 0x13L) != 0 && sentence != null) {
                    sentenceAvatar = sentence.getAvatar();
                }

                // For example, a playing change sets 0x4; that matches only 0x15, so just the two
                // icons are updated and the avatar and text are left alone.
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean playing = false;
                    if (sentence != null) {
                        playing = sentence.isPlaying();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(playing) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The two icons never show at once: playing hides the play icon and shows the
                    // speaker avatar.
                    playIconVisibility = playing ? android.view.View.GONE : android.view.View.VISIBLE;
                    speakerAvatarVisibility = playing ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    // The progress passed is 0 when the sentence is null, so an empty row still
                    // shows a formatted zero.
                    durationText = com.fz.module.lightlesson.utils.LightLessonUtils.formatMillis(sentence != null ? sentence.getProgress() : 0);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.playIcon.setVisibility(playIconVisibility);
            this.speakerAvatar.setVisibility(speakerAvatarVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.userAvatar, sentenceAvatar, options);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The sentenceText view holds the formatted progress, not sentence words.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, durationText);
        }
    }
    // dirty flag: 0x1 sentence, 0x2 options, 0x4 playing state, 0x8 progress, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
