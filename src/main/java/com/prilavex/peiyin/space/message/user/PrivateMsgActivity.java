/*
 * Hosts a one-to-one chat screen. Static factories pack a conversation, an optional back-to-main
 * flag and an optional dubbing art into an Intent. onCreate unpacks them, builds a custom toolbar
 * header and puts an ImPrivateFragment into layout_content. The header shows the partner's name,
 * an "ID:" line filled later by a member-space request, and an avatar that opens the partner's
 * home page. Activity results go on to the fragment, the request is cancelled in onDestroy, and
 * finishing with the flag set opens the main screen on tab 2.
 */
package com.prilavex.peiyin.space.message.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.baseclass.BaseActivity;
import com.prilavex.peiyin.database.dubbingArt.DubbingArt;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.RongYun.RongImTarget;
import com.prilavex.peiyin.im.view.ImPrivateFragment;
import com.prilavex.peiyin.space.message.data.IConversation;
import com.prilavex.peiyin.view.OnButtonClick;
import com.prilavex.peiyin.view.SimpleAlertDialog;

import refactor.business.FZIntentCreator;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.common.utils.FZScreenUtils;
import refactor.service.net.FZNetManager;
import refactor.service.net.FZResponse;
import refactor.thirdParty.image.FZImageLoadHelper;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PrivateMsgActivity extends BaseActivity {
    /**
     * Read from the "conversation" extra in onCreate; initTitleViews, loadUserNumber and the
     * avatar click all use it, so it must be set before any of them runs.
     */
    private IConversation conversation;
    /**
     * Created in onCreate and kept here so activity results and the dialog's positive answer can
     * reach the chat fragment.
     */
    private ImPrivateFragment imFragment;
    /**
     * Created by initTitleViews and written by the onNext callback in loadUserNumber, which is why
     * onCreate calls initTitleViews before loadUserNumber.
     */
    private TextView idTextView;
    /**
     * Handle to the member-space request, kept so onDestroy can cancel it and the callback cannot
     * write to views after the screen is gone.
     */
    private Subscription userNumberSubscription;

    /**
     * Listener handed to the SimpleAlertDialog built in onCreate; a positive answer makes the chat
     * fragment refresh its presenter, and a negative answer does nothing.
     */
    private OnButtonClick dialogListener = new OnButtonClick() {

        @Override
        public void onPositive() {
            imFragment.refreshPresenter();
        }

        @Override
        public void onNegative() {
        }
    };

    /**
     * Same as createIntentForConversation with backToMain false, so finishing returns to whatever
     * screen was below.
     */
    public static Intent createIntent(IConversation listDef) {
        return createIntentForConversation(listDef, false);
    }

    public static Intent createIntentForConversation(IConversation listDef, boolean backToMain) {
        Intent intent = new Intent(IShowDubbingApplication.getInstance().getAppContext(), PrivateMsgActivity.class);
        // For an ImConversation the id is rewritten in place with RongImTarget.toRongId before it
        // is packed, so the caller's object also holds the converted id afterwards.
        if (listDef instanceof ImConversation) {
            ((ImConversation) listDef).id = RongImTarget.toRongId(((ImConversation) listDef).id);
        }
        // These keys must match the getSerializableExtra and getBooleanExtra reads in onCreate.
        intent.putExtra("conversation", listDef);
        intent.putExtra("is_back_to_main", backToMain);
        return intent;
    }

    /**
     * Builds a bare ImConversation from loose profile fields; its id then goes through the same
     * conversion in createIntentForConversation.
     */
    public static Intent createIntentFromInfo(String pic, String nickname, String id) {
        ImConversation listDef = new ImConversation();
        listDef.headUrl = pic;
        listDef.id = id;
        listDef.name = nickname;
        return createIntent(listDef);
    }

    public static Intent createIntentWithArt(String pic, String nickname, String id, DubbingArt art) {
        Intent intent = PrivateMsgActivity.createIntentFromInfo(pic, nickname, id);
        // Added on top of the base extras; onCreate reads it back and passes it to the fragment,
        // where it is null if this factory was not used.
        intent.putExtra("dubbing_art", art);
        return intent;
    }

    private boolean backToMain;
    private DubbingArt dubbingArt;

    @Override
    public void finish() {
        // When backToMain is set, tab index 2 of FZMainActivity is started after this screen
        // finishes; without the flag nothing else is launched.
        super.finish();
        if (backToMain) {
            startActivity(FZMainActivity.createTabIntent(this, 2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for requests started from the fragment's context arrive at the activity, so they
        // are passed on here or the fragment would never see them.
        imFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_msg);
        TextView titleView = (TextView) findViewById(com.fz.peiyin.R.id.title);

        // All three extras are read before initTitleViews, because the header needs the
        // conversation's name, head URL and id.
        conversation = (IConversation) getIntent().getSerializableExtra("conversation");
        backToMain = getIntent().getBooleanExtra("is_back_to_main", false);
        dubbingArt = (DubbingArt) getIntent().getSerializableExtra("dubbing_art");
        initTitleViews();

        imFragment = ImPrivateFragment.newInstanceWithArt(conversation, dubbingArt);
        // replace into layout_content, so recreating the activity swaps in a fresh fragment
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, imFragment).commit();

        // The dialog is built with dialogListener and the clear-chat tip text.
        new SimpleAlertDialog(this, dialogListener, getString(R.string.title_dlg_tip_clear));

        // Runs after initTitleViews so idTextView already exists when the response arrives.
        loadUserNumber();
    }

    private void loadUserNumber() {
        // The uid comes from the conversation; the call runs on the io scheduler and its callbacks
        // run on the main thread, where touching idTextView is allowed.
        userNumberSubscription = FZNetManager.getInstance().getApi().getMemberSpaceFiltered(conversation.getUidString(), 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Observer<FZResponse<FZPersonSpace>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures are ignored, and the ID line then stays blank.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(FZResponse<FZPersonSpace> response) {
                        FZPersonSpace data = response.data;
                        // A response without data also leaves the ID line blank.
                        if (data == null) {
                            return;
                        }

                        idTextView.setText("ID:" + data.user_number);
                    }
                });
    }

    /**
     * Replaces the plain toolbar title with two stacked lines and an avatar. The base title view
     * is emptied and hidden, a 15sp nickname is pinned to the top centre, an 11sp grey ID line to
     * the bottom centre, and the right image becomes a 28dp avatar.
     */
    private void initTitleViews() {
        titleView.setText("");
        titleView.setMaxLines(2);
        titleView.setVisibility(View.GONE);

        TextView nickView = new TextView(this);
        nickView.setText(conversation.getName());
        nickView.setTextSize(15);
        nickView.setTextColor(0xff1b1b1b);
        toolbar.addView(nickView);

        // The cast works only because the toolbar is a RelativeLayout, so addView gave the child
        // RelativeLayout params; the size and rules are then set on those params.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nickView.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        nickView.setLayoutParams(params);

        idTextView = new TextView(this);
        idTextView.setTextSize(11);
        idTextView.setTextColor(0xff888888);
        toolbar.addView(idTextView);

        params = (RelativeLayout.LayoutParams) idTextView.getLayoutParams();
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        idTextView.setLayoutParams(params);

        // 28dp is turned into pixels for this screen's density before it is used as both width and
        // height.
        ViewGroup.LayoutParams layoutParams = rightImageView.getLayoutParams();
        layoutParams.height = FZScreenUtils.dp2px(activity, 28);
        layoutParams.width = FZScreenUtils.dp2px(activity, 28);
        rightImageView.setLayoutParams(layoutParams);
        rightImageView.setVisibility(View.VISIBLE);
        FZImageLoadHelper.create().loadImage(activity, rightImageView, conversation.getHeadUrl());

        rightImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the partner's home page with the conversation id, which is the converted
                // id when the conversation came in as an ImConversation.
                startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(activity,
                        conversation.getId()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The handle is null only if onCreate never reached loadUserNumber.
        if (userNumberSubscription != null) {
            userNumberSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        // This is the base layout handed to BaseActivity; the chat layout itself comes from the
        // setContentView call in onCreate.
        return R.layout.fz_activity_base_linearlayout;
    }
}
