/*
 * Binds the "my" variant of the book-list row to a BookListItem, LoaderOptions and a click
 * listener. Each setter ORs a bit into dirtyFlags and requests a rebind; executeBindings swaps the
 * flags for zero under the lock and then updates only the views whose inputs changed. Compared
 * with the plain row, this one also drives a ProgressBar from the join and word counts and writes
 * a two-number progress string. The constructor maps 15 views and calls invalidateAll, so the
 * first pass writes every view.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.GradientTextView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.wordbook.BR;
import com.fz.module.wordbook.R;
import com.fz.module.wordbook.book.list.BookListItem;

public class ModuleWordbookItemBookListMyBindingImpl extends ModuleWordbookItemBookListMyBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views located by id rather than by binding tag take slots 12 to 14, the last three of the 15
     * slots.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Created on the first pass that has a non-null listener, then reused across later passes.
     */
    private OnClickListenerImpl clickListenerImpl;
    // 0x1: loader options, 0x2: item, 0x4: click listener, 0x8: everything
    private long dirtyFlags = -1L;
    /**
     * Root of the inflated layout, from bindings slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvLearning, 12);
        viewIdMap.put(R.id.tvWord, 13);
        viewIdMap.put(R.id.tvAdd, 14);
    }

    public ModuleWordbookItemBookListMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 15-slot array from the root view; the private constructor casts the
        // slots into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x4 is read only through the 0xc mask, so a new listener reruns just the click
            // wiring.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable BookListItem value) {
        this.item = value;
        synchronized (this) {
            // Bit 0x2 falls under both 0xa (texts, visibilities, progress bar) and 0xb (cover
            // load).
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOptions(@Nullable LoaderOptions value) {
        this.options = value;
        synchronized (this) {
            // Bit 0x1 falls only under 0xb, so new options reload the cover without touching the
            // other views.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.options);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask executeBindings tests, so the next pass is a full one.
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches by variable id to the typed setter and returns false for ids this layout does not
    // declare; a value of the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.item == variableId) {
      setItem((BookListItem) variable);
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
        // No observable fields are registered (local field count 0), so there are no field changes
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking the flags and zeroing them under the lock means a setter running meanwhile sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep the pass consistent if a setter replaces a field midway.
        LoaderOptions loaderOptions = this.options;
        BookListItem bookListItem = this.item;
        View.OnClickListener onClickListener = this.clickListener;
        int authorVisibility = 0;
        String author;
        String description;
        String progressText;
        String coverUrl;
        int levelVisibility;
        int statusVisibility;
        String level;
        int countVisibility;
        int learnedCount;
        int wordCount;
        String learnedCountText;
        // 0xb covers options, item or a full pass.
        if ((dirty & 0xbL) != 0L) {
            // itemDirty excludes the options bit; with only 0x1 set, the counts stay zero locally
            // but are never written, because the 0xa block below is skipped.
            long itemDirty = dirty & 0xaL;
            if (itemDirty != 0L) {
                boolean showStatus;
                boolean showCount;
                // A null item gives null texts and zero counts: the progress bar becomes 0 of 0,
                // and the status and count views are hidden.
                if (bookListItem != null) {
                    author = bookListItem.getSubtitle();
                    description = bookListItem.getDescription();
                    showStatus = bookListItem.isAdded();
                    level = bookListItem.getTitle();
                    showCount = bookListItem.isProgressEnabled();
                    learnedCount = bookListItem.getJoinNum();
                    wordCount = bookListItem.getWordsNum();
                } else {
                    author = null;
                    description = null;
                    showStatus = false;
                    level = null;
                    showCount = false;
                    learnedCount = 0;
                    wordCount = 0;
                }
                if (itemDirty != 0L) {
                    // These higher bits only mark the local dirty value; the writes below test
                    // only the low masks.
                    dirty |= showStatus ? 0x80L : 0x40L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= showCount ? 0x800L : 0x400L;
                }
                // The subtitle and title views are hidden when FZUtils.isEmptyString reports the
                // text empty.
                boolean authorEmpty = FZUtils.isEmptyString(author);
                statusVisibility = showStatus ? View.VISIBLE : View.GONE;
                boolean levelEmpty = FZUtils.isEmptyString(level);
                countVisibility = showCount ? View.VISIBLE : View.GONE;
                // For example, a join count of 30 gives "30" in dayView.
                learnedCountText = String.valueOf(learnedCount);
                // Formats the join count and the word count with module_wordbook_double_s; for 30
                // joined and 200 words both numbers are passed in that order and the result goes
                // to statusView.
                progressText = this.statusView.getResources()
                        .getString(R.string.module_wordbook_double_s, learnedCount, wordCount);
                if ((dirty & 0xaL) != 0L) {
                    dirty |= authorEmpty ? 0x20L : 0x10L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= levelEmpty ? 0x200L : 0x100L;
                }
                authorVisibility = authorEmpty ? View.GONE : View.VISIBLE;
                levelVisibility = levelEmpty ? View.GONE : View.VISIBLE;
            } else {
                progressText = null;
                levelVisibility = 0;
                author = null;
                description = null;
                statusVisibility = 0;
                level = null;
                countVisibility = 0;
                learnedCount = 0;
                wordCount = 0;
                learnedCountText = null;
            }
            // The cover URL is re-read whenever this branch runs, so an options-only change
            // reloads the current item's image.
            if (bookListItem != null) {
                coverUrl = bookListItem.getImage();
            } else {
                coverUrl = null;
            }
        } else {
            coverUrl = null;
            progressText = null;
            statusVisibility = 0;
            author = null;
            description = null;
            levelVisibility = 0;
            learnedCount = 0;
            countVisibility = 0;
            wordCount = 0;
            level = null;
            learnedCountText = null;
        }
        // 0xc covers a listener change or a full pass.
        long listenerDirty = dirty & 0xcL;
        OnClickListenerImpl listenerImpl;
        // A null listener leaves listenerImpl null, which removes the click handlers from the
        // three views.
        if (listenerDirty != 0L && onClickListener != null) {
            OnClickListenerImpl impl = this.clickListenerImpl;
            if (impl == null) {
                impl = new OnClickListenerImpl();
                this.clickListenerImpl = impl;
            }
            // For a non-null listener, setListener returns the cached wrapper itself.
            listenerImpl = impl.setListener(onClickListener);
        } else {
            listenerImpl = null;
        }
        if ((dirty & 0xbL) != 0L) {
            // Runs on an item, options or full change; a null item passes a null URL to
            // ImageViewBindingAdapter.
            ImageViewBindingAdapter.loadImage(this.imageView, coverUrl, loaderOptions);
        }
        if ((dirty & 0xaL) != 0L) {
            // The maximum is set before the progress, so the progress is measured against the new
            // word count; for 200 words and 30 joined, the bar shows 30 of 200.
            this.progressBar.setMax(wordCount);
            this.progressBar.setProgress(learnedCount);
            TextViewBindingAdapter.setText(this.meaningView, author);
            this.meaningView.setVisibility(authorVisibility);
            this.phoneticView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.countView, level);
            this.countView.setVisibility(levelVisibility);
            TextViewBindingAdapter.setText(this.dayView, learnedCountText);
            this.learnedView.setVisibility(statusVisibility);
            // The description goes to subtitleView and the title goes to countView; the view names
            // don't match the item's getters.
            TextViewBindingAdapter.setText(this.subtitleView, description);
            TextViewBindingAdapter.setText(this.statusView, progressText);
        }
        if (listenerDirty != 0L) {
            // One wrapper serves the subtitle text, the add button and the click target, so all
            // three report to the same listener with their own view.
            this.meaningView.setOnClickListener(listenerImpl);
            this.addButton.setOnClickListener(listenerImpl);
            this.clickTarget.setOnClickListener(listenerImpl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter until the
            // next pass.
            return this.dirtyFlags != 0;
        }
    }

    private ModuleWordbookItemBookListMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each bindings slot into the base class's fields in constructor order; slots 12 to
        // 14 come from viewIdMap and the rest from the layout's binding tags.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ProgressBar) bindings[9], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[4], (GradientTextView) bindings[7], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[10], (View) bindings[11]);
        // Clears the binding tags that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.meaningView.setTag(null);
        this.phoneticView.setTag(null);
        this.countView.setTag(null);
        this.dayView.setTag(null);
        this.learnedView.setTag(null);
        this.addButton.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.clickTarget.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Forwards clicks to the listener it currently holds; one instance is kept per binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(@Nullable View.OnClickListener value) {
            listener = value;
            // Returns null for a null listener, so callers install no handler at all.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
