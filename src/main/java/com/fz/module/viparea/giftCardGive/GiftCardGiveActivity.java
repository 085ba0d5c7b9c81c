/*
 * Lets the user pick recipients for a gift card across four tabbed pages and then send the card.
 * Each page has a fragment and a presenter at the same index. The presenters, the choose dialog
 * and this activity all share the chosen list held by ChooseHelper, and each change comes back
 * through onSelectionChanged to refresh the count and the bottom bar. The give action checks the
 * chosen count against cardCount, asks for confirmation, then posts the uids to the server and
 * finishes on success. The shared list is cleared in onDestroy.
 */
package com.fz.module.viparea.giftCardGive;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.dialog.MainDialog;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaRouter;
import com.fz.module.viparea.event.EventUpdateMyGiftCard;
import com.fz.module.viparea.giftCardGive.base.GiveUserContract$HostPresenter;
import com.fz.module.viparea.giftCardGive.classRoom.ClassRoomFragment;
import com.fz.module.viparea.giftCardGive.classRoom.ClassRoomPresenter;
import com.fz.module.viparea.giftCardGive.fans.FansListFragmnet;
import com.fz.module.viparea.giftCardGive.fans.FansListPresenter;
import com.fz.module.viparea.giftCardGive.find.FindFragment;
import com.fz.module.viparea.giftCardGive.find.FindPresenter;
import com.fz.module.viparea.giftCardGive.follow.FollowListFragment;
import com.fz.module.viparea.giftCardGive.follow.FollowListPresenter;
import com.fz.module.viparea.net.INetApi;
import com.fz.module.viparea.net.Response;
import com.fz.module.viparea.net.SingleResponseObserver;
import com.fz.module.viparea.provider.ServiceProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/moduleVipArea/giveGiftCard", extras = 1)
public class GiftCardGiveActivity extends BaseActivity implements View.OnClickListener, GiveUserListener {
    @Autowired
    String giftCardId;             //礼品卡id

    @Autowired
    int cardCount;                 //礼品卡数量

    private ImageView closeButton; //关闭按钮

    /**
     * Set in onSubscribe and disposed in onDestroy, so a send still pending is dropped when the
     * screen closes.
     */
    private Disposable disposable; //赠送请求控制器

    private Group allChooseGroup;  //全选布局

    private Group bottomGroup;

    private String[] titles;       //标题

    private ImageView allChooseIcon, peopleChooseIcon;

    private TextView allChooseText, chooseCountText;

    private GiveUserChooseDialog chooseDialog;

    private WaitDialog waitDialog;

    /**
     * The index of the selected page. It picks the presenter in presenters and decides whether the
     * select-all group shows; it starts at 0, the first page.
     */
    private int currentPage;

    private TextView giveButton;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Presenters are kept in the same order as fragments and titles, so currentPage indexes all
     * three.
     */
    private List<GiveUserContract$HostPresenter> presenters = new ArrayList<>();

    @Override
    public void onClick(View v) {
        if (closeButton == v) {
            finish();
        } else if (giveButton == v) {
            checkBeforeGive();
        } else if (allChooseText == v || allChooseIcon == v) {
            // Select-all acts only on the presenter of the visible page.
            presenters.get(currentPage).toggleAll();
        } else if (peopleChooseIcon == v) {
            // The dialog copies the chosen users into its own list at this moment, so it shows a
            // snapshot taken when it opens.
            chooseDialog.setUsers(ChooseHelper.getInstance().getChosenUsers());
            chooseDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_activity_gift_card_give);
        // Injection must run before giftCardId or cardCount is read; both are used only later,
        // when giving.
        ARouter.getInstance().inject(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);
        SystemBarHelper.setStatusBarDarkMode(this);
        closeButton = findViewById(R.id.img_title_left);
        TextView titleText = findViewById(R.id.tv_title);
        SlidingTabLayout tabs = findViewById(R.id.tabs);
        ViewPager viewPager = findViewById(R.id.vp_give_user);
        giveButton = findViewById(R.id.tv_give);
        allChooseIcon = findViewById(R.id.img_all_choose);
        allChooseText = findViewById(R.id.tv_all_choose);
        allChooseGroup = findViewById(R.id.group_all_choose);
        chooseCountText = findViewById(R.id.tv_choose_count);
        bottomGroup = findViewById(R.id.group_bottom);
        peopleChooseIcon = findViewById(R.id.img_bg_choose_people);

        titleText.setText(R.string.module_viparea_choose_give_user);
        titles = getResources().getStringArray(R.array.module_viparea_gift_card_give);

        closeButton.setOnClickListener(this);
        giveButton.setOnClickListener(this);
        allChooseText.setOnClickListener(this);
        allChooseIcon.setOnClickListener(this);
        peopleChooseIcon.setOnClickListener(this);

        FindFragment findFragment = null;
        ClassRoomFragment classRoomFragment = null;
        FollowListFragment followListFragment = null;
        FansListFragmnet fansFragment = null;
        // After recreation, the FragmentManager already holds the restored page fragments. Reusing
        // them lets each new presenter attach to the instance that FragmentPagerAdapter will
        // actually show, since that adapter looks up existing fragments by tag before it calls
        // getItem.
        List<Fragment> savedFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : savedFragments) {
            if (fragment instanceof FindFragment) {
                findFragment = (FindFragment) fragment;
            } else if (fragment instanceof ClassRoomFragment) {
                classRoomFragment = (ClassRoomFragment) fragment;
            } else if (fragment instanceof FollowListFragment) {
                followListFragment = (FollowListFragment) fragment;
            } else if (fragment instanceof FansListFragmnet) {
                fansFragment = (FansListFragmnet) fragment;
            }
        }

        if (findFragment == null) {
            findFragment = new FindFragment();
        }
        FindPresenter findPresenter = new FindPresenter(findFragment, this);
        if (classRoomFragment == null) {
            classRoomFragment = new ClassRoomFragment();
        }
        ClassRoomPresenter classRoomPresenter = new ClassRoomPresenter(classRoomFragment, this);
        if (followListFragment == null) {
            followListFragment = new FollowListFragment();
        }
        FollowListPresenter followListPresenter = new FollowListPresenter(followListFragment, this);
        if (fansFragment == null) {
            fansFragment = new FansListFragmnet();
        }
        FansListPresenter fansListPresenter = new FansListPresenter(fansFragment, this);

        // The add order here fixes page indices 0 to 3, and it must match both the title array and
        // the presenters list.
        fragments.add(findFragment);
        fragments.add(classRoomFragment);
        fragments.add(followListFragment);
        fragments.add(fansFragment);
        presenters.add(findPresenter);
        presenters.add(classRoomPresenter);
        presenters.add(followListPresenter);
        presenters.add(fansListPresenter);

        viewPager.setAdapter(new GiftCardGiveAdapter(getSupportFragmentManager()));
        // A limit of 4 keeps all four pages alive, so their fragments and views are not torn down
        // while they are off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPage must be updated before onSelectionChanged runs, because the
                // visibility of the select-all group depends on the new page.
                currentPage = position;
                onSelectionChanged();
                if (currentPage != 0) {
                    // The soft keyboard is hidden whenever a page other than index 0 is shown.
                    FZUtils.hideInput(tabs);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab labels come from the string array, one per page, in the same order as the fragments.
        tabs.setViewPager(viewPager, titles);

        chooseDialog = new GiveUserChooseDialog(this, new GiveUserChooseDialog.GiveUserChooseListener() {
            @Override
            public void onGiveClick() {
                checkBeforeGive();
            }

            @Override
            public void onChoiceChanged() {
                // This runs after the dialog has already changed ChooseHelper, so the count
                // refresh and the page sync both see the new selection.
                onSelectionChanged();
                //同步选中
                presenters.get(currentPage).syncSelection();
            }
        });
        waitDialog = new WaitDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared singleton so the next opening of this screen starts with no users
        // chosen.
        ChooseHelper.getInstance().clear();
        if (disposable != null) {
            // Drops a send still in flight so its callbacks do not reach this finished activity.
            disposable.dispose();
        }
        waitDialog.dismiss();
    }

    private class GiftCardGiveAdapter extends FragmentPagerAdapter {

        GiftCardGiveAdapter(FragmentManager fm) {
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
            return titles[position];
        }
    }

    @Override
    public void onSelectionChanged() {
        // For example, with 3 users chosen on page 1, both groups show and the count reads 3. On
        // any other page only the bottom group shows, and with 0 users both are hidden.
        List<GiveUserVH.GiveUser> users = ChooseHelper.getInstance().getChosenUsers();
        int count = users.size();
        chooseCountText.setText(String.valueOf(count));
        if (count == 0) {
            allChooseGroup.setVisibility(View.GONE);
            bottomGroup.setVisibility(View.GONE);
        } else {
            allChooseGroup.setVisibility(currentPage == 1 ? View.VISIBLE : View.GONE);
            bottomGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAllSelected(boolean selected) {
        // Only the icon's selected state changes; the chosen list is not touched here.
        allChooseIcon.setSelected(selected);
    }

    /**
     * 赠送前检查
     */
    private void checkBeforeGive() {
        List<GiveUserVH.GiveUser> users = ChooseHelper.getInstance().getChosenUsers();
        if (FZUtils.isNotEmpty(users)) {
            // Each chosen user needs one card. For example, with cardCount 2, three users open the
            // shortage dialog, while two go on to confirmation.
            if (users.size() > cardCount) {
                showInsufficientCardDialog();
            } else {
                showGiveConfirmDialog();
            }
        } else {
            showSelectUserToast();
        }
    }

    private void showInsufficientCardDialog() {
        new MainDialog.Builder(this)
                .setButtonsVisible(true)
                .setContentText("礼品卡数量不足，请前去购买或修改赠送用户")
                .setLeft(R.string.module_viparea_back_to_edit, null)
                .setRight(R.string.module_viparea_to_buy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Buying opens the purchase screen and closes this one, which discards the
                        // current choice because onDestroy clears it.
                        VipAreaRouter.openBuyGiftCard();
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * 弹出赠送确认对话框
     */
    private void showGiveConfirmDialog() {
        new MainDialog.Builder(this)
                .setButtonsVisible(true)
                .setGravity(Gravity.LEFT | Gravity.START)
                .setContentText("礼品卡赠送后，一旦被领取将无法收回，请确认赠送人信息后赠送。" +
                        "\n赠送后超过30天未领取，礼品卡将返还至您的账户")
                .setLeft(R.string.lib_ui_cancel, null)
                .setRight(R.string.module_viparea_confirm_give, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sending starts only from this confirm button, after checkBeforeGive has
                        // seen a non-empty list.
                        giveGiftCards();
                    }
                })
                .create()
                .show();
    }

    /**
     * 赠送礼品卡
     */
    private void giveGiftCards() {
        // The wait dialog stays up until the request succeeds or fails, and both paths dismiss it.
        waitDialog.show();
        List<GiveUserVH.GiveUser> users = ChooseHelper.getInstance().getChosenUsers();
        StringBuilder sb = new StringBuilder();
        for (GiveUserVH.GiveUser user : users) {
            sb.append(user.getUid()).append(",");
        }
        // Drops the trailing comma, so uids a, b and c become "a,b,c". The list is non-empty here
        // because this method is reached only through the confirm dialog that checkBeforeGive
        // opens for a non-empty list; an empty list would leave no character to delete.
        sb.deleteCharAt(sb.length() - 1);

        ServiceProvider.getInstance()
                .getNetService()
                .createApi(INetApi.class)
                .sendCard(giftCardId, sb.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleResponseObserver<Response>() {
                    @Override
                    public void handleResponse(Response response) {
                        waitDialog.dismiss();
                        // Posts the update event so subscribers learn that the gift cards changed
                        // before this screen finishes.
                        EventBus.getDefault().post(new EventUpdateMyGiftCard(true));
                        Toast.makeText(GiftCardGiveActivity.this, "赠送成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        waitDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription so onDestroy can cancel it.
                        disposable = d;
                    }
                });
    }

    /**
     * 请选择要赠送的用户 Toast
     */
    private void showSelectUserToast() {
        Toast.makeText(this, "请选择要赠送的用户", Toast.LENGTH_SHORT).show();
    }
}
