/*
 * Shows how a group task's members have done on one course. A course card shows the work's cover,
 * name and album tag, and two grids list the members who have and have not finished, each under a
 * count. initScreenData reads the conversation, the work and an isNormal flag from the intent and
 * binds the views and adapters. initListeners fills the course card, and onAfterInit starts
 * GetFinishTaskInfoList, whose result comes back through onLoadFinished to fill both grids. The go
 * button and the cover open the original video through the dub service, choosing the recommend or
 * group-task entry by isNormal, while the look button opens the user's own show.
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fz.module.dub.service.DubService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.group.wrapper.GroupWork;
import com.prilavex.peiyin.net.task.GetFinishTaskInfoList;
import com.prilavex.peiyin.net.task.GroupTaskInfoList;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.TaskFinishInfo;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;
import com.prilavex.peiyin.view.NoScrollGridView;

import java.util.List;

import refactor.business.dub.activity.FZShowDubActivity;

/**
 * 点击话题 查看完成情况
 *
 */
public class GroupTaskPerformanceActivity extends BaseInitActivity implements AdapterView.OnItemClickListener,OnLoadFinishListener {
    private ImageView courseIcon,doneIcon;
    private TextView  courseName,finishCountText,unfinishCountText,tagText;
    /**
     * Supplies the task and course ids, show id and card fields; a show_id of 0 is treated as the
     * user having no show for this course yet.
     */
    private GroupWork.Work work;
    private NoScrollGridView finishGrid,unfinishGrid;
    private Button goButton, lookButton;
    private GroupGridViewAdapter unfinishAdapter,finishAdapter;
    /**
     * Both stay null until the finish-info task returns; updateCounts reads their sizes, so it may
     * only run after onLoadFinished assigns them.
     */
    private List<TaskFinishInfo> finishedList,unfinishedList;
    private GroupImConversation conversation;
    /**
     * Read with a default of true, so a missing extra selects the recommend video entry rather
     * than the group-task one.
     */
    private boolean isNormal;

    public static Intent createIntent(Context context,GroupImConversation conversation,GroupWork.Work work,boolean isNormal) {
        Intent intent = new Intent(context, GroupTaskPerformanceActivity.class);
        intent.putExtra("GroupImConversation", conversation);
        intent.putExtra("work", work);
        intent.putExtra("isNormal", isNormal);
        return intent;
    }

    /**
     * Appends each list's size in parentheses to its label, so three finished members give the
     * completed label followed by "(3)".
     */
    private void updateCounts() {
        finishCountText.setText(getString(R.string.text_completed) + "(" + finishedList.size() + ")");
        unfinishCountText.setText(getString(R.string.text_grouptask_unfinish) + "(" + unfinishedList.size() + ")");
    }

    @Override
    protected void onAfterInit() {
        // Both ids come from the extras, so this must run after initScreenData.
        new GetFinishTaskInfoList(this, this, conversation.getId(), work.task_id, work.course_id).execute();
    }

    @Override
    protected void initScreenData() {
        Intent intent = getIntent();
        if (intent != null) {
            work = (GroupWork.Work) intent.getSerializableExtra("work");
            conversation = (GroupImConversation) intent.getSerializableExtra("GroupImConversation");
            isNormal = intent.getBooleanExtra("isNormal", true);
        }
        finishAdapter = new GroupGridViewAdapter(this);
        unfinishAdapter = new GroupGridViewAdapter(this);
        // Only the unfinished grid's adapter is set dimmed; the finished grid keeps the adapter's
        // default look.
        unfinishAdapter.setDimmed(true);
        courseIcon = (ImageView) findViewById(R.id.course_icon);
        doneIcon = (ImageView) findViewById(R.id.iv_done);
        courseName = (TextView) findViewById(R.id.tv_course_name);
        goButton = (Button) findViewById(R.id.btn_go_dubbing);
        lookButton = (Button) findViewById(R.id.btn_look_dubbing);
        finishCountText = (TextView) findViewById(R.id.tv_has_complete);
        tagText = (TextView) findViewById(R.id.tv_tag);
        unfinishCountText = (TextView) findViewById(R.id.tv_no_complete);
        finishGrid = (NoScrollGridView) findViewById(R.id.grid);
        unfinishGrid = (NoScrollGridView) findViewById(R.id.no_grid);

        finishGrid.setAdapter(finishAdapter);
        unfinishGrid.setAdapter(unfinishAdapter);
        goButton.setOnClickListener(this);
        courseIcon.setOnClickListener(this);
        lookButton.setOnClickListener(this);
        finishGrid.setOnItemClickListener(this);
        unfinishGrid.setOnItemClickListener(this);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_task_performance);
    }

    @Override
    protected void initListeners() {
        // Every occurrence of the text_people_complete string is removed from work.completeness,
        // and what remains fills the title_task_much format.
        String completenessStr = work.completeness.replace(getString(R.string.text_people_complete), "");
        titleView.setText(getString(R.string.title_task_much, completenessStr));

        if (work != null) {
            courseName.setText(work.course_name);
            ImageLoadHelper.getInstance().displayRoundedDefault(self2, courseIcon, work.img, getResources().getDimensionPixelSize(R.dimen.radius_task_cover));
            // show_id 0 shows the go button; any other value hides it and shows the look button
            // and done icon, so exactly one of the two buttons is visible.
            if (work.show_id == 0) {
                goButton.setVisibility(View.VISIBLE);
                lookButton.setVisibility(View.GONE);
                doneIcon.setVisibility(View.GONE);
            } else {
                goButton.setVisibility(View.GONE);
                lookButton.setVisibility(View.VISIBLE);
                doneIcon.setVisibility(View.VISIBLE);
            }
            // The tag is shown for any isalbum value other than 0.
            if (work.isalbum == 0) {
                tagText.setVisibility(View.GONE);
            } else {
                tagText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_dubbing:
                if (work != null) {
                    // The dub service is looked up by its route path; when the lookup gives null
                    // the click does nothing.
                    DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                    if(service != null) {
                        if (isNormal) {
                            service.openRecommendOriginalVideo(work.course_id + "");
                        } else {
                            // The group-task entry also passes the conversation's id, name and
                            // level and the task id, with the course and task ids turned into
                            // strings.
                            service.openGroupTaskOriginalVideo(work.course_id + "", conversation.id, conversation.name,
                                    work.task_id + "", conversation.level);
                        }
                    }
                }
                break;
            // The cover acts like the go button while show_id is 0 and like the look button once
            // the user has a show.
            case R.id.course_icon:
                if (work != null) {
                    if (work.show_id == 0) {
                        DubService service = (DubService) Router.getInstance().navigateByPath("/serviceDub/dub");
                        if(service != null) {
                            if (isNormal) {
                                service.openRecommendOriginalVideo(work.course_id + "");
                            } else {
                                service.openGroupTaskOriginalVideo(work.course_id + "", conversation.id, conversation.name,
                                        work.task_id + "", conversation.level);
                            }
                        }
                    } else {
                        startActivity(FZShowDubActivity.getShowIntentWithType(work.show_id, "group_show"));
                    }
                }
                break;
            case R.id.btn_look_dubbing://查看我的配音
                if (work != null) {
                    startActivity(FZShowDubActivity.getShowIntentWithType(work.show_id, "group_show"));
                }
                break;
            default:
                break;
        }

        // Every click, whether handled above or not, is also passed to the base class's onClick.
        super.onClick(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onLoadFinished(String TaskName, Object data) {
        // Only a non-null result tagged GetFinishTaskInfoList is handled, and its data is cast to
        // GroupTaskInfoList.
        if (data != null && TaskName.equals("GetFinishTaskInfoList")) {
            GroupTaskInfoList list = (GroupTaskInfoList) data;
            finishedList = list.finish;
            unfinishedList = list.unfinish;
            updateCounts();
            // Both adapters are cleared before the new lists are added, so a repeated load
            // replaces rows instead of appending; notifyDataSetChanged then redraws both grids.
            finishAdapter.clearData();
            unfinishAdapter.clearData();
            finishAdapter.addData(finishedList);
            unfinishAdapter.addData(unfinishedList);
            finishAdapter.notifyDataSetChanged();
            unfinishAdapter.notifyDataSetChanged();
        }
    }
}
