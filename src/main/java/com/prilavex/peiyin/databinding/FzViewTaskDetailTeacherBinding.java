/*
 * Binds a layout rooted in a RelativeLayout through two entry points: inflate builds the tree from
 * R.layout.fz_view_task_detail_teacher and hands it to bind, while bind alone wraps a tree
 * inflated elsewhere. bind looks up twenty-five child views in a fixed order, each nested inside
 * the previous null check. It constructs the binding only if all are present; otherwise it throws,
 * naming the first missing ID. The constructor keeps the root, which getRoot returns, plus sixteen
 * views as fields; the scroll view, two text views and six line views are required but not kept.
 */
package com.prilavex.peiyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fz.peiyin.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Fields are final and non-null once bind returns, and instances come only from inflate or bind
 * because the constructor is private.
 */
public final class FzViewTaskDetailTeacherBinding {
    /**
     * This is the same object that was passed to bind, cast to RelativeLayout; it is the view a
     * caller adds to a parent or uses as content.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up under R.id.layoutDubTask, the only camelCase ID here; every other lookup uses a
     * snake_case ID, and each must match the layout resource exactly.
     */
    @NonNull
    public final LinearLayout layoutDubTask;

    @NonNull
    public final LinearLayout layoutErrorWords;

    /**
     * Both progress fields must be CircularSeekBar instances at their IDs, or the typed assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final CircularSeekBar progressAvarage;

    @NonNull
    public final CircularSeekBar progressFinish;

    /**
     * Four RecyclerViews are bound, and each shows no rows until the caller gives it its own
     * adapter and layout manager.
     */
    @NonNull
    public final RecyclerView recyclerError;

    @NonNull
    public final RecyclerView recyclerStudent;

    @NonNull
    public final RecyclerView rvGreatShow;

    @NonNull
    public final RecyclerView rvGreatShowOwner;

    /**
     * This is a plain TextView, and bind requires a TextView at select_class_start for the
     * assignment to succeed.
     */
    @NonNull
    public final TextView selectClassStart;

    @NonNull
    public final TextView tvClassAverage;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvErrorWordMore;

    @NonNull
    public final TextView tvExercise;

    @NonNull
    public final TextView tvFinishNum;

    @NonNull
    public final TextView tvGreatShowMore;

    @NonNull
    public final TextView tvSendReport;

    /**
     * Parameter order mirrors the lookup order in bind and must stay in step with the argument
     * list there. Many parameters share a type, so a swap would compile but wire the wrong view.
     * The nine views without fields are accepted and then dropped.
     */
    private FzViewTaskDetailTeacherBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutDubTask, @NonNull LinearLayout layoutErrorWords,
            @NonNull CircularSeekBar progressAvarage, @NonNull CircularSeekBar progressFinish,
            @NonNull RecyclerView recyclerError, @NonNull RecyclerView recyclerStudent,
            @NonNull RecyclerView rvGreatShow, @NonNull RecyclerView rvGreatShowOwner,
            @NonNull NestedScrollView scrollDetail, @NonNull TextView selectClassStart,
            @NonNull TextView tvClassAverage, @NonNull TextView tvEndTime, @NonNull TextView tvErrorWordMore,
            @NonNull TextView tvExercise, @NonNull TextView tvFinishNum, @NonNull TextView tvGreatShowMore,
            @NonNull TextView tvSendReport, @NonNull TextView tvStudentGeneral, @NonNull TextView tvTaskGeneral,
            @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLineGreatShow) {
        // The root is stored so getRoot can return it; the remaining assignments only copy
        // references and leave view state untouched.
        this.rootView = rootView;
        this.layoutDubTask = layoutDubTask;
        this.layoutErrorWords = layoutErrorWords;
        this.progressAvarage = progressAvarage;
        this.progressFinish = progressFinish;
        this.recyclerError = recyclerError;
        this.recyclerStudent = recyclerStudent;
        this.rvGreatShow = rvGreatShow;
        this.rvGreatShowOwner = rvGreatShowOwner;
        this.selectClassStart = selectClassStart;
        this.tvClassAverage = tvClassAverage;
        this.tvEndTime = tvEndTime;
        this.tvErrorWordMore = tvErrorWordMore;
        this.tvExercise = tvExercise;
        this.tvFinishNum = tvFinishNum;
        this.tvGreatShowMore = tvGreatShowMore;
        this.tvSendReport = tvSendReport;
    }

    /**
     * Returns the exact root view given to bind, typed as RelativeLayout.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false; with
     * true and a null parent, parent.addView throws NullPointerException after inflation has
     * already happened.
     */
    @NonNull
    public static FzViewTaskDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it build layout params for
        // the root from parent, but leaves the actual adding to this method.
        View root = inflater.inflate(R.layout.fz_view_task_detail_teacher, parent, false);
        // Attaching happens before bind runs, so if bind then throws, the root is already added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView. The first null lookup stops all later lookups,
     * and its ID goes into the exception message. A view of the wrong type throws
     * ClassCastException at its assignment, and a root that is not a RelativeLayout throws it at
     * the final cast.
     */
    @NonNull
    public static FzViewTaskDetailTeacherBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so it always names the lookup that ran last. For example,
        // if the first eight succeed and scroll_detail is absent, id is R.id.scroll_detail when
        // the throw runs.
        int id;
        // The nested checks mean only the innermost return leaves this block early; any null falls
        // out to the throw.
        missingId: {
            id = R.id.layoutDubTask;
            LinearLayout layoutDubTask = ViewBindings.findChildViewById(rootView, R.id.layoutDubTask);
            if (layoutDubTask != null) {
                id = R.id.layout_error_words;
                LinearLayout layoutErrorWords = ViewBindings.findChildViewById(rootView, R.id.layout_error_words);
                if (layoutErrorWords != null) {
                    id = R.id.progress_avarage;
                    CircularSeekBar progressAvarage = ViewBindings.findChildViewById(rootView, R.id.progress_avarage);
                    if (progressAvarage != null) {
                        id = R.id.progress_finish;
                        CircularSeekBar progressFinish = ViewBindings.findChildViewById(rootView, R.id.progress_finish);
                        if (progressFinish != null) {
                            id = R.id.recycler_error;
                            RecyclerView recyclerError = ViewBindings.findChildViewById(rootView, R.id.recycler_error);
                            if (recyclerError != null) {
                                id = R.id.recycler_student;
                                RecyclerView recyclerStudent = ViewBindings.findChildViewById(rootView, R.id.recycler_student);
                                if (recyclerStudent != null) {
                                    id = R.id.rv_great_show;
                                    RecyclerView rvGreatShow = ViewBindings.findChildViewById(rootView, R.id.rv_great_show);
                                    if (rvGreatShow != null) {
                                        id = R.id.rv_great_show_owner;
                                        RecyclerView rvGreatShowOwner = ViewBindings.findChildViewById(rootView, R.id.rv_great_show_owner);
                                        if (rvGreatShowOwner != null) {
                                            // The scroll view must be present for bind to succeed,
                                            // although the constructor does not keep it.
                                            id = R.id.scroll_detail;
                                            NestedScrollView scrollDetail = ViewBindings.findChildViewById(rootView, R.id.scroll_detail);
                                            if (scrollDetail != null) {
                                                id = R.id.select_class_start;
                                                TextView selectClassStart = ViewBindings.findChildViewById(rootView, R.id.select_class_start);
                                                if (selectClassStart != null) {
                                                    id = R.id.tv_class_average;
                                                    TextView tvClassAverage = ViewBindings.findChildViewById(rootView, R.id.tv_class_average);
                                                    if (tvClassAverage != null) {
                                                        id = R.id.tv_end_time;
                                                        TextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tv_end_time);
                                                        if (tvEndTime != null) {
                                                            id = R.id.tv_error_word_more;
                                                            TextView tvErrorWordMore = ViewBindings.findChildViewById(rootView, R.id.tv_error_word_more);
                                                            if (tvErrorWordMore != null) {
                                                                id = R.id.tv_exercise;
                                                                TextView tvExercise = ViewBindings.findChildViewById(rootView, R.id.tv_exercise);
                                                                if (tvExercise != null) {
                                                                    id = R.id.tv_finish_num;
                                                                    TextView tvFinishNum = ViewBindings.findChildViewById(rootView, R.id.tv_finish_num);
                                                                    if (tvFinishNum != null) {
                                                                        id = R.id.tv_great_show_more;
                                                                        TextView tvGreatShowMore = ViewBindings.findChildViewById(rootView, R.id.tv_great_show_more);
                                                                        if (tvGreatShowMore != null) {
                                                                            id = R.id.tv_send_report;
                                                                            TextView tvSendReport = ViewBindings.findChildViewById(rootView, R.id.tv_send_report);
                                                                            if (tvSendReport != null) {
                                                                                // tv_student_general and tv_task_general are both
                                                                                // required here, yet neither is stored, so the
                                                                                // binding offers no reference to them.
                                                                                id = R.id.tv_student_general;
                                                                                TextView tvStudentGeneral = ViewBindings.findChildViewById(rootView, R.id.tv_student_general);
                                                                                if (tvStudentGeneral != null) {
                                                                                    id = R.id.tv_task_general;
                                                                                    TextView tvTaskGeneral = ViewBindings.findChildViewById(rootView, R.id.tv_task_general);
                                                                                    if (tvTaskGeneral != null) {
                                                                                        // All six line views from here down must exist, but
                                                                                        // none is stored; within this class they serve only
                                                                                        // as a presence check.
                                                                                        id = R.id.view_line;
                                                                                        View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                                                                                        if (viewLine != null) {
                                                                                            id = R.id.view_line_1;
                                                                                            View viewLine1 = ViewBindings.findChildViewById(rootView, R.id.view_line_1);
                                                                                            if (viewLine1 != null) {
                                                                                                id = R.id.view_line_2;
                                                                                                View viewLine2 = ViewBindings.findChildViewById(rootView, R.id.view_line_2);
                                                                                                if (viewLine2 != null) {
                                                                                                    id = R.id.view_line_3;
                                                                                                    View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.view_line_3);
                                                                                                    if (viewLine3 != null) {
                                                                                                        id = R.id.view_line_4;
                                                                                                        View viewLine4 = ViewBindings.findChildViewById(rootView, R.id.view_line_4);
                                                                                                        if (viewLine4 != null) {
                                                                                                            id = R.id.view_line_great_show;
                                                                                                            View viewLineGreatShow = ViewBindings.findChildViewById(rootView, R.id.view_line_great_show);
                                                                                                            if (viewLineGreatShow != null) {
                                                                                                                // This is the only point where bind returns
                                                                                                                // normally. The root cast runs after all twenty-five
                                                                                                                // lookups, so a wrong root type is reported only
                                                                                                                // once every child was found.
                                                                                                                return new FzViewTaskDetailTeacherBinding((RelativeLayout) rootView, layoutDubTask, layoutErrorWords, progressAvarage, progressFinish, recyclerError, recyclerStudent, rvGreatShow, rvGreatShowOwner, scrollDetail, selectClassStart, tvClassAverage, tvEndTime, tvErrorWordMore, tvExercise, tvFinishNum, tvGreatShowMore, tvSendReport, tvStudentGeneral, tvTaskGeneral, viewLine, viewLine1, viewLine2, viewLine3, viewLine4, viewLineGreatShow);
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
        // getResourceName expands the numeric ID into its full package:type/entry name for the
        // message. The NullPointerException is raised explicitly here, not by dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
