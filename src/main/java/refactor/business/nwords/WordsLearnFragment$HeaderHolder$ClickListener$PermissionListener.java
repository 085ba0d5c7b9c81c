package refactor.business.nwords;

import com.fz.lib.permission.FZSimplePermissionListener;

import refactor.business.nwords.presenter.FZWordsLearnPresenter;

class WordsLearnFragment$HeaderHolder$ClickListener$PermissionListener implements FZSimplePermissionListener {
    final WordsLearnFragment$HeaderHolder$ClickListener clickListener;

    WordsLearnFragment$HeaderHolder$ClickListener$PermissionListener(WordsLearnFragment$HeaderHolder$ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGranted() {
        // 0 is View.VISIBLE and 8 is View.GONE. The play buttons are swapped for the live waveform
        // while recording.
        this.clickListener.holder.waveView.setVisibility(0);
        this.clickListener.holder.tipsText.setVisibility(0);
        this.clickListener.holder.audioLayout.setVisibility(8);
        this.clickListener.holder.fragment.waveform = this.clickListener.holder.waveView;
        ((FZWordsLearnPresenter)this.clickListener.holder.fragment.mPresenter).startRecording(this.clickListener.position, this.clickListener.holder.fragment.currentWord.word);
        // Any earlier pending stop is dropped, so a new recording always gets the full 3000 ms
        // before refreshRunnable stops it.
        this.clickListener.holder.fragment.handler.removeCallbacks(this.clickListener.holder.fragment.refreshRunnable);
        this.clickListener.holder.fragment.handler.postDelayed(this.clickListener.holder.fragment.refreshRunnable, 3000L);
    }

    @Override
    public void onDenied() {
    }
}
