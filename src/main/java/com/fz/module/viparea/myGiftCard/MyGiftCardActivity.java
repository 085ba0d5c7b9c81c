/*
 * Hosts a three-page gift-card screen: a ViewPager holds the to-give, given and to-receive list
 * fragments, each wired to its own presenter, with tab labels taken from a string array. onCreate
 * must run Router injection before setCurrentItem so that the index extra picks the starting page.
 * The activity registers with EventBus so it can jump to the given page on EventSwitchToGifted,
 * and it unregisters in onDestroy. Activity results and new intents are forwarded to ShareProxy so
 * that share flows started from the pages can complete.
 */
package com.fz.module.viparea.myGiftCard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.loginshare.share.ShareProxy;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.viparea.R;
import com.fz.module.viparea.event.EventSwitchToGifted;
import com.fz.module.viparea.myGiftCard.gifted.GiftedFragment;
import com.fz.module.viparea.myGiftCard.gifted.GiftedPresenter;
import com.fz.module.viparea.myGiftCard.waitGive.WaitGiveFragment;
import com.fz.module.viparea.myGiftCard.waitGive.WaitGivePresenter;
import com.fz.module.viparea.myGiftCard.waitReceive.WaitReceiveFragment;
import com.fz.module.viparea.myGiftCard.waitReceive.WaitReceivePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/moduleVipArea/myGiftCard", extras = 1)
public class MyGiftCardActivity extends BaseActivity {

    private ImageView imageTitleLeft;
    private TextView titleView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Ordered page list read by the adapter; positions 0, 1 and 2 must match the order of titles
     * and the values of index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    @Autowired
    int index; // 页标索引，0为待赠送，1为已赠送，2为待领取

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareProxy.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_activity_my_gift_card);
        // Fills index from the intent; this must run before setCurrentItem(index) below, otherwise
        // page 0 is always shown.
        Router.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Paired with unregister in onDestroy; without this call onEvent is never delivered.
        EventBus.getDefault().register(this);

        imageTitleLeft = findViewById(R.id.img_title_left);
        titleView = findViewById(R.id.tv_title);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.vp_gift_card);
        titleView.setText(R.string.module_viparea_my_gift_card);
        imageTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titles = getResources().getStringArray(R.array.module_viparea_my_gift_card_title);
        WaitGiveFragment waitGiveFragment = null;
        GiftedFragment giftedFragment = null;
        WaitReceiveFragment waitReceiveFragment = null;
        // When the activity is recreated, the FragmentManager already holds the earlier page
        // fragments, and FragmentPagerAdapter reattaches those by tag instead of calling getItem.
        // They are therefore looked up here and given presenters, and new instances are made only
        // when none is found.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment instanceof WaitGiveFragment) {
                waitGiveFragment = ((WaitGiveFragment) fragment);
            } else if (fragment instanceof GiftedFragment) {
                giftedFragment = ((GiftedFragment) fragment);
            } else if (fragment instanceof WaitReceiveFragment) {
                waitReceiveFragment = ((WaitReceiveFragment) fragment);
            }
        }
        if (waitGiveFragment == null) waitGiveFragment = new WaitGiveFragment();
        new WaitGivePresenter(waitGiveFragment);
        if (giftedFragment == null) giftedFragment = new GiftedFragment();
        new GiftedPresenter(giftedFragment);
        if (waitReceiveFragment == null) waitReceiveFragment = new WaitReceiveFragment();
        new WaitReceivePresenter(waitReceiveFragment);
        fragments.add(waitGiveFragment);
        fragments.add(giftedFragment);
        fragments.add(waitReceiveFragment);
        MyGiftCardAdapter adapter = new MyGiftCardAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page fragment alive while swiping, so no page
        // is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(3);
        // ViewPager clamps out-of-range values, so an index of 5 opens the last page and a
        // negative index opens the first.
        viewPager.setCurrentItem(index);
        // Called after the adapter is set so that the tab strip can read the page count and
        // titles.
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShareProxy.getInstance().detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(EventSwitchToGifted event) {
        // Page 1 is the given-cards page, in line with the index comment above.
        viewPager.setCurrentItem(1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents reach ShareProxy as a result with request and result code 0, so a share
        // callback delivered by intent still gets to it.
        ShareProxy.getInstance().onActivityResult(0,0,intent);
    }


    /**
     * Serves pages straight from fragments; getItem is only called for positions that have no
     * existing fragment in the manager.
     */
    private class MyGiftCardAdapter extends FragmentPagerAdapter {

        MyGiftCardAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // titles needs one entry per page; a string array with fewer than three items throws
            // ArrayIndexOutOfBoundsException here.
            return titles[position];
        }
    }
}
