/*
 * Bottom-sheet dialog that takes the user through an optional level quiz and then a level and
 * package choice before purchase. The constructor indexes questions by id, converts levels and
 * copies packages; onCreate binds views and opens either the quiz (startQuiz, showQuestion,
 * onQuestionClick, collectAnswer) or the package step. After the last answer, fetchLevels sends
 * the joined answer keys to the repository, and the response feeds loadLevels and showPackageStep,
 * which fill two three-column grids. The next button hands the chosen level and package to
 * ChooseListener, and each dismissal reports the page name through onStageExit.
 */
package com.fz.module.lightlesson.introduce;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.Response;
import com.fz.module.lightlesson.data.ResponseObserver;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.data.entity.LessonCheckEntity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightLessonChooseDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Id of the question to show on the next press of the next button; set from the chosen
     * option's entry in the current question's next map and cleared by showQuestion, so null means
     * no question is queued.
     */
    private String nextQuestionKey;
    /**
     * Option keys of the answered questions, appended in order with no separator; reset by
     * startQuiz and sent to the server by fetchLevels.
     */
    private StringBuilder selectedKeys;
    /**
     * Set when an option is picked on a question that has no next map, which marks the quiz's last
     * question.
     */
    private boolean finished;
    private List<ChooseLevelVH.Level> levels;
    private List<ChoosePackageVH.Package> packages = new ArrayList<>();
    /**
     * Null when the constructor got no questions; onCreate then skips the quiz.
     */
    private Map<String, LessonCheckEntity.LevelQuestion> questionMap;
    private String firstQuestionKey;
    private ChoosePackageVH.Package selectedPackage;
    private ChooseLevelVH.Level selectedLevel;
    /**
     * True while the level and package grids are shown; the next button then confirms a purchase
     * instead of advancing the quiz.
     */
    private boolean isPackageStep;
    private Disposable disposable;
    /**
     * Page name reported through onStageExit on dismiss; set to null once a choice is confirmed.
     */
    private String pageName;
    private WaitDialog waitDialog;
    private String pid;

    private CommonRecyclerAdapter<ChooseLevelVH.Level> levelAdapter;
    private CommonRecyclerAdapter<ChoosePackageVH.Package> packageAdapter;
    private CommonRecyclerAdapter<QuestionVH.Question> questionAdapter;

    private ChooseListener listener;

    private TextView questionTitle;
    private RecyclerView questionList;
    private LinearLayout questionLayout;
    private TextView backButton;
    private RecyclerView levelList;
    private View levelLine;
    private RecyclerView packageList;
    private LinearLayout levelPackageLayout;
    private TextView nextButton;
    private TextView levelTitle;
    private View backLine;

    LightLessonChooseDialog(Context context, ChooseListener listener, List<LessonCheckEntity.LevelQuestion> questions, List<LearnLevelEntity> levels, List<ChoosePackageVH.Package> packages, String pid) {
        super(context, R.style.module_lightlesson_BottomDialog);
        this.listener = listener;
        this.pid = pid;
        // Every quiz starts at the first question in the list; the map lets each answer's next
        // link jump to any question by id.
        if (FZUtils.isNotEmpty(questions)) {
            questionMap = new ArrayMap<>();
            for (LessonCheckEntity.LevelQuestion q : questions) {
                questionMap.put(q.id, q);
            }
            firstQuestionKey = questions.get(0).id;
        }
        loadLevels(levels);
        // Pre-selected package: with a selected level, the first selected package of that level;
        // otherwise the first selected package. Example: levels A (recommended) and B, packages p1
        // (level B, selected) and p2 (level A, selected) give p2.
        if (FZUtils.isNotEmpty(packages)) {
            this.packages.clear();
            this.packages.addAll(packages);
            for (ChoosePackageVH.Package p : this.packages) {
                if (selectedLevel != null) {
                    if (p.isSelected() && p.getLevelId().equals(selectedLevel.getId())) {
                        selectedPackage = p;
                        break;
                    }
                } else {
                    if (p.isSelected()) {
                        selectedPackage = p;
                        break;
                    }
                }
            }
        }

        waitDialog = new WaitDialog(context);
    }

    private void loadLevels(List<LearnLevelEntity> list) {
        // An empty or null list leaves the previous levels and selection untouched. Otherwise
        // recommended levels get the tag and start selected, and selectedLevel ends on the last
        // recommended one, or keeps its previous value when none is recommended.
        if (FZUtils.isNotEmpty(list)) {
            levels = new ArrayList<>();
            for (LearnLevelEntity levelEntity : list) {
                String tag = levelEntity.isRecommend() ? "推荐" : "";
                ChooseLevelVH.Level level = new ChooseLevelVH.Level(levelEntity.id, levelEntity.name, tag, levelEntity.isRecommend());

                levels.add(level);
                if (level.isSelected()) {
                    selectedLevel = level;
                }
            }
        }
    }

    /**
     * Appends the key of the first selected option in the current question list; when nothing is
     * selected, no key is added.
     */
    private void collectAnswer() {
        for (int i = 0; i < questionAdapter.getItemCount(); i++) {
            QuestionVH.Question question = questionAdapter.getItem(i);
            if (question != null) {
                if (question.isSelected()) {
                    selectedKeys.append(question.getKey());
                    break;
                }
            }
        }
    }

    private void fetchLevels() {
        waitDialog.show();
        // The repository call runs on the io scheduler, and its result is observed on the main
        // thread, where views can be touched.
        DataInjection.provideRepository().getLevelsWithAnswers(pid, "1", selectedKeys.toString())
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .subscribe(new ResponseObserver<Response<List<LearnLevelEntity>>>() {
                    @Override
                    public void handleResponse(Response<List<LearnLevelEntity>> response) {
                        waitDialog.dismiss();
                        // On success the returned levels replace the old ones, and the package
                        // step is shown with them.
                        loadLevels(response.data);
                        showPackageStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the wait dialog closes, and the quiz page stays visible.
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that handleDismiss can dispose of a request that is still
                        // running when the dialog closes.
                        disposable = d;
                    }
                });
    }

    private void handleDismiss(DialogInterface dialogInterface) {
        // Reports the page the user left from; after a confirmed choice, onClick has already set
        // pageName to null.
        listener.onStageExit(pageName);
        waitDialog.dismiss();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void onLevelClick(View view, int position) {
        for (int i = 0; i < levelAdapter.getItemCount(); i++) {
            ChooseLevelVH.Level level = levelAdapter.getItem(i);
            if (level != null) {
                // Only the clicked position ends selected; showPackageStep then rebuilds the
                // package grid for that level and picks its package again.
                level.setSelected(position == i);
                if (level.isSelected()) {
                    selectedLevel = level;
                    showPackageStep();
                }
            }
        }

        levelAdapter.notifyDataSetChanged();
    }

    private void onPackageClick(View view, int position) {
        for (int i = 0; i < packageAdapter.getItemCount(); i++) {
            ChoosePackageVH.Package p = packageAdapter.getItem(i);
            if (p != null) {
                // Radio-style: only the clicked package stays selected, and it becomes
                // selectedPackage.
                p.setSelected(position == i);
                if (p.isSelected()) {
                    selectedPackage = p;
                }
            }
        }

        packageAdapter.notifyDataSetChanged();
    }

    private void onQuestionClick(LessonCheckEntity.LevelQuestion q, View view, int position) {
        for (int i = 0; i < questionAdapter.getItemCount(); i++) {
            QuestionVH.Question question = questionAdapter.getItem(i);
            if (question != null) {
                question.setSelected(i == position);
                if (question.isSelected()) {
                    // q is the question that was shown when this listener was set. Its next map
                    // links each option key to the following question id. A key missing from the
                    // map yields null, and with finished still false the next button then does
                    // nothing. A question with no next map is the last one.
                    if (q.next != null) {
                        nextQuestionKey = q.next.get(question.getKey());
                    } else {
                        finished = true;
                    }
                }
            }
        }

        questionAdapter.notifyDataSetChanged();
    }

    private void showPackageStep() {
        pageName = "选套餐";
        isPackageStep = true;
        nextButton.setText(R.string.module_lightlesson_buy_right_now);
        questionLayout.setVisibility(View.GONE);
        levelPackageLayout.setVisibility(View.VISIBLE);
        // Without levels, the level title, divider and grid are hidden and all packages are
        // listed; with levels, only packages of selectedLevel appear.
        if (FZUtils.isEmpty(levels)) {
            levelLine.setVisibility(View.GONE);
            levelTitle.setVisibility(View.GONE);
            levelList.setVisibility(View.GONE);
            setupPackageList(packages);
        } else {
            setupLevelList(levels);
            setupPackageList(packages);
        }
    }

    private void setupLevelList(final List<ChooseLevelVH.Level> levels) {

        // Adapter, click listener, decoration and layout manager are created only on the first
        // call; later calls just swap the data, so decorations are not stacked.
        if (levelAdapter == null) {
            levelAdapter = new CommonRecyclerAdapter<ChooseLevelVH.Level>(levels) {
                @Override
                public BaseViewHolder<ChooseLevelVH.Level> createViewHolder(int viewType) {
                    return new ChooseLevelVH();
                }
            };

            levelAdapter.setOnItemClickListener((view, position) -> {
                onLevelClick(view, position);
            });
            levelList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // pos is 1-based. Cells whose pos is a multiple of 3 (the third column) get no
                    // right gap, and the others get 10dp. The bottom gap is 5dp except where pos >
                    // size - 2: with 6 levels, pos 5 and 6 get none and pos 4 keeps 5dp.
                    int pos = parent.getChildAdapterPosition(view) + 1;
                    int right = pos % 3 == 0 ? 0 : FZUtils.dp2px(getContext(), 10);  // 横向间隔
                    int bottom = pos > levels.size() - 2 ? 0 : FZUtils.dp2px(getContext(), 5);  // 竖向
                    outRect.set(0, 0, right, bottom);
                }
            });
            levelList.setNestedScrollingEnabled(false);
            levelList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            levelList.setAdapter(levelAdapter);
        } else {
            levelAdapter.setDatas(levels);
        }
    }

    private void setupPackageList(final List<ChoosePackageVH.Package> packages) {
        final List<ChoosePackageVH.Package> validPackages = new ArrayList<>();
        // With a selected level, only packages whose level id equals its id are listed; without
        // one, every package is.
        if (selectedLevel != null) {
            for (ChoosePackageVH.Package p : packages) {
                if (selectedLevel.getId().equals(p.getLevelId())) {
                    validPackages.add(p);
                }
            }
        } else {
            validPackages.addAll(packages);
        }

        double maxOriginalPrice = 0;
        boolean packageSelected = false;
        ChoosePackageVH.Package bestPackage = null;
        // Selects the package with the highest original price, the first one on ties because the
        // comparison is strict. Example with original prices 30, 50, 40: 30 is selected, then 50
        // replaces it and 30 is cleared, then 40 is cleared because a selection exists and 40 is
        // not the best. If no price is above zero, none is picked here. Every original price must
        // parse as a double, or parseDouble throws.
        for (ChoosePackageVH.Package p : validPackages) {
            double price = Double.parseDouble(p.getOriginalPrice());
            if (price > maxOriginalPrice) {
                p.setSelected(true);
                selectedPackage = p;
                if (bestPackage != null) {
                    bestPackage.setSelected(false);
                }
                bestPackage = p;   // 选中原价最高的套餐
                maxOriginalPrice = price;
            }

            if (!packageSelected) {
                if (p.isSelected()) {
                    packageSelected = true;
                }
            } else if (p != bestPackage) {
                p.setSelected(false);
            }
        }
        if (packageAdapter == null) {
            packageAdapter = new CommonRecyclerAdapter<ChoosePackageVH.Package>(validPackages) {
                @Override
                public BaseViewHolder<ChoosePackageVH.Package> createViewHolder(int viewType) {
                    return new ChoosePackageVH();
                }
            };
            packageAdapter.setOnItemClickListener((view, position) -> {
                onPackageClick(view, position);
            });

            packageList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int pos = parent.getChildAdapterPosition(view) + 1;
                    int right = pos % 3 == 0 ? 0 : FZUtils.dp2px(getContext(), 10);  // 横向间隔
                    // Same spacing rule as the level grid, counted against the adapter's current
                    // item count.
                    int bottom = pos > packageAdapter.getItemCount() - 2 ? 0 : FZUtils.dp2px(getContext(), 5);  // 竖向
                    outRect.set(0, 0, right, bottom);
                }
            });

            packageList.setNestedScrollingEnabled(false);
            packageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
            packageList.setAdapter(packageAdapter);
        } else {
            packageAdapter.setDatas(validPackages);
        }
    }

    private void showQuestion() {
        // An unknown or null key leaves the current page as it is.
        LessonCheckEntity.LevelQuestion q = questionMap.get(nextQuestionKey);
        if (q == null) {
            return;
        }
        // Cleared so that the next button only advances after an option is chosen, which sets it
        // again.
        nextQuestionKey = null;
        final List<QuestionVH.Question> questions = new ArrayList<>();
        // One option row per entry of the question's options map, holding the key and the option
        // text, in the map's iteration order.
        for (String k : q.options.keySet()) {
            QuestionVH.Question option = new QuestionVH.Question(k, q.options.get(k));
            questions.add(option);
        }
        levelPackageLayout.setVisibility(View.GONE);
        questionLayout.setVisibility(View.VISIBLE);
        questionTitle.setText(q.title);
        if (questionAdapter == null) {
            questionAdapter = new CommonRecyclerAdapter<QuestionVH.Question>(questions) {
                @Override
                public BaseViewHolder<QuestionVH.Question> createViewHolder(int viewType) {
                    return new QuestionVH();
                }
            };

            questionList.setLayoutManager(new LinearLayoutManager(getContext()));
            questionList.setAdapter(questionAdapter);
        } else {
            questionAdapter.setDatas(questions);
        }
        // Set again for every question so that the click handler reads the next map of the
        // question now shown.
        questionAdapter.setOnItemClickListener((view, position) -> {
            onQuestionClick(q, view, position);
        });
    }

    /**
     * Also the back button's handler, so pressing back restarts the quiz from the first question
     * with fresh answers.
     */
    private void startQuiz() {
        pageName = "level测试";
        isPackageStep = false;
        finished = false;
        selectedKeys = new StringBuilder();
        nextQuestionKey = firstQuestionKey;
        nextButton.setText("下一步");
        // Cleared so that the recommended level from the next server response decides the
        // selection.
        selectedLevel = null;
        showQuestion();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            startQuiz();
        } else if (v == nextButton) {
            // Confirming needs a selected package and, when levels exist, a selected level; with
            // levels but none selected, the press is ignored.
            if (isPackageStep && selectedPackage != null) {
                if (FZUtils.isNotEmpty(levels)) {
                    if (selectedLevel != null) {
                        listener.onChoose(selectedLevel, selectedPackage);
                    } else {
                        return;
                    }
                } else {
                    listener.onChoose(null, selectedPackage);
                }
                // Cleared before dismiss so that onStageExit receives null after a completed
                // choice.
                pageName = null;
                dismiss();
            } else {
                // Outside a confirmable package step: a queued question means record this answer
                // and show that question; otherwise, on the last question, record the answer and
                // fetch levels.
                if (nextQuestionKey != null) {
                    collectAnswer();
                    showQuestion();
                } else {
                    if (finished && questionLayout.getVisibility() == View.VISIBLE) {
                        collectAnswer();
                        fetchLevels();
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_buy_lesson_choose);
        Window window = getWindow();
        if (window != null) {
            // Anchored to the bottom at full width, with the height wrapping the content and the
            // module's bottom animation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.module_lightlesson_BottomDlgAnim);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
        }
        questionTitle = findViewById(R.id.tv_question);
        questionList = findViewById(R.id.rv_question);
        questionLayout = findViewById(R.id.layout_question);
        backButton = findViewById(R.id.tv_back_modify);
        levelList = findViewById(R.id.rv_level);
        levelLine = findViewById(R.id.view_line_level);
        packageList = findViewById(R.id.rv_package);
        levelPackageLayout = findViewById(R.id.layout_level_package);
        nextButton = findViewById(R.id.tv_next_step);
        levelTitle = findViewById(R.id.tv_level_title);
        backLine = findViewById(R.id.view_line_back_modify);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Without questions, the back button and its divider are hidden, because startQuiz reads
        // questionMap, and the dialog opens on the package step.
        if (questionMap != null) {
            startQuiz();
        } else {
            backButton.setVisibility(View.GONE);
            backLine.setVisibility(View.GONE);
            showPackageStep();
        }
        setOnDismissListener(dialogInterface -> {
            handleDismiss(dialogInterface);
        });
    }


    /**
     * Receives the final choice, with level null when there are no levels, and the page name each
     * time the dialog closes.
     */
    public interface ChooseListener {
        void onChoose(ChooseLevelVH.Level level, ChoosePackageVH.Package aPackage);

        void onStageExit(String pageName);

    }
}
