package refactor.business.learn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.DialogFmAudioCommentBinding;
import com.prilavex.peiyin.view.audioRecorderButton.AudioRecorderView;
import com.prilavex.peiyin.view.CommentPanelHelper;

/**
 * Bottom dialog for commenting on an FM audio: the comment panel (text, emoji, voice) of the app.
 */
public class FmAudioCommentDialog extends Dialog {
    private final CommentPanelHelper panelHelper;

    public FmAudioCommentDialog(Context context, CommentPanelHelper.onSendBtnClickListener sendListener,
                                AudioRecorderView.IAudioRecorderListener recorderListener,
                                AudioRecorderView.ISendAudioBtnClickListener sendAudioListener) {
        super(context, R.style.QpyBottomDialog);
        DialogFmAudioCommentBinding binding = DialogFmAudioCommentBinding.inflate(LayoutInflater.from(context));
        panelHelper = new CommentPanelHelper(context, sendListener, null);
        panelHelper.setAudioRecorderListener(recorderListener);
        panelHelper.setSendAudioListener(sendAudioListener);
        binding.getRoot().addView(panelHelper.getView());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The prompt in the input field, such as "Reply to Tom:"; empty for a new comment.
     */
    public void setCommentText(String text) {
        panelHelper.setHint(text);
    }

    @Override
    public void show() {
        super.show();
        panelHelper.show();
    }
}
