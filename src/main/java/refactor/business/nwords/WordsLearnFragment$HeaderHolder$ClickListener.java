package refactor.business.nwords;

import android.view.View;

import com.fz.lib.permission.FZPermissionItem;
import com.fz.lib.permission.FZPermissionUtils;
import com.fz.module.viparea.ui.VipCenterActivity;

import java.util.ArrayList;
import java.util.List;

import refactor.business.nwords.presenter.FZWordsLearnPresenter;

/**
 * Handles every tappable view in the word header. position is the record slot (-1 for the header).
 * recordPath is captured at bind time, so a newer recording plays only after a rebind.
 */
class WordsLearnFragment$HeaderHolder$ClickListener implements View.OnClickListener {
    final WordsLearnFragment$HeaderHolder holder;
    final int position;
    final String recordPath;

    WordsLearnFragment$HeaderHolder$ClickListener(final WordsLearnFragment$HeaderHolder holder, int position, String recordPath) {
        this.holder = holder;
        this.position = position;
        this.recordPath = recordPath;
    }

    @Override
    public void onClick(View view) {
        if (this.holder.originalAudioLayout == view) {
            this.holder.fragment.playWordAudio(this.holder.fragment.currentWord.word);
            this.holder.fragment.trackClick("按钮", "标准", "单词");
        } else if (this.holder.recordLayout == view) {
            // Recording starts only from the permission callback, once both recording and storage
            // access are granted.
            List<FZPermissionItem> permissions = new ArrayList();
            permissions.add(new FZPermissionItem("android.permission.RECORD_AUDIO"));
            permissions.add(new FZPermissionItem("android.permission.WRITE_EXTERNAL_STORAGE"));
            FZPermissionUtils.getInstance().requestPermissions(this.holder.fragment.mActivity, permissions, new WordsLearnFragment$HeaderHolder$ClickListener$PermissionListener(this));
            this.holder.fragment.trackClick("按钮", "点击录音", "单词");
        } else if (this.holder.myAudioLayout == view) {
            if (this.recordPath != null) {
                this.holder.fragment.playAudioUrl(this.recordPath, 0);
            }

            this.holder.fragment.trackClick("按钮", "我的", "单词");
        } else if (this.holder.waveView == view) {
            // Tapping the waveform stops recording early. It restores the buttons and cancels the
            // 3000 ms auto-stop.
            this.holder.waveView.setVisibility(8);
            this.holder.tipsText.setVisibility(8);
            this.holder.audioLayout.setVisibility(0);
            this.holder.fragment.handler.removeCallbacks(this.holder.fragment.refreshRunnable);
            ((FZWordsLearnPresenter)this.holder.fragment.mPresenter).stopRecording();
            this.holder.fragment.adapter.notifyDataSetChanged();
        } else if (this.holder.scoreText == view) {
            VipCenterActivity.createJump(this.holder.fragment.getContext(), !this.holder.fragment.mUserService.isGeneralVip() || this.holder.fragment.mUserService.isSVip() ? 1 : 0, "词汇学习页会员提醒").start();
            this.holder.fragment.trackClick("icon", "查看评分提醒", "单词");
        } else if (this.holder.aiSymbolsText == view) {
            this.holder.fragment.requestAiCorrection();
        }

    }
}
