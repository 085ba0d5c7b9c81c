/*
 * Chat-style input bar built from view_input: a text field, a send button, an audio/keyboard
 * toggle, an emoji panel, and a more panel with camera, photo and upload entries. initView binds
 * the views and swaps the send and more buttons as the text empties or fills. It also hooks the
 * more panel into the keyboard/panel switching helpers. onClick is the single click handler for
 * every bound button. It keeps audioMode and the visibility of the text field and panels in step,
 * and forwards user actions to the optional InputViewListener.
 */
package refactor.common.baseUi;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;

import kpswitch.util.KPSwitchConflictUtil;
import kpswitch.util.KeyboardUtil;
import kpswitch.widget.KPSwitchPanelLinearLayout;

import refactor.common.utils.FZViewUtils;

public class FZInputView {
    private Context context;
    private View rootView;
    @BindView(R.id.img_btn_audio)
    ImageButton mImgBtnAudio;
    @BindView(R.id.img_btn_emoji)
    ImageButton mImgBtnEmoji;
    @BindView(R.id.img_btn_more)
    ImageButton mImgBtnMore;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_camera)
    TextView mTvCamera;
    @BindView(R.id.tv_photo)
    TextView mTvPhoto;
    @BindView(R.id.tv_work)
    TextView mTvWork;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_more)
    KPSwitchPanelLinearLayout mLayoutMore;
    @BindView(R.id.layout_point)
    LinearLayout mLayoutPoint;
    @BindView(R.id.layout_emoji)
    LinearLayout mLayoutEmoji;
    private InputViewListener listener;
    /**
     * True while the text field is hidden for voice input; the audio and emoji branches of onClick
     * flip it.
     */
    private boolean audioMode = false;

    /**
     * The context must be an Activity, since initView casts it for KeyboardUtil.attach.
     */
    public FZInputView(Context context) {
        this.context = context;
        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_input, null);
        ButterKnife.bind(this, rootView);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the more button and any text shows send, so exactly one of them
                // is visible after each edit, including the clear done after sending.
                if (s.toString().isEmpty()) {
                    mBtnSend.setVisibility(View.GONE);
                    mImgBtnMore.setVisibility(View.VISIBLE);
                } else {
                    mBtnSend.setVisibility(View.VISIBLE);
                    mImgBtnMore.setVisibility(View.GONE);
                }
            }
        });

        KeyboardUtil.attach((Activity) context, mLayoutMore);
        // Couples the more panel, the more button and the text field so the library switches
        // between keyboard and panel.
        KPSwitchConflictUtil.attach(mLayoutMore, mImgBtnMore, mEtContent);
    }

    @OnClick({R.id.img_btn_audio, R.id.img_btn_emoji, R.id.img_btn_more,
            R.id.et_content,
            R.id.tv_camera, R.id.tv_photo, R.id.tv_work, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
//            语音
        case R.id.img_btn_audio:
            // Toggle: leaving audio mode restores the text field and opens the keyboard, while
            // entering it hides both. Either way both panels close.
            if (audioMode) {
                audioMode = false;
                mImgBtnAudio.setBackgroundResource(R.drawable.btn_input_voice_selector);
                mEtContent.setVisibility(View.VISIBLE);
                FZViewUtils.showInput(mEtContent);
            } else {
                audioMode = true;
                mImgBtnAudio.setBackgroundResource(R.drawable.btn_input_keyboard_selector);
                mEtContent.setVisibility(View.GONE);
                FZViewUtils.hideInput(mEtContent);
            }
            mLayoutMore.setVisibility(View.GONE);
            mLayoutEmoji.setVisibility(View.GONE);

            break;
//            表情
        case R.id.img_btn_emoji:
            FZViewUtils.hideInput(mEtContent);
            // The emoji panel appears 300 ms after the keyboard hide is requested, not at once.
            mLayoutEmoji.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLayoutEmoji.setVisibility(View.VISIBLE);
                }
            }, 300);

            // Opening emoji also leaves audio mode and refocuses the text field.
            audioMode = false;
            mImgBtnAudio.setBackgroundResource(R.drawable.btn_input_voice_selector);
            mEtContent.setVisibility(View.VISIBLE);
            mEtContent.requestFocus();
            mLayoutMore.setVisibility(View.GONE);

            if (null != listener) {
                listener.onInputClick();
            }
            break;
//            更多
        case R.id.img_btn_more:
            // No action here; this button was passed to KPSwitchConflictUtil.attach in initView.
            break;
//            编辑框
        case R.id.et_content:
            mLayoutEmoji.setVisibility(View.GONE);
            if (null != listener) {
                listener.onInputClick();
            }
            break;
//            发送
        case R.id.btn_send:
            // The text is cleared only when a listener received it, so without a listener the
            // typed text stays.
            if (null != listener) {
                listener.onSendClick(mEtContent.getText().toString());
                mEtContent.setText("");
            }
            break;
//            拍摄
        case R.id.tv_camera:
            if (null != listener) {
                listener.onCameraClick();
            }
            break;
//            相册
        case R.id.tv_photo:
            if (null != listener) {
                listener.onPhotoClick();
            }
            break;
//            上传作品
        case R.id.tv_work:
            if (null != listener) {
                listener.onWorkClick();
            }
            break;
        }
    }

    /**
     * Callbacks fired from onClick: onSendClick gets the text field's content, and onInputClick
     * fires both for the emoji button and for a tap on the text field.
     */
    public interface InputViewListener {
        void onWorkClick();

        void onCameraClick();

        void onPhotoClick();

        void onInputClick();

        void onSendClick(String content);
    }
}
