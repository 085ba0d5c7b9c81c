/*
 * Binds a book-list row layout to three variables: a BookListItem, LoaderOptions for the cover
 * image, and a click listener. Each setter stores its value, ORs a bit into dirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock and writes
 * only to views whose inputs changed. The item drives every text and visibility, the item and the
 * options together drive the cover load, and the listener is wrapped in a reused
 * OnClickListenerImpl before it is set on three views. The constructor maps the inflated views and
 * calls invalidateAll, so the first pass writes everything.
 */
package com.fz.module.wordbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class ModuleWordbookItemBookListBindingImpl extends ModuleWordbookItemBookListBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by tag;
     * slots 11 to 13 are the last three of the 14 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Created on the first pass that binds a non-null listener, then kept and reused, so each
     * binding holds at most one wrapper.
     */
    private OnClickListenerImpl clickListenerImpl;
    // 0x1: loader options, 0x2: item, 0x4: click listener, 0x8: everything
    private long dirtyFlags = -1L;
    /**
     * Root of the inflated layout, taken from bindings slot 0.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvLearning, 11);
        viewIdMap.put(R.id.tvWord, 12);
        viewIdMap.put(R.id.tvAdd, 13);
    }

    public ModuleWordbookItemBookListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 14-slot array with the layout's views; the
        // private constructor then casts each slot into its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            // Bit 0x4 is read only through the 0xc mask in executeBindings, so a new listener
            // reruns just the click wiring.
            this.dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules an
        // executeBindings pass instead of updating views immediately.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setBookListItem(@Nullable BookListItem value) {
        this.bookListItem = value;
        synchronized (this) {
            // Bit 0x2 falls under both the 0xa mask for texts and visibilities and the 0xb mask
            // for the cover load.
            this.dirtyFlags |= 0x2L;
        }
        // The item is published under the setter's name, BR.bookListItem.
        notifyPropertyChanged(BR.bookListItem);
        super.requestRebind();
    }

    @Override
    public void setLoaderOptions(@Nullable LoaderOptions value) {
        this.loaderOptions = value;
        synchronized (this) {
            // Bit 0x1 falls only under 0xb, so changing options alone reloads the cover and leaves
            // the texts untouched.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loaderOptions);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 lies inside every mask executeBindings tests (0xa, 0xb,
            // 0xc), so the next pass is a full one.
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.bookListItem == variableId) {
      setBookListItem((BookListItem) variable);
    }
    else if (BR.loaderOptions == variableId) {
      setLoaderOptions((LoaderOptions) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is
        // nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking the flags and resetting them under the lock means a setter that runs meanwhile
        // sets its bit on the fresh zero, and the next pass picks it up.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies keep this pass consistent even if a setter replaces a field part way
        // through.
        LoaderOptions loaderOptions = this.loaderOptions;
        BookListItem bookListItem = this.bookListItem;
        View.OnClickListener onClickListener = this.clickListener;
        int authorVisibility = 0;
        String author;
        String description;
        String wordCountText;
        String coverUrl;
        int levelVisibility;
        int statusVisibility;
        String level;
        int countVisibility;
        String learnedCountText;
        // 0xb covers options, item or a full pass: anything that needs the item or the cover
        // enters here.
        if ((dirty & 0xbL) != 0L) {
            // itemDirty leaves out the options bit. With only 0x1 set, the texts stay null locally
            // and are never written, because the 0xa block below is skipped.
            long itemDirty = dirty & 0xaL;
            if (itemDirty != 0L) {
                boolean showStatus;
                boolean showCount;
                int learnedCount;
                int wordCount;
                // A null item yields null texts and zero counts, so the row shows empty texts,
                // hides the status and count views, and formats zero words.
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
                    // These higher bits go only into the local dirty value; the view writes below
                    // test only the low masks.
                    dirty |= showStatus ? 0x80L : 0x40L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= showCount ? 0x800L : 0x400L;
                }
                // The author and level views are hidden when FZUtils.isEmptyString reports their
                // text empty; for example, a null subtitle gives authorVisibility GONE.
                boolean authorEmpty = FZUtils.isEmptyString(author);
                statusVisibility = showStatus ? View.VISIBLE : View.GONE;
                boolean levelEmpty = FZUtils.isEmptyString(level);
                countVisibility = showCount ? View.VISIBLE : View.GONE;
                // The join count becomes plain digits, for example 120 gives "120", and is shown
                // in tvSubtitle.
                learnedCountText = String.valueOf(learnedCount);
                // Formats the word count with the module_wordbook_d_ge string resource through the
                // view's own resources.
                wordCountText = this.tvWordCount.getResources().getString(R.string.module_wordbook_d_ge, wordCount);
                if ((dirty & 0xaL) != 0L) {
                    dirty |= authorEmpty ? 0x20L : 0x10L;
                }
                if ((dirty & 0xaL) != 0L) {
                    dirty |= levelEmpty ? 0x200L : 0x100L;
                }
                authorVisibility = authorEmpty ? View.GONE : View.VISIBLE;
                levelVisibility = levelEmpty ? View.GONE : View.VISIBLE;
            } else {
                wordCountText = null;
                levelVisibility = 0;
                author = null;
                description = null;
                statusVisibility = 0;
                level = null;
                countVisibility = 0;
                learnedCountText = null;
            }
            // The cover URL is read whenever this branch runs, including an options-only change,
            // so a reload always uses the current item.
            if (bookListItem != null) {
                coverUrl = bookListItem.getImage();
            } else {
                coverUrl = null;
            }
        } else {
            coverUrl = null;
            wordCountText = null;
            statusVisibility = 0;
            author = null;
            description = null;
            levelVisibility = 0;
            countVisibility = 0;
            level = null;
            learnedCountText = null;
        }
        // 0xc covers a listener change or a full pass.
        long listenerDirty = dirty & 0xcL;
        OnClickListenerImpl listenerImpl;
        // A null listener leaves listenerImpl null, which clears the click handlers on the three
        // views below.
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
        // Runs on an item, options or full change; when the item is null, coverUrl is null, and
        // ImageViewBindingAdapter decides what that shows.
        if ((dirty & 0xbL) != 0L) {
            ImageViewBindingAdapter.loadImage(this.imgCover, coverUrl, loaderOptions);
        }
        if (listenerDirty != 0L) {
            // The same wrapper serves the author text, the tag view and the background view, so
            // all three report clicks to one listener, which can tell them apart by the view
            // passed in.
            this.tvAuthor.setOnClickListener(listenerImpl);
            this.tvTag.setOnClickListener(listenerImpl);
            this.viewBg.setOnClickListener(listenerImpl);
        }
        // Only an item change or a full pass rewrites texts and visibilities; an options-only pass
        // leaves the earlier values in place.
        if ((dirty & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, author);
            this.tvAuthor.setVisibility(authorVisibility);
            this.tvCount.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.tvLevel, level);
            this.tvLevel.setVisibility(levelVisibility);
            // The join count goes to tvSubtitle and the description goes to tvProgress, so the
            // view names don't match the item's getters.
            TextViewBindingAdapter.setText(this.tvSubtitle, learnedCountText);
            this.tvStatus.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.tvProgress, description);
            TextViewBindingAdapter.setText(this.tvWordCount, wordCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            return this.dirtyFlags != 0;
        }
    }

    private ModuleWordbookItemBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each bindings slot into the base class's view fields in constructor order; slots
        // 11 to 13 come from viewIdMap and the other slots from the layout's binding tags.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[4], (GradientTextView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9], (View) bindings[10]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgCover.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCount.setTag(null);
        this.tvLevel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTag.setTag(null);
        this.tvProgress.setTag(null);
        this.tvWordCount.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Forwards clicks to the listener it currently holds; the binding keeps one instance and
     * points it at each new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickListenerImpl setListener(@Nullable View.OnClickListener value) {
            listener = value;
            // Returns null for a null listener, so callers install no handler rather than a
            // wrapper whose onClick would call through a null field.
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
