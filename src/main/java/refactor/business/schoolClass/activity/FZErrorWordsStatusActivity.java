/*
 * Shows how well students have mastered one error word in a task: a ring and a label show the
 * percent passed in, and a three-column grid lists students under an unmastered or a mastered tab.
 * onCreate binds the views, reads the extras in initViews and wires the tab clicks. Each onResume
 * requests the status again from FZSchoolClassModel, and on success showStatus refills both lists
 * and shows the unmastered one. The two lists are owned here and swapped into the single adapter
 * by the tab listeners.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZErrorWordStatus;
import refactor.business.schoolClass.view.adapter.FZErrorWordsStatusAdapter;
import refactor.common.base.FZBaseActivity;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.subscriptions.CompositeSubscription;

public class FZErrorWordsStatusActivity extends FZBaseActivity{
    @BindView(R.id.layout_unmastered)
    LinearLayout mLayoutUnMastered;
    @BindView(R.id.tv_unmastered)
    TextView mTvUnmastered;
    @BindView(R.id.line_unmastered)
    View mLineUnmastered;
    @BindView(R.id.layout_mastered)
    LinearLayout mLayoutMastered;
    @BindView(R.id.tv_mastered)
    TextView mTvMastered;
    @BindView(R.id.line_mastered)
    View mLineMastered;
    @BindView(R.id.progress)
    CircularSeekBar mProgress;
    @BindView(R.id.tv_percent)
    TextView mTvPercent;
    @BindView(R.id.student_recycler)
    RecyclerView mRecyclerView;

    private GridLayoutManager layoutManager;
    private String errorWordText;
    private String taskId;
    private String percent;
    private FZSchoolClassModel model;
    private FZErrorWordsStatusAdapter adapter;
    /**
     * Filled in place by showStatus, so the adapter and the tab listeners keep the same list
     * objects across reloads.
     */
    private List<FZErrorWordStatus.StudentBean> notMasteredList = new ArrayList<>();
    private List<FZErrorWordStatus.StudentBean> masteredList = new ArrayList<>();

    /**
     * Each onResume adds one more request here; all of them are released in onDestroy.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_words_status);
        // ButterKnife.bind must come before initViews, which touches mRecyclerView and the tab
        // views.
        ButterKnife.bind(this);
        titleView.setText("掌握情况");
        initViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    /**
     * Tab clicks only swap the adapter's data; they do not reload from the network.
     */
    private void bindListeners() {
        mLayoutUnMastered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(0);
                adapter.setStudents(notMasteredList);
            }
        });
        mLayoutMastered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTabs(1);
                adapter.setStudents(masteredList);
            }
        });
    }

    public static void start(Context context, String errorWordText, String taskId, String percent) {
        Intent intent = new Intent(context, FZErrorWordsStatusActivity.class);
        intent.putExtra("error_word_text", errorWordText);
        intent.putExtra("error_word_task_id", taskId);
        intent.putExtra("error_word_percent", percent);
        context.startActivity(intent);
    }

    /**
     * 0 highlights the unmastered tab and 1 the mastered one; any other value changes nothing.
     */
    private void updateTabs(int type) {
        if (type == 0) {
            mTvUnmastered.setTextColor(Color.parseColor("#3FD47B"));
            mLineUnmastered.setVisibility(View.VISIBLE);
            mTvMastered.setTextColor(Color.parseColor("#828282"));
            mLineMastered.setVisibility(View.GONE);
        } else if (type == 1){
            mTvUnmastered.setTextColor(Color.parseColor("#828282"));
            mLineUnmastered.setVisibility(View.GONE);
            mTvMastered.setTextColor(Color.parseColor("#3FD47B"));
            mLineMastered.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so coming back to this screen refreshes both lists.
        super.onResume();
        loadStatus();
    }

    private void initViews() {
        if (getIntent() != null) {
            errorWordText = getIntent().getStringExtra("error_word_text");
            taskId = getIntent().getStringExtra("error_word_task_id");
            percent = getIntent().getStringExtra("error_word_percent");
        }
        model = new FZSchoolClassModel();
        adapter = new FZErrorWordsStatusAdapter();
        // Vertical scrolling is switched off, so the grid does not scroll on its own.
        layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Starts on the unmastered tab, which matches the list that showStatus puts into the
        // adapter.
        updateTabs(0);
    }

    private void loadStatus() {
        // An empty or missing taskId is sent as -1; otherwise the text must be a decimal integer,
        // since parseInt throws on anything else.
        int id = -1;
        if (!TextUtils.isEmpty(taskId)) {
            id = Integer.parseInt(taskId);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getErrorWordStatus(errorWordText, id), new FZNetBaseSubscriber<FZResponse<FZErrorWordStatus>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZErrorWordStatus> response) {
                super.onSuccess(response);
                // Only a reply with status 1 and data counts as usable; any other reply leaves the
                // previous lists on screen.
                if (response.status == 1 && response.data != null) {
                    showStatus(response.data);
                }
            }
        }));
    }

    private void showStatus(FZErrorWordStatus data) {
        // The percent shown comes from the extra given at start, not from the response. Example:
        // "75%" is stripped to "75", giving progress 75 of 100 and the label "75%"; a bare "0" or
        // "100" is used as is.
        String newPercent = "0";
        if (percent.contains("%")) {
            newPercent = percent.replace("%", "");
        } else {
            try {
                int per = Integer.parseInt(percent);
                if (per == 0) {
                    newPercent = "0";
                } else if (per == 100) {
                    newPercent = "100";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The ring is for display only: its max is 100, and it is disabled and not clickable, so
        // touches cannot move it.
        mProgress.setMax(100);
        mProgress.setProgress(Float.parseFloat(newPercent));
        mProgress.setEnabled(false);
        mProgress.setClickable(false);
        mTvPercent.setText(newPercent + "%");

        // Clearing and then adding keeps the list objects shared with the tab listeners while
        // replacing their contents.
        notMasteredList.clear();
        notMasteredList.addAll(data.not_mastered_list);
        masteredList.clear();
        masteredList.addAll(data.mastered_list);

        adapter.setStudents(notMasteredList);
    }
}
