/*
 * Shows a CommonSubject in a LinearLayout: an icon, a title line, a play-count line and a tag row,
 * each hidden when its data is missing, plus a clickable icon. The two setters store their value,
 * set a dirty bit and schedule a rebind. executeBindings takes and clears the bits under the lock.
 * It recomputes text and visibility only when the subject bit or the rebind-everything bit is set,
 * and reinstalls the click wrapper only when the listener bit or that same bit is set.
 */
package com.fz.module.evaluation.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.utils.FZUtils;
import com.fz.module.evaluation.BR;
import com.fz.module.evaluation.R;
import com.fz.module.evaluation.question.subject.CommonSubject;

import java.util.List;

public class ModuleEvaluationViewSubjectCommonBindingImpl extends ModuleEvaluationViewSubjectCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The countdown view is reached by id rather than by a binding expression; it is placed in
        // slot 6, which becomes subtitleText.
        sViewsWithIds.put(R.id.tv_countdown, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private OnClickListenerImpl mClickListener3;
    // bit 0: subject changed, bit 1: click listener changed, bit 2: rebind everything
    private  long dirtyFlags = -0x1L;

    public ModuleEvaluationViewSubjectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 icon, 2 clickIcon, 3 playCountText, 4 contentText, 5 tagsLayout,
        // 6 the id-mapped subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleEvaluationViewSubjectCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.internal.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the views that take binding expressions; subtitleText, found by
        // id, is left as it is.
        this.clickIcon.setTag(null);
        this.icon.setTag(null);
        this.tagsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playCountText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit, so the first pass runs both the subject branch
                // and the listener branch.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSubject(@Nullable com.fz.module.evaluation.question.subject.CommonSubject Subject) {
        this.mSubject = Subject;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id; any id other than subject or clickListener returns false.
    if (BR.subject == variableId) {
      setSubject((com.fz.module.evaluation.question.subject.CommonSubject) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonSubject subject = mSubject;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String subjectTitle = null;
        java.lang.String playCountString = null;
        int iconVisibility = 0;
        int tagsLayoutVisibility = 0;
        int playCountVisibility = 0;
        int contentVisibility = 0;
        OnClickListenerImpl clickListener3 = null;

        // 0x5 is the subject bit plus the rebind-everything bit.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String subjectImageUrl = null;
            int subjectPlayCount = 0;
            List<java.lang.String> subjectWords = null;

            // With a null subject the locals keep their defaults: the play count stays 0, so its
            // line is hidden, and the title and image URL stay null.
            if (subject != null) {
                subjectImageUrl = subject.getImageUrl();
                subjectTitle = subject.getTitle();
                subjectPlayCount = subject.getPlayCount();
                subjectWords = subject.getWords();
            }

            boolean imageUrlEmpty = FZUtils.isEmpty(subjectImageUrl);
            boolean titleEmpty = FZUtils.isEmpty(subjectTitle);
            Resources resources = this.playCountText.getResources();
            // The count text is formatted even when it will be hidden; for example, a play count
            // of 0 still yields a string, but playCountVisibility becomes 8.
            playCountString = resources.getString(R.string.module_evaluation_play_count, subjectPlayCount);
            boolean hasPlayCount = subjectPlayCount > 0;
            boolean wordsEmpty = FZUtils.isEmptyList(subjectWords);

            // record which branch each condition took
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= imageUrlEmpty ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= titleEmpty ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasPlayCount ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= wordsEmpty ? 0x10L : 0x8L;
            }

            // 8 and 0 are View.GONE and View.VISIBLE. For example, a title judged empty and a play
            // count of 12 give contentVisibility 8 and playCountVisibility 0.
            iconVisibility = imageUrlEmpty ? 8 : 0;
            contentVisibility = titleEmpty ? 8 : 0;
            playCountVisibility = hasPlayCount ? 0 : 8;
            tagsLayoutVisibility = wordsEmpty ? 8 : 0;
        }
        // 0x6 is the listener bit plus the rebind-everything bit; with a null listener the wrapper
        // is not touched and clickListener3 stays null.
        if (((dirtyFlags & 0x6L) != 0) && (clickListener != null)) {
            if (mClickListener3 == null) {
                mClickListener3 = new OnClickListenerImpl();
            }
            clickListener3 = mClickListener3.setListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null here removes any earlier click listener from the icon.
            this.clickIcon.setOnClickListener(clickListener3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These views change only in the subject branch, so a change to the listener alone
            // leaves their text and visibility as they were.
            this.icon.setVisibility(iconVisibility);
            this.tagsLayout.setVisibility(tagsLayoutVisibility);
            TextViewBindingAdapter.setText(this.playCountText, playCountString);
            this.playCountText.setVisibility(playCountVisibility);
            TextViewBindingAdapter.setText(this.contentText, subjectTitle);
            this.contentText.setVisibility(contentVisibility);
        }
    }

    /**
     * Holds the latest outer listener; one instance per binding is reused across passes.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener listener;

        public OnClickListenerImpl setListener(android.view.View.OnClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onClick(arg0);
        }
    }
}
