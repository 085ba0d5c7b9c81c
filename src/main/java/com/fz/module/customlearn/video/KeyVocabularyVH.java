/*
 * Binds one vocabulary item and plays its audio on an ExoPlayer passed in from outside. playUrl
 * tags the media with the audio URL, so holdsOwnAudio can tell whether the player's current media
 * belongs to this item. updateView registers the holder as a player listener and destroy removes
 * it. While the holder is registered, onIsPlayingChanged runs the icon animation only for this
 * item's audio. Tapping the row reports the bound vocabulary to KeyVocabularyListener.
 */
package com.fz.module.customlearn.video;

import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.fz.module.customlearn.R;
import com.fz.module.customlearn.databinding.ModuleCustomlearnItemKeyVocabularyBinding;
import com.fz.module.customlearn.utils.CustomLearnUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.pelbelor.commonadapter.BaseViewHolder;

public class KeyVocabularyVH extends BaseViewHolder<Vocabulary> implements View.OnClickListener, Player.EventListener {
    private ModuleCustomlearnItemKeyVocabularyBinding binding;
    private final SimpleExoPlayer player;
    private final KeyVocabularyListener listener;

    public KeyVocabularyVH(SimpleExoPlayer player, KeyVocabularyListener listener) {
        this.player = player;
        this.listener = listener;
    }

    private void playUrl(String url) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, "" + mContext.getPackageName());

        // The URL becomes the media tag, so holdsOwnAudio can later match the player's media to
        // this item. prepare replaces whatever media the player held before.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).setTag(url).createMediaSource(Uri.parse(url));
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void updateView(@NonNull Vocabulary data, int position) {
        binding.setVocabulary(data);
        binding.setClickListener(this);

        // Registers for play-state changes on the player. destroy must be called to take this
        // holder off the player again.
        player.addListener(this);
    }

    private boolean holdsOwnAudio() {
        Vocabulary vocabulary = binding.getVocabulary();
        // This is false when no vocabulary is bound, when the item has no audio, or when the
        // player's current tag is some other URL.
        return vocabulary != null && vocabulary.getAudio() != null
                && vocabulary.getAudio().equals(player.getCurrentTag());
    }

    public void destroy() {
        player.removeListener(this);
    }

    @Override
    public void findView(View view) {
        binding = ModuleCustomlearnItemKeyVocabularyBinding.bind(view);

        // Lets a word that is longer than its TextView scroll inside it.
        binding.textWord.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_customlearn_item_key_vocabulary;
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageIcon) {
            // A tap while anything is playing pauses it, even when the audio belongs to another
            // item.
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
            } else {
                // A positive duration means media is already prepared; if it is this word's audio it
                // replays from the start instead of reloading the URL; an unknown duration is negative.
                if (player.getDuration() > 0 && holdsOwnAudio()) {
                    player.seekTo(0);
                    player.setPlayWhenReady(true);
                } else {
                    // Any other case loads this item's URL from scratch, which replaces the media
                    // the player held.
                    playUrl(binding.getVocabulary().getAudio());
                }
            }
        } else if (v == binding.rootLayout) {
            listener.onVocabularySelected(binding.getVocabulary());
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // ExoPlayer calls every registered listener. As a result each icon animates only while the
        // player is playing that holder's own audio, and stops for anything else.
        if (isPlaying && holdsOwnAudio()) {
            CustomLearnUtils.startPlayingAnim(binding.imageIcon);
        } else {
            CustomLearnUtils.stopPlayingAnim(binding.imageIcon);
        }
    }

    public interface KeyVocabularyListener {
        void onVocabularySelected(Vocabulary vocabulary);
    }
}
