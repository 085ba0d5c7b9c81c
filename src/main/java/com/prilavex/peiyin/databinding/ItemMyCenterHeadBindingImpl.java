/*
 * Binds a user-header model (MyCenterHead), one shared click listener, two image-loader option
 * sets and a task-status entry onto a fixed tree of 66 views: nickname, avatar, cover, counts, sex
 * icon, VIP banner and level label. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later copies and clears those
 * bits under the same lock, then recomputes and writes only the view groups whose input bits are
 * set. Bit 0x80, set by invalidateAll, belongs to every group mask, so the first pass after
 * construction writes everything. The cached click wrapper and mDirtyFlags are the only state
 * shared between passes.
 */
package com.prilavex.peiyin.databinding;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.imageloader.ImageViewBindingAdapter;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.AvatarView;
import com.fz.lib.utils.FZUtils;

import refactor.business.me.myCenter.MyCenterBindingAdapter;
import refactor.business.me.myCenter.MyCenterHead;
import refactor.business.sign.main.data.TaskNetEntity;
import refactor.common.baseUi.widget.FZVipView;

public class ItemMyCenterHeadBindingImpl extends ItemMyCenterHeadBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the id of each view that receives no bound value to its slot, 44 to 65, in the
        // 66-slot bindings array; slots 0 to 43 hold the root and the views that executeBindings
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fz.peiyin.R.id.cv_head, 44);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_head, 45);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_nickname, 46);
        sViewsWithIds.put(com.fz.peiyin.R.id.img_vip, 47);
        sViewsWithIds.put(com.fz.peiyin.R.id.recycler_view_medal, 48);
        sViewsWithIds.put(com.fz.peiyin.R.id.pbLevel, 49);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_count, 50);
        sViewsWithIds.put(com.fz.peiyin.R.id.tv_follow, 51);
        sViewsWithIds.put(com.fz.peiyin.R.id.tv_fans, 52);
        sViewsWithIds.put(com.fz.peiyin.R.id.tv_praise_collect, 53);
        sViewsWithIds.put(com.fz.peiyin.R.id.tv_my_dub, 54);
        sViewsWithIds.put(com.fz.peiyin.R.id.space_top, 55);
        sViewsWithIds.put(com.fz.peiyin.R.id.img_invite, 56);
        sViewsWithIds.put(com.fz.peiyin.R.id.tv_invite, 57);
        sViewsWithIds.put(com.fz.peiyin.R.id.img_box, 58);
        sViewsWithIds.put(com.fz.peiyin.R.id.img_arrow_invite, 59);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_invite_wrapper, 60);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_invite_one, 61);
        sViewsWithIds.put(com.fz.peiyin.R.id.divider_invite_one, 62);
        sViewsWithIds.put(com.fz.peiyin.R.id.divider_invite_horizontal, 63);
        sViewsWithIds.put(com.fz.peiyin.R.id.layout_invite_two, 64);
        sViewsWithIds.put(com.fz.peiyin.R.id.divider_invite_two, 65);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private OnClickListenerImpl mCachedClickListener;
    // bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public ItemMyCenterHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 66-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ItemMyCenterHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange never has work to do. The
        // views follow the parameter order of the base class constructor, so reordering an index
        // here hands the wrong view to a field or fails its cast.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[44]
            , (View) bindings[63]
            , (View) bindings[62]
            , (View) bindings[65]
            , (ImageView) bindings[59]
            , (AvatarView) bindings[2]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[58]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[56]
            , (ImageView) bindings[41]
            , (ImageView) bindings[32]
            , (ImageView) bindings[38]
            , (ImageView) bindings[35]
            , (FZVipView) bindings[47]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[50]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[61]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[64]
            , (LinearLayout) bindings[60]
            , (LinearLayout) bindings[46]
            , (ConstraintLayout) bindings[22]
            , (View) bindings[49]
            , (RecyclerView) bindings[48]
            , (Space) bindings[55]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[52]
            , (TextView) bindings[16]
            , (TextView) bindings[51]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[57]
            , (TextView) bindings[43]
            , (TextView) bindings[42]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[40]
            , (TextView) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[54]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[53]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[30]
            , (TextView) bindings[27]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            );
        // mapBindings has already placed each of these views in its slot, so their tags are reset
        // to null for every view that executeBindings writes to.
        this.avatarView.setTag(null);
        this.vipBar.setTag(null);
        this.avatarImage.setTag(null);
        this.sexImage.setTag(null);
        this.advertIcon4.setTag(null);
        this.advertIcon1.setTag(null);
        this.advertIcon3.setTag(null);
        this.advertIcon2.setTag(null);
        this.growLevelLabel.setTag(null);
        this.inviteLayout.setTag(null);
        this.vipAdCard.setTag(null);
        // Slot 0 is the root layout; it is kept privately because the base class takes no
        // parameter for it.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vipAdTextView.setTag(null);
        this.editProfileView.setTag(null);
        this.fansCountView.setTag(null);
        this.followCountView.setTag(null);
        this.userNumberView.setTag(null);
        this.certificateEntry.setTag(null);
        this.advertSubtitle4.setTag(null);
        this.advertTitle4.setTag(null);
        this.advertSubtitle1.setTag(null);
        this.advertTitle1.setTag(null);
        this.advertSubtitle3.setTag(null);
        this.advertTitle3.setTag(null);
        this.advertSubtitle2.setTag(null);
        this.advertTitle2.setTag(null);
        this.userLevelEntry.setTag(null);
        this.textView12.setTag(null);
        this.dubCountView.setTag(null);
        this.vipTitleView.setTag(null);
        this.nicknameView.setTag(null);
        this.praiseCountView.setTag(null);
        this.medalEntry.setTag(null);
        this.scoreText.setTag(null);
        this.vipButton.setTag(null);
        this.vipSubtitleView.setTag(null);
        this.emailLoginEntry.setTag(null);
        this.fansEntry.setTag(null);
        this.followEntry.setTag(null);
        this.collectEntry.setTag(null);
        this.dubEntry.setTag(null);
        this.vipBgCenter.setTag(null);
        this.vipBgLeft.setTag(null);
        this.vipBgRight.setTag(null);
        // Links the root view back to this binding object so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind; this replaces the -1 start value of mDirtyFlags with 0x80
        // only.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still owed; executeBindings zeroes the bits under this
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHead(MyCenterHead Head) {
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAvatarOptions(LoaderOptions AvatarOptions) {
        this.mAvatarOptions = AvatarOptions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCoverOptions(LoaderOptions CoverOptions) {
        this.mCoverOptions = CoverOptions;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setTaskStatus(TaskNetEntity.TaskEntity.TaskStatusEntity TaskStatus) {
        this.mTaskStatus = TaskStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setBadgeOptions(LoaderOptions options) {}

    @Override
    public void setMedalOptions(LoaderOptions options) {}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prilavex.peiyin.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (com.prilavex.peiyin.BR.head == variableId) {
            setHead((MyCenterHead) variable);
        }
        else if (com.prilavex.peiyin.BR.avatarOptions == variableId) {
            setAvatarOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.coverOptions == variableId) {
            setCoverOptions((LoaderOptions) variable);
        }
        else if (com.prilavex.peiyin.BR.taskStatus == variableId) {
            setTaskStatus((TaskNetEntity.TaskEntity.TaskStatusEntity) variable);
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
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local so a setter running mid-pass cannot mix old and
        // new values within one pass.
        View.OnClickListener clickListener = this.mClickListener;
        MyCenterHead head = this.mHead;
        LoaderOptions avatarOptions = this.mAvatarOptions;
        LoaderOptions coverOptions = this.mCoverOptions;
        TaskNetEntity.TaskEntity.TaskStatusEntity taskStatus = this.mTaskStatus;
        OnClickListenerImpl clickListenerValue;
        // With a null listener, clickListenerValue stays null and the write block clears the
        // listener of every click target set earlier.
        if ((dirtyFlags & 0x81L) != 0L && clickListener != null) {
            // One wrapper is created on first use and reused; later passes only swap its delegate
            // through setValue.
            OnClickListenerImpl cachedListener = mCachedClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                mCachedClickListener = cachedListener;
            }
            clickListenerValue = cachedListener.setValue(clickListener);
        } else {
            clickListenerValue = null;
        }
        boolean headIsSvip = false;
        boolean headIsVip;
        String idNumberText;
        String fansString;
        Drawable sexDrawable;
        int vipAdVisibility;
        int sexVisibility;
        String coverUrl;
        int vipTitleColor;
        String vipTitle;
        int vipSubtitleColor;
        String vipButtonText;
        String nickname;
        String praiseString;
        String vipAdText;
        String dubString;
        String avatarUrl;
        String followString;
        int coverVisibility;
        int entryVisibility;
        int socialVisibility;
        // 0xaa covers head (0x2), avatar options (0x8), cover options (0x20) and full invalidate
        // (0x80); each of them needs values read from the head.
        if ((0xaaL & dirtyFlags) != 0L) {
            // Starts at 8 (View.GONE) and drops to 0 (View.VISIBLE) only when a cover URL is
            // present or the head is unchanged.
            coverVisibility = 8;
            long headDirty = dirtyFlags & 0x82L;
            if (headDirty != 0L) {
                int sex;
                int praiseCount;
                boolean entryHidden;
                String idNumber;
                boolean socialHidden;
                int dubCount;
                int fansCount;
                int followCount;
                // A null head yields zero counts and colors, null texts and both hidden flags
                // false, so the login entries and the fans and follow entries all show.
                if (head != null) {
                    sex = head.getSex();
                    praiseCount = head.getCollectCount();
                    vipAdText = head.adName;
                    vipTitleColor = head.getBgColor();
                    // entryHidden takes isLoggedIn as it stands and socialHidden its negation. For
                    // a logged-in user the email-login entry and textView12 become GONE and the
                    // fans and follow entries show; logged out, the reverse.
                    entryHidden = head.isLoggedIn();
                    headIsVip = head.isVip();
                    idNumber = head.getUserNumber();
                    socialHidden = !head.isLoggedIn();
                    dubCount = head.getShowCount();
                    fansCount = head.getFansCount();
                    followCount = head.getFollowCount();
                    vipTitle = head.getVipPrivilegeText();
                    vipSubtitleColor = head.getVipBadgeColor();
                    vipButtonText = head.getVipButtonText();
                    nickname = head.getNickname();
                } else {
                    sex = 0;
                    praiseCount = 0;
                    socialHidden = false;
                    vipAdText = null;
                    vipTitleColor = 0;
                    entryHidden = false;
                    headIsVip = false;
                    idNumber = null;
                    dubCount = 0;
                    fansCount = 0;
                    followCount = 0;
                    vipTitle = null;
                    vipSubtitleColor = 0;
                    vipButtonText = null;
                    nickname = null;
                }
                if (headDirty != 0L) {
                    // These branch bits record which side of a condition was taken; of them, only
                    // the VIP bits set just below are read again within this pass.
                    dirtyFlags |= entryHidden ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    // The VIP side sets the five bits that gate the super-VIP and VIP drawable
                    // lookups further down. The non-VIP side sets bits outside that mask, so
                    // isSuperVip is never read and the no-VIP drawables are chosen later.
                    if (headIsVip) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L | 0x2000000L | 0x2000000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x40000L | 0x1000000L | 0x1000000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= socialHidden ? 32768L : 16384L;
                }
                int isMale;
                // Example: sex 1 gives the male icon, visible; sex 2 gives the female icon,
                // visible; sex 0 or below gives the female icon but hides it.
                if (sex == 1) {
                    isMale = 1;
                } else {
                    isMale = 0;
                }
                int hasSex;
                if (sex > 0) {
                    hasSex = 1;
                } else {
                    hasSex = 0;
                }
                // Plain decimal text with no abbreviation: a count of 1200 becomes "1200".
                praiseString = String.valueOf(praiseCount);
                // An empty ad name hides the whole ad card; a non-empty one shows it with that
                // name as its text.
                boolean vipAdEmpty = FZUtils.isEmpty(vipAdText);
                if (entryHidden) {
                    entryVisibility = 8;
                } else {
                    entryVisibility = 0;
                }
                // Formats the user number into the id_number_s string resource, using the
                // resources of userNumberView; a null head passes a null argument to the format.
                idNumberText = userNumberView.getResources().getString(com.fz.peiyin.R.string.id_number_s, idNumber);
                socialVisibility = socialHidden ? 8 : 0;
                dubString = String.valueOf(dubCount);
                fansString = String.valueOf(fansCount);
                followString = String.valueOf(followCount);
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= isMale != 0 ? 134217728L : 67108864L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= hasSex != 0 ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= vipAdEmpty ? 8589934592L : 4294967296L;
                }
                if (isMale != 0) {
                    sexDrawable = AppCompatResources.getDrawable(sexImage.getContext(), com.fz.peiyin.R.drawable.ic_male_circle);
                } else {
                    sexDrawable = AppCompatResources.getDrawable(sexImage.getContext(), com.fz.peiyin.R.drawable.ic_female_circle);
                }
                // 8 is View.GONE and 0 is View.VISIBLE, the two values every visibility in this
                // method takes.
                vipAdVisibility = vipAdEmpty ? 8 : 0;
                sexVisibility = hasSex != 0 ? 0 : 8;
            } else {
                // Reached when only avatar or cover options changed. These placeholders are never
                // written, because every head-derived write below is gated by the head bits.
                sexDrawable = null;
                sexVisibility = 0;
                idNumberText = null;
                socialVisibility = 0;
                dubString = null;
                vipAdVisibility = 0;
                praiseString = null;
                fansString = null;
                followString = null;
                vipAdText = null;
                vipTitleColor = 0;
                entryVisibility = 0;
                headIsVip = false;
                vipTitle = null;
                vipSubtitleColor = 0;
                vipButtonText = null;
                nickname = null;
            }
            // 0xa2 is head, cover options or full invalidate; the cover URL is needed both for its
            // visibility and for the image load.
            if ((dirtyFlags & 0xa2L) != 0L) {
                if (head != null) {
                    coverUrl = head.getCoverUrl();
                } else {
                    coverUrl = null;
                }
                // Cover visibility is derived only when the head changed. With options alone it
                // becomes 0, but the visibility write is head-gated, so the label keeps its last
                // visibility.
                long headDirtyForCover = dirtyFlags & 0x82L;
                if (headDirtyForCover != 0L) {
                    boolean coverEmpty = FZUtils.isEmpty(coverUrl);
                    if (headDirtyForCover != 0L) {
                        dirtyFlags |= coverEmpty ? 8192L : 4096L;
                    }
                    if (!coverEmpty) {
                        coverVisibility = 0;
                    }
                } else {
                    coverVisibility = 0;
                }
            } else {
                coverVisibility = 0;
                coverUrl = null;
            }
            // The avatar URL is needed for a head change or an avatar-options change (0x8a); a
            // null head loads a null URL with the current options.
            if ((dirtyFlags & 0x8aL) != 0L && head != null) {
                avatarUrl = head.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
        } else {
            sexDrawable = null;
            sexVisibility = 0;
            followString = null;
            idNumberText = null;
            coverVisibility = 0;
            avatarUrl = null;
            vipAdVisibility = 0;
            vipAdText = null;
            fansString = null;
            socialVisibility = 0;
            praiseString = null;
            dubString = null;
            entryVisibility = 0;
            headIsVip = false;
            coverUrl = null;
            vipTitleColor = 0;
            vipTitle = null;
            vipSubtitleColor = 0;
            vipButtonText = null;
            nickname = null;
        }
        int communityLevel;
        String level;
        // 0xc0 is task status or full invalidate. A null status gives null level text and
        // community level 0, which still go to the label and its style adapter.
        if ((dirtyFlags & 0xc0L) != 0L && taskStatus != null) {
            level = taskStatus.getLevel();
            communityLevel = taskStatus.getCommunity_level();
        } else {
            level = null;
            communityLevel = 0;
        }
        Drawable vipBgCenterDrawable;
        Drawable vipAdBackground;
        Drawable vipBgRightDrawable;
        Drawable vipBgLeftDrawable;
        Drawable vipButtonBackground;
        // The mask is exactly the five VIP-side bits, so this block runs only after a head change
        // with isVip true.
        if ((dirtyFlags & 0xa002080800L) != 0L) {
            if (head != null) {
                headIsSvip = head.isSuperVip();
            }
            // Each VIP-side bit is paired with the super-VIP choice for the same view; these bits
            // are not read again after this.
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= headIsSvip ? 512L : 256L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                dirtyFlags |= headIsSvip ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                dirtyFlags |= headIsSvip ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                dirtyFlags |= headIsSvip ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= headIsSvip ? 2147483648L : 1073741824L;
            }
            // Each of the five views picks its super-VIP or VIP variant. Example: isVip true and
            // isSuperVip false gives my_center_vipbg_l, _c and _r, the VIP button background and
            // the VIP ad background.
            if ((dirtyFlags & 0x800L) != 0L) {
                Context context;
                int drawableId;
                if (headIsSvip) {
                    context = vipBgRight.getContext();
                    drawableId = com.fz.peiyin.R.drawable.my_center_svipbg_r;
                } else {
                    context = vipBgRight.getContext();
                    drawableId = com.fz.peiyin.R.drawable.my_center_vipbg_r;
                }
                vipBgRightDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                vipBgRightDrawable = null;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (headIsSvip) {
                    vipButtonBackground = AppCompatResources.getDrawable(vipButton.getContext(),
                            com.fz.peiyin.R.drawable.bg_corner_100dp_center_button_svip);
                } else {
                    vipButtonBackground = AppCompatResources.getDrawable(vipButton.getContext(),
                            com.fz.peiyin.R.drawable.bg_corner_100dp_center_button_vip);
                }
            } else {
                vipButtonBackground = null;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (headIsSvip) {
                    vipBgLeftDrawable = AppCompatResources.getDrawable(vipBgLeft.getContext(), com.fz.peiyin.R.drawable.my_center_svipbg_l);
                } else {
                    vipBgLeftDrawable = AppCompatResources.getDrawable(vipBgLeft.getContext(), com.fz.peiyin.R.drawable.my_center_vipbg_l);
                }
            } else {
                vipBgLeftDrawable = null;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (headIsSvip) {
                    vipBgCenterDrawable = AppCompatResources.getDrawable(vipBgCenter.getContext(), com.fz.peiyin.R.drawable.my_center_svipbg_c);
                } else {
                    vipBgCenterDrawable = AppCompatResources.getDrawable(vipBgCenter.getContext(), com.fz.peiyin.R.drawable.my_center_vipbg_c);
                }
            } else {
                vipBgCenterDrawable = null;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (headIsSvip) {
                    vipAdBackground = AppCompatResources.getDrawable(vipAdCard.getContext(),
                            com.fz.peiyin.R.drawable.bg_my_center_svip_ad_cbb28c);
                } else {
                    vipAdBackground = AppCompatResources.getDrawable(vipAdCard.getContext(),
                            com.fz.peiyin.R.drawable.bg_my_center_vip_ad_d7915f);
                }
            } else {
                vipAdBackground = null;
            }
        } else {
            vipAdBackground = null;
            vipBgCenterDrawable = null;
            vipBgLeftDrawable = null;
            vipBgRightDrawable = null;
            vipButtonBackground = null;
        }
        // When the head changed and isVip is false, all five drawables are replaced with their
        // no-VIP variants; when it is true, the choices made above are kept. On an unchanged head
        // all are nulled, but none of them is written then.
        long headChanged = dirtyFlags & 0x82L;
        if (headChanged != 0L) {
            if (!headIsVip) {
                vipBgRightDrawable = AppCompatResources.getDrawable(vipBgRight.getContext(), com.fz.peiyin.R.drawable.my_center_novipbg_r);
            }
            if (!headIsVip) {
                vipAdBackground = AppCompatResources.getDrawable(vipAdCard.getContext(), com.fz.peiyin.R.drawable.bg_my_center_novip_ad_c37e3a);
            }
            if (!headIsVip) {
                vipBgLeftDrawable = AppCompatResources.getDrawable(vipBgLeft.getContext(), com.fz.peiyin.R.drawable.my_center_novipbg_l);
            }
            if (!headIsVip) {
                vipButtonBackground = AppCompatResources.getDrawable(vipButton.getContext(),
                        com.fz.peiyin.R.drawable.bg_corner_100dp_center_button_not_vip);
            }
            if (!headIsVip) {
                vipBgCenterDrawable = AppCompatResources.getDrawable(vipBgCenter.getContext(), com.fz.peiyin.R.drawable.my_center_novipbg_c);
            }
        } else {
            vipAdBackground = null;
            vipButtonBackground = null;
            vipBgCenterDrawable = null;
            vipBgLeftDrawable = null;
            vipBgRightDrawable = null;
        }
        // 28 views share the one wrapper, so the supplied listener must tell clicks apart by the
        // View it receives.
        if ((dirtyFlags & 0x81L) != 0L) {
            avatarView.setOnClickListener(clickListenerValue);
            this.vipBar.setOnClickListener(clickListenerValue);
            advertIcon4.setOnClickListener(clickListenerValue);
            advertIcon1.setOnClickListener(clickListenerValue);
            advertIcon3.setOnClickListener(clickListenerValue);
            advertIcon2.setOnClickListener(clickListenerValue);
            growLevelLabel.setOnClickListener(clickListenerValue);
            inviteLayout.setOnClickListener(clickListenerValue);
            vipAdCard.setOnClickListener(clickListenerValue);
            editProfileView.setOnClickListener(clickListenerValue);
            userNumberView.setOnClickListener(clickListenerValue);
            certificateEntry.setOnClickListener(clickListenerValue);
            advertSubtitle4.setOnClickListener(clickListenerValue);
            advertTitle4.setOnClickListener(clickListenerValue);
            advertSubtitle1.setOnClickListener(clickListenerValue);
            advertTitle1.setOnClickListener(clickListenerValue);
            advertSubtitle3.setOnClickListener(clickListenerValue);
            advertTitle3.setOnClickListener(clickListenerValue);
            advertSubtitle2.setOnClickListener(clickListenerValue);
            advertTitle2.setOnClickListener(clickListenerValue);
            userLevelEntry.setOnClickListener(clickListenerValue);
            medalEntry.setOnClickListener(clickListenerValue);
            scoreText.setOnClickListener(clickListenerValue);
            emailLoginEntry.setOnClickListener(clickListenerValue);
            fansEntry.setOnClickListener(clickListenerValue);
            followEntry.setOnClickListener(clickListenerValue);
            collectEntry.setOnClickListener(clickListenerValue);
            dubEntry.setOnClickListener(clickListenerValue);
        }
        // The loader receives both the URL and the options, so a change to either reloads the
        // avatar.
        if ((dirtyFlags & 0x8aL) != 0L) {
            ImageViewBindingAdapter.loadImage(avatarImage, avatarUrl, avatarOptions);
        }
        // Every head-derived text, color, visibility and drawable is written together here. A null
        // head writes null texts, counts of "0" and color 0, which is a fully transparent ARGB
        // value.
        if (headChanged != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(sexImage, sexDrawable);
            sexImage.setVisibility(sexVisibility);
            // Same view that receives the cover image at the cover load below; it is GONE whenever
            // the head has no cover URL.
            growLevelLabel.setVisibility(coverVisibility);
            ViewBindingAdapter.setBackground(vipAdCard, vipAdBackground);
            vipAdCard.setVisibility(vipAdVisibility);
            TextViewBindingAdapter.setText(vipAdTextView, vipAdText);
            TextViewBindingAdapter.setText(fansCountView, fansString);
            TextViewBindingAdapter.setText(followCountView, followString);
            TextViewBindingAdapter.setText(userNumberView, idNumberText);
            textView12.setVisibility(entryVisibility);
            TextViewBindingAdapter.setText(dubCountView, dubString);
            TextViewBindingAdapter.setText(vipTitleView, vipTitle);
            // The title color comes from getBgColor, while the subtitle view below gets only a
            // color from getVipBadgeColor and no text from this binding.
            vipTitleView.setTextColor(vipTitleColor);
            TextViewBindingAdapter.setText(nicknameView, nickname);
            TextViewBindingAdapter.setText(praiseCountView, praiseString);
            ViewBindingAdapter.setBackground(vipButton, vipButtonBackground);
            TextViewBindingAdapter.setText(vipButton, vipButtonText);
            vipSubtitleView.setTextColor(vipSubtitleColor);
            // The email-login entry and textView12 share one visibility, so hiding the entry hides both.
            emailLoginEntry.setVisibility(entryVisibility);
            // Only the follow and fans entries follow socialHidden. The dub and collect entries keep
            // their visibility.
            fansEntry.setVisibility(socialVisibility);
            // The dub and collect entries receive click listeners but never a visibility from this
            // binding.
            followEntry.setVisibility(socialVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(vipBgCenter, vipBgCenterDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(vipBgLeft, vipBgLeftDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(vipBgRight, vipBgRightDrawable);
        }
        if ((dirtyFlags & 0xa2L) != 0L) {
            // Runs on a head change or a cover-options change; with a null head it loads a null
            // URL.
            ImageViewBindingAdapter.loadImage(growLevelLabel, coverUrl, coverOptions);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Sets the text first, then lets applyLevelStyle style the same label by its community
            // level, which is 0 when no status is set.
            TextViewBindingAdapter.setText(userLevelEntry, level);
            MyCenterBindingAdapter.applyLevelStyle(userLevelEntry, communityLevel);
        }
    }

    /**
     * Forwards clicks to a swappable delegate so the 28 views can keep one listener object across
     * passes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so views get no listener rather than a wrapper
            // whose onClick would call through a null delegate.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view through unchanged so the delegate can tell which target
            // fired.
            value.onClick(view);
        }
    }
}
