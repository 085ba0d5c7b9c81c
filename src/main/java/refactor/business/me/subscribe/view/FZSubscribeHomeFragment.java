/*
 * Hosts two subscription tabs in a ViewPager, each an FZSubscribeFragment wired to a presenter of
 * type 1 or 2. It keeps the top tab bar and the pager in step in both directions. It also shows a
 * play button for the last audio history entry and swaps the button's icon as audio play events
 * arrive over EventBus. Views are bound in onCreateView and released in onDestroyView, while the
 * EventBus subscription lasts from onCreateView to onDestroy.
 */
package refactor.business.me.subscribe.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.peiyin.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import refactor.business.audioPlay.FZAudioHistory;
import refactor.business.audioPlay.FZAudioPlayManager;
import refactor.business.audioPlay.FZAudionPlayEvent;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.me.subscribe.presenter.FZSubscribePresenter;
import refactor.common.base.FZBaseFragment;
import refactor.common.base.FZBaseFragmentAdapter;
import refactor.common.baseUi.FZTopTabBar;

public class FZSubscribeHomeFragment extends FZBaseFragment {
@BindView(R.id.topBar)
    FZTopTabBar topBar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;

    Unbinder unbinder;
    /**
     * Tracks whether the playing icon is already shown, so repeated state-3 events do not set the
     * image again.
     */
    boolean playing;

    @OnClick({R.id.imgBack, R.id.imgPlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                mActivity.onBackPressed();
                break;
            case R.id.imgPlay:
                // Copies album, position and duration from the last history entry and sets
                // isNeedSeek, so the player opens at that point.
                FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
                FZAudioHistory history = FZAudioPlayManager.getInstance().getLastPlayHistory();
                detail.fmCourseId = history.albumId;
                detail.position = history.position;
                detail.currentDuration = history.currentDuration;
                detail.isNeedSeek = true;
                FZFmCourseAudioPlayActivity.createJump(mActivity, detail).start();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_subscribe_home, container, false);
        // Binding must come before setupPages, which uses viewpager and topBar.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        setupPages();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView once the view is gone.
        unbinder.unbind();
    }

    /**
     * 除了更改UI显示以外,就是更改播放按钮的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FZAudionPlayEvent audionPlayEvent) {
        if (audionPlayEvent == null) {
            return;
        }
        switch (audionPlayEvent.playState) {
            // States 0, 9, 4 and 5 all reset to the play icon, first clearing any image load still
            // aimed at imgPlay. State 3 switches to the other icon only when playing was false.
            case 0:
            case 9:
            case 4:
            case 5:
                playing = false;
                ImageLoader.getInstance().clear(imgPlay);
                imgPlay.setImageResource(R.drawable.icon_play);
                break;
            case 3:
                if (!playing) {
                    playing = true;
                    imgPlay.setImageResource(R.drawable.other_play);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only ever makes the button visible, never hides it, and does so once any play history
        // exists.
        if (FZAudioPlayManager.getInstance().getLastPlayHistory() != null) {
            imgPlay.setVisibility(View.VISIBLE);
        }
    }
    void setupPages() {
        ArrayList<String> tabs= new ArrayList<>();
        FZBaseFragmentAdapter fragmentAdapter = new FZBaseFragmentAdapter(getChildFragmentManager());

        // fragment_start-------------
        FZSubscribeFragment firstFragment = new FZSubscribeFragment();
        tabs.add("\u82f1\u8da3FM");
        // The presenter gets the fragment as its view and is not kept in a field here. Type 1
        // selects the FM recommendations and FM detail pages.
        new FZSubscribePresenter(firstFragment, 1);
        fragmentAdapter.addFragment(firstFragment);
        // fragment_second-------------
        FZSubscribeFragment fz2 = new FZSubscribeFragment();
        tabs.add("\u82f1\u8da3TV");
        // Type 2 selects the TV recommendation list and TV detail pages.
        new FZSubscribePresenter(fz2, 2);
        fragmentAdapter.addFragment(fz2);
        // fragment_end-------------
        viewpager.setAdapter(fragmentAdapter);
        // Paging moves the tab bar's line and selection, while the tab listener below moves the
        // pager, so each stays in step with the other.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                topBar.moveLineToOffset(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                topBar.updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tab titles are matched to pages by position, so their order must follow the order in
        // which fragments were added to the adapter.
        topBar.setTitlesWithColors(tabs, 20, R.color.c5, R.color.c1);
        topBar.setOnTopTabBarChangeListener(new FZTopTabBar.OnTopTabBarChangeListener() {
            @Override
            public void onTabSelected(int p) {
                viewpager.setCurrentItem(p);
            }
        });
    }

}
