/*
 * Binds an inflated view tree to typed references. bind looks up twenty-nine child views by
 * resource ID in a fixed order, with each lookup nested inside the previous null check. Only when
 * every lookup succeeds does it cast the root to RelativeLayout and pass everything to the private
 * constructor. The constructor keeps twenty of those views as public final fields; the guideline,
 * several text views and the background views are checked for presence but not kept. A failed
 * lookup drops out of the nesting to a single throw whose message names the first missing ID.
 * Nothing is inflated here, so callers must inflate the layout carrying these IDs first and pass
 * its root.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.module.dub.custom.CustomLikeClickView;
import com.fz.peiyin.R;

/**
 * Every field is final, is assigned once in the constructor and is non-null, because bind builds
 * the object only after all twenty-nine lookups return a view. The constructor is private, so
 * instances come only from bind.
 */
public final class FzViewShowDubVideoNewBinding {
    /**
     * A ConstraintLayout Group applies its visibility and elevation to all the views it
     * references, so changing this field affects several views at once rather than just one.
     */
    @NonNull
    public final Group groupMasterShow;

    /**
     * This is a distinct Group object, looked up under its own ID right after groupMasterShow, so
     * each group's own visibility is set independently.
     */
    @NonNull
    public final Group groupMasterShowFullScreen;

    /**
     * The image views are bound to img_avatar, img_back, imgCourseBg and img_water_mark. Because
     * the IDs mix snake_case and camelCase, each must match the layout resource exactly or bind
     * throws.
     */
    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCourseBg;

    @NonNull
    public final ImageView imgWaterMark;

    /**
     * The generic lookup result is cast when it is assigned to a typed local in bind. If the view
     * at this ID is not a ConstraintLayout, the assignment raises ClassCastException rather than
     * the missing-view NullPointerException.
     */
    @NonNull
    public final ConstraintLayout layoutComplete;

    @NonNull
    public final ConstraintLayout layoutCompleteFullScreen;

    @NonNull
    public final ConstraintLayout layoutUseMobileNetwork;

    /**
     * Found under rv_recommend_shows. It shows no rows until the caller attaches a layout manager
     * and an adapter.
     */
    @NonNull
    public final RecyclerView rvRecommendShows;

    /**
     * This class sets no text, listeners or visibility on tvChangeAudio or the other TextView
     * fields below, so callers must supply all content and click handling.
     */
    @NonNull
    public final TextView tvChangeAudio;

    @NonNull
    public final TextView tvContinuePlay;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFunDubbing;

    @NonNull
    public final TextView tvIWantDub;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvReplay;

    @NonNull
    public final TextView tvReplayFullScreen;

    @NonNull
    public final TextView tvShare;

    /**
     * The view at view_praise must be a CustomLikeClickView or a subclass, or the typed assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final CustomLikeClickView viewPraise;

    /**
     * Receives the root and all twenty-nine looked-up views in the order bind finds them, but
     * assigns only the twenty that have fields. The root and the nine views without fields are
     * dropped after this call, so callers that need the root must keep the View they passed to
     * bind. Many parameters share a type, so the order must stay in step with bind's argument
     * list; a swap would still compile but would wire the wrong view to a field.
     */
    private FzViewShowDubVideoNewBinding(@NonNull RelativeLayout rootView, @NonNull Group groupMasterShow,
            @NonNull Group groupMasterShowFullScreen, @NonNull Guideline guideLineCenter,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgBack, @NonNull ImageView imgCourseBg,
            @NonNull ImageView imgWaterMark, @NonNull ConstraintLayout layoutComplete,
            @NonNull ConstraintLayout layoutCompleteFullScreen, @NonNull ConstraintLayout layoutUseMobileNetwork,
            @NonNull ConstraintLayout layoutWaterMark, @NonNull RecyclerView rvRecommendShows,
            @NonNull TextView tvChangeAudio, @NonNull TextView tvContinuePlay, @NonNull TextView tvFollow,
            @NonNull TextView tvFunDubbing, @NonNull TextView tvFunDubbingCn, @NonNull TextView tvIWantDub,
            @NonNull TextView tvPraise, @NonNull TextView tvRecommend, @NonNull TextView tvReplay,
            @NonNull TextView tvReplayFullScreen, @NonNull TextView tvShare,
            @NonNull TextView tvUseMobileNetwork, @NonNull TextView tvWaterMark,
            @NonNull View viewBgMasterShowFullScreen, @NonNull View viewBgReplay,
            @NonNull View viewBgReplayFullScreen, @NonNull CustomLikeClickView viewPraise) {
        // These assignments only copy references and read or change no view state, so building a
        // binding has no visible effect on the UI.
        this.groupMasterShow = groupMasterShow;
        this.groupMasterShowFullScreen = groupMasterShowFullScreen;
        this.imgAvatar = imgAvatar;
        this.imgBack = imgBack;
        this.imgCourseBg = imgCourseBg;
        this.imgWaterMark = imgWaterMark;
        this.layoutComplete = layoutComplete;
        this.layoutCompleteFullScreen = layoutCompleteFullScreen;
        this.layoutUseMobileNetwork = layoutUseMobileNetwork;
        this.rvRecommendShows = rvRecommendShows;
        this.tvChangeAudio = tvChangeAudio;
        this.tvContinuePlay = tvContinuePlay;
        this.tvFollow = tvFollow;
        this.tvFunDubbing = tvFunDubbing;
        this.tvIWantDub = tvIWantDub;
        this.tvPraise = tvPraise;
        this.tvReplay = tvReplay;
        this.tvReplayFullScreen = tvReplayFullScreen;
        this.tvShare = tvShare;
        this.viewPraise = viewPraise;
    }

    /**
     * Resolves every required child of rootView and builds the binding. If an ID is absent, it
     * throws NullPointerException for the first one missing. A view of the wrong type throws
     * ClassCastException at its assignment. A root that is not a RelativeLayout fails the final
     * cast only after all the lookups have passed.
     */
    @NonNull
    public static FzViewShowDubVideoNewBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so when a lookup returns null it still holds that
        // view's ID as control reaches the throw. For example, if both groups are found but
        // guideLineCenter is absent, id equals R.id.guideLineCenter and the message reports that
        // resource.
        int id;
        // Each null check sits inside the previous one, so the first null skips all later lookups
        // and control falls out of this block to the throw; only the innermost return leaves
        // early.
        missingId: {
            id = R.id.groupMasterShow;
            // ViewBindings.findChildViewById searches below rootView rather than matching rootView
            // itself, and returns null when no descendant carries the ID.
            Group groupMasterShow = ViewBindings.findChildViewById(rootView, R.id.groupMasterShow);
            if (groupMasterShow != null) {
                id = R.id.groupMasterShowFullScreen;
                Group groupMasterShowFullScreen = ViewBindings.findChildViewById(rootView, R.id.groupMasterShowFullScreen);
                if (groupMasterShowFullScreen != null) {
                    // The guideline must exist for bind to succeed, even though the constructor
                    // does not keep it, so removing it from the layout makes bind throw.
                    id = R.id.guideLineCenter;
                    Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, R.id.guideLineCenter);
                    if (guideLineCenter != null) {
                        id = R.id.img_avatar;
                        ImageView imgAvatar = ViewBindings.findChildViewById(rootView, R.id.img_avatar);
                        if (imgAvatar != null) {
                            id = R.id.img_back;
                            ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
                            if (imgBack != null) {
                                id = R.id.imgCourseBg;
                                ImageView imgCourseBg = ViewBindings.findChildViewById(rootView, R.id.imgCourseBg);
                                if (imgCourseBg != null) {
                                    id = R.id.img_water_mark;
                                    ImageView imgWaterMark = ViewBindings.findChildViewById(rootView, R.id.img_water_mark);
                                    if (imgWaterMark != null) {
                                        id = R.id.layout_complete;
                                        ConstraintLayout layoutComplete = ViewBindings.findChildViewById(rootView, R.id.layout_complete);
                                        if (layoutComplete != null) {
                                            id = R.id.layout_complete_full_screen;
                                            ConstraintLayout layoutCompleteFullScreen = ViewBindings.findChildViewById(rootView, R.id.layout_complete_full_screen);
                                            if (layoutCompleteFullScreen != null) {
                                                id = R.id.layout_use_mobile_network;
                                                ConstraintLayout layoutUseMobileNetwork = ViewBindings.findChildViewById(rootView, R.id.layout_use_mobile_network);
                                                if (layoutUseMobileNetwork != null) {
                                                    // layout_water_mark is checked for presence and
                                                    // passed to the constructor but never stored in a
                                                    // field, so the binding exposes no reference to it.
                                                    // The same holds for tv_fun_dubbing_cn,
                                                    // tv_recommend, tv_use_mobile_network, tv_water_mark
                                                    // and the three view_bg_ IDs below.
                                                    id = R.id.layout_water_mark;
                                                    ConstraintLayout layoutWaterMark = ViewBindings.findChildViewById(rootView, R.id.layout_water_mark);
                                                    if (layoutWaterMark != null) {
                                                        id = R.id.rv_recommend_shows;
                                                        RecyclerView rvRecommendShows = ViewBindings.findChildViewById(rootView, R.id.rv_recommend_shows);
                                                        if (rvRecommendShows != null) {
                                                            id = R.id.tvChangeAudio;
                                                            TextView tvChangeAudio = ViewBindings.findChildViewById(rootView, R.id.tvChangeAudio);
                                                            if (tvChangeAudio != null) {
                                                                id = R.id.tv_continue_play;
                                                                TextView tvContinuePlay = ViewBindings.findChildViewById(rootView, R.id.tv_continue_play);
                                                                if (tvContinuePlay != null) {
                                                                    id = R.id.tv_follow;
                                                                    TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tv_follow);
                                                                    if (tvFollow != null) {
                                                                        id = R.id.tv_fun_dubbing;
                                                                        TextView tvFunDubbing = ViewBindings.findChildViewById(rootView, R.id.tv_fun_dubbing);
                                                                        if (tvFunDubbing != null) {
                                                                            id = R.id.tv_fun_dubbing_cn;
                                                                            TextView tvFunDubbingCn = ViewBindings.findChildViewById(rootView, R.id.tv_fun_dubbing_cn);
                                                                            if (tvFunDubbingCn != null) {
                                                                                id = R.id.tv_i_want_dub;
                                                                                TextView tvIWantDub = ViewBindings.findChildViewById(rootView, R.id.tv_i_want_dub);
                                                                                if (tvIWantDub != null) {
                                                                                    id = R.id.tv_praise;
                                                                                    TextView tvPraise = ViewBindings.findChildViewById(rootView, R.id.tv_praise);
                                                                                    if (tvPraise != null) {
                                                                                        id = R.id.tv_recommend;
                                                                                        TextView tvRecommend = ViewBindings.findChildViewById(rootView, R.id.tv_recommend);
                                                                                        if (tvRecommend != null) {
                                                                                            id = R.id.tv_replay;
                                                                                            TextView tvReplay = ViewBindings.findChildViewById(rootView, R.id.tv_replay);
                                                                                            if (tvReplay != null) {
                                                                                                id = R.id.tv_replay_full_screen;
                                                                                                TextView tvReplayFullScreen = ViewBindings.findChildViewById(rootView, R.id.tv_replay_full_screen);
                                                                                                if (tvReplayFullScreen != null) {
                                                                                                    id = R.id.tv_share;
                                                                                                    TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
                                                                                                    if (tvShare != null) {
                                                                                                        id = R.id.tv_use_mobile_network;
                                                                                                        TextView tvUseMobileNetwork = ViewBindings.findChildViewById(rootView, R.id.tv_use_mobile_network);
                                                                                                        if (tvUseMobileNetwork != null) {
                                                                                                            id = R.id.tv_water_mark;
                                                                                                            TextView tvWaterMark = ViewBindings.findChildViewById(rootView, R.id.tv_water_mark);
                                                                                                            if (tvWaterMark != null) {
                                                                                                                id = R.id.view_bg_master_show_full_screen;
                                                                                                                View viewBgMasterShowFullScreen = ViewBindings.findChildViewById(rootView, R.id.view_bg_master_show_full_screen);
                                                                                                                if (viewBgMasterShowFullScreen != null) {
                                                                                                                    id = R.id.view_bg_replay;
                                                                                                                    View viewBgReplay = ViewBindings.findChildViewById(rootView, R.id.view_bg_replay);
                                                                                                                    if (viewBgReplay != null) {
                                                                                                                        id = R.id.view_bg_replay_full_screen;
                                                                                                                        View viewBgReplayFullScreen = ViewBindings.findChildViewById(rootView, R.id.view_bg_replay_full_screen);
                                                                                                                        if (viewBgReplayFullScreen != null) {
                                                                                                                            id = R.id.view_praise;
                                                                                                                            CustomLikeClickView viewPraise = ViewBindings.findChildViewById(rootView, R.id.view_praise);
                                                                                                                            if (viewPraise != null) {
                                                                                                                                // Reached only when all twenty-nine lookups have
                                                                                                                                // succeeded. The RelativeLayout cast is the last
                                                                                                                                // check, so a wrong root type surfaces as
                                                                                                                                // ClassCastException after the views themselves were
                                                                                                                                // found.
                                                                                                                                return new FzViewShowDubVideoNewBinding((RelativeLayout) rootView, groupMasterShow, groupMasterShowFullScreen, guideLineCenter, imgAvatar, imgBack, imgCourseBg, imgWaterMark, layoutComplete, layoutCompleteFullScreen, layoutUseMobileNetwork, layoutWaterMark, rvRecommendShows, tvChangeAudio, tvContinuePlay, tvFollow, tvFunDubbing, tvFunDubbingCn, tvIWantDub, tvPraise, tvRecommend, tvReplay, tvReplayFullScreen, tvShare, tvUseMobileNetwork, tvWaterMark, viewBgMasterShowFullScreen, viewBgReplay, viewBgReplayFullScreen, viewPraise);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the numeric ID into its package:type/entry name, so the message
        // identifies the exact entry that is absent. This NullPointerException is raised
        // explicitly, not by dereferencing null, so code handling a failed bind must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
