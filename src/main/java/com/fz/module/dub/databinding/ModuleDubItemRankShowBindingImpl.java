/*
 * Binds one rank-show row: five inputs drive the avatar, a badge, a cover, counts, texts, a rank
 * icon or number, and the click handling. Setters record one dirty bit each, and executeBindings
 * takes and clears those bits, then updates only the views whose inputs changed. The bits are 0x1
 * rank, 0x2 show, 0x4 coverOptions, 0x8 avatarOptions, 0x10 clickListener and 0x20 invalidateAll.
 * Every mask below includes 0x20, so a full invalidate rewrites everything. Clicks on the avatar,
 * badge and nickname go through one shared OnClickListenerImpl that forwards to the current
 * listener.
 */
package com.fz.module.dub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fz.module.dub.BR;
import com.fz.module.dub.R;

public class ModuleDubItemRankShowBindingImpl extends ModuleDubItemRankShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndices = new android.util.SparseIntArray();
    static {
        // Neither view carries a binding expression, so they are given fixed slots 11 and 12 for
        // mapBindings to fill.
        viewIndices.put(R.id.view_mask, 11);
        viewIndices.put(R.id.layout_nickname, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private OnClickListenerImpl clickListenerImpl;

    public ModuleDubItemRankShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root plus twelve children into a 13-slot array; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndices));
    }
    private ModuleDubItemRankShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers follow the layout's own numbering, not the parameter order. For
        // example, slot 8 is the avatar and slot 1 is the rank icon, so each cast must match the
        // view type stored at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings relied on, leaving each view's tag free for
        // other uses.
        this.avatar.setTag(null);
        this.avatarBadge.setTag(null);
        this.countText.setTag(null);
        this.rankIcon.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.nicknameText.setTag(null);
        this.timeText.setTag(null);
        this.rankNumber.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x20 alone. Every mask in executeBindings contains that bit, so the next pass rewrites
     * all views.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0X20L;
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
    public void setAvatarOptions(@Nullable com.fz.lib.imageloader.LoaderOptions AvatarOptions) {
        this.avatarOptions = AvatarOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.avatarOptions);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCoverOptions(@Nullable com.fz.lib.imageloader.LoaderOptions CoverOptions) {
        this.coverOptions = CoverOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coverOptions);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable com.fz.module.dub.rank.RankShow Show) {
        this.show = Show;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.show);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one lock, so changes made during this
        // pass set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rank = this.rank;
        int rank3 = 0;
        boolean rankgt3 = false;
        boolean rank3Boolean = false;
        com.fz.module.dub.rank.RankShow show = this.show;
        com.fz.lib.imageloader.LoaderOptions coverOptions = this.coverOptions;
        com.fz.lib.imageloader.LoaderOptions avatarOptions = this.avatarOptions;
        int showViews = 0;
        int showRedisSupport = 0;
        int showDuration = 0;
        int rankgt3VIEWINVISIBLE = 0;
        int rank3View = 0;
        java.lang.String showNickname = null;
        int showIsTalent = 0;
        java.lang.String rankValueOf = null;
        java.lang.String showTitle = null;
        boolean showIsVisible = false;
        int showDvType = 0;
        java.lang.String showDav = null;
        java.lang.String showAvatar = null;
        java.lang.String showPic = null;
        java.lang.String showViewsText = null;
        java.lang.String showRedisSupportText = null;
        java.lang.String showDurationText = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // safeUnbox turns a null rank into 0. Example: rank 2 gives icon VISIBLE, number GONE and
        // text "2". Rank 5 gives icon INVISIBLE, number VISIBLE and text "5". A null rank acts as
        // 0, so the icon is VISIBLE and the number is GONE.
        if ((dirtyFlags & 0x21L) != 0) {



                    // read ViewDataBinding.safeUnbox(rank)
                    rank3 = ViewDataBinding.safeUnbox(rank);
                    // read ViewDataBinding.safeUnbox(rank) > 3
                    rankgt3 = (rank3) > (3);
                    // read ViewDataBinding.safeUnbox(rank) <= 3
                    rank3Boolean = rank3 <= 3;
                    // read String.valueOf(ViewDataBinding.safeUnbox(rank))
                    rankValueOf = String.valueOf(rank3);


                if((dirtyFlags & 0x21L) != 0) {
                    if(rankgt3) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(rank3Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read (ViewDataBinding.safeUnbox(rank) > 3) ? View.VISIBLE : View.GONE
                    rank3View = ((rankgt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(rank) <= 3) ? View.VISIBLE : View.INVISIBLE
                    rankgt3VIEWINVISIBLE = ((rank3Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x2e is the union of the three show masks below, so show getters are reached only when
        // the show or an image option changed.
        if ((dirtyFlags & 0x2eL) != 0) {


            // With a null show, the counts stay 0 and the strings stay null. The formatters and
            // setText therefore still receive values: zeros and nulls.
            if ((dirtyFlags & 0x22L) != 0) {


                    if (show != null) {
                        // read show.getRedisSupport()
                        showRedisSupport = show.getRedisSupport();
                        // read show.getNickname()
                        showNickname = show.getNickname();
                        // read show.getDuration()
                        showDuration = show.getDuration();
                        // read show.isVisible()
                        showIsVisible = show.isVisible();
                        // read show.getTitle()
                        showTitle = show.getTitle();
                        // read show.getIsTalent()
                        showIsTalent = show.getIsTalent();
                        // read show.getViews()
                        showViews = show.getViews();
                        // read show.getDav()
                        showDav = show.getDav();
                        // read show.getDvType()
                        showDvType = show.getDvType();
                    }


                    // read com.fz.module.dub.utils.DubUtils.formatCompactCount(show.getRedisSupport())
                    showRedisSupportText = com.fz.module.dub.utils.DubUtils.formatCompactCount(showRedisSupport);
                    // read com.fz.module.dub.utils.DubUtils.getPlaceholderTime(show.getDuration())
                    showDurationText = com.fz.module.dub.utils.DubUtils.getPlaceholderTime(showDuration);
                    // read com.fz.module.dub.utils.DubUtils.formatCount(show.getViews())
                    showViewsText = com.fz.module.dub.utils.DubUtils.formatCount(showViews);
            }
            // Reads the cover URL only; a change to coverOptions alone still reads it because both
            // images need the URL to load.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (show != null) {
                        // read show.getPic()
                        showPic = show.getPic();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (show != null) {
                        // read show.getAvatar()
                        showAvatar = show.getAvatar();
                    }
            }
        }
        // Creates the shared forwarding listener once and reuses it, only swapping its target. A
        // null listener leaves any existing wrapper untouched.
        if ((dirtyFlags & 0x30L) != 0) {
                if(clickListener != null) {
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new OnClickListenerImpl();
                    }
                    clickListenerImpl.setListener(clickListener);
                }
        }
        // A null listener detaches the click handlers from all three views rather than leaving the
        // old wrapper in place.
        if ((dirtyFlags & 0x30L) != 0) {

            this.avatar.setOnClickListener(((clickListener) == (null)) ? (null) : (clickListenerImpl));
            this.avatarBadge.setOnClickListener(((clickListener) == (null)) ? (null) : (clickListenerImpl));
            this.nicknameText.setOnClickListener(((clickListener) == (null)) ? (null) : (clickListenerImpl));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.avatar, showAvatar, avatarOptions);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The badge depends on three show fields at once, so it is refreshed together with the
            // text views under the show mask.
            com.fz.module.dub.common.bindingAdapter.AvatarViewBindingAdapter.bindAuthenticateIcon(this.avatarBadge, showDvType, showDav, showIsTalent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, showRedisSupportText);
            // Marks the count view selected according to show.isVisible(), so its look can follow
            // the selected state.
            com.fz.module.dub.common.bindingAdapter.ViewBindingAdapter.setSelected(this.countText, showIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, showViewsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, showNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, showDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, showTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The rank icon image is set for every rank, including ranks above 3 where the view is
            // made INVISIBLE.
            com.fz.module.dub.rank.RankBindingAdapter.setRankNumberImage(this.rankIcon, rank3);
            this.rankIcon.setVisibility(rankgt3VIEWINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNumber, rankValueOf);
            this.rankNumber.setVisibility(rank3View);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.fz.lib.imageloader.ImageViewBindingAdapter.loadImage(this.coverImage, showPic, coverOptions);
        }
    }
    /**
     * Forwards each click to the listener held in value. setListener returns null for a null
     * value, so callers can treat the wrapper as absent.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setListener(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setListener was given a non-null value; the binding only attaches this
            // wrapper when the listener is non-null.
            value.onClick(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Routes a BR id to its setter and returns false for any other id. A value of the wrong type
   * throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.avatarOptions == variableId) {
      setAvatarOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.coverOptions == variableId) {
      setCoverOptions((com.fz.lib.imageloader.LoaderOptions) variable);
    }
    else if (BR.rank == variableId) {
      setRank((java.lang.Integer) variable);
    }
    else if (BR.show == variableId) {
      setShow((com.fz.module.dub.rank.RankShow) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
