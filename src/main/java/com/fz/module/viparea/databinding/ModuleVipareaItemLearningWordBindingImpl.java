/*
 * Shows a word-learning entry as two formatted counts, total words and mastered words, each placed
 * into a string resource. Setting the entry marks it dirty and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock, reads both numbers and sets both texts in
 * one pass. The constructor marks everything dirty, so the first pass always fills them.
 */
package com.fz.module.viparea.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.module.viparea.BR;
import com.fz.module.viparea.R;
import com.fz.module.viparea.data.javabean.LearningEntity;

/**
 * An implementation of {@link ModuleVipareaItemLearningWordBinding} to be used by data binding.
 */
public class ModuleVipareaItemLearningWordBindingImpl extends ModuleVipareaItemLearningWordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // maps view ids without bound expressions to their binding index
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Views without expressions get fixed slots 3 to 6. The root is at 0, the word count at 1
        // and the mastered count at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.tv_word_title, 6);
    }
    // dirty flags: 0x1 wordEntity, 0x2 all
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ModuleVipareaItemLearningWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots in total. The casts below follow the same numbering; for example, slot 5 is
        // the arrow and slot 4 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleVipareaItemLearningWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.masterCountView.setTag(null);
        this.wordCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the all bit remains, and the 0x3 mask in executeBindings still catches it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value under BR.entity must be a WordEntity, or the cast throws; other ids return
        // false.
        if (BR.entity == variableId) {
            setWordEntity((com.fz.module.viparea.data.javabean.LearningEntity.WordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setWordEntity(LearningEntity.WordEntity wordEntity) {
        this.mWordEntity = wordEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String masterCountText = null;
        // Both counts default to 0, so a null entry still shows both texts, formatted with 0.
        int wordEntityTotal = 0;
        int wordEntityGrasps = 0;
        java.lang.String wordCountText = null;
        com.fz.module.viparea.data.javabean.LearningEntity.WordEntity wordEntity = mWordEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (wordEntity != null) {
                    // read wordEntity.total
                    wordEntityTotal = wordEntity.total;
                    // read wordEntity.grasps
                    wordEntityGrasps = wordEntity.grasps;
                }


                // Each count goes into its resource format. With total 120 and grasps 35, the
                // word-count string gets 120 and the mastered string gets 35.
                wordCountText = wordCountView.getResources().getString(R.string.module_viparea_word_count, wordEntityTotal);
                masterCountText = masterCountView.getResources().getString(R.string.module_viparea_master_count, wordEntityGrasps);
        }
        // Both texts are always set together, since one dirty bit stands for the whole entry.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.masterCountView, masterCountText);
            TextViewBindingAdapter.setText(this.wordCountView, wordCountText);
        }
    }
}
