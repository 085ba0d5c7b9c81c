/*
 * Shows one student's report for a class task and the practice entries built from it. onCreate
 * makes the presenter, and reloads come from onResume, from a tap on the error layout and from
 * each FZEventCompleteTask event; the presenter answers through the view callbacks.
 * showTaskDetails sets fullAccess, and showStudentTaskDetail reads it (together with classStar
 * from setClassStar) to show scores, rank and mastery counts or replace them with "?", and to
 * cover the unmastered-word grid with a blurred snapshot. The words, teacher comment and tracking
 * maps filled by showStudentTaskDetail are read later by the click listeners that open dialogs,
 * play audio or open the VIP center.
 */
package refactor.business.schoolClass.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.module.viparea.ui.VipCenterActivity;
import com.fz.peiyin.R;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.schoolClass.contract.FZTaskDetailStudentContract$IPresenter;
import refactor.business.schoolClass.contract.FZTaskDetailStudentContract$IView;
import refactor.business.schoolClass.event.FZEventCompleteTask;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.business.schoolClass.presenter.FZTaskDetailStudentPresenter;
import refactor.business.schoolClass.view.adapter.CorrectSoundAdapter;
import refactor.business.schoolClass.view.adapter.FZStudentMyTasksAdapter;
import refactor.business.schoolClass.view.adapter.FZStudentUnmastedWordAdapter;
import refactor.business.schoolClass.view.widget.CorrectSoundDialog;
import refactor.business.schoolClass.view.widget.CoursePracticeDialog;
import refactor.business.schoolClass.view.widget.VoicePracticeDialog;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 学生任务详情
 */
@SuppressLint("ValidFragment")
public class FZTaskDetailStudentFragment extends FZBaseFragment<FZTaskDetailStudentContract$IPresenter>
    implements FZTaskDetailStudentContract$IView {

    /**
     * Toggled by setErrorVisible; a tap on it reloads the task detail for the current user
     * (listener set in setupRecyclerViews).
     */
    @BindView(R.id.fz_layout_empty) RelativeLayout mLayoutErrorEmpty;
    /**
     * showStudentTaskDetail shows exactly one of this and mLayoutReportInfo: this one when the
     * report bean is null, the other otherwise.
     */
    @BindView(R.id.layout_noreport) LinearLayout mLayoutNoReport;
    @BindView(R.id.layout_report) LinearLayout mLayoutReportInfo;
    @BindView(R.id.tv_class_sort) TextView mTvClassSort;
    @BindView(R.id.tv_class_study) TextView mTvClassStudy;
    @BindView(R.id.tv_task_desc) TextView mTvTaskDesc;
    @BindView(R.id.img_score_status) ImageView mImgScoreStatus;
    @BindView(R.id.tv_score_status) TextView mTvScoreStatus;
    /**
     * Shows the rounded score when fullAccess is true and "?" otherwise; mTvScoreAvara follows the
     * same rule for the class average.
     */
    @BindView(R.id.tv_score_total) TextView mTvSocreTotal;
    @BindView(R.id.tv_score_avara) TextView mTvScoreAvara;

    /**
     * loadAvatars makes these visible in order, one per avatar URL, up to four.
     */
    @BindView(R.id.circle_img_1) CircleImageView mImgCircle_1;
    @BindView(R.id.circle_img_2) CircleImageView mImgCircle_2;
    @BindView(R.id.circle_img_3) CircleImageView mImgCircle_3;
    @BindView(R.id.circle_img_4) CircleImageView mImgCircle_4;
    @BindView(R.id.layout_avatars) RelativeLayout mLayoutAvatars;

    @BindView(R.id.tv_words_mastered) TextView mTvWordsMastered;
    @BindView(R.id.tv_sentences_mastered) TextView mTvSentencesMastered;
    @BindView(R.id.tv_word_exercise) TextView mTvWordExercise;

    /**
     * Hidden behind mLayoutOpen when the report has is_complete "1"; tapping mLayoutOpen shows the
     * list again and hides itself.
     */
    @BindView(R.id.recycler_my_tasks) RecyclerView mRecyclerMyTasks;
    @BindView(R.id.layout_open) RelativeLayout mLayoutOpen;
    @BindView(R.id.tv_my_tasks_num) TextView mTvMyTasksNum;

    @BindView(R.id.layout_task_desc) LinearLayout mLayoutTaskDesc;
    /**
     * Visible only without fullAccess; its mTvLookAllScores child tracks a click and opens the VIP
     * center for users who are neither guests nor VIP.
     */
    @BindView(R.id.layout_look_socres) RelativeLayout mLayoutLookScores;
    @BindView(R.id.tv_look_all_scores) TextView mTvLookAllScores;
    @BindView(R.id.layout_teacher_commit) LinearLayout mLayoutTeacherCommit;
    @BindView(R.id.tv_teacher_commit_audio) TextView mTvTeacherCommitAudio;
    @BindView(R.id.tv_teacher_commit) TextView mTvTeacherCommitText;

    @BindView(R.id.layout_unmastered) RelativeLayout mLayoutUnMaster;
    @BindView(R.id.recycler_unmaster) RecyclerView mRecyclerUnMaster;
    @BindView(R.id.tv_word_unmaster_num) TextView mTvWordUnMasteredNum;
    /**
     * Image overlay that receives the blurred snapshot of the unmastered-word grid when fullAccess
     * is false; tapping it opens the VIP center under the same guest/VIP rule as mTvLookAllScores.
     */
    @BindView(R.id.layout_blur) ImageView mBlurLayout;
    /**
     * Set to "PART 3" with fullAccess and "PART 1" without, matching whether the two practice
     * sections above it are shown.
     */
    @BindView(R.id.tv_part3) TextView mTvPart3;

    @BindView(R.id.layout_correct_sound) LinearLayout mLayoutCorrectSound;
    @BindView(R.id.layout_course_practice) LinearLayout mLayoutCourserPractice;
    @BindView(R.id.root_voice_practice) LinearLayout rootVoicePractice;

    @BindView(R.id.layout_voice_practice) LinearLayout layoutVoicePractice;

    /**
     * Made visible by showCourses, by the correct-sound item-count callback and by
     * showStudentTaskDetail when any of them has content; nothing in this class sets it back to
     * GONE.
     */
    @BindView(R.id.tv_recommend_hint) TextView mTvRecommendHint;

    private FZStudentMyTasksAdapter myTasksAdapter;
    private FZStudentUnmastedWordAdapter unmasteredWordAdapter;
    private VoicePracticeDialog voicePracticeDialog;
    private CorrectSoundDialog correctSoundDialog;
    private CoursePracticeDialog coursePracticeDialog;

    private Unbinder unbinder;
    /**
     * classStar comes from setClassStar and is compared with "1"; comment and commentType are
     * stored only when the report has a non-empty comment, and comment is what the audio listener
     * passes to the player.
     */
    private String classStar, commentType, comment;
    // 未掌握单词
    private List<String> notMasteredWords = new ArrayList<>();

    /**
     * Each map is the property set of one tracking event: read_class_report (every report shown),
     * click_class_score, recommendpractice_click, click_back_practice and click_course_learn. The
     * maps are never cleared, so a key written on an earlier load stays until overwritten;
     * homework_evaluate keeps its old value when a later load takes the class-star branch.
     */
    private Map<String, Object> readReportParams = new HashMap<>();
    private Map<String, Object> classScoreParams = new HashMap<>();
    private Map<String, Object> practiceParams = new HashMap<>();
    private Map<String, Object> correctSoundParams = new HashMap<>();
    private Map<String, Object> coursePracticeParams = new HashMap<>();

    /**
     * 是否可查看完整报告（任务标记或VIP）
     */
    private boolean fullAccess = false;

    /**
     * Set only by the four-argument constructor, except classId, which setClassId also replaces;
     * taskId is used in every reload request.
     */
    private String taskId, classId, unitId, lessonId;

    /**
     * Leaves all four ids null.
     */
    public FZTaskDetailStudentFragment() {}

    /**
     * The ids go to FZStudentMyTasksAdapter in setupRecyclerViews, so they must be set before
     * onCreateView.
     */
    public FZTaskDetailStudentFragment(String taskId, String classId, String unitId, String lessonId) {
        this.taskId = taskId;
        this.classId = classId;
        this.unitId = unitId;
        this.lessonId = lessonId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView, because onCreateView calls
        // mPresenter.loadPhoneticExplains().
        setPresenter(new FZTaskDetailStudentPresenter(this));
        // Lets onReceiveEvent receive FZEventCompleteTask on the main thread; unregistration
        // happens in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task_detail_student, container, false);
        // The reply arrives through showPhoneticExplains, which creates correctSoundDialog itself
        // if needed, so it works whether it comes before or after setupRecyclerViews has run.
        mPresenter.loadPhoneticExplains();
        // Binding must come before setupRecyclerViews and bindClickListeners, since both
        // dereference the @BindView fields.
        unbinder = ButterKnife.bind(this, root);
        setupRecyclerViews();
        bindClickListeners();
        return root;
    }

    /**
     * Wires the teacher-comment audio button, the three practice entries and the two VIP entry
     * points; each listener reads state that showStudentTaskDetail stored earlier.
     */
    private void bindClickListeners() {
        mTvTeacherCommitAudio.setOnClickListener(v -> {
            //音频播放操作
            commentType.equals("2");

            // Plays the stored comment through the shared AudioFileManager, passing the tapped
            // view, and stops the player once playback completes.
            AudioFileManager.getInstance().startPlay(comment, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    AudioFileManager.getInstance().stopPlay();
                }
            }, v);
        });
        layoutVoicePractice.setOnClickListener(v -> {
            // Template loading and tracking happen on every tap, while the dialog opens only when
            // there are unmastered words. It gets at most the first three: 5 words give words
            // 0..2, 2 words give both, 0 words give no dialog.
            mPresenter.loadTaskTemplate();
            practiceParams.put("practice_type", "发音训练");
            FZSensorsTrack.trackEvent("recommendpractice_click", practiceParams);
            if (notMasteredWords.size() >= 3) {
                voicePracticeDialog.setWords(notMasteredWords.subList(0, 3));
            } else {
                voicePracticeDialog.setWords(notMasteredWords);
            }
            if (notMasteredWords.size() > 0) {
                voicePracticeDialog.show();
            }
        });
        mLayoutCorrectSound.setOnClickListener(v -> {
            FZSensorsTrack.trackEvent("click_back_practice", correctSoundParams);
            correctSoundDialog.show();
        });
        mLayoutCourserPractice.setOnClickListener(v -> {
            FZSensorsTrack.trackEvent("click_course_learn", coursePracticeParams);
            coursePracticeDialog.show();
        });
        mBlurLayout.setOnClickListener(v -> {
            // Guests and VIP users stay on the page; anyone else is sent to VipCenterActivity.
            if (FZLoginManager.getInstance().isGuest() || getUser().isVip()) {
                return;
            }
            VipCenterActivity.createJump(mActivity, 0, "").start();
        });
        mTvLookAllScores.setOnClickListener(v -> {
            // Tracking fires before the guest/VIP check, so every tap is recorded, including those
            // that then do nothing.
            FZSensorsTrack.trackEvent("click_class_score", classScoreParams);
            if (FZLoginManager.getInstance().isGuest() || getUser().isVip()) {
                return;
            }
            VipCenterActivity.createJump(mActivity, 0, "").start();
        });
    }

    /**
     * Builds both lists, the three practice dialogs and the retry listener; it needs the bound
     * views and the constructor ids.
     */
    private void setupRecyclerViews() {
        // 我的任务
        myTasksAdapter = new FZStudentMyTasksAdapter(taskId, classId, mActivity, unitId, lessonId);
        // Vertical scrolling of the task list itself is turned off.
        mRecyclerMyTasks.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerMyTasks.setAdapter(myTasksAdapter);
        mLayoutOpen.setOnClickListener(v -> {
            mRecyclerMyTasks.setVisibility(View.VISIBLE);
            mLayoutOpen.setVisibility(View.GONE);
        });

        // 未掌握单词
        unmasteredWordAdapter = new FZStudentUnmastedWordAdapter(mActivity);
        // Two-column grid for the unmastered words, with its own vertical scrolling turned off
        // like the task list.
        mRecyclerUnMaster.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerUnMaster.setAdapter(unmasteredWordAdapter);

        // 发音训练与发音订正
        voicePracticeDialog = new VoicePracticeDialog(mActivity);

        // showPhoneticExplains may already have created the dialog, so it is created here only
        // when still null.
        if (correctSoundDialog == null) {
            correctSoundDialog = new CorrectSoundDialog(mActivity);
        }
        // When the correct-sound adapter reports items, the entry and hint are shown; a count of 0
        // hides only the entry. showStudentTaskDetail also sets this entry's visibility, so
        // whichever runs last decides.
        correctSoundDialog.getAdapter()
            .setOnItemCountChangeListener(new CorrectSoundAdapter.OnItemCountChangeListener() {
                @Override
                public void onItemCountChanged(int count) {
                    if (count > 0) {
                        mLayoutCorrectSound.setVisibility(View.VISIBLE);
                        mTvRecommendHint.setVisibility(View.VISIBLE);
                    } else {
                        mLayoutCorrectSound.setVisibility(View.GONE);
                    }
                }
            });

        // 课程强化
        coursePracticeDialog = new CoursePracticeDialog(mActivity, getUser());

        // Retry uses the stored taskId and the current user's uid, the same request as onResume.
        mLayoutErrorEmpty.setOnClickListener(v -> {
            mPresenter.loadTaskDetail(taskId, String.valueOf(getUser().uid));
        });
    }

    /**
     * Shows the first min(size, 4) avatars: 2 URLs fill circles 1 and 2, 6 URLs fill all four and
     * ignore the rest; an empty list shows none. Views already made visible are not hidden again
     * here.
     */
    private void loadAvatars(List<String> avatarList) {
        if (avatarList.size() == 1) {
            mImgCircle_1.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_1, avatarList.get(0));
        } else if (avatarList.size() == 2) {
            mImgCircle_1.setVisibility(View.VISIBLE);
            mImgCircle_2.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_1, avatarList.get(0));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_2, avatarList.get(1));
        } else if (avatarList.size() == 3) {
            mImgCircle_1.setVisibility(View.VISIBLE);
            mImgCircle_2.setVisibility(View.VISIBLE);
            mImgCircle_3.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_1, avatarList.get(0));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_2, avatarList.get(1));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_3, avatarList.get(2));
        } else if (avatarList.size() >= 4) {
            mImgCircle_1.setVisibility(View.VISIBLE);
            mImgCircle_2.setVisibility(View.VISIBLE);
            mImgCircle_3.setVisibility(View.VISIBLE);
            mImgCircle_4.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_1, avatarList.get(0));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_2, avatarList.get(1));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_3, avatarList.get(2));
            FZImageLoadHelper.create().loadImage(mActivity, mImgCircle_4, avatarList.get(3));
        }
    }

    /**
     * Joins the two counts as "right/total": ("3", "10") gives "3/10"; an empty, null or "0"
     * denominator gives "-". The numerator is not checked, so a null one yields "null/10".
     */
    private String formatRatio(String numerator, String denominator) {
        if (TextUtils.isEmpty(denominator) || denominator.equals("0")) {
            return "-";
        }
        return numerator + "/" + denominator;
    }

    @Override
    public void showCourses(List<ClassCourse> courses) {
        // A non-empty list shows the course-practice entry and hint and hands the courses to the
        // dialog; null or empty hides the entry.
        if (courses != null && courses.size() > 0) {
            mLayoutCourserPractice.setVisibility(View.VISIBLE);
            coursePracticeDialog.setCourses(courses);
            mTvRecommendHint.setVisibility(View.VISIBLE);
        } else {
            mLayoutCourserPractice.setVisibility(View.GONE);
        }
    }

    @Override
    public void setClassStar(String classStar) {
        this.classStar = classStar;
    }

    @Override
    public void showPhoneticExplains(List<FZPhoneticExplains.ExplainsBean> words) {
        // Creates the dialog on demand because this callback can arrive before setupRecyclerViews.
        if (correctSoundDialog == null) {
            correctSoundDialog = new CorrectSoundDialog(mActivity);
        }
        correctSoundDialog.setExplains(words);
    }

    @Override
    public void showTaskDetails(List<FZStudentTaskDetail.TaskDetail> taskDetails, boolean isDubbing, String taskDesc) {
        myTasksAdapter.setTasks(taskDetails);
        myTasksAdapter.setEnableDub(isDubbing);
        mTvMyTasksNum.setText("视频：" + taskDetails.size());
        // fullAccess is decided here, from the dubbing flag or VIP status; showStudentTaskDetail
        // only reads it, so a report shown before this call uses the previous value, false at
        // first.
        fullAccess = isDubbing || getUser().isVip();
        if (TextUtils.isEmpty(taskDesc)) {
            mLayoutTaskDesc.setVisibility(View.GONE);
        } else {
            mLayoutTaskDesc.setVisibility(View.VISIBLE);
            mTvTaskDesc.setText(taskDesc);
        }
    }

    @Override
    public void setClassId(String classId) {
        this.classId = classId;
        // The new classId is also handed to the task adapter, through its setStudentId method.
        myTasksAdapter.setStudentId(classId);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        if (visible) {
            mLayoutErrorEmpty.setVisibility(View.VISIBLE);
        } else {
            mLayoutErrorEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudentTaskDetail(FZStudentTaskDetailBean taskDetail) {
        // A null bean shows the no-report layout and stops before any tracking or dialog updates.
        if (taskDetail == null) {
            mLayoutNoReport.setVisibility(View.VISIBLE);
            mLayoutReportInfo.setVisibility(View.GONE);
            return;
        }
        mLayoutNoReport.setVisibility(View.GONE);
        mLayoutReportInfo.setVisibility(View.VISIBLE);

        unmasteredWordAdapter.setGradeEngineType(taskDetail.evalue_type);
        if (voicePracticeDialog == null) {
            voicePracticeDialog = new VoicePracticeDialog(mActivity);
        }
        // Gives the voice-practice dialog the full report and current user before any tap can open
        // it.
        voicePracticeDialog.setTaskData(taskDetail, getUser());
        // 作业完成情况
        if (taskDetail.is_complete.equals("1")) {
            // Only is_complete "1" collapses the task list; any other value leaves its visibility
            // as it was.
            mLayoutOpen.setVisibility(View.VISIBLE);
            mRecyclerMyTasks.setVisibility(View.GONE);
        }

        // 老师评语
        if (TextUtils.isEmpty(taskDetail.comment)) {
            mLayoutTeacherCommit.setVisibility(View.GONE);
        } else {
            // Type "1" shows the text; type "2" shows the audio button labelled with the duration
            // plus a double-quote mark, e.g. 12 gives 12". Any other type leaves both child views
            // as they were.
            comment = taskDetail.comment;
            commentType = taskDetail.comment_type;
            mLayoutTeacherCommit.setVisibility(View.VISIBLE);
            if (taskDetail.comment_type.equals("1")) {
                mTvTeacherCommitText.setVisibility(View.VISIBLE);
                mTvTeacherCommitAudio.setVisibility(View.GONE);
                mTvTeacherCommitText.setText(taskDetail.comment);
            } else if (taskDetail.comment_type.equals("2")) {
                mTvTeacherCommitText.setVisibility(View.GONE);
                mTvTeacherCommitAudio.setVisibility(View.VISIBLE);
                mTvTeacherCommitAudio.setText(taskDetail.comment_duration + "\"");
            }
        }

        // 成绩信息
        DecimalFormat df = new DecimalFormat("0");
        // Both strings must parse as floats, or parseFloat throws. DecimalFormat("0") prints whole
        // numbers with half-even rounding, so 87.6 shows 88 and 86.5 shows 86; a value of -1 is
        // shown as 0.
        float studentScore = Float.parseFloat(taskDetail.score);
        float avgScore = Float.parseFloat(taskDetail.avg_score);
        mTvSocreTotal.setText(fullAccess ? df.format(studentScore == -1 ? 0 : studentScore) : "?");
        mTvScoreAvara.setText(fullAccess ? df.format(avgScore == -1 ? 0 : avgScore) : "?");
        // setClassStar must have run before this, because a null classStar makes equals throw. A
        // class star takes precedence over every score rule, and that branch puts no
        // homework_evaluate into the tracking maps.
        if (classStar.equals("1")) {
            mImgScoreStatus.setImageResource(R.drawable.good_star);
            mTvScoreStatus.setText("哇！恭喜获得班级之星");
        } else if (studentScore >= avgScore || studentScore >= 80) {
            mImgScoreStatus.setImageResource(R.drawable.icon_1_best);
            mTvScoreStatus.setText("哇！练习完成太棒了");
            classScoreParams.put("homework_evaluate", "棒");
            practiceParams.put("homework_evaluate", "棒");
            correctSoundParams.put("homework_evaluate", "棒");
            coursePracticeParams.put("homework_evaluate", "棒");
        } else if (studentScore >= 60) {
            mImgScoreStatus.setImageResource(R.drawable.icon_2_great);
            mTvScoreStatus.setText("练习完成不错哦");
            classScoreParams.put("homework_evaluate", "不错");
            practiceParams.put("homework_evaluate", "不错");
            correctSoundParams.put("homework_evaluate", "不错");
            coursePracticeParams.put("homework_evaluate", "不错");
        } else if (studentScore < avgScore && studentScore < 60) {
            mImgScoreStatus.setImageResource(R.drawable.icon_3_good);
            mTvScoreStatus.setText("还需继续努力哦");
            classScoreParams.put("homework_evaluate", "继续努力");
            practiceParams.put("homework_evaluate", "继续努力");
            correctSoundParams.put("homework_evaluate", "继续努力");
            coursePracticeParams.put("homework_evaluate", "继续努力");
        }
        // Rank and mastered counts become "?" without fullAccess, while the word-exercise ratio
        // below is shown either way.
        mTvClassSort.setText(fullAccess ? taskDetail.top : "?");
        mTvWordsMastered.setText(fullAccess ? taskDetail.mastered_words : "?");
        mTvSentencesMastered.setText(fullAccess ? taskDetail.mastered_sentences : "?");
        mTvWordExercise.setText(formatRatio(taskDetail.word_right_num, taskDetail.word_total));
        if (fullAccess) {
            mLayoutLookScores.setVisibility(View.GONE);
        } else {
            mLayoutLookScores.setVisibility(View.VISIBLE);
        }

        // 未掌握单词
        String mWordUnMaeNum = "其中<font color='#FCB94A'>" + taskDetail.not_mastered_words_list.size() + "</font>个单词还有提高空间";
        mTvWordUnMasteredNum.setText(Html.fromHtml(mWordUnMaeNum));
        unmasteredWordAdapter.setWords(taskDetail.not_mastered_words_list);
        // Clearing and refilling keeps the same list instance that the voice-practice listener
        // reads, replacing the previous load's words.
        notMasteredWords.clear();
        notMasteredWords.addAll(taskDetail.not_mastered_words);
        if (notMasteredWords.size() > 0) {
            mLayoutUnMaster.setVisibility(View.VISIBLE);
            rootVoicePractice.setVisibility(View.VISIBLE);
            mTvRecommendHint.setVisibility(View.VISIBLE);
        } else {
            mLayoutUnMaster.setVisibility(View.GONE);
            rootVoicePractice.setVisibility(View.GONE);
        }
        // 未掌握单词背景模糊处理
        if (fullAccess) {
            // With fullAccess the overlay is hidden and no snapshot is made.
            mBlurLayout.setVisibility(View.GONE);
        } else {
            mRecyclerUnMaster.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Waits for the grid to be laid out and computes the overlay height as
                        // grid height minus 82dp. It removes itself only once that is positive, so
                        // it keeps firing on each layout pass until then. At density 2, 82dp is
                        // 164px, so a 300px grid gives a 136px overlay.
                        int blurHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 82,
                            mActivity.getResources().getDisplayMetrics());
                        // 当View的高度被渲染时，计算View的高度
                        int fitHeight = mRecyclerUnMaster.getMeasuredHeight() - blurHeight;
                        if (fitHeight > 0) {
                            mRecyclerUnMaster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // 虚化行的高度
                            fitHeight = (mRecyclerUnMaster.getMeasuredHeight() - blurHeight);
                            RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mBlurLayout.getLayoutParams();
                            layoutParams.height = fitHeight;
                            mBlurLayout.setLayoutParams(layoutParams);
                            // The bitmap is the grid's full size; the grid is laid out again at
                            // the given position, drawn into the bitmap, and the bitmap is then
                            // drawn onto its own canvas shifted down by blurHeight pixels.
                            Bitmap bitmap = Bitmap.createBitmap(mRecyclerUnMaster.getWidth(),
                                mRecyclerUnMaster.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            // 按当前位置重新布局mRecyclerUnMaster
                            mRecyclerUnMaster.layout((int) mRecyclerUnMaster.getX(),
                                (int) mRecyclerMyTasks.getY(),
                                (int) mRecyclerUnMaster.getX() + mRecyclerUnMaster.getMeasuredWidth(),
                                (int) mRecyclerMyTasks.getY() + mRecyclerUnMaster.getMeasuredHeight());
                            // 将RecyclerView的内容绘制Bitmap中
                            mRecyclerUnMaster.draw(canvas);
                            canvas.drawBitmap(bitmap, 0, blurHeight, new Paint());
                            // Blurry blurs with radius 20 and no downsampling, asynchronously,
                            // then sets the result into the overlay; the overlay is made visible
                            // right away.
                            Blurry.with(mActivity)
                                .radius(20).sampling(1).async()
                                .from(bitmap).into(mBlurLayout);
                            mBlurLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
        }

        // 这里是班级数据
        List<String> classAvatars = taskDetail.avatar_list;
        // A null avatar list leaves the class-practice text and avatar row as they were;
        // otherwise, for example, 5 avatars gives "全班已有5人练习" and loads four circles.
        if (classAvatars != null) {
            if (classAvatars.size() > 0) {
                mTvClassStudy.setVisibility(View.VISIBLE);
                mTvClassStudy.setText("全班已有" + taskDetail.avatar_list.size() + "人练习");
            } else {
                mTvClassStudy.setVisibility(View.GONE);
            }
            if (taskDetail.avatar_list.size() == 0) {
                mLayoutAvatars.setVisibility(View.GONE);
            } else {
                mLayoutAvatars.setVisibility(View.VISIBLE);
                loadAvatars(taskDetail.avatar_list);
            }
        }

        // 发音订正
        correctSoundDialog.setTaskDetail(taskDetail, getUser());
        // 选择性显示
        if (taskDetail.not_mastered_words.size() > 0) {
            // First visibility pass for the pronunciation entries; the fullAccess block below sets
            // both again and decides their final state.
            rootVoicePractice.setVisibility(View.VISIBLE);
        } else {
            rootVoicePractice.setVisibility(View.GONE);
        }
        // PART 2音标
        List<FZStudentTaskDetailBean.NotMasteredWordsListBean> notMasteredWordsList
            = taskDetail.not_mastered_words_list;
        if (notMasteredWordsList != null && notMasteredWordsList.size() > 0) {
            // The correct-sound entry follows not_mastered_words_list here, independent of the
            // adapter count callback.
            mLayoutCorrectSound.setVisibility(View.VISIBLE);
        } else {
            mLayoutCorrectSound.setVisibility(View.GONE);
        }

        // PART 3录音
        if (fullAccess) {
            // 选择性显示
            if (taskDetail.not_mastered_words.size() > 0) {
                // With fullAccess the final state repeats the rules above: voice practice follows
                // not_mastered_words, correct sound follows not_mastered_words_list.
                rootVoicePractice.setVisibility(View.VISIBLE);
            } else {
                rootVoicePractice.setVisibility(View.GONE);
            }
            // PART 2音标
            List<FZStudentTaskDetailBean.NotMasteredWordsListBean> notMasteredWordsList_oldUser
                = taskDetail.not_mastered_words_list;
            if (notMasteredWordsList_oldUser != null && notMasteredWordsList_oldUser.size() > 0) {
                mLayoutCorrectSound.setVisibility(View.VISIBLE);
            } else {
                mLayoutCorrectSound.setVisibility(View.GONE);
            }
            mTvPart3.setText("PART 3");
        } else {
            // Without fullAccess both practice entries end up hidden whatever the lists hold, and
            // the remaining recording section is numbered PART 1.
            rootVoicePractice.setVisibility(View.GONE);
            mLayoutCorrectSound.setVisibility(View.GONE);
            mTvPart3.setText("PART 1");
        }

        // Sent on every report shown, so each reload from onResume or an event records another
        // read.
        readReportParams.put("is_vip", getUser().isVip() + "");// 是否是会员
        readReportParams.put("is_from", "APP");
        FZSensorsTrack.trackEvent("read_class_report", readReportParams);

        classScoreParams.put("is_from", "APP");
        // The error count here is the size of not_mastered_words, the same list that feeds the
        // voice-practice dialog.
        classScoreParams.put("wrong_work_student", taskDetail.not_mastered_words.size() + ""); // 单词错误的数量
        practiceParams.put("wrong_work_student", taskDetail.not_mastered_words.size() + ""); // 单词错误的数量
        practiceParams.put("is_vip", getUser().isVip() + "");

        correctSoundParams.put("is_from", "APP");
        // These two maps take the user's is_vip field as it is, while the others store isVip()
        // converted to a string.
        correctSoundParams.put("is_vip", getUser().is_vip);
        // class_start_practice is the number of avatars returned, the same count shown in
        // mTvClassStudy.
        correctSoundParams.put("class_start_practice", taskDetail.avatar_list.size() + "");

        coursePracticeParams.put("is_from", "APP");
        coursePracticeParams.put("is_vip", getUser().is_vip);
        coursePracticeParams.put("class_start_practice", taskDetail.avatar_list.size() + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, stops receiving task events and stops any
        // teacher-comment audio still playing.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        AudioFileManager.getInstance().stopPlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FZEventCompleteTask event) {
        // A completed task triggers the same reload as onResume, on the main thread.
        mPresenter.loadTaskDetail(taskId, String.valueOf(getUser().uid));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads whenever the fragment resumes, including after returning from VipCenterActivity,
        // so fullAccess and the report are rebuilt from fresh data.
        mPresenter.loadTaskDetail(taskId, String.valueOf(getUser().uid));
    }
}
