/*
 * Shows one extra word from a report with two play buttons on the shared SimpleExoPlayer: one
 * plays the URL in getPinyin(), the other the URL in getStress(). Each tap stops the player if
 * anything is playing; otherwise it prepares and starts the chosen clip.
 */
package com.fz.module.dub.showDetail.vh;

import android.net.Uri;
import android.view.View;

import com.fz.module.dub.R;
import com.fz.module.dub.databinding.ModuleDubItemShowReportWordBinding;
import com.fz.module.dub.showDetail.bean.ShowReport;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ShowReportWordVH<D extends ShowReport.Word> extends BaseViewHolder<D> implements View.OnClickListener {

    private ModuleDubItemShowReportWordBinding binding;
    private SimpleExoPlayer player;

    public ShowReportWordVH(SimpleExoPlayer player) {
        this.player = player;
    }

    private void playAudio(String audio){
        // The package name serves as the HTTP user agent. Preparing with both reset flags makes
        // each clip play from its start.
        DefaultDataSourceFactory factory = new DefaultDataSourceFactory(mContext, mContext.getPackageName());
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(factory)
                .createMediaSource(Uri.parse(audio));
        player.prepare(mediaSource, true, true);
        player.setPlayWhenReady(true);
    }

    @Override
    public void updateView(D data, int position) {
        binding.setWord(data);
        binding.setClickListener(this);
    }

    @Override
    public void findView(View itemView) {
        binding = ModuleDubItemShowReportWordBinding.bind(itemView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_show_report_word;
    }

    @Override
    public void onClick(View v) {
        if (binding.ivStandardPlay == v){  // 标准音
            // isPlaying checks the shared player, so a tap while any other row's clip is playing
            // only stops that clip; a second tap then plays this word.
            if (player.isPlaying()){
                player.stop();
            }else {
                playAudio(binding.getWord().getPinyin());
            }
        }else if (binding.ivMyPlay == v){ // 我的发音
            if (player.isPlaying()){
                player.stop();
            }else {
                playAudio(binding.getWord().getStress());
            }
        }else if (binding.tvPlayAction == v){ // 跟我一样读

        }
    }
}
