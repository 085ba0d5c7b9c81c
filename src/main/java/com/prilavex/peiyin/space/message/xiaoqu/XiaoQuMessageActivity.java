/*
 * Chat-style screen that lists messages held by a presenter and sends text, gallery pictures,
 * camera shots and recorded audio through it. It also plays audio messages. The adapter is built
 * over the presenter's own message list, so changes the presenter makes show up after
 * notifyDataSetChanged in scrollToPosition. The presenter is subscribed in onCreate and
 * unsubscribed in onDestroy. At most one audio view is marked as playing, tracked by playingView
 * and by setting that view's content description to "isPlaying".
 */
package com.prilavex.peiyin.space.message.xiaoqu;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.feizhu.publicutils.FilePathUtils;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.lib.permission.FZSimplePermissionListener;
import com.fz.lib.sensitiveword.SensitiveWordFilter;
import com.fz.lib.sensitiveword.SpanFactory;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.databinding.ActivityXqjMessageBinding;
import com.prilavex.peiyin.group.wrapper.CameraProtectActivity;
import com.prilavex.peiyin.hotRank.commont.AudioFileManager;
import com.prilavex.peiyin.setting.SpaceActivity;
import com.prilavex.peiyin.space.message.xiaoqu.panel.XqjInputPanelHelper;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.base.FZHtml5UrlBean;
import refactor.common.base.FZHtml5UrlRequest;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.common.picturePicker.FZPicker;
import refactor.common.pictureView.FZPictureViewActivity;

public class XiaoQuMessageActivity extends BaseActivity implements XiaoQuMessageContract$View{

    /**
     * Filled by ARouter injection from the "isNewXiaoQu" extra that buildJump puts into the
     * intent.
     */
    @Autowired
    public boolean isNewXiaoQu;

    private XiaoQuMessageContract$Presenter presenter;
    private XujMessageAdapter messageAdapter;
    private XqjInputPanelHelper inputPanelHelper;
    private ActivityXqjMessageBinding binding;
    /**
     * The audio button that is currently animating, or null; used so starting a new clip first
     * stops the previous one.
     */
    private View playingView;



    public static OriginJump buildJump(Context context, boolean isNewXiaoQu){
        return new OriginJump(context, XiaoQuMessageActivity.class).putExtra("isNewXiaoQu", isNewXiaoQu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the presenter is built, or isNewXiaoQu would still be false
        // when passed to it.
        ARouter.getInstance().inject(this);
        binding = ActivityXqjMessageBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        presenter = new XiaoQuMessagePresenter(this, isNewXiaoQu, this);
        presenter.subscribe();
        // scrollToPosition dereferences messageAdapter, so initViews runs before refresh in case
        // refresh calls back into this view.
        initViews();
        presenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    /**
     * Prefers a local copy in the chat directory named by message.content and otherwise appends
     * content to the user's msglog_url with no separator; e.g. content "a.amr" gives chatDir/a.amr
     * if that file exists, else msglog_url + "a.amr".
     */
    private String getAudioPath(SystemMessage message){
        String audioPath = OtherUtils.getChatDir() + File.separator + message.content;
        if (FilePathUtils.isFileExist(audioPath)) {
            FZLogger.log(tag, "audioPath == " + audioPath);
            return audioPath;
        } else {
            audioPath = getCurrentUser().msglog_url + message.content;
            FZLogger.log(tag, "audioPath == " + audioPath);
            return audioPath;
        }
    }

    private void initViews(){
        titleView.setText(R.string.title_xiaoqujun);
        messageAdapter = new XujMessageAdapter(this, new XujMessageAdapter.OnBtnClickListener() {
            @Override
            public void onLogoClick(View view, SystemMessage message) {
                if (message != null){
                    SpaceActivity.startPersonHome(XiaoQuMessageActivity.this, getCurrentUser().uid, getCurrentUser().nickname);
                }
            }

            // Finds the clicked picture's index in the presenter's URL list so the viewer opens on
            // it; matches message.pic, or picLocal when pic is null. With list [u1, u2, u3] and
            // pic u2, position becomes 1; if nothing matches the viewer opens at 0.
            @Override
            public void onPictureClick(View view, SystemMessage message) {
                int position = 0;
                for (int j = 0; j < presenter.getPicUrls().size(); j++) {
                    if (message.pic == null) {
                        if (message.picLocal != null && message.picLocal.equals(presenter.getPicUrls().get(j))) {
                            position = j;
                            break;
                        }
                    } else {
                        if (message.pic.equals(presenter.getPicUrls().get(j))) {
                            position = j;
                            break;
                        }
                    }
                }
                FZPictureViewActivity.createIntent(XiaoQuMessageActivity.this, position, presenter.getPicUrls()).start();
            }

            // Only msg_type 0 (resent as a file) and 2 (resent as a message) are handled; any
            // other type does nothing.
            @Override
            public void onResend(View view, SystemMessage message) {
                if (message.msg_type == 0) {
                    presenter.sendFile(message);
                } else if (message.msg_type == 2) {
                    presenter.sendMessage(message);
                }
            }

            // Toggles playback: tapping an idle button stops any other playing view and then plays
            // this one, while tapping the playing button stops it.
            @Override
            public void onAudioClick(View view, SystemMessage message) {
                String tag = view.getContentDescription().toString();
                if (tag == null || tag.isEmpty()
                        || !tag.equals("isPlaying")) {
                    if (playingView != null) {
                        stopAudioAnimation(playingView);
                        playingView.setContentDescription("");
                    }
                    // The view is marked as playing only when playback actually started.
                    if (playAudio(message, view)) {
                        view.setContentDescription("isPlaying");
                        playingView = view;
                    }
                } else {
                    stopAudioAnimation(view);
                    view.setContentDescription("");
                    playingView = null;
                }
            }
        }, presenter.getMessages());
        binding.pullRefreshListView.setAdapter(messageAdapter);
        // Pulling the list header loads older messages rather than reloading.
        binding.pullRefreshListView.setonRefreshListener(new RTPullListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadMore();
            }
        });
        binding.btnHelp.setOnClickListener(this);

        inputPanelHelper = new XqjInputPanelHelper(this, new XqjInputPanelHelper.ISendBtnClickListener() {
            @Override
            public void onSendText(String text) {
                if (SensitiveWordFilter.getInstance().containsSensitiveWord(text)) {
                    FZToast.show(activity, R.string.have_sensitive);
                    inputPanelHelper.setInputText(SensitiveWordFilter.getInstance().highlight(text, new SpanFactory() {
                        @Override
                        public Object createSpan() {
                            return new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.c10));
                        }
                    }));
                } else {
                    presenter.sendTextMessage(text);
                }
            }

            @Override
            public void onPhotoClick() {
                // Both the gallery and camera paths request camera and storage permissions; a
                // denial does nothing.
                List<FZPermissionItem> permissionItems = new ArrayList();
                permissionItems.add(new FZPermissionItem(Manifest.permission.CAMERA));
                permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                FZPermissionUtils.getInstance().requestPermissions(activity, permissionItems, new FZSimplePermissionListener(){
                    @Override
                    public void onGranted() {
                        // At most 6 pictures can be picked; the picked result is read in
                        // onActivityResult under request code 44.
                        FZPicker.create().maxCount(6).start(activity);
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }

            @Override
            public void onCameraClick() {
                List<FZPermissionItem> permissionItems = new ArrayList();
                permissionItems.add(new FZPermissionItem(Manifest.permission.CAMERA));
                permissionItems.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                FZPermissionUtils.getInstance().requestPermissions(activity, permissionItems, new FZSimplePermissionListener(){
                    @Override
                    public void onGranted() {
                        // Request code 4 must match the case in onActivityResult that reads
                        // "image_path".
                        activity.startActivityForResult(CameraProtectActivity.newIntent(activity), 4);
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        }, null);
        inputPanelHelper.setAudioSendListener(new AudioRecorderView.ISendAudioBtnClickListener() {
            @Override
            public void onSendAudio(String path, int duration) {
                // The recorder's path and duration go straight to the presenter.
                presenter.sendAudioMessage(path, duration);
            }
        });
    }

    /**
     * Returns whether playback started; only then does it swap the button background to the ripple
     * animation for its side (the user's own button or the other side's) and start it.
     */
    private boolean playAudio(final SystemMessage message, final View view){
        boolean success = startPlayback(message, view);
        if (success && view != null){
            if (view.getId() == R.id.me_audio_repple_ibtn) {
                ((ImageButton) view).setBackgroundResource(R.drawable.group_audio_ripple_right);
            } else if (view.getId() == R.id.other_audio_repple_ibtn) {
                ((ImageButton) view).setBackgroundResource(R.drawable.audio_ripple_left);
            }
            ((AnimationDrawable) (((ImageButton) view).getBackground())).start();
        }
        return success;
    }

    @Override
    public void scrollToPosition(int position){
        // Refreshes the adapter from the presenter's list and closes the pull-to-refresh header
        // before moving the list.
        messageAdapter.notifyDataSetChanged();
        binding.pullRefreshListView.resetHeader();
        final int finalPosition = position;
        // The selection is applied after a 1000 ms delay; any exception from setSelection is
        // printed and ignored.
        binding.pullRefreshListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    binding.pullRefreshListView.setSelection(finalPosition);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    public void scrollToBottom(){
        // Scrolls to the last index; with an empty list this passes -1.
        scrollToPosition(presenter.getMessages().size()-1);
    }

    /**
     * Hands the path to the shared AudioFileManager together with the view, which the manager
     * keeps so the completion listener can reset that view's icon.
     */
    private boolean startPlayback(SystemMessage entity, final View view){
        final String source = getAudioPath(entity);
        if (source == null || source.isEmpty()){
            return false;
        }
        return AudioFileManager.getInstance().startPlay(source, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                FZLogger.log(tag, "onCompletionListener onCompletion");
                // On natural completion the view loses its "isPlaying" mark, and playingView is
                // cleared only if it still points at this view, since another clip may have taken
                // over.
                if (view != null) {
                    view.setContentDescription("");
                }
                if (playingView == view) {
                    playingView = null;
                }
                final AudioFileManager fileManager = AudioFileManager.getInstance();
                if (fileManager != null) {
                    fileManager.stopPlay();
                    if (fileManager.getView() != null) {
                        if (fileManager.getView().getId() == R.id.me_audio_repple_ibtn) {
                            ((ImageButton) fileManager.getView()).setBackgroundResource(R.drawable.group_btn_voice_right_3);
                        } else if (fileManager.getView().getId() == R.id.other_audio_repple_ibtn) {
                            ((ImageButton) fileManager.getView()).setBackgroundResource(R.drawable.img_voice_left_3);
                        }
                    }
                }
            }
        }, view);
    }

    /**
     * Restores the static voice icon for either side, then stops playback even when the view is
     * null.
     */
    private void stopAudioAnimation(View playingView) {
        if (playingView != null) {
            if (playingView.getId() == R.id.me_audio_repple_ibtn) {
                ((ImageButton) playingView).setBackgroundResource(R.drawable.group_btn_voice_right_3);
            } else if (playingView.getId() == R.id.other_audio_repple_ibtn) {
                ((ImageButton) playingView).setBackgroundResource(R.drawable.img_voice_left_3);
            }
        }
        stopPlayback();
    }

    private void stopPlayback() {
        AudioFileManager.getInstance().stopPlay();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted so the selection runs after the list is laid out; selecting getCount() lands on
        // the last row.
        binding.pullRefreshListView.post(new Runnable() {
            @Override
            public void run() {
                binding.pullRefreshListView.setSelection(messageAdapter.getCount());
            }
        });
    }

    @Override
    protected void onStop() {
        // Audio stops whenever the screen leaves the foreground.
        AudioFileManager.getInstance().stopPlay();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; request code 4 is the single camera image, and 44 is the
        // picker's list of paths.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 4:
                    String imagePath = data.getStringExtra("image_path");
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(imagePath);
                    presenter.sendPictures(paths);
                    break;
                case 44:
                    presenter.sendPictures(FZPicker.obtainResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Swaps the help bar for the input panel and anchors the list above the panel so the two do
     * not overlap.
     */
    @Override
    public void showInputPanel() {
        binding.layoutHelp.setVisibility(View.GONE);
        binding.inputPanelBinding.getRoot().setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pullRefreshListView.getLayoutParams();
        // addRule with ABOVE replaces the previous anchor, so the two methods can alternate
        // freely.
        layoutParams.addRule(RelativeLayout.ABOVE, binding.inputPanelBinding.getRoot().getId());
        binding.pullRefreshListView.setLayoutParams(layoutParams);
    }

    @Override
    public void hideInputPanel() {
        binding.layoutHelp.setVisibility(View.VISIBLE);
        binding.inputPanelBinding.getRoot().setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pullRefreshListView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, binding.layoutHelp.getId());
        binding.pullRefreshListView.setLayoutParams(layoutParams);
    }

    /**
     * While the input panel is showing, Back returns to the help bar instead of closing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.layoutHelp.getVisibility() != View.VISIBLE){
            hideInputPanel();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onClick(View v) {
        // Guests are redirected to login and the click is dropped.
        if (FZLoginManager.getInstance().redirectIfGuest())
            return;

        switch (v.getId()){
            case R.id.btn_help:
                // Fetches the H5 URL set and, if a result came back, opens its faq_url; the wait
                // dialog covers the request.
                FZHtml5UrlRequest.getInstance().fetch(new FZHtml5UrlRequest.Html5UrlRequestListener() {
                    @Override
                    public void onRequestStart() {
                        showWaitDialog();
                    }

                    @Override
                    public void onResult(FZHtml5UrlBean html5UrlBean, String errorMsg) {
                        dismissWaitDialog();
                        if (html5UrlBean != null){
                            FZWebViewActivity.createUrlJump(XiaoQuMessageActivity.this, html5UrlBean.faq_url).start();
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
