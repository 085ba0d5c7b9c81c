/*
 * Opens a "more" page for one VIP module type, reached by the route "/viparea/more" or by an
 * OriginJump from createJump. Intent extras fill the annotated fields, and onCreate then picks one
 * of two presenter constructors. When jump_from is "scheme", the presenter gets class, category
 * and nature ids. Otherwise it gets the category list from "list_1" and the selected index. The
 * hosted VipModuleMoreFragment reads all of this back through that presenter, and the static
 * pageTitle is set in onCreate and cleared in onDestroy.
 */
package com.fz.module.viparea.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.utils.OriginJump;
import com.fz.module.viparea.base.MySimpleFragmentActivity;
import com.fz.module.viparea.data.javabean.VipHomeCategory;
import com.fz.module.viparea.presenter.VipMouleMorePresenter;
import com.fz.module.viparea.utils.FZSystemBarHelper;

import java.util.ArrayList;

@Route(path = "/viparea/more")
public class VipModuleMoreActivity extends MySimpleFragmentActivity<VipModuleMoreFragment> {

    @Autowired(name = "type", required = true)
    String mVipModuleType;

    @Autowired(name = "title")
    String title;

    @Autowired(name = "category_type")
    String mCategoryType;

    @Autowired(name = "class_id")
    String mClassId;

    @Autowired(name = "index")
    int mIndex;

    @Autowired(name = "jump_from")
    String mJumpFrom;

    @Autowired(name = "nature_id")
    String mNatureId;

    /**
     * Read from the "list_1" extra in initToolbar and used only on the non-scheme presenter path;
     * it is null when the extra is absent.
     */
    ArrayList<VipHomeCategory> categoryList;

    /**
     * Static, so it is shared across instances: any instance's onDestroy nulls it, even if a newer
     * instance set it.
     */
    public static String pageTitle;

    /**
     * Maps an external type code to the page's internal type and a default title, returning null
     * for an empty or unrecognised type. For example, "vip_svip_content" with index 2 gives type
     * "svip_content" and category_type "tv", while any other index keeps "fm". The index is only
     * used for that check and is not put into the jump.
     */
    public static OriginJump createJump(Context context, String type, String class_id, int index, String nature_id, String jumpTitle) {
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        String title = null;
        String newType = null;
        String category_type = "fm";
        if (type.equals("vip_new_album")) {
            title = "会员上新速递";
            newType = "new_album";
        } else if (type.equals("vip_album")) {
            title = "会员独享内容";
            newType = "vip_album";
        } else if (type.equals("vip_audio_strate")) {
            title = "口语讲堂";
            newType = "audio_strate";
        } else if (type.equals("vip_pay_album")) {
            title = "会员折扣系列";
            newType = "pay_album";
        } else if (type.equals("vip_svip_content")) {
            title = "svip精选免费课";
            if (index == 2) {
                category_type = "tv";
            }
            newType = "svip_content";
        }
        if (newType == null) {
            return null;
        }

        // A non-empty jumpTitle replaces the built-in title.
        if (FZUtils.isEmptyString(jumpTitle)) {
            jumpTitle = title;
        }

        // jump_from "scheme" is what makes onCreate choose the id-based presenter constructor.
        return new OriginJump(context, VipModuleMoreActivity.class)
                .putString("jump_from", "scheme")
                .putString("type", newType)
                .putString("class_id", class_id)
                .putString("title", jumpTitle)
                .putString("category_type", category_type)
                .putString("nature_id", nature_id);
    }

    public static Postcard getPostcard() {
        return Router.getInstance().getVipAreaMorePostcard();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // onCreate passes this list to the presenter after super.onCreate returns, so it is only
        // there if initToolbar has run by then.
        categoryList = getIntent().getParcelableArrayListExtra("list_1");
    }

    @Override
    protected VipModuleMoreFragment createFragment() {
        return VipModuleMoreFragment.of();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkNotEmpty("title", title);
        checkNotEmpty("type", mVipModuleType);
        setTitle(title);
        FZSystemBarHelper.setStatusBarDarkModeForActivity(this);
        // Any other jump_from, including none, takes the list-and-index path.
        if (getJumpFrom() != null && getJumpFrom().equals("scheme")) {
            new VipMouleMorePresenter(fragment, mVipModuleType, mClassId, mCategoryType, mNatureId, mJumpFrom, title);
        } else {
            new VipMouleMorePresenter(fragment, mVipModuleType, categoryList, mIndex, mJumpFrom, title);
        }
        // String concatenation turns a null title into the text "null" here.
        pageTitle = "频道页" + title;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save instance state.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pageTitle = null;
    }

    @Override
    public String getTrackName() {
        return "vip专区更多分类";
    }
}
