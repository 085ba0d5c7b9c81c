/*
 * Binds one vocabulary-learning video item by pushing a VocabularyLearnVideo, LoaderOptions for
 * the cover image and a shared click listener onto about a dozen views inside a ConstraintLayout.
 * Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then updates only the views whose mask matches. Bits
 * 0x1 (video), 0x2 (options) and 0x4 (listener) come from the setters. Bits 0x8 to 0x40 come from
 * property notifications of the observed video, and 0x80 comes from invalidateAll, which every
 * mask except the listener's contains. The video is the only registered observable, at local field
 * id 0.
 */
package com.fz.module.wordbook.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.view.WaveformView;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.common.CommonBindingAdapter;
import com.fz.module.wordbook.vocabulary.learn.VocabularyLearnVideo;

public class ModuleWordbookItemVocabularyLearnVideoBindingImpl extends ModuleWordbookItemVocabularyLearnVideoBinding {
    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views that only have an id, mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single wrapper reused across rebinds; it is created lazily the first time a non-null click
     * listener is bound.
     */
    private OnClickListenerImpl mClickListenerWrapper;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before the first bind runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        // These views are found by id only and take slots 14 to 25; slots 1 to 13 are the bound
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.tvOriginalVideo, 14);
        sViewsWithIds.put(R.id.layoutVideo, 15);
        sViewsWithIds.put(R.id.playerView, 16);
        sViewsWithIds.put(R.id.viewVideoMask, 17);
        sViewsWithIds.put(R.id.imgPlayIcon, 18);
        sViewsWithIds.put(R.id.tvNetworkTip, 19);
        sViewsWithIds.put(R.id.tvContinuePlay, 20);
        sViewsWithIds.put(R.id.groupNetworkTip, 21);
        sViewsWithIds.put(R.id.pbLoading, 22);
        sViewsWithIds.put(R.id.tvSentenceStandard, 23);
        sViewsWithIds.put(R.id.tvSentenceMyVoice, 24);
        sViewsWithIds.put(R.id.tvSentenceStopRecord, 25);
    }

    public ModuleWordbookItemVocabularyLearnVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 26 passed to mapBindings is one slot per mapped view, from the root at 0 to the last
        // id-only view at 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ModuleWordbookItemVocabularyLearnVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which here is the video. Each view is
        // cast out of the bindings array by index, so these indices must match the layout; a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root, 1, (Group) bindings[21], (Group) bindings[11], (Group) bindings[13],
                (ImageView) bindings[1], (ImageView) bindings[18], (ImageView) bindings[9], (ImageView) bindings[10],
                (ImageView) bindings[7], (ConstraintLayout) bindings[15], (ProgressBar) bindings[22],
                (RelativeLayout) bindings[16], (WaveformView) bindings[12], (TextView) bindings[20],
                (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[24], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[23], (TextView) bindings[25],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (View) bindings[17]);
        // The bound views are located through their tags during mapping; once the fields hold
        // them, the tags are reset to null.
        this.phoneticGroup.setTag(null);
        this.tipGroup.setTag(null);
        this.playButton.setTag(null);
        this.replayButton.setTag(null);
        this.coverImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.waveformView.setTag(null);
        this.durationText.setTag(null);
        this.currentTimeText.setTag(null);
        this.subtitleText.setTag(null);
        this.wordText.setTag(null);
        this.translateText.setTag(null);
        this.tipText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty with 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setVideo(VocabularyLearnVideo video) {
        // Registering at local id 0 subscribes to the video's property notifications, which arrive
        // in onFieldChange; binding a different video moves the subscription to it.
        updateRegistration(0, video);
        this.mVideo = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public void setOptions(LoaderOptions options) {
        // Options are not observed; only a new setOptions call refreshes the cover load, because
        // bit 0x2 is matched only by mask 0x83.
        this.mOptions = options;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or notification has set a bit that executeBindings has not yet
        // consumed.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VocabularyLearnVideo video = this.mVideo;
        LoaderOptions options = this.mOptions;
        View.OnClickListener clickListener = this.mClickListener;
        OnClickListenerImpl clickListenerImpl = null;
        int groupPhoneticEnglishVisibility;
        String durationTextResourceString;
        int groupRecordTipVisibility;
        Drawable imgThumbnailAndroidDrawable;
        String videoThumbnail;
        boolean videoSentenceSubtitleEnabled;
        float videoAmplitude;
        boolean recordingSelected;
        String videoTitle;
        String videoSentenceEnglish;
        String videoSentenceChinese;
        // 0xfb covers every bit except 0x4, so a listener-only change skips all reads from the
        // video and leaves the placeholder values below unused.
        if ((dirtyFlags & 0xfbL) != 0L) {
            // Mask 0x89 is video, recording or a full rebind. For example, setVideo sets 0x1 and
            // 0x89 & 0x1 is non-zero, so these four views update; setOptions alone sets 0x2, 0x89
            // & 0x2 is 0, and they keep their values.
            long dirtyFlagsOrPlaying = dirtyFlags & 0x89L;
            if (dirtyFlagsOrPlaying != 0L) {
                boolean playingBoolean;
                // A null video counts as not recording.
                if (video != null) {
                    playingBoolean = video.isRecording();
                } else {
                    playingBoolean = false;
                }
                if (dirtyFlagsOrPlaying != 0L) {
                    if (playingBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // While recording, the phonetic group is INVISIBLE (4) and keeps its space, and
                // the record tip group is VISIBLE (0). Otherwise the phonetic group is VISIBLE and
                // the tip group is GONE (8).
                groupPhoneticEnglishVisibility = playingBoolean ? 4 : 0;
                // durationText shows either the recording string or the click-to-record string
                // from resources, chosen by the same flag.
                durationTextResourceString = durationText.getResources()
                        .getString(playingBoolean ? R.string.module_wordbook_recording : R.string.module_wordbook_click_record);
                groupRecordTipVisibility = playingBoolean ? 0 : 8;
                Context context;
                int recordDrawableId;
                // The thumbnail switches between the stop-record and record icons, loaded through
                // AppCompatResources with the thumbnail view's context.
                if (playingBoolean) {
                    context = thumbnailImage.getContext();
                    recordDrawableId = R.drawable.module_common_ic_stop_record;
                } else {
                    context = thumbnailImage.getContext();
                    recordDrawableId = R.drawable.module_common_ic_record;
                }
                imgThumbnailAndroidDrawable = AppCompatResources.getDrawable(context, recordDrawableId);
            } else {
                durationTextResourceString = null;
                imgThumbnailAndroidDrawable = null;
                groupPhoneticEnglishVisibility = 0;
                groupRecordTipVisibility = 0;
            }
            // The cover URL is read when the video, the options or a full rebind is dirty (mask
            // 0x83).
            videoThumbnail = (dirtyFlags & 0x83L) != 0L && video != null ? video.getCover() : null;
            if ((dirtyFlags & 0xa1L) != 0L && video != null) {
                // The selected state of coverImage is refreshed on the video bit, the
                // recordingSelected notification (0x20) or a full rebind, and the value it reads
                // is isRecording().
                recordingSelected = video.isRecording();
            } else {
                recordingSelected = false;
            }
            if ((dirtyFlags & 0xc1L) != 0L && video != null) {
                // The waveform amplitude follows getSpeed() and is refreshed by the speed
                // notification (0x40).
                videoAmplitude = video.getSpeed();
            } else {
                videoAmplitude = 0.0F;
            }
            if ((dirtyFlags & 0x81L) != 0L && video != null) {
                // Title and both sentences change only with a new video or a full rebind (0x81);
                // no property notification refreshes them.
                videoTitle = video.getTitle();
                videoSentenceEnglish = video.getEn();
                videoSentenceChinese = video.getCn();
            } else {
                videoTitle = null;
                videoSentenceEnglish = null;
                videoSentenceChinese = null;
            }
            if ((dirtyFlags & 0x91L) != 0L && video != null) {
                // The replay button follows isSubtitleVisible() and is refreshed by the
                // sentenceSubtitleEnabled notification (0x10).
                videoSentenceSubtitleEnabled = video.isSubtitleVisible();
            } else {
                videoSentenceSubtitleEnabled = false;
            }
        } else {
            // In a listener-only pass these are placeholders, because every view write that would
            // use them is gated by a mask with no listener bit.
            durationTextResourceString = null;
            imgThumbnailAndroidDrawable = null;
            videoThumbnail = null;
            videoTitle = null;
            videoSentenceEnglish = null;
            videoSentenceChinese = null;
            videoAmplitude = 0.0F;
            groupPhoneticEnglishVisibility = 0;
            groupRecordTipVisibility = 0;
            videoSentenceSubtitleEnabled = false;
            recordingSelected = false;
        }
        long dirtyFlagsOrThumbnail = dirtyFlags & 0x83L;
        long dirtyFlagsOrClickListener = dirtyFlags & 0x84L;
        // With a null listener, clickListenerImpl stays null and the views below lose their
        // listeners. For example, setClickListener(null) sets 0x4, 0x84 matches, and all seven
        // views get null.
        if (dirtyFlagsOrClickListener != 0L && clickListener != null) {
            OnClickListenerImpl listenerImpl = mClickListenerWrapper;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListenerWrapper = listenerImpl;
            }
            // For a non-null listener, setListener returns the wrapper itself.
            clickListenerImpl = listenerImpl.setListener(clickListener);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            this.phoneticGroup.setVisibility(groupPhoneticEnglishVisibility);
            this.tipGroup.setVisibility(groupRecordTipVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, imgThumbnailAndroidDrawable);
            TextViewBindingAdapter.setText(this.durationText, durationTextResourceString);
        }
        if (dirtyFlagsOrClickListener != 0L) {
            // All seven views share one wrapper, so they share one listener, which receives the
            // clicked view as its argument.
            this.playButton.setOnClickListener(clickListenerImpl);
            this.replayButton.setOnClickListener(clickListenerImpl);
            this.coverImage.setOnClickListener(clickListenerImpl);
            this.thumbnailImage.setOnClickListener(clickListenerImpl);
            this.waveformView.setOnClickListener(clickListenerImpl);
            this.currentTimeText.setOnClickListener(clickListenerImpl);
            this.subtitleText.setOnClickListener(clickListenerImpl);
        }
        if (dirtyFlagsOrThumbnail != 0L) {
            // The fully qualified name avoids the clash with the androidx ImageViewBindingAdapter
            // imported above. This call loads the cover URL into playButton using the bound
            // options.
            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.playButton, videoThumbnail, options);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            CommonBindingAdapter.setImageVisibility(this.replayButton, videoSentenceSubtitleEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0L) {
            CommonBindingAdapter.setSelectedEnabled(this.coverImage, recordingSelected);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            CommonBindingAdapter.setAmplitude(this.waveformView, videoAmplitude);
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            // Only the English sentence goes through highlightKeyword; the Chinese sentence and
            // the title are set as plain text.
            CommonBindingAdapter.highlightKeyword(this.wordText, videoSentenceEnglish);
            TextViewBindingAdapter.setText(this.translateText, videoSentenceChinese);
            TextViewBindingAdapter.setText(this.tipText, videoTitle);
        }
    }

    /**
     * This replaces the flags rather than OR-ing them, because 0x80 alone satisfies every mask
     * except the listener's.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.video == variableId) {
      setVideo((VocabularyLearnVideo) variable);
    }
    else if (BR.options == variableId) {
      setOptions((LoaderOptions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the video is registered, at local id 0, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onVideoFieldChange((VocabularyLearnVideo) object, fieldId);
    }

    private boolean onVideoFieldChange(VocabularyLearnVideo video, int fieldId) {
        // BR._all means the whole video changed, so it is treated like setVideo (0x1) and every
        // video-dependent view refreshes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Each property maps to its own bit so that only the matching views rebind; for example, a
        // recording notification sets 0x8, which only mask 0x89 tests.
        if (fieldId == BR.recording) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == BR.sentenceSubtitleEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == BR.recordingSelected) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        // The recording level reaches the video through setSpeed, which announces BR.speed.
        if (fieldId == BR.speed) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        // Any other property returns false and requests no rebind.
        return false;
    }

    /**
     * Kept across rebinds so the views hold the same listener object even when only its target
     * changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(View.OnClickListener listener) {
            this.listener = listener;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
