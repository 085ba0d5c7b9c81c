/*
 * Lets the user attach one of their dubbing works to a topic with a comment, then publishes it
 * through FZPushWorksPresenter. Tapping the works area with nothing chosen opens
 * DubbingListChoiceActivity. The chosen DubbingArt comes back as an EventBus event handled in
 * onEventReceivered, which stores it in selectedWork and shows its cover. The delete icon clears
 * the choice, and once a work is chosen the same area opens it for viewing instead. The presenter
 * subscription and the EventBus registration are both opened in onCreate and closed in onDestroy.
 */
package refactor.business.circle.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.space.dubbingart.DubbingListChoiceActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.circle.topic.bean.FZTopicBaseInfo;
import refactor.business.circle.topic.contract.FZPushWorksContract$View;
import refactor.business.circle.topic.presenter.FZPushWorksPresenter;
import refactor.business.circle.topic.vh.FZTopicDebateVH;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZPushWorksActivity extends FZBaseActivity implements FZPushWorksContract$View {
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.divider_debate)
    View dividerDebate;
    @BindView(R.id.lay_debate)
    ViewGroup layDebate;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    private String topicId;
    private FZTopicBaseInfo topicInfo;
    private String topicTitle;
    private FZPushWorksPresenter presenter;

    /**
     * Null until a work arrives by event; onImgDeleteClick sets it back to null, and onRightClick
     * passes it on as is.
     */
    private DubbingArt selectedWork;
    @BindView(R.id.img_play)
    ImageView imgPlay;

    public static Intent createIntent(Context context, FZTopicBaseInfo baseInfo) {
        Intent intent = new Intent(context, FZPushWorksActivity.class);
        intent.putExtra("extra_topic_baseinfo", baseInfo);
        return intent;
    }

    /**
     * Needs presenter and the bound views, so it runs late in onCreate. It fills the row for
     * position 0 with its debate controls hidden before adding it to layDebate.
     */
    private void showDebateView() {
        layDebate.setVisibility(View.VISIBLE);
        dividerDebate.setVisibility(View.VISIBLE);
        FZTopicDebateVH debateVH = new FZTopicDebateVH(presenter);
        View view = LayoutInflater.from(this).inflate(debateVH.getLayoutResId(), layDebate, false);
        debateVH.bindView(view);
        debateVH.updateView(topicInfo, 0);
        debateVH.hideDebateViews(true);
        layDebate.addView(debateVH.getItemView());
    }

    private void readTopicInfo() {
        topicInfo = getTopicBaseInfo();
        topicId = topicInfo.id;
        topicTitle = topicInfo.title;
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * It shows the toast, broadcasts the action string and closes the screen.
     */
    @Override
    public void showPublishSuccess() {
        FZToast.showRes(this, R.string.text_publish_success);
        EventBus.getDefault().post("com.fz.peiyin.ACTION_WORKS_PUSH_SUC");
        finish();
    }

    private FZTopicBaseInfo getTopicBaseInfo() {
        return (FZTopicBaseInfo) getIntent().getSerializableExtra("extra_topic_baseinfo");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTopicInfo();
        presenter = new FZPushWorksPresenter(this, this);
        // presenter.subscribe is paired with unsubscribe in onDestroy. EventBus registration comes
        // after ButterKnife binding because the event handler writes to bound views.
        presenter.subscribe();
        setContentView(R.layout.fz_activity_push_works);
        hideToolbar();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvSubTitle.setText(topicTitle);
        if (topicInfo.isDebateTopic()) {
            showDebateView();
        } else {
            dividerDebate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.v_left)
    public void onLeftClick(View v) {
        onBackPressed();
    }

    /**
     * Runs on the main thread because it changes views. Any DubbingArt posted while this screen is
     * registered replaces the current choice; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceivered(DubbingArt art) {
        if (art != null) {
            selectedWork = art;
            tvSelected.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
            FZImageLoadHelper.create().loadImage(this, imgCover, art.pic);
        }
    }

    @OnClick(R.id.img_delete)
    public void onImgDeleteClick(View v) {
        selectedWork = null;
        imgDelete.setVisibility(View.GONE);
        tvSelected.setVisibility(View.VISIBLE);
        imgCover.setImageDrawable(null);
        imgPlay.setVisibility(View.GONE);
    }

    @OnClick(R.id.v_right)
    public void onRightClick(View v) {
        // No check is made here: the text, topic id, possibly null work and debate flags all go
        // straight to the presenter.
        presenter.publishWorks(etContent.getText().toString(), topicId, selectedWork, topicInfo.isDebating(), topicInfo.isClaimSupport || topicInfo.isCounterClaimSupport);
    }

    @OnClick(R.id.lay_works)
    public void onLayWorksClick(View v) {
        // With no work chosen this opens the chooser for the logged-in user; with one chosen it
        // opens that work by its id.
        if (selectedWork == null) {
            startActivity(DubbingListChoiceActivity.newIntent(this, getLoginUser().uid, 2));
        } else {
            startActivity(FZShowDubActivity.getOtherShowIntent(selectedWork.id));
        }
    }
}
