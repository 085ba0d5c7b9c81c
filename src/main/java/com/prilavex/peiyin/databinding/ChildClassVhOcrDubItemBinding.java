/*
 * Binds one item view of the OCR dubbing list to typed references. bind checks 25 required ids one
 * after another, nesting each check inside the success branch of the one before. It throws
 * NullPointerException carrying the resource name of the first id it cannot find. Only after every
 * lookup succeeds is the root cast to ConstraintLayout and all views passed to the private
 * constructor. Twelve of those views are kept as public fields covering playback, recording,
 * subtitle text, score, tips and the waveform. There is no inflate method, so the item view must
 * already exist.
 */
package com.prilavex.peiyin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.fz.lib.ui.view.WaveformView;
import com.fz.peiyin.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ChildClassVhOcrDubItemBinding {
    /**
     * Every public field is assigned once in the constructor and is non-null after bind returns,
     * because bind throws before construction when any lookup fails.
     */
    @NonNull
    public final ImageView imgPlayOrignal;
    @NonNull
    public final ImageView imgPlayRecord;
    @NonNull
    public final ImageView imgRecord;
    @NonNull
    public final NestedScrollView nestedScrollSrt;
    @NonNull
    public final TextView tvCancelRecord;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvOpenVipTip;
    @NonNull
    public final TextView tvPrepare;
    @NonNull
    public final TextView tvRecording;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvSrt;
    /**
     * Typed as WaveformView, so the lookup below casts to that class rather than to a plain View.
     */
    @NonNull
    public final WaveformView waveView;

    /**
     * Parameters arrive in the order bind passes them. Many share the type TextView or ImageView,
     * so reordering either side compiles silently but wires the wrong views.
     */
    private ChildClassVhOcrDubItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView btnScorePromote, @NonNull ImageView imgBgIndex, @NonNull ImageView imgPlayOrignal, @NonNull ImageView imgPlayRecord, @NonNull ImageView imgRecord, @NonNull ConstraintLayout layoutDubNewResult, @NonNull ConstraintLayout layoutScoreDubNew, @NonNull Guideline lineIndex, @NonNull NestedScrollView nestedScrollSrt, @NonNull TextView tvCancelRecord, @NonNull TextView tvIndex, @NonNull TextView tvOpenVipTip, @NonNull TextView tvPlayOrignal, @NonNull TextView tvPlayRecord, @NonNull TextView tvPrepare, @NonNull TextView tvRecording, @NonNull TextView tvScore, @NonNull TextView tvScoreAccu, @NonNull TextView tvScoreDubNew, @NonNull TextView tvScoreErrorNum, @NonNull TextView tvScoreErrorTip, @NonNull TextView tvScoreFlun, @NonNull TextView tvScoreInt, @NonNull TextView tvSrt, @NonNull WaveformView waveView) {
        this.imgPlayOrignal = imgPlayOrignal;
        this.imgPlayRecord = imgPlayRecord;
        this.imgRecord = imgRecord;
        this.nestedScrollSrt = nestedScrollSrt;
        this.tvCancelRecord = tvCancelRecord;
        this.tvIndex = tvIndex;
        this.tvOpenVipTip = tvOpenVipTip;
        this.tvPrepare = tvPrepare;
        this.tvRecording = tvRecording;
        this.tvScore = tvScore;
        this.tvSrt = tvSrt;
        this.waveView = waveView;
    }

    /**
     * rootView must be an inflated item layout; every lookup searches the views beneath it.
     */
    @NonNull
    public static ChildClassVhOcrDubItemBinding bind(@NonNull View rootView) {
        // id tracks the id under test so each failure branch can name it, and the order of checks
        // decides which id is reported when several are missing.
        int id = R.id.btnScorePromote;
        // If a view carries btnScorePromote but is not a TextView, the cast throws
        // ClassCastException instead of the NullPointerException below.
        TextView btnScorePromote = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnScorePromote);
        String missingId;
        if (btnScorePromote == null) {
            missingId = rootView.getResources().getResourceName(id);
            // getResourceName turns the numeric id into its full resource name for the message,
            // and concat appends it to the fixed prefix.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // Reached only when btnScorePromote was found; from here each else branch adds one
            // more required view.
            id = R.id.imgBgIndex;
            ImageView imgBgIndex = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBgIndex);
            if (imgBgIndex == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.imgPlayOrignal;
                // This is the third check, and the first whose view becomes a public field; the
                // field keeps the id's spelling.
                ImageView imgPlayOrignal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayOrignal);
                if (imgPlayOrignal == null) {
                    missingId = rootView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.imgPlayRecord;
                    // Example: if imgPlayRecord and imgRecord are both missing, id is
                    // R.id.imgPlayRecord when this branch throws, so only imgPlayRecord is named
                    // and imgRecord is never searched.
                    ImageView imgPlayRecord = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlayRecord);
                    if (imgPlayRecord == null) {
                        missingId = rootView.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.imgRecord;
                        // imgRecord must be an ImageView, though any ImageView subclass also
                        // passes the cast.
                        ImageView imgRecord = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgRecord);
                        if (imgRecord == null) {
                            missingId = rootView.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.layoutDubNewResult;
                            // This ConstraintLayout and the next are containers inside the item,
                            // not the root; the root is cast only at the very end.
                            ConstraintLayout layoutDubNewResult = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDubNewResult);
                            if (layoutDubNewResult == null) {
                                missingId = rootView.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.layoutScoreDubNew;
                                // A missing layoutScoreDubNew stops bind here, before the
                                // lineIndex guideline and any of the text views are searched.
                                ConstraintLayout layoutScoreDubNew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutScoreDubNew);
                                if (layoutScoreDubNew == null) {
                                    missingId = rootView.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    id = R.id.lineIndex;
                                    // Guideline is a View in ConstraintLayout, so the lookup only
                                    // needs a view with the lineIndex id somewhere under rootView.
                                    Guideline lineIndex = (Guideline) ViewBindings.findChildViewById(rootView, R.id.lineIndex);
                                    if (lineIndex == null) {
                                        missingId = rootView.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    } else {
                                        id = R.id.nested_scroll_srt;
                                        // The id nested_scroll_srt differs in form from the field
                                        // name nestedScrollSrt, so the lookup and the error
                                        // message both use the underscore id.
                                        NestedScrollView nestedScrollSrt = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nested_scroll_srt);
                                        if (nestedScrollSrt == null) {
                                            missingId = rootView.getResources().getResourceName(id);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                        } else {
                                            id = R.id.tvCancelRecord;
                                            // From here on, most lookups are TextViews; a wrong
                                            // class under any of these ids throws
                                            // ClassCastException, which bind does not catch.
                                            TextView tvCancelRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancelRecord);
                                            if (tvCancelRecord == null) {
                                                missingId = rootView.getResources().getResourceName(id);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            } else {
                                                id = R.id.tvIndex;
                                                // tvIndex is the eleventh check, so reaching it
                                                // means the first ten ids all resolved.
                                                TextView tvIndex = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvIndex);
                                                if (tvIndex == null) {
                                                    missingId = rootView.getResources().getResourceName(id);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                } else {
                                                    id = R.id.tv_open_vip_tip;
                                                    // Looked up as tv_open_vip_tip but stored as
                                                    // tvOpenVipTip; the message on failure shows the
                                                    // underscore resource name.
                                                    TextView tvOpenVipTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_open_vip_tip);
                                                    if (tvOpenVipTip == null) {
                                                        missingId = rootView.getResources().getResourceName(id);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                    } else {
                                                        id = R.id.tvPlayOrignal;
                                                        // tvPlayOrignal must be found for bind to continue,
                                                        // even though it is passed to the constructor as an
                                                        // argument rather than kept as a field.
                                                        TextView tvPlayOrignal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlayOrignal);
                                                        if (tvPlayOrignal == null) {
                                                            missingId = rootView.getResources().getResourceName(id);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                        } else {
                                                            id = R.id.tvPlayRecord;
                                                            // Same pattern as the previous check: the view is
                                                            // required, and a missing one ends bind with the
                                                            // name tvPlayRecord.
                                                            TextView tvPlayRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPlayRecord);
                                                            if (tvPlayRecord == null) {
                                                                missingId = rootView.getResources().getResourceName(id);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                            } else {
                                                                id = R.id.tvPrepare;
                                                                // tvPrepare is the fifteenth check and is kept as a
                                                                // public field.
                                                                TextView tvPrepare = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrepare);
                                                                if (tvPrepare == null) {
                                                                    missingId = rootView.getResources().getResourceName(id);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                } else {
                                                                    id = R.id.tvRecording;
                                                                    // tvRecording is the sixteenth check; a failure here
                                                                    // leaves the nine lookups after it unrun.
                                                                    TextView tvRecording = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRecording);
                                                                    if (tvRecording == null) {
                                                                        missingId = rootView.getResources().getResourceName(id);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                    } else {
                                                                        id = R.id.tvScore;
                                                                        // tvScore is kept as a field; the six score-related
                                                                        // ids after it are still required before the binding
                                                                        // can be built.
                                                                        TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScore);
                                                                        if (tvScore == null) {
                                                                            missingId = rootView.getResources().getResourceName(id);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                        } else {
                                                                            id = R.id.tvScoreAccu;
                                                                            // Each of these score lookups repeats the same three
                                                                            // steps: set id, search, and throw with that id's
                                                                            // name if the result is null.
                                                                            TextView tvScoreAccu = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreAccu);
                                                                            if (tvScoreAccu == null) {
                                                                                missingId = rootView.getResources().getResourceName(id);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                            } else {
                                                                                id = R.id.tvScoreDubNew;
                                                                                // A layout that keeps tvScoreDubNew only in some
                                                                                // configuration would fail here whenever that view
                                                                                // is absent, because no lookup in bind is optional.
                                                                                TextView tvScoreDubNew = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreDubNew);
                                                                                if (tvScoreDubNew == null) {
                                                                                    missingId = rootView.getResources().getResourceName(id);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                } else {
                                                                                    id = R.id.tvScoreErrorNum;
                                                                                    // tvScoreErrorNum is the twentieth check.
                                                                                    TextView tvScoreErrorNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreErrorNum);
                                                                                    if (tvScoreErrorNum == null) {
                                                                                        missingId = rootView.getResources().getResourceName(id);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                    } else {
                                                                                        id = R.id.tvScoreErrorTip;
                                                                                        // If the id exists on a view of another class, the
                                                                                        // TextView cast fails before the null check is
                                                                                        // reached.
                                                                                        TextView tvScoreErrorTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreErrorTip);
                                                                                        if (tvScoreErrorTip == null) {
                                                                                            missingId = rootView.getResources().getResourceName(id);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                        } else {
                                                                                            id = R.id.tvScoreFlun;
                                                                                            // tvScoreFlun is the twenty-second check; three
                                                                                            // lookups remain after it.
                                                                                            TextView tvScoreFlun = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreFlun);
                                                                                            if (tvScoreFlun == null) {
                                                                                                missingId = rootView.getResources().getResourceName(id);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                            } else {
                                                                                                id = R.id.tvScoreInt;
                                                                                                // This is the last of the score text lookups before
                                                                                                // the subtitle and waveform views.
                                                                                                TextView tvScoreInt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvScoreInt);
                                                                                                if (tvScoreInt == null) {
                                                                                                    missingId = rootView.getResources().getResourceName(id);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                } else {
                                                                                                    id = R.id.tvSrt;
                                                                                                    // The search covers the whole tree below rootView,
                                                                                                    // so tvSrt is found whether or not it sits inside
                                                                                                    // nested_scroll_srt.
                                                                                                    TextView tvSrt = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSrt);
                                                                                                    if (tvSrt == null) {
                                                                                                        missingId = rootView.getResources().getResourceName(id);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                    } else {
                                                                                                        id = R.id.waveView;
                                                                                                        // waveView must be a WaveformView or a subclass of
                                                                                                        // it, or the cast throws ClassCastException.
                                                                                                        WaveformView waveView = (WaveformView) ViewBindings.findChildViewById(rootView, R.id.waveView);
                                                                                                        if (waveView == null) {
                                                                                                            missingId = rootView.getResources().getResourceName(id);
                                                                                                            // On success no branch calls getResources, so a full
                                                                                                            // bind performs 25 lookups and no resource-name
                                                                                                            // queries.
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                                                                        } else {
                                                                                                            // All 25 lookups succeeded. rootView is cast to
                                                                                                            // ConstraintLayout only here, so a root of another
                                                                                                            // type fails after every search has run, and the
                                                                                                            // argument order must match the constructor's 26
                                                                                                            // parameters.
                                                                                                            return new ChildClassVhOcrDubItemBinding((ConstraintLayout) rootView, btnScorePromote, imgBgIndex, imgPlayOrignal, imgPlayRecord, imgRecord, layoutDubNewResult, layoutScoreDubNew, lineIndex, nestedScrollSrt, tvCancelRecord, tvIndex, tvOpenVipTip, tvPlayOrignal, tvPlayRecord, tvPrepare, tvRecording, tvScore, tvScoreAccu, tvScoreDubNew, tvScoreErrorNum, tvScoreErrorTip, tvScoreFlun, tvScoreInt, tvSrt, waveView);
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
