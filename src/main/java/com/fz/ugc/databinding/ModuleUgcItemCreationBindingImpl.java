/*
 * Binds a ranked creation entry to a list-item layout, pushing a `CreationRank`'s title, duration,
 * view count, nickname, avatar and cover into its views and toggling between a rank icon and a
 * rank number by position. Each setter stores its value, sets one bit in `mDirtyFlags` and
 * requests a rebind. `executeBindings` later snapshots those bits and refreshes only the views
 * whose inputs changed. The bits are 0x1 cover options, 0x2 avatar options, 0x4 rank, 0x8
 * position, 0x10 click listener and 0x20 full refresh. One reusable `OnClickListenerImpl` forwards
 * clicks on the avatar, user icon and nickname to the supplied listener.
 */
package com.fz.ugc.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.ugc.BR;
import com.fz.ugc.R;
import com.fz.ugc.creation.CreationRank;
import com.fz.ugc.creation.CreationRankBindingAdapter;
import com.fz.ugc.util.UGCUtils;

@SuppressWarnings("unchecked")
public class ModuleUgcItemCreationBindingImpl extends ModuleUgcItemCreationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the mask and nickname container have ids without bound expressions, so they are
        // pinned to slots 10 and 11 of the bindings array; there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 10);
        sViewsWithIds.put(R.id.layout_nickname, 11);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created on the first bind that has a click listener and reused afterwards, so rebinding
     * never allocates a new wrapper.
     */
    private OnClickListenerImpl mClickListenerImpl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ModuleUgcItemCreationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array from the inflated root, which the private constructor
        // then casts slot by slot into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ModuleUgcItemCreationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the base constructor's parameter order; a mismatched index would
        // fail the cast or bind data to the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (View) bindings[10]
        );
        // Clears the tags that mapBindings used to find each view, so the views' tags are free for
        // other uses.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rankImage.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is included in every mask tested in executeBindings, so setting it alone
            // refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a setter during a pending rebind, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageOptions(LoaderOptions AvatarOptions) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers, then schedule a rebind; several setters before one frame are merged
        // into a single pass.
        this.imageOptions = AvatarOptions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageOptions);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCoverOptions(LoaderOptions CoverOptions) {
        this.coverOptions = CoverOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coverOptions);
        super.requestRebind();
    }
    @Override
    public void setRank(CreationRank Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rank == variableId) {
            setRank((CreationRank) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.imageOptions == variableId) {
            setImageOptions((LoaderOptions) variable);
        }
        else if (BR.coverOptions == variableId) {
            setCoverOptions((LoaderOptions) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields (local field count 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called while views are being
        // updated marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoaderOptions coverOptions = this.coverOptions;
        LoaderOptions avatarOptions = this.imageOptions;
        CreationRank rank = this.rank;
        Integer position = this.position;
        View.OnClickListener clickListener = this.clickListener;
        OnClickListenerImpl clickListenerImpl = null;
        String rankTitle = null;
        String rankPicUrl = null;
        String formatTimeRankDuration = null;
        String rankAvatar = null;
        String formatCountRankViewCount = null;
        String rankNickname = null;
        String positionText = null;
        int rankTextVisibility = 0;
        int rankIconVisibility = 0;
        int positionValue = 0;

        // 0x27 covers rank, both image option bits and full refresh, meaning any input that feeds
        // a value read from rank.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                int rankDuration = 0;
                int rankViewCount = 0;
                // With a null rank the texts are set to null, and formatTime and formatCount
                // receive 0 for duration and view count.
                if (rank != null) {
                    // read rank.title
                    rankTitle = rank.getTitle();
                    // read rank.duration
                    rankDuration = rank.getDuration();
                    // read rank.viewCount
                    rankViewCount = rank.getViewCount();
                    // read rank.nickname
                    rankNickname = rank.getNickname();
                }

                // read UGCUtils.formatTime(rank.duration)
                formatTimeRankDuration = UGCUtils.formatTime(rankDuration);
                // read UGCUtils.formatCount(rank.viewCount)
                formatCountRankViewCount = UGCUtils.formatCount(rankViewCount);
            }
            // The avatar is reloaded when the rank or the avatar options change, for example 0x2
            // alone reloads the same URL with the new options.
            if ((dirtyFlags & 0x26L) != 0 && rank != null) {
                // read rank.avatar
                rankAvatar = rank.getAvatar();
            }
            if ((dirtyFlags & 0x25L) != 0 && rank != null) {
                // read rank.picUrl
                rankPicUrl = rank.getPicUrl();
            }
        }
        // safeUnbox turns a null position into 0; for example position 5 gives text "5", scoreText
        // VISIBLE and rankImage INVISIBLE, while position 2 gives scoreText GONE and rankImage
        // VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            positionValue = ViewDataBinding.safeUnbox(position);
            // read position > 3
            boolean positionAboveThree = positionValue > 3;

            // read String.valueOf(position)
            positionText = String.valueOf(positionValue);

            if ((dirtyFlags & 0x28L) != 0) {
                if (positionAboveThree) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (!positionAboveThree) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read position > 3 ? View.VISIBLE : View.GONE
            rankTextVisibility = positionAboveThree ? View.VISIBLE : View.GONE;
            // read position > 3 ? View.INVISIBLE : View.VISIBLE
            rankIconVisibility = positionAboveThree ? View.INVISIBLE : View.VISIBLE;
        }
        // A null click listener skips this block, leaving clickListenerImpl null.
        if ((dirtyFlags & 0x30L) != 0 && clickListener != null) {
            // reuse one wrapper for the click listener
            OnClickListenerImpl listenerImpl = mClickListenerImpl;
            if (listenerImpl == null) {
                listenerImpl = new OnClickListenerImpl();
                mClickListenerImpl = listenerImpl;
            }
            clickListenerImpl = listenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // When the listener bit is set and the listener is null, passing null here removes any
            // earlier click handling from all three views.
            this.avatarImage.setOnClickListener(clickListenerImpl);
            this.badgeImage.setOnClickListener(clickListenerImpl);
            this.nameText.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            ImageViewBindingAdapter.loadImage(this.avatarImage, rankAvatar, avatarOptions);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The icon adapter receives the position even above 3, where the icon is kept
            // INVISIBLE so it still reserves its space.
            CreationRankBindingAdapter.bindRankIcon(this.rankImage, positionValue);
            this.rankImage.setVisibility(rankIconVisibility);
            TextViewBindingAdapter.setText(this.scoreText, positionText);
            this.scoreText.setVisibility(rankTextVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ImageViewBindingAdapter.loadImage(this.coverImage, rankPicUrl, coverOptions);
        }
        // Only rank or full-refresh changes rewrite these four texts, so image-option or position
        // changes leave them untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, formatTimeRankDuration);
            TextViewBindingAdapter.setText(this.nameText, rankNickname);
            TextViewBindingAdapter.setText(this.countText, formatCountRankViewCount);
            TextViewBindingAdapter.setText(this.titleText, rankTitle);
        }
    }

    /**
     * Wraps the current listener so the views keep one stable listener object while the target can
     * be swapped through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delegates directly to the last listener passed to setValue.
            this.value.onClick(arg0);
        }
    }
}
