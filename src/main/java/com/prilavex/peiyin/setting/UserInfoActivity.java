/*
 * Shows another user's profile from a SpaceInfo and a uid passed as extras, filling the views that
 * ButterKnife binds in initViews. isInitEnabled reads both extras and reports whether both are
 * present. Tapping the small avatar loads the same image into a full-size PhotoView and zooms it
 * in, and a tap on that view or the back key zooms it out. The talk button opens a private chat
 * with the user and is hidden on one's own profile.
 */
package com.prilavex.peiyin.setting;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.feizhu.publicutils.ViewUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.YouMengEvent;
import com.prilavex.peiyin.baseclass.BaseInitActivity;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.model.SpaceInfo;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.util.LocationUtil;
import com.prilavex.peiyin.util.OtherUtils;
import com.prilavex.peiyin.util.loadImageView.ImageLoadHelper;

import photoview.PhotoView;
import photoview.PhotoViewAttacher;

public class UserInfoActivity extends BaseInitActivity {

    @BindView(R.id.sex)
    ImageView ivSex;
    @BindView(R.id.birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_personid)
    TextView tvPersonid;
    @BindView(R.id.school)
    TextView tvSchool;
    @BindView(R.id.signature)
    TextView tvSignature;
    @BindView(R.id.avatar_big)
    PhotoView ivAvatarBIg;
    @BindView(R.id.avatar)
    ImageView niAvatar;
    @BindView(R.id.nickname)
    TextView tvNickName;
    @BindView(R.id.area)
    TextView tvArea;

    private SpaceInfo spaceInfo;
    private int uid;

    /**
     * Indexed by sex % 3: 1 picks the male icon, 2 the female, and 0 or 3 pick slot 0, which holds
     * 0 rather than a drawable id.
     */
    int[] sexIcons = new int[]{0, R.drawable.ic_male_circle, R.drawable.ic_female_circle};

    @Override
    protected boolean isInitEnabled() {
        // Both extras are required: a missing SpaceInfo or a uid left at the -1 default makes this
        // return false.
        spaceInfo = (SpaceInfo) getIntent().getSerializableExtra("spaceinfo");
        uid = getIntent().getIntExtra("uid", -1);
        return (spaceInfo != null) && (uid != -1);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setContentView(R.layout.activity_user_info);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListeners() {
        titleView.setText(R.string.text_detail_info);
        if (spaceInfo.avatar != null)
            ImageLoadHelper.getInstance().loadImage(this,niAvatar,spaceInfo.avatar);
        ivAvatarBIg.setOnViewTapListener(avatarTapListener);
        niAvatar.setOnClickListener(this);
        tvNickName.setText(spaceInfo.nickname);
        tvArea.setText(LocationUtil.getFullCityName(spaceInfo.area));
        OtherUtils.setTextOrHide(tvPersonid, getString(R.string.text_person_uid, String.valueOf(spaceInfo.user_number)));
        tvSchool.setText(spaceInfo.school_str);
        // A birthday of "0000-00-00" and a signature of "0" count as unset and are shown blank.
        if ("0000-00-00".equals(spaceInfo.birthday)) spaceInfo.birthday = "";
        tvBirthday.setText(spaceInfo.birthday);
        if ("0".equals(spaceInfo.signature)) spaceInfo.signature = "";
        tvSignature.setText(spaceInfo.signature);

        ivSex.setImageResource(sexIcons[spaceInfo.sex % 3]);

        // On one's own profile the talk button is hidden; otherwise its clicks go to onClick.
        if ( uid == getCurrentUser().uid ) {
            findViewById(R.id.talk).setVisibility(View.GONE);
        } else{
            findViewById(R.id.talk).setOnClickListener(this);
        }

    }

    /**
     * Taps on the big avatar hide it, but only while it is showing.
     */
    private PhotoViewAttacher.OnViewTapListener avatarTapListener = new PhotoViewAttacher.OnViewTapListener() {
        @Override
        public void onViewTap(View view, float x, float y) {
            if (ivAvatarBIg.getVisibility() == View.VISIBLE)
                hideBigAvatar();
        }
    };

    private void hideBigAvatar() {
        ivAvatarBIg.startAnimation(AnimationUtils.loadAnimation(self2, R.anim.zoom_out));
        ivAvatarBIg.setVisibility(View.INVISIBLE);
    }

    private void showBigAvatar() {
        ivAvatarBIg.setVisibility(View.VISIBLE);
        ivAvatarBIg.startAnimation(AnimationUtils.loadAnimation(self2, R.anim.zoom_in));
    }

    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick())return;
        switch (v.getId()){
            case R.id.avatar:
                // The full-size image is loaded on each tap, before the zoom-in plays.
                ImageLoadHelper.getInstance().loadImage(this,ivAvatarBIg,spaceInfo.avatar);
                showBigAvatar();
                break;
            case R.id.avatar_big:
                ivAvatarBIg.setVisibility(View.INVISIBLE);
                break;
            case R.id.talk:
                // A chat opens only when the avatar and nickname are both present; the tap is
                // tracked either way.
                if (spaceInfo != null && spaceInfo.avatar != null && spaceInfo.nickname != null) {
                    ImConversation conversation = new ImConversation();
                    conversation.id = String.valueOf(uid);
                    conversation.name = spaceInfo.nickname;
                    conversation.headUrl = spaceInfo.avatar;
                    startActivity(PrivateMsgActivity.createIntent(conversation));
                }
                YouMengEvent.trackEventWithValue("Personalpage",
                        "Tap",
                        "message");
                break;
            default:break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open big avatar and consumes the key; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && ivAvatarBIg.getVisibility() == View.VISIBLE) {
            hideBigAvatar();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
