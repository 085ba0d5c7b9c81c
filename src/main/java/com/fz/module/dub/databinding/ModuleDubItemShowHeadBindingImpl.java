/*
 * Binds a ShowDetail and a click listener to the detail header views, tracking changes in four
 * dirty bits and applying them in executeBindings. Unlike the comment item, the detail is
 * registered as observable field 0, so its change notifications reach onFieldChange. A general
 * change refreshes every view driven by the detail, while a change to followed refreshes only the
 * follow area and the follow button. Setters store a value, set a bit and request a rebind.
 * executeBindings takes and clears the bits under a lock, computes display values only for the
 * dirty groups, then writes text, visibility, avatars, medals and listeners.
 */
package com.fz.module.dub.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.BR;
import com.fz.module.dub.R;
import com.fz.module.dub.common.bindingAdapter.AvatarViewBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.DubbedAvatarBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.MedalBindingAdapter;
import com.fz.module.dub.common.bindingAdapter.NicknameBindingAdapter;
import com.fz.module.dub.showDetail.bean.ShowDetail;
import com.fz.module.dub.utils.DubUtils;

import java.util.List;

import pl.droidsonroids.gif.GifTextView;

public class ModuleDubItemShowHeadBindingImpl extends ModuleDubItemShowHeadBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 18 hold views looked up only by id; they come after the bound slots 0 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_1, 16);
        sViewsWithIds.put(R.id.tv_dubbed_count_content, 17);
        sViewsWithIds.put(R.id.view_line_2, 18);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * A single wrapper is reused; each listener change only retargets it through setValue.
     */
    private OnClickListenerImpl mListenerImpl;

    public ModuleDubItemShowHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds 19 views; slot 0 is the root ConstraintLayout, which is assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModuleDubItemShowHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which matches updateRegistration(0, ...) in setDetail and
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (AvatarView) bindings[1]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[15]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (GifTextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        this.avatarView.setTag(null);
        this.badgeIcon.setTag(null);
        this.dubbedAvatarLayout.setTag(null);
        this.medalLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dubbedCountText.setTag(null);
        this.fansCountText.setTag(null);
        this.followArea.setTag(null);
        this.followButton.setTag(null);
        this.nicknameText.setTag(null);
        this.playCountText.setTag(null);
        this.scoreText.setTag(null);
        this.showMsgText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the rebind-all bit 0x8, which falls inside every mask in executeBindings (0xd, 0x9
     * and 0xa), so the first pass writes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Only slot 0 is registered; any other id is ignored and no rebind is requested.
        switch(variableId) {
            case 0 :
                return onDetailChanged((ShowDetail) variable, fieldId);
        }
        return false;
    }
    private boolean onDetailChanged(ShowDetail Detail, int fieldId) {
        // BR._all means the whole object changed, so the full detail bit 0x1 is set; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A followed-only change sets 0x4, which executeBindings handles without recomputing any
        // other detail field.
        if (fieldId == BR.followed) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setListener(View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setDetail(ShowDetail Detail) {
        // Moves the change registration from the previous detail to the new one before storing it,
        // so notifications from an old detail stop marking this binding dirty.
        updateRegistration(0, Detail);
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowDetail detail = this.detail;
        View.OnClickListener listener = this.listener;
        String title;
        String fansCountString;
        String scoreString;
        String playCountString;
        int msgVisibility;
        List<String> dubbedAvatarList;
        String dubbedCountString;
        boolean vip;
        String avatarFrame;
        String avatar;
        boolean svip;
        String tag;
        int followVisibility;
        String nickName;
        String timeString;
        List<ShowDetail.Medal> medalList;
        String showMsg;
        int followedVisibility;
        int scoreVisibility;

        // Mask 0xd means detail, followed or rebind all. Example: a followed notification leaves
        // the flags at 0x4. Since 0x4 & 0xd is nonzero, this block runs, but 0x4 & 0x9 is 0, so
        // the other fields get placeholders and only the follow visibilities are written below.
        if ((dirtyFlags & 0xdL) != 0) {
            long detailDirty = dirtyFlags & 0x9L;
            if (detailDirty != 0) {
                int fansCount;
                int score;
                int playCount;
                boolean showScore;
                int dubbedCount;
                // A null detail gives zero counts, false flags and null strings and lists.
                if (detail != null) {
                    fansCount = detail.getFansCount();
                    title = detail.getTitle();
                    dubbedAvatarList = detail.getDubbedAvatarList();
                    score = detail.getScore();
                    vip = detail.isVip();
                    avatarFrame = detail.getAvatarFrame();
                    avatar = detail.getAvatar();
                    svip = detail.isSvip();
                    tag = detail.getTag();
                    playCount = detail.getPlayCount();
                    nickName = detail.getNickName();
                    showScore = detail.isShowScore();
                    timeString = detail.getTimeString();
                    medalList = detail.getMedalList();
                    showMsg = detail.getShowMsg();
                    dubbedCount = detail.getDubbedCount();
                } else {
                    fansCount = 0;
                    title = null;
                    dubbedAvatarList = null;
                    score = 0;
                    vip = false;
                    avatarFrame = null;
                    avatar = null;
                    svip = false;
                    tag = null;
                    playCount = 0;
                    nickName = null;
                    showScore = false;
                    timeString = null;
                    medalList = null;
                    showMsg = null;
                    dubbedCount = 0;
                }
                if (detailDirty != 0) {
                    dirtyFlags |= showScore ? 0x20L : 0x10L;
                }
                fansCountString = DubUtils.formatFansCount(getRoot().getContext(), fansCount);
                // The score string is built even when showScore is false; only the visibility
                // below hides it.
                scoreString = scoreText.getResources().getString(R.string.module_dub_score, Integer.valueOf(score));
                playCountString = DubUtils.formatPlayCount(playCount);
                scoreVisibility = showScore ? View.VISIBLE : View.GONE;
                boolean msgEmpty = FZUtils.isEmpty(showMsg);
                dubbedCountString = DubUtils.formatCount(dubbedCount);
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= msgEmpty ? 0x200L : 0x100L;
                }
                // An empty show message hides both the badge icon and the message text, which
                // share this one visibility value.
                msgVisibility = msgEmpty ? View.GONE : View.VISIBLE;
            } else {
                scoreString = null;
                playCountString = null;
                fansCountString = null;
                title = null;
                scoreVisibility = 0;
                msgVisibility = 0;
                dubbedAvatarList = null;
                dubbedCountString = null;
                vip = false;
                avatarFrame = null;
                avatar = null;
                svip = false;
                tag = null;
                nickName = null;
                timeString = null;
                medalList = null;
                showMsg = null;
            }
            boolean followed;
            // Read outside the detailDirty branch, because a followed-only change must still reach
            // this value.
            if (detail != null) {
                followed = detail.isFollowed();
            } else {
                followed = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (followed) {
                    dirtyFlags |= 0x80L | 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
            // the follow button keeps its space once followed, the followed mark is shown instead
            followVisibility = followed ? View.INVISIBLE : View.VISIBLE;
            followedVisibility = followed ? View.VISIBLE : View.GONE;
        } else {
            followVisibility = 0;
            scoreString = null;
            playCountString = null;
            fansCountString = null;
            title = null;
            followedVisibility = 0;
            msgVisibility = 0;
            vip = false;
            svip = false;
            dubbedAvatarList = null;
            dubbedCountString = null;
            avatarFrame = null;
            avatar = null;
            tag = null;
            nickName = null;
            timeString = null;
            medalList = null;
            showMsg = null;
            scoreVisibility = 0;
        }
        // Mask 0xa means listener or rebind all, so a detail change alone leaves the listeners
        // attached.
        long listenerDirty = dirtyFlags & 0xaL;
        OnClickListenerImpl listenerImpl;
        // A null listener leaves listenerImpl null, so the listener block below detaches clicks
        // from both views.
        if (listenerDirty != 0 && listener != null) {
            if (mListenerImpl == null) {
                mListenerImpl = new OnClickListenerImpl();
            }
            listenerImpl = mListenerImpl.setValue(listener);
        } else {
            listenerImpl = null;
        }
        // Guarded by the same 0x9 mask as the computation, so placeholders from the followed-only
        // path never reach these views.
        if ((dirtyFlags & 0x9L) != 0) {
            AvatarViewBindingAdapter.bindAvatar(this.avatarView, avatar, avatarFrame);
            this.badgeIcon.setVisibility(msgVisibility);
            DubbedAvatarBindingAdapter.setAvatars(this.dubbedAvatarLayout, dubbedAvatarList);
            MedalBindingAdapter.setMedals(this.medalLayout, medalList);
            TextViewBindingAdapter.setText(this.dubbedCountText, dubbedCountString);
            TextViewBindingAdapter.setText(this.fansCountText, fansCountString);
            TextViewBindingAdapter.setText(this.nicknameText, nickName);
            NicknameBindingAdapter.setNicknameStyle(this.nicknameText, vip, svip);
            TextViewBindingAdapter.setText(this.playCountText, playCountString);
            this.scoreText.setVisibility(scoreVisibility);
            TextViewBindingAdapter.setText(this.scoreText, scoreString);
            TextViewBindingAdapter.setText(this.showMsgText, showMsg);
            this.showMsgText.setVisibility(msgVisibility);
            TextViewBindingAdapter.setText(this.tagText, tag);
            TextViewBindingAdapter.setText(this.timeText, timeString);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (listenerDirty != 0) {
            this.dubbedAvatarLayout.setOnClickListener(listenerImpl);
            this.followArea.setOnClickListener(listenerImpl);
        }
        // followArea takes followVisibility and followButton takes followedVisibility, so they are
        // in opposite states: when followed, the area is INVISIBLE and the button VISIBLE;
        // otherwise the area is VISIBLE and the button GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.followArea.setVisibility(followVisibility);
            this.followButton.setVisibility(followedVisibility);
        }
    }
    /**
     * Forwards clicks to the listener last passed to setValue, which returns null for a null
     * listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1 detail, 0x2 listener, 0x4 detail.followed, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns false for a variable id this layout does not declare.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (BR.detail == variableId) {
      setDetail((ShowDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
