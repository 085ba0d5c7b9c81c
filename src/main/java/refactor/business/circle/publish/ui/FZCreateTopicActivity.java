/*
 * Screen where a user creates a topic, optionally as a debate. The user picks a cover through the
 * photo picker, after permission is granted, and the file is kept in coverFile and shown as a
 * preview. Checking the debate box inflates the debate section once from a ViewStub, with a
 * deadline defaulting to one week ahead. The title action calls presenter.uploadCover.
 * onCoverUploaded then reads the form and calls submitTopic, and onTopicCreated posts an event and
 * closes the screen. The debate edit fields and deadlineText exist only after the box is first
 * checked.
 */
package refactor.business.circle.publish.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import refactor.business.circle.publish.contract.FZCreateTopicContract$View;
import refactor.business.circle.publish.presenter.FZCreateTopicPresenter;
import refactor.business.circle.topic.bean.FZDebateInfo;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.wheelPicker.AbsTimePickerListener;
import refactor.common.baseUi.wheelPicker.FZDateTimePicker;
import refactor.common.dialog.photopicker.FZPhotoPickerDialog;
import refactor.common.utils.FZViewUtils;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZCreateTopicActivity extends FZBaseActivity implements
        FZCreateTopicContract$View, FZPhotoPickerDialog.OnPhotoPickListener{
    @BindView(R.id.img_title_left) ImageView mImgTitleLeft;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_title_right) TextView mTvTitleRight;

    @BindView(R.id.img_cover) ImageView imgCover;
    @BindView(R.id.et_topic_name) EditText etTpoicName;
    @BindView(R.id.et_topic_des) EditText etTopicDes;

    @BindView(R.id.lay_select_cover) ViewGroup laySelectCover;
    @BindView(R.id.lay_debate_switch) ViewGroup laySwitch;
    @BindView(R.id.cbox_debate) CheckBox cboxDebate;

    /**
     * These stay null until the box is first checked, because they live inside the ViewStub
     * inflated by initDebateViews.
     */
    ViewStub debateStub;
    EditText debateNameEdit, positiveEdit, negativeEdit;
    ViewGroup deadlineLayout;
    TextView deadlineText;
    /**
     * The deadline in epoch milliseconds; it is converted to seconds only when the debate info is
     * built.
     */
    private long deadlineMillis;

    FZCreateTopicPresenter presenter;
    FZPhotoPickerDialog photoPickerDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter can be built before setContentView because its constructor only stores
        // references.
        presenter = new FZCreateTopicPresenter(this, this);
        presenter.subscribe();
        setContentView(R.layout.fz_activity_create_topic);
        // Binding must follow setContentView so the ids resolve; it also installs the click and
        // checked handlers declared by the annotations below.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.create_topic);
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setText(R.string.title_create);
        photoPickerDialog = new FZPhotoPickerDialog(this, this);
        photoPickerDialog.setPickHint("topic_create");
        FZViewUtils.setClickListener(mImgTitleLeft, new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * A ViewStub can be inflated only once, so this must run only once; the null check on
     * debateStub in onDebateCheckedChanged ensures that.
     */
    private void initDebateViews(){
        debateStub = (ViewStub) findViewById(R.id.vs_debate);
        debateStub.inflate();

        // After inflation the stub is replaced by its layout, which is found under its inflated id
        // rather than the stub's id.
        final View viewDebateSwitch = findViewById(R.id.inflateid_vs_enable_debate);
        debateNameEdit = (EditText) viewDebateSwitch.findViewById(R.id.et_debate_name);
        positiveEdit = (EditText) viewDebateSwitch.findViewById(R.id.et_debate_positive);
        negativeEdit = (EditText) viewDebateSwitch.findViewById(R.id.et_debate_negative);
        deadlineLayout = (ViewGroup) viewDebateSwitch.findViewById(R.id.lay_deadline);
        deadlineText = (TextView) viewDebateSwitch.findViewById(R.id.tv_deadline);

        deadlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showDeadlinePicker();
            }
        });
        // The default deadline is 7*24*60*60*1000 = 604,800,000 ms after now; the Date round trip
        // returns the same value.
        long now = System.currentTimeMillis();
        long aWeek = 7L*24L*60L*60L*1000L;
        long oneWeekLater = now + aWeek;
        deadlineMillis = new Date(oneWeekLater).getTime();
        setDeadline(deadlineMillis);
    }

    /**
     * The one place that keeps deadlineMillis and the shown text in step, formatted as
     * year-month-day hour:minute.
     */
    private void setDeadline(long millis){
        deadlineMillis = millis;
        deadlineText.setText(FZUtils.formatTime(millis, "yyyy-MM-dd HH:mm"));
    }

    /**
     * Only onTimeSelected changes the deadline, and it does so through setDeadline; onTimeChanged
     * does nothing.
     */
    private void showDeadlinePicker(){
        FZDateTimePicker picker = new FZDateTimePicker(this, 3,
                new AbsTimePickerListener() {
                    @Override public void onTimeChanged(String time) {

                    }

                    @Override public void onTimeSelected(long time, String y, String mth, String d,
                                                         String h, String min) {
                        deadlineMillis = time;
                        setDeadline(deadlineMillis);
                    }
                });
        // Falls back to the current time when no deadline has been set yet.
        if (deadlineMillis == 0)deadlineMillis = System.currentTimeMillis();
        picker.initPicker();
        picker.show();
    }

    /**
     * Both the cover image and the placeholder open the picker, but only once its required
     * permissions are granted; on denial nothing happens.
     */
    @OnClick({R.id.img_cover, R.id.lay_select_cover})
    public void onPicSelectedClick(View v){
        FZPermissionUtils.getInstance().requestPermissions(this,
                photoPickerDialog.getRequiredPermissions(), new FZSimplePermissionListener() {
                    @Override public void onGranted() {
                        photoPickerDialog.show();
                    }

                    @Override public void onDenied() {

                    }
                });
    }

    /**
     * Builds the debate section on the first check; later toggles only change visibility.
     */
    @OnCheckedChanged(R.id.cbox_debate)
    public void onDebateCheckedChanged(CheckBox cb, boolean isChecked){
        if (isChecked && debateStub == null){
            initDebateViews();
        }
        cb.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
        debateStub.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Tapping the whole row flips the box, which reaches onDebateCheckedChanged through its
     * checked listener.
     */
    @OnClick(R.id.lay_debate_switch)
    public void onLaySwitchClick(){
        cboxDebate.setChecked(!cboxDebate.isChecked());
    }

    /**
     * The last picked cover; it stays null until a pick, and uploadCover rejects null with a
     * toast.
     */
    File coverFile;
    @Override public void onPicked(File file) {
        coverFile = file;
        FZImageLoadHelper.create()
                .loadImage(
                        this, imgCover, file.getPath());
        // Hides the placeholder so the preview shows; tapping the preview still reopens the
        // picker.
        laySelectCover.setVisibility(View.GONE);
    }

    @Override public void onCancel() {

    }

    @Override public void onCreateFailed(String msg) {

    }

    /**
     * Runs after the cover resolves to an upload key, and reads the form only now, so edits made
     * during the upload are included.
     */
    @Override public void onCoverUploaded(String url) {
        final String topicName = etTpoicName.getText().toString();
        final String des = etTopicDes.getText().toString();
        final boolean isDebate = cboxDebate.isChecked();
        FZDebateInfo debateInfo = isDebate ? new FZDebateInfo() : null;
        if (isDebate){
            debateInfo.title = debateNameEdit.getText().toString();
            debateInfo.claim = positiveEdit.getText().toString();
            debateInfo.counterClaim = negativeEdit.getText().toString();
            // Integer division truncates to whole seconds, so 90,500 ms becomes 90.
            debateInfo.endTime = deadlineMillis / 1000;
        }
        presenter.submitTopic(topicName, des, url, isDebate, debateInfo);
    }

    @Override public void onTopicCreated() {
        // Posts a string event on the default EventBus so its subscribers can react, then closes
        // this screen.
        EventBus.getDefault().post("com.fz.peiyin.ACTION_TOPIC_CREATE_SUC");
        finish();
    }

    @Override public void onUploadFailed(int respCode) {

    }

    @Override public void onError(String msg) {
        FZToast.show(this, msg);
    }

    @OnClick(R.id.tv_title_right)
    public void onRightClick(){
        // Submitting starts with the cover upload; the topic request is sent only from
        // onCoverUploaded. A null user from getLoginUser is stopped in the presenter with a toast.
        presenter.uploadCover(coverFile, getLoginUser());
    }

    @Override public void onUploadProgress(long sent, long total) {}

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the photo picker dialog after the base handling.
        photoPickerDialog.onActivityResult(requestCode, resultCode, data);
    }
}
