/*
 * Bottom bar with a next button used while picking videos for a group task. The selection lives in
 * the FZApplicationGlobalData singleton, so it is shared across screens. addVideo and removeVideo
 * change that selection and then call refreshButton, which sets the button's enabled state,
 * colours and "count of max" text. Tapping next either opens FZTaskDetailActivity or sends a
 * broadcast, depending on the global task type.
 */
package refactor.common.baseUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import refactor.FZApplicationGlobalData;
import refactor.business.group.activity.FZTaskDetailActivity;
import refactor.business.main.model.bean.FZICourseVideo;
import refactor.common.utils.FZScreenUtils;

public class FZGroupTaskNextView extends RelativeLayout {

    @BindView(R.id.btnNext)
    public TextView btnNext;

    private Context context;

    public FZGroupTaskNextView(Context context) {
        super(context);
        initView(context);
    }

    public FZGroupTaskNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FZGroupTaskNextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public static FZGroupTaskNextView create(Context context, RelativeLayout parent, View scrollView) {
        // Uses a bar height of 45dp.
        return createWithHeight(context, parent, scrollView, 45);
    }

    public static FZGroupTaskNextView createWithHeight(Context context, RelativeLayout parent, View scrollView, int heightDp) {

        FZGroupTaskNextView groupTaskNextView = new FZGroupTaskNextView(context);
        // The height is converted to pixels once and used both for the bar and for the scroll
        // view's bottom margin.
        int height = FZScreenUtils.dp2px(context, heightDp);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);

        // Pinned to the bottom of the parent; the parent must be a RelativeLayout for this rule to
        // take effect.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        parent.addView(groupTaskNextView, layoutParams);

        if (scrollView != null) {
            // The cast requires the scroll view to also be a RelativeLayout child, or it throws
            // ClassCastException. Setting the margin to the bar height keeps the last content from
            // sitting under the bar.
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            scrollParams.bottomMargin = height;
            scrollView.setLayoutParams(scrollParams);
        }

        return groupTaskNextView;
    }

    private void initView(Context context) {
        this.context = context;
        // Inflated with no parent, so the XML root's layout params are dropped. It is then added
        // with MATCH_PARENT in both directions.
        View view = LayoutInflater.from(context).inflate(R.layout.fz_view_group_task_next, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, view);
        // Refreshing at creation shows any selection already made on an earlier screen.
        refreshButton();
    }

    public boolean addVideo(FZICourseVideo data) {
        // The limit is checked before adding. Example: with a maximum of 5 and 5 already selected,
        // the video's selected flag is reset, a tip shows the maximum, and false is returned
        // without changing the map.
        if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() >= FZApplicationGlobalData.getInstance().getMaxCount()) {
            data.setIsSelected(false);
            ToastUtils.show(context, context.getString(R.string.add_group_task_max_tip,
                    FZApplicationGlobalData.getInstance().getMaxCount()));
            return false;
        }

        FZApplicationGlobalData.getInstance().addSelectedVideo(data);
        refreshButton();
        return true;
    }

    public void refreshButton() {

        // With nothing selected the button is disabled and grayed, so onClick cannot fire.
        if (FZApplicationGlobalData.getInstance().getSelectedVideoMap().size() <= 0) {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.color.c6);
            btnNext.setTextColor(getResources().getColor(R.color.c5));
        } else {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.color.c1);
            btnNext.setTextColor(getResources().getColor(R.color.white));
        }

        // The text receives the current count and the maximum, for example 2 and 5.
        btnNext.setText(context.getString(R.string.add_group_task_next,
                FZApplicationGlobalData.getInstance().getSelectedVideoMap().size(), FZApplicationGlobalData.getInstance().getMaxCount()));
    }

    public void removeVideo(FZICourseVideo data) {
        FZApplicationGlobalData.getInstance().removeSelectedVideo(data);
        refreshButton();
    }


    @OnClick(R.id.btnNext)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                // Task type 1 opens the task detail screen; any other type only broadcasts
                // ADD_GROUP_TASK_SUCCESS for a receiver elsewhere to handle.
                if (FZApplicationGlobalData.getInstance().getTaskType() == 1) {
                    context.startActivity(FZTaskDetailActivity.newIntent(context));
                } else {
                    BroadCastReceiverUtil.sendBroadcast(context, "com.fz.peiyin.intent.action.ADD_GROUP_TASK_SUCCESS");
                }

                break;
            default:
                break;
        }
    }
}
