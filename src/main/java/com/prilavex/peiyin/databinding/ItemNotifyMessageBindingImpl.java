package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.dub.notify.NotifyMessageBean;

public class ItemNotifyMessageBindingImpl extends ItemNotifyMessageBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Bits: 0x1 is options, 0x2 unreadCount, 0x4 message and 0x8 a full rebind. 0x10 and 0x20 are
     * only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemNotifyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 count, 2 icon, 3 title, 4 content. The constructor casts follow
        // this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNotifyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes the 0xd, 0xa and 0xc tests, so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.options == variableId) {
            setOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.unreadCount == variableId) {
            setUnreadCount((Integer) variable);
        }
        else if (com.prilavex.peiyin.BR.message == variableId) {
            setMessage((NotifyMessageBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setOptions(@Nullable LoaderOptions Options) {
        this.mOptions = Options;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUnreadCount(@Nullable Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setMessage(@Nullable NotifyMessageBean Message) {
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field options
        LoaderOptions Options = this.mOptions;
        // field unreadCount
        Integer UnreadCount = this.mUnreadCount;
        // field message
        NotifyMessageBean Message = this.mMessage;

        // 0xd is 0x1, 0x4 and 0x8 combined. The icon reloads on an options change, a message
        // change or a full rebind, but not on an unread-count change alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.loadImage(this.iconView, Message == null ? null : Message.getIcon(), Options);
        }
        // 0xa is 0x2 and 0x8 combined, so only a count change or a full rebind touches countText.
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into 0, so a null count takes the same branch as zero.
            final boolean unreadCountIsZero = ViewDataBinding.safeUnbox(UnreadCount) == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (unreadCountIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            this.countText.setVisibility(unreadCountIsZero ? View.VISIBLE : View.GONE);
        }
        // 0xc is 0x4 and 0x8 combined. A null message passes null to both the title and the
        // content.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, Message == null ? null : Message.getContent());
            TextViewBindingAdapter.setText(this.titleText, Message == null ? null : Message.getTitle());
        }
    }
}
