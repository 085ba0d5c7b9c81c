/*
 * Hosts WordTestFragment as the only fragment on the word test route and owns the test's audio
 * resources. In onCreate it builds an ExoPlayer and a SoundHelper. It hands them, together with
 * the routed book id and name, to the activity-scoped WordTestViewModel, which the fragments get
 * from the same store. onDestroy releases the player and stops the sound helper. Back presses go
 * to the fragment, which decides whether to ask before quitting.
 */
package com.fz.module.wordbook.test;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.wordbook.common.ViewModelFactory;
import com.fz.module.wordbook.utils.SoundHelper;
import com.google.android.exoplayer2.SimpleExoPlayer;

@Route(path = "/wordbook/wordTest")
public class WordTestActivity extends SingleFragmentActivity<WordTestFragment> {

    /**
     * Read from the intent extra of the same name by the injector in
     * WordTestActivity$$ARouter$$Autowired.
     */
    @Autowired
    String bookId;
    @Autowired
    String bookName;

    private SimpleExoPlayer player;
    private SoundHelper soundHelper;


    @Override
    protected WordTestFragment createFragment() {
        return new WordTestFragment();
    }

    @Override
    public void onBackPressed() {
        if(fragment != null){
            ((WordTestFragment) fragment).onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        SystemBarHelper.setStatusBarDarkMode(this);
        player = new SimpleExoPlayer.Builder(this).build();

        soundHelper = new SoundHelper(this);

        // Same store and factory as the fragments, so they receive this instance with the player,
        // sound helper and book set below.
        WordTestViewModel viewModel = new ViewModelProvider(getViewModelStore(), ViewModelFactory.getInstance()).get(WordTestViewModel.class);
        viewModel.setSoundHelper(soundHelper);
        viewModel.setAudioPlayer(player);
        // bookId and bookName must already be injected at this point, or the view model receives
        // null.
        viewModel.setBookId(bookId);
        viewModel.setBookName(bookName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
        soundHelper.stopPlaying();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        // Router injection runs while the fragment is prepared. onCreate reads the @Autowired
        // fields only after super.onCreate returns.
        Router.getInstance().inject(this);
    }
}
