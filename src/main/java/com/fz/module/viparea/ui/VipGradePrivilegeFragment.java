/*
 * Shows VIP grade privileges as swipeable pages under a sliding tab bar and handles the grade
 * certificate flow. The presenter supplies the grade list and calls back through the view methods.
 * showContent binds the pages and picks the starting tab. showCertificate chooses between the
 * share dialog, the certificate dialog, or drawing an off-screen certificate layout. That
 * off-screen path runs fillCertificateView, then two chained Glide image loads, then
 * captureCertificateBitmap, which stores certificateBitmap and sets it on the ImageView given to
 * requestShareImage. The shareRequested flag ties requestShareImage to the next showCertificate
 * call.
 */
package com.fz.module.viparea.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.flyco.tablayout.SlidingTabLayout;
import com.fz.lib.base.fragment.SimpleFragment;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.fz.module.viparea.R;
import com.fz.module.viparea.VipAreaDependence;
import com.fz.module.viparea.contract.VipGradePrivilegeContract$Presenter;
import com.fz.module.viparea.contract.VipGradePrivilegeContract$View;
import com.fz.module.viparea.data.javabean.CertificateBean;
import com.fz.module.viparea.data.javabean.GradePrivilegeBean;
import com.fz.module.viparea.presenter.VipGradePrivilegePresenter;
import com.fz.module.viparea.provider.ServiceProvider;
import com.fz.module.viparea.utils.TextShowUtils;
import com.fz.module.viparea.vh.VipGradePrivilegeItemVH;
import com.fz.module.viparea.widget.VipCertificateDialog;
import com.fz.module.viparea.widget.VipCertificateShareDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipGradePrivilegeFragment extends SimpleFragment<VipGradePrivilegeContract$Presenter> implements VipGradePrivilegeContract$View {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private GradePrivilegeAdapter adapter;
    private List<GradePrivilegeBean> gradeList;
    private WaitDialog waitDialog;
    /**
     * Index of the page last selected by the user or by code. -1 means none yet, which makes
     * showContent build the tab titles and jump to the page matching the intent's remark instead
     * of restoring a page.
     */
    private int selectedPage = -1;
    /**
     * myLevel and level come from the intent extras my_level and level, both defaulting to 0.
     * myLevel goes to every page view holder, and level is the grade that requestShareImage asks
     * for.
     */
    private int myLevel;
    private int level;

    private String remark;
    private UserService userService;
    private VipCertificateDialog certificateDialog;
    private VipCertificateShareDialog shareDialog;

    @Autowired(name = "/dependenceVipArea/vipArea")
    VipAreaDependence mDependence;
    private LinearLayout certificateLayout;
    public Bitmap certificateBitmap;

    /**
     * Set by requestShareImage and cleared at the end of every showCertificate call, so it changes
     * how only the next certificate response is handled.
     */
    boolean shareRequested;

    ImageView shareImage;

    // Renders the off-screen certificate layout into a bitmap, trimming the side and bottom margins.
    private void captureCertificateBitmap() {
        // The layout is drawn at a fixed 308 by 422 dp size, then 5 dp is cut from the left, right
        // and bottom edges.
        int padding = FZUtils.dip2px(activity,5);
        int w = FZUtils.dip2px(getContext(), 308);
        int h = FZUtils.dip2px(getContext(), 422);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // certificateLayout was inflated without a parent and is never attached, so it gets no
        // layout pass. Measuring with EXACTLY specs and calling layout by hand gives it the full
        // bitmap size before draw.
        int specW1 = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        int specH1 = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
        certificateLayout.measure(specW1, specH1);
        certificateLayout.layout(0, 0, certificateLayout.getMeasuredWidth(), certificateLayout.getMeasuredHeight());
        certificateLayout.draw(c);
        // Example: if dip2px yields 616 and 844 for the size and 10 for the padding, the crop
        // starts at x 10, y 0 and is 596 wide and 834 high, keeping the top edge.
        certificateBitmap = Bitmap.createBitmap(bitmap, padding,0, bitmap.getWidth() - 2* padding, bitmap.getHeight() - padding);
        // shareImage is only set by requestShareImage; without it, the result is just kept in
        // certificateBitmap.
        if (shareImage != null) {
            shareImage.setImageBitmap(Bitmap.createBitmap(certificateBitmap));
        }
    }

    public static VipGradePrivilegeFragment newInstance() {
        return new VipGradePrivilegeFragment();
    }

    /**
     * Fills the off-screen certificate layout from the bean, then loads the avatar and the
     * background before capturing. Capture waits for the images because draw only sees what the
     * ImageViews hold at that moment.
     */
    @SuppressLint("DefaultLocale")
    private void fillCertificateView(final CertificateBean certificateBean) {
        final ImageView iv_bg = certificateLayout.findViewById(R.id.iv_bg);
        final ImageView iv_head = certificateLayout.findViewById(R.id.iv_head);
        ImageView iv_share_url = certificateLayout.findViewById(R.id.iv_share_url);
        TextView tv_name = certificateLayout.findViewById(R.id.tv_name);
        TextView tv_description1 = certificateLayout.findViewById(R.id.tv_description1);
        TextView tv_description2 = certificateLayout.findViewById(R.id.tv_description2);
        tv_name.setText(certificateBean.nickname);
        int currentLevel = certificateBean.level;
        // Level 1 gets a fixed greeting with only V1 highlighted. Higher levels get a formatted
        // summary of learning days, dubbed sentences, words and score percentile.
        if (currentLevel == 1) {
            String title = certificateBean.certificate_name;
            String text = "恭喜你，晋升为V1等级会员，开启会员成长之旅！获得称号";
            SpannableString content1 = new SpannableString( text );
            tv_description1.setText(TextShowUtils.highlightText(activity, content1, text, "V1", 0));
            tv_description2.setText(title);
        } else {
            String delta1Text = String.format("恭喜你晋升到会员V%d等级，累计学习%s天。晋升期间共开口配音%s句，练习%s个词汇，口语评分超过%s用户，获得称号", currentLevel, certificateBean.learn_day, certificateBean.subtitle_num, certificateBean.word_num, certificateBean.pass_percent + "%");
            String title = certificateBean.certificate_name;
            SpannableString content1 = new SpannableString( delta1Text );
            // All five highlight calls work on the same SpannableString content1, and only the
            // return value of the last one is set on the view.
            TextShowUtils.highlightText(activity, content1, delta1Text, String.format("V%d", certificateBean.level), 0);
            TextShowUtils.highlightText(activity, content1, delta1Text, String.format("%s", certificateBean.learn_day), 13);
            TextShowUtils.highlightText(activity, content1, delta1Text, String.format("%s", certificateBean.subtitle_num), 25);
            TextShowUtils.highlightText(activity, content1, delta1Text, String.format("%s", certificateBean.word_num), 33);
            tv_description1.setText(TextShowUtils.highlightText(activity, content1, delta1Text, String.format("%s", certificateBean.pass_percent + "%"), 38));

            tv_description2.setText(title);
        }
        // The QR code image comes from the injected mDependence, so the Router injection in
        // onCreate must have run before this point.
        iv_share_url.setImageBitmap(mDependence.createQrCode("http://android.myapp.com/myapp/detail.htm?apkName=com.example.app", 300));

        // The background load starts only after the avatar arrives. If the avatar load fails,
        // onLoadFailed only calls super and no capture runs on that path.
        Glide.with(activity).load(userService.getHead()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                iv_head.setImageBitmap(bitmap);
                Glide.with((Activity) activity).load(certificateBean.share_image).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed background load still captures, leaving iv_bg with whatever it
                        // held from the inflated layout.
                        super.onLoadFailed(e, errorDrawable);
                        // 抓图
                        captureCertificateBitmap();
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        iv_bg.setImageBitmap(bitmap);
                        // 抓图
                        captureCertificateBitmap();
                    }
                });
            }
        });
    }

    /**
     * Stores the target view and sets shareRequested, then asks the presenter for the intent's
     * level rather than the page on screen.
     */
    public void requestShareImage(ImageView iv) {
        shareImage = iv;
        shareRequested = true;
        presenter.onTabSelected(level);
    }

    @Override
    public void showGradeProgress(boolean showCertificate, int page) {
        // With false nothing happens. With true, the certificate dialog closes, the data reloads,
        // and the given page is selected.
        if (showCertificate) {
            certificateDialog.dismiss();
            presenter.refresh();
            presenter.onTabSelected(page);
        }
    }

    @Override
    public void showCertificate(CertificateBean bean) {
        // 检查证书展示情况
        if (bean.is_show == 1) {
            if (shareRequested) {
                fillCertificateView(bean);
            } else {
                shareDialog.bindCertificate(bean);
                shareDialog.show();
            }
        } else {
            if (!shareRequested) {
                certificateDialog.bindCertificate(bean);
                certificateDialog.show();
            }
        }
        // Cleared on every path so a later presenter response is not treated as a share request.
        shareRequested = false;
    }

    protected void cancelWaitingDialog() {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
            // Dropping the reference makes the next showWaitingDialog build a new dialog; any
            // exception from dismiss is swallowed.
            waitDialog = null;
        } catch (Exception e){}
    }

    @Override
    public void showError(String errorMsg) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContent() {
        // The adapter keeps the same list reference the presenter returned in onCreateView, so
        // notifyDataSetChanged reads whatever that list holds now.
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The page choice runs half a second later on the pager's message queue rather than
        // immediately after setAdapter.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 用户到remark对应的页面去
                if (selectedPage == -1) {
                    int size = gradeList.size();
                    String[] titles = new String[size];
                    for (int i = 0; i < size; i++) {
                        GradePrivilegeBean gradePrivilegeBean = gradeList.get(i);
                        titles[i] = gradePrivilegeBean.title;
                        // The loop keeps going after a match, so if several entries share the
                        // remark the last one wins. With a null remark no page is chosen and the
                        // pager stays where it is.
                        if (remark != null && remark.equals(gradePrivilegeBean.remark)) {
                            viewPager.setCurrentItem(i);
                        }
                    }
                    // Tab titles are attached only on this first pass. setCurrentItem above fires
                    // onPageSelected when the page changes, which sets selectedPage, so later
                    // calls take the else branch.
                    tabLayout.setViewPager(viewPager, titles);
                } else {
                    viewPager.setCurrentItem(selectedPage);
                }
            }
        }, 500);
    }

    @Override
    public void hideProgress() {
        try {
            cancelWaitingDialog();
        } catch (Exception e) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the launch extras from the hosting activity's intent, so the values depend on how
        // that activity was started.
        Intent intent = getActivity().getIntent();
        myLevel = intent.getIntExtra("my_level", 0);
        level = intent.getIntExtra("level", 0);
        remark = intent.getStringExtra("remark");
        // Fills mDependence, which fillCertificateView needs for the QR code.
        Router.getInstance().inject(this);
        // onCreateView passes presenter to the dialogs and page holders and calls refresh on it,
        // so this construction has to come first.
        new VipGradePrivilegePresenter(this, level, "");
        userService = ServiceProvider.getInstance().getUserService();
        LoaderOptions options = new LoaderOptions();
        options.setCornerRadius(R.color.c7)
                .setErrorResId(R.color.c7)
                .setPadding(1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_viparea_fragment_vip_grade_privilege, container, false);
        certificateDialog = new VipCertificateDialog(getActivity(), presenter, "会员等级中心");
        shareDialog = new VipCertificateShareDialog(getActivity(), userService, "会员等级中心");

        // Inflated with a null parent so it never appears on screen; it exists only to be drawn
        // into certificateBitmap.
        certificateLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.module_viparea_layout_certificate, null, false);
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.topBar);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // Keeps up to four pages on each side of the current one alive, so their view holders stay
        // cached in the adapter.
        viewPager.setOffscreenPageLimit(4);
        gradeList = ((VipGradePrivilegeContract$Presenter) presenter).getPrivileges();
        adapter = new GradePrivilegeAdapter(gradeList);
        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(FZUtils.dip2px(getContext(), 10));
        // Only onPageSelected does anything: it records the position that showContent restores on
        // later refreshes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The load starts only after the pager, adapter and dialogs exist, because the presenter's
        // callbacks such as showContent use them.
        presenter.refresh();
        return view;
    }

    @Override
    public void showProgress() {
        try {
            showWaitingDialog();
        } catch (Exception e) {}
    }

    protected void showWaitingDialog() {
        try {
            // Reuses an existing dialog and builds one only when none is held, for example after
            // cancelWaitingDialog has cleared it. Failures are swallowed.
            if (waitDialog == null) {
                waitDialog = new WaitDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            }
            waitDialog.setCanceledOnTouchOutside(false);
            waitDialog.show();
        } catch (Exception e) {}
    }

    /**
     * Builds one view holder per position on demand and caches it by position until the pager
     * destroys that page.
     */
    class GradePrivilegeAdapter extends PagerAdapter {

        protected List<GradePrivilegeBean> gradeBeans;

        GradePrivilegeAdapter(List<GradePrivilegeBean> gradeBeans) {
            this.gradeBeans = gradeBeans;
        }

        protected Map<Integer, VipGradePrivilegeItemVH> viewHolders = new HashMap<>();
        @Override
        public int getCount() {
            return gradeBeans.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the item view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Positions without a cached holder are ignored, so a repeated destroy does nothing.
            if (viewHolders.containsKey(position)) {
                container.removeView(viewHolders.get(position).getItemView());
                viewHolders.remove(position);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A cached holder's view is returned without being added again.
            if (viewHolders.containsKey(position)) {
                return viewHolders.get(position).getItemView();
            }
            // Each holder gets this fragment, the user service, myLevel and the presenter. It then
            // inflates its own layout and is filled with the bean at this position.
            VipGradePrivilegeItemVH vh = new VipGradePrivilegeItemVH(VipGradePrivilegeFragment.this, userService, myLevel, (VipGradePrivilegeContract$Presenter) presenter);
            vh.bindView(LayoutInflater.from(getContext()).inflate(vh.getLayoutResId(), container, false));
            vh.updateView(gradeBeans.get(position), position);
            viewHolders.put(position, vh);
            container.addView(vh.getItemView());
            return vh.getItemView();
        }
    }
}
