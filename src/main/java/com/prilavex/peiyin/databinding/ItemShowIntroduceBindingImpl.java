/*
 * Binds a DubbingArt record and a click listener onto an item layout of avatar, nickname, level,
 * score, tag, description and time views. Setters store a value, set its dirty bit and ask for a
 * rebind. executeBindings later reads and clears the bits under the object lock, recomputes texts
 * and visibilities only for the parts whose inputs changed, and pushes them to the views. The
 * dirty bits are the state shared by the setters, invalidateAll and executeBindings, so a setter
 * that changed a value without marking its bit would leave the views stale.
 */
package com.prilavex.peiyin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;

import pl.droidsonroids.gif.GifTextView;

import refactor.business.me.myCenter.MyCenterBindingAdapter;

public class ItemShowIntroduceBindingImpl extends ItemShowIntroduceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and get slots 14 to 23; the views with
        // expressions take slots 1 to 13, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nickname, 14);
        sViewsWithIds.put(R.id.tv_fans_count, 15);
        sViewsWithIds.put(R.id.tvTag, 16);
        sViewsWithIds.put(R.id.tv_play_count, 17);
        sViewsWithIds.put(R.id.view_line_1, 18);
        sViewsWithIds.put(R.id.tv_dubbed_count, 19);
        sViewsWithIds.put(R.id.tv_dubbed_count_content, 20);
        sViewsWithIds.put(R.id.view_line_2, 21);
        sViewsWithIds.put(R.id.line_left, 22);
        sViewsWithIds.put(R.id.img_vip, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl clickListenerImpl;

    public ItemShowIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 must stay one more than the highest slot used below, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the superclass expects, in the superclass's parameter
     * order rather than slot order; a layout whose view has another type fails here with
     * ClassCastException.
     */
    private ItemShowIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (Guideline) bindings[22]
            , (LottieAnimationView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (GifTextView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (View) bindings[18]
            , (View) bindings[21]
            , (ImageView) bindings[23]
            );
        // Views mapped through binding tags have those tags cleared once they are held in fields.
        this.imgAvatar.setTag(null);
        this.imgArrow.setTag(null);
        this.layoutDubbedUsers.setTag(null);
        this.lottieFollow.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.tvFollow.setTag(null);
        this.levelText.setTag(null);
        this.gifText.setTag(null);
        this.tvScore.setTag(null);
        this.tvDescription.setTag(null);
        this.tvShowTag.setTag(null);
        this.createTimeText.setTag(null);
        this.courseTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any setter runs;
        // with no record set, the cooperation title and the score view start GONE.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x4; since both masks in
     * executeBindings, 0x5 and 0x6, include 0x4, one invalidate refreshes both the data views and
     * the listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setDubbingArt(@Nullable DubbingArt DubbingArt) {
        this.mDubbingArt = DubbingArt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.dubbingArt == variableId) {
            setDubbingArt((DubbingArt) variable);
        }
        else if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DubbingArt dubbingArt = this.mDubbingArt;
        View.OnClickListener clickListener = this.mClickListener;
        String createTime = null;
        String courseTitle = null;
        String info = null;
        String showTag = null;
        boolean cooperation = false;
        boolean showScore = false;
        int communityLevel = 0;
        String level = null;
        String nickname = null;
        int cooperationVisibility = 0;
        int scoreVisibility = 0;
        int infoVisibility = 0;
        int showTagVisibility = 0;
        OnClickListenerImpl clickListenerOnClick = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null record every local keeps its default: the strings stay null, and
                // cooperation and showScore stay false.
                if (dubbingArt != null) {
                    createTime = dubbingArt.getCreate_time();
                    courseTitle = dubbingArt.getCourse_title();
                    cooperation = dubbingArt.isCooperation();
                    communityLevel = dubbingArt.community_level;
                    level = dubbingArt.getLevel();
                    showScore = dubbingArt.isShowScore();
                    nickname = dubbingArt.getNickname();
                    info = dubbingArt.info;
                    showTag = dubbingArt.getShowTag();
                }
            // bits 0x8L to 0x400L record which branch of each condition was taken
            if(cooperation) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(showScore) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                cooperationVisibility = cooperation ? View.VISIBLE : View.GONE;
                scoreVisibility = showScore ? View.VISIBLE : View.GONE;

                boolean infoEmpty = FZUtils.isEmptyString(info);
                boolean showTagEmpty = FZUtils.isEmptyString(showTag);
            if(infoEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(showTagEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

                // The arrow image later takes the description's visibility, so it hides and shows
                // together with the description text.
                infoVisibility = infoEmpty ? View.GONE : View.VISIBLE;
                showTagVisibility = showTagEmpty ? View.GONE : View.VISIBLE;
            }
        // One wrapper is created lazily and reused, and setValue points it at the current
        // listener. When clickListener is null, clickListenerOnClick stays null, so the block
        // below removes the listeners from all five views.
        if ((dirtyFlags & 0x6L) != 0 && clickListener != null) {
            if (clickListenerImpl == null) {
                clickListenerImpl = new OnClickListenerImpl();
            }
            clickListenerOnClick = clickListenerImpl.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                imgAvatar.setOnClickListener(clickListenerOnClick);
                layoutDubbedUsers.setOnClickListener(clickListenerOnClick);
                lottieFollow.setOnClickListener(clickListenerOnClick);
                tvFollow.setOnClickListener(clickListenerOnClick);
                tvDescription.setOnClickListener(clickListenerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgArrow.setVisibility(infoVisibility);
            this.title.setVisibility(cooperationVisibility);
            TextViewBindingAdapter.setText(this.levelText, level);
            // The level style is driven by community_level, which is a separate field from the
            // level text set on the line above.
            MyCenterBindingAdapter.applyLevelStyle(this.levelText, communityLevel);
            TextViewBindingAdapter.setText(this.gifText, nickname);
            this.tvScore.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.tvDescription, info);
            this.tvDescription.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.tvShowTag, showTag);
            this.tvShowTag.setVisibility(showTagVisibility);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.courseTitleText, courseTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        /**
         * Returns null for a null listener, so the caller attaches no listener instead of a
         * wrapper whose onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dubbingArt
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
