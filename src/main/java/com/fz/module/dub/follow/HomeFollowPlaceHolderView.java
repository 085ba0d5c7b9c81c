/*
 * Empty-state placeholder for the follow feed whose message depends on login state. Construction
 * injects the user and dependence services through ARouter, defaults set the blank icon and login
 * text, and showEmpty switches the text and action button between a login prompt and a way to find
 * more friends.
 */
package com.fz.module.dub.follow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.DubDependence;
import com.fz.module.dub.R;
import com.fz.module.service.service.UserService;

public class HomeFollowPlaceHolderView extends PlaceHolderView {

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/dependenceDub/Dub")
    DubDependence mDubDependence;

    HomeFollowPlaceHolderView(Context context) {
        super(context);
        // Injection happens in the constructor, so both services are set before showEmpty can use
        // them.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initDefaults() {
        super.initDefaults();
        mEmptyIconRes = R.mipmap.module_dub_common_ico_blank;
        mEmptyText = mContext.getString(R.string.log_in_to_see_your_friends_works);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();

        // Runs after the base showEmpty so its defaults are overridden; login state is read on
        // each call.
        if (!mUserService.isLogin()) {
            mTvEmpty.setText(R.string.log_in_to_see_your_friends_works);
            mBtnAction.setText(R.string.go_login);
            mBtnAction.setVisibility(View.VISIBLE);
            mBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mUserService.checkLogin(mContext);
                }
            });
        } else {
            mTvEmpty.setText(R.string.follow_your_friends_let_here_be_what_you_want_to_see);
            mBtnAction.setText(R.string.find_more_friends);

            // Only the logged-in branch makes the button wrap its text with 12dp side padding.
            ViewGroup.LayoutParams lp = mBtnAction.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mBtnAction.setPadding(FZUtils.dip2px(mContext, 12), mBtnAction.getPaddingTop(),
                    FZUtils.dip2px(mContext, 12), mBtnAction.getPaddingBottom());
            mBtnAction.setLayoutParams(lp);

            mBtnAction.setVisibility(View.VISIBLE);
            mBtnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires the view to have been built with an Activity context.
                    mDubDependence.openUserHome((Activity) mContext);
                }
            });
        }

    }
}
