/*
 * Keeps a warm-up paragraph item's views in step with three inputs: a paragraph, a loader options
 * object and a nullable progress flag. Each setter stores its value, ORs one bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings() later takes and clears those bits
 * in one step and updates only the views whose inputs changed. Paragraph fields drive the two
 * texts and the visibility of the player view, cover image, play icon and divider. The cover and
 * options together drive the image load, and the progress flag with the audio URL decides whether
 * the speaker avatar shows.
 */
package com.fz.module.lightlesson.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.BR;
import com.fz.module.lightlesson.R;

/**
 * Data-binding implementation for the warm-up paragraph item. The bits of mDirtyFlags are 0x1
 * paragraph, 0x2 showProgress, 0x4 options and 0x8 full rebind. Every mask tested in executeBindings() includes
 * 0x8, so a full rebind refreshes every view.
 */
public class ModuleLightlessonItemWarmUpParagraphBindingImpl extends ModuleLightlessonItemWarmUpParagraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only sv_content is looked up by its id, into slot 8 of the nine-slot bindings array that
        // the scroll view is cast from below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll in the constructor then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ModuleLightlessonItemWarmUpParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's hierarchy into nine slots; indexes 0 to 7 feed the views cast in the
        // private constructor and slot 8 holds the scroll view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleLightlessonItemWarmUpParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange() never reports
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fz.module.lightlesson.common.ui.RoundPlayerView) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Each bound view's tag is cleared once mapping is done, then setRootTag() stores this
        // binding on the root so it can be found again from that view.
        this.playerView.setTag(null);
        this.contentImage.setTag(null);
        this.speakerAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playIcon.setTag(null);
        this.paragraphText.setTag(null);
        this.translationText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings(), so the views are filled even if no setter is ever
        // called; with a null paragraph both texts are set to null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x8 alone already satisfies every mask in executeBindings(), so any pending
     * single-property bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings() use; any non-zero value
        // counts as pending, including a lone 0x4 from setOptions().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setters; an unknown id returns false and changes
        // nothing, while a value of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            setShowProgress((java.lang.Boolean) variable);
        }
        else if (BR.options == variableId) {
            setOptions((com.fz.lib.imageloader.LoaderOptions) variable);
        }
        else if (BR.paragraph == variableId) {
            setParagraph((com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowProgress(@Nullable java.lang.Boolean ShowProgress) {
        // The field is written before the bit is set, and executeBindings() reads the fields only
        // after taking the bits, so it sees this value; several setter calls before one rebind OR
        // their bits together and are handled in a single pass.
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable com.fz.lib.imageloader.LoaderOptions Options) {
        // Bit 0x4 only reruns the cover image load in executeBindings(); no text or visibility
        // changes on an options change alone.
        this.options = Options;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }
    @Override
    public void setParagraph(@Nullable com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph Paragraph) {
        // Bit 0x1 falls inside all three masks in executeBindings(), so it reruns the texts, all
        // five visibilities and the image load.
        this.paragraph = Paragraph;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paragraph);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a setter called while this method
        // runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cover = null;
        java.lang.String paragraphAudioUrl = null;
        int groupSecondaryVISIBLEGONE = 0;
        boolean ViewDataBindingSafeUnbox = false;
        boolean paragraphAudioUrlIsEmpty = false;
        java.lang.String paragraphPattern = null;
        int groupTertiaryVISIBLEGONE = 0;
        java.lang.String paragraphChinese = null;
        int audioListenerVISIBLEGONE = 0;
        java.lang.String paragraphGrammarUrl = null;
        boolean paragraphGrammarUrlIsEmpty = false;
        int imageDVISIBLEGONE = 0;
        int imageAVISIBLEGONE = 0;
        boolean hasAudio = false;
        boolean hasCover = false;
        boolean hasAudioOrCover = false;
        boolean hideTertiary = false;
        // The inputs are read once into locals, so every view set in this pass sees the same
        // values.
        java.lang.Boolean ShowProgress = showProgress;
        com.fz.lib.imageloader.LoaderOptions Options = options;
        com.fz.module.lightlesson.lessonWarmUp.data.WarmUpParagraph Paragraph = paragraph;

        // 0xd covers paragraph, options or full rebind, which is what the image load needs; the
        // nested 0x9 tests cover paragraph or full rebind only.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null paragraph leaves all four values null, so both texts are set to null.
                if (Paragraph != null) {
                    paragraphGrammarUrl = Paragraph.getGrammarUrl();
                    paragraphPattern = Paragraph.getPattern();
                    paragraphAudioUrl = Paragraph.getAudioUrl();
                    paragraphChinese = Paragraph.getChinese();
                }
                paragraphGrammarUrlIsEmpty = FZUtils.isEmpty(paragraphGrammarUrl);
                paragraphAudioUrlIsEmpty = FZUtils.isEmpty(paragraphAudioUrl);
                hasAudio = !paragraphAudioUrlIsEmpty;
                // These branch bits, and the ones set further down, only record which way a choice
                // went; 0x4000 is the only one this method tests later.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (!paragraphGrammarUrlIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasAudio) {
                        dirtyFlags |= 0x80L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L | 0x1000L;
                    }
                }
                // playerView shows only when there is a grammar URL, and playIcon only when there
                // is an audio URL.
                audioListenerVISIBLEGONE = !paragraphGrammarUrlIsEmpty ? View.VISIBLE : View.GONE;
                imageAVISIBLEGONE = hasAudio ? View.VISIBLE : View.GONE;
            }
            // The cover is read for an options-only change too, because the image load below needs
            // the current URL along with the new options.
            if (Paragraph != null) {
                cover = Paragraph.getCover();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Example: a cover URL with no audio URL gives contentImage VISIBLE, playIcon GONE
                // and, below, divider VISIBLE.
                hasCover = !FZUtils.isEmpty(cover);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (hasCover) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                groupSecondaryVISIBLEGONE = hasCover ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null flag into false, so an unset showProgress counts as off.
            ViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(ShowProgress);
            if ((dirtyFlags & 0xbL) != 0) {
                if (ViewDataBindingSafeUnbox) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // the audio url decides the tertiary view only while the progress flag is off
        if ((dirtyFlags & 0x4000L) != 0) {
            // When only showProgress changed, the 0x9 block above did not run and
            // paragraphAudioUrlIsEmpty still holds its default false, so it is read again from the
            // current paragraph.
            paragraphAudioUrlIsEmpty = FZUtils.isEmpty(Paragraph != null ? Paragraph.getAudioUrl() : paragraphAudioUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // hasAudio and hasCover are current here because this 0x9 test only passes when the
            // 0x9 blocks above also ran.
            hasAudioOrCover = hasAudio || hasCover;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasAudioOrCover) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            imageDVISIBLEGONE = hasAudioOrCover ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: with an audio URL present, showProgress true makes hideTertiary true and
            // speakerAvatar GONE, while false or null leaves it VISIBLE.
            hideTertiary = ViewDataBindingSafeUnbox || paragraphAudioUrlIsEmpty;
            if ((dirtyFlags & 0xbL) != 0) {
                if (hideTertiary) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            groupTertiaryVISIBLEGONE = hideTertiary ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for paragraph, options or full rebind, so a new options object reloads the
            // current cover through loadImage.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.contentImage, cover, Options);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Texts and these visibilities are applied only for a paragraph change or full rebind,
            // the only cases in which the values above were computed.
            this.playerView.setVisibility(audioListenerVISIBLEGONE);
            this.contentImage.setVisibility(groupSecondaryVISIBLEGONE);
            this.playIcon.setVisibility(imageAVISIBLEGONE);
            TextViewBindingAdapter.setText(this.paragraphText, paragraphPattern);
            TextViewBindingAdapter.setText(this.translationText, paragraphChinese);
            this.divider.setVisibility(imageDVISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // speakerAvatar is the one view that also follows showProgress, hence its own 0xb
            // guard.
            this.speakerAvatar.setVisibility(groupTertiaryVISIBLEGONE);
        }
    }
}
