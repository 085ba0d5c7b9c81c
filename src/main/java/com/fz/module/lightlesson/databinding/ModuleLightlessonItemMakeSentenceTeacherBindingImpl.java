/*
 * Binds a teacher sentence row in the make-sentence exercise to its views, using a TeacherSentence
 * and LoaderOptions. The setters and onChangeTeacherSentence only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits and refreshes only the views whose inputs
 * changed. The sentence is registered as observed field 0, so changes to its playing and progress
 * properties arrive through onFieldChange without the sentence being set again.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;

import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;

public class ModuleLightlessonItemMakeSentenceTeacherBindingImpl extends ModuleLightlessonItemMakeSentenceTeacherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids with no binding expressions to their slots in the bindings array (7, 8
     * and 9), so mapBindings can still hand them to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_teacher_audio_bg, 7);
        sViewsWithIds.put(R.id.module_lightlessonGuideline14, 8);
        sViewsWithIds.put(R.id.module_lightlessonGuideline15, 9);
    }
    /**
     * Root ConstraintLayout from slot 0; it has no public field in the base class, so it is kept
     * here only to clear its tag.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModuleLightlessonItemMakeSentenceTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, slots 0 through 9, which covers every slot
        // read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemMakeSentenceTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable slot 0 that setTeacherSentence
        // registers the sentence into.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings used to find each view keeps those tags from being
        // matched again later.
        this.speakerAvatar.setTag(null);
        this.playIcon.setTag(null);
        this.contentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wordText.setTag(null);
        this.sentenceText.setTag(null);
        this.translationText.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because the first executeBindings
        // touches all of them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting only the invalidate bit is enough for a full refresh, because every mask
                // tested in executeBindings (0x13, 0x11, 0x15, 0x19) includes 0x10.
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
            setLoaderOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (BR.sentence == variableId) {
            setTeacherSentence((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.TeacherSentence) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoaderOptions(com.fz.lib.imageloader.LoaderOptions LoaderOptions) {
        this.loaderOptions = LoaderOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }
    @Override
    public void setTeacherSentence(com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.TeacherSentence TeacherSentence) {
        // Moves the property listener from the old sentence to the new one at slot 0; playing and
        // progress updates from the new object then reach onChangeTeacherSentence.
        updateRegistration(0, TeacherSentence);
        this.teacherSentence = TeacherSentence;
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
                return onChangeTeacherSentence((com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.TeacherSentence) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the observed sentence into a dirty bit: _all marks the whole
     * sentence (0x1), while playing (0x4) and progress (0x8) mark only the views that depend on
     * them; unknown ids return false and cause no rebind.
     */
    private boolean onChangeTeacherSentence(com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.TeacherSentence TeacherSentence, int fieldId) {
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
            // The flags are read and reset under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and asks for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fz.lib.imageloader.LoaderOptions loaderOptions = this.loaderOptions;
        com.fz.module.lightlesson.exercise.makeSentence.MakeSentenceExercise.TeacherSentence teacherSentence = this.teacherSentence;
        java.lang.String teacherSentenceAvatar = null;
        java.lang.String teacherSentenceContent = null;
        java.lang.String teacherSentenceTranslation = null;
        java.lang.String durationText = null;
        int speakerAvatarVisibility = 0;
        int playIconVisibility = 0;
        int translationVisibility = 0;
        // 0x1f is the union of all five flag bits, so this block computes values only when some
        // input is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The avatar depends on both the sentence and the loader options. A call to
                // setLoaderOptions alone (0x2) matches 0x13 and reloads the image with the current
                // avatar.
                if ((dirtyFlags & 0x13L) != 0 && teacherSentence != null) {
                    teacherSentenceAvatar = teacherSentence.getAvatar();
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    if (teacherSentence != null) {
                        teacherSentenceContent = teacherSentence.getContent();
                        teacherSentenceTranslation = teacherSentence.getText();
                    }
                    // A null content, which includes a null sentence, hides the translation view
                    // with GONE, so it takes no space in the layout.
                    boolean hasContent = teacherSentenceContent != null;
                    if((dirtyFlags & 0x11L) != 0) {
                        if(hasContent) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    translationVisibility = hasContent ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // The playing flag decides which of the two icons is shown. For example, a playing
                // change sets only 0x4; that matches 0x15 here and in the view update below, but
                // not 0x11 or 0x19, so the text views stay untouched.
                if ((dirtyFlags & 0x15L) != 0) {
                    boolean playing = false;
                    if (teacherSentence != null) {
                        playing = teacherSentence.isPlaying();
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
                    speakerAvatarVisibility = playing ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The two visibilities are always opposite: while playing the speaker avatar
                    // shows and the play icon is GONE, otherwise the reverse.
                    playIconVisibility = playing ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    // A null sentence formats a progress of 0 instead of failing.
                    durationText = com.fz.module.lightlesson.utils.LightLessonUtils.formatMillis(teacherSentence != null ? teacherSentence.getProgress() : 0);
                }
        }
        // Views are written only for the masks that changed, matching the masks used above to
        // compute their values, so a variable left at its default of null or 0 is never applied by
        // mistake.
        if ((dirtyFlags & 0x15L) != 0) {
            this.speakerAvatar.setVisibility(speakerAvatarVisibility);
            this.playIcon.setVisibility(playIconVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The image view receives the sentence avatar URL together with the current loader
            // options; a null avatar is passed through to the adapter.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.contentImage, teacherSentenceAvatar, loaderOptions);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The wordText view shows the formatted progress, and is refreshed whenever progress
            // or the sentence changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, durationText);
        }
        // Content, translation text and translation visibility all depend only on the sentence
        // object itself, so they are refreshed together.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceText, teacherSentenceContent);
            this.translationText.setVisibility(translationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationText, teacherSentenceTranslation);
        }
    }
    // dirty flag: 0x1 sentence, 0x2 loader options, 0x4 playing state, 0x8 progress, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
