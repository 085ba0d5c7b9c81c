/*
 * Shows a full-screen dialog that pages through a list of medals. It has a ViewPager with one
 * FZMedalDetailDialogItem page per medal and a MagicIndicator strip of medal icons bound to it.
 * onCreate builds the pages from the list given to the constructor and adds a page listener that
 * animates only the selected page. It then builds the icon strip in setupNavigator and picks the
 * starting page. Selected icons grow and deselected ones shrink. An optional timer from
 * startAutoDismiss closes the dialog, and a back press notifies the callback and disposes that
 * timer.
 */
package refactor.business.me.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.thirdParty.image.FZImageLoadHelper;

public class FZMedalDetailDialog extends AlertDialog {
    private List<FZAllMedalsItem> medals;
    private Callback                     dismissCallback;
    private List<FZMedalDetailDialogItem> items         = new ArrayList<>();
    private MedalPagerAdapter             pagerAdapter;
    /**
     * Stays -1 unless the five-argument constructor sets it; onCreate hands it unchanged to every
     * page through setOwnMedalNum.
     */
    private int                          ownMedalNum    = -1;
    /**
     * Nothing in this class assigns it, so it stays empty here; while it is empty, onCreate starts
     * on the last owned medal, and every page receives it through setOtherUid.
     */
    private String                          otherUid   = "";
    private String                          uid;
    @BindView(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @BindView(R.id.close_image)
    ImageView        mCloseImage;
    @BindView(R.id.magic_indicator)
    MagicIndicator    mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager         mViewPager;

    /**
     * The list is kept by reference, not copied, and must be non-null by onCreate, because
     * onCreate and the navigator adapter read its size and items directly.
     */
    public FZMedalDetailDialog(Context context, List<FZAllMedalsItem> meals, Callback callback, String currentUid) {
        super(context, R.style.MainFillDialog);
        medals = meals;
        dismissCallback = callback;
        items.clear();
        uid = currentUid;
    }

    /**
     * Delegates the shared setup, then overrides the -1 default for the owned-medal count.
     */
    public FZMedalDetailDialog(Context context, List<FZAllMedalsItem> meals, Callback callback,
                               int num, String currentUid) {
        this(context, meals, callback, currentUid);
        ownMedalNum = num;
    }

    private void setupNavigator() {
        final CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, the title views are not stretched to share the strip width evenly;
        // each keeps the width that applyItemSize sets.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return medals.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int i) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final View itemView = LayoutInflater.from(context).inflate(R.layout.medal_pager_item, null);
                commonPagerTitleView.setContentView(itemView);
                final ImageView imageView = (ImageView) itemView.findViewById(R.id.image_view);
                final ImageView linkImageView = (ImageView) itemView.findViewById(R.id.link_image);
                // The connector icon shows after every medal but the last; with three medals,
                // items 0 and 1 show it and item 2 hides it.
                if (i == medals.size() - 1) {
                    linkImageView.setVisibility(View.GONE);
                } else {
                    linkImageView.setVisibility(View.VISIBLE);
                }
                final FZAllMedalsItem allMedalsItem = medals.get(i);
                // Owned medals load pic, others load pic_disable, and the default medal drawable
                // serves as both placeholder and error image.
                if (allMedalsItem.medal.isOwned()) {
                    FZImageLoadHelper.create().loadImage(getContext(), imageView,
                            allMedalsItem.medal.pic, R.drawable.xunzhang_default, R.drawable.xunzhang_default);
                } else {
                    FZImageLoadHelper.create().loadImage(getContext(), imageView,
                            allMedalsItem.medal.pic_disable, R.drawable.xunzhang_default, R.drawable
                                    .xunzhang_default);
                }
                // Only item 0 starts large, since the pager begins at position 0; later size
                // changes come from the select and deselect callbacks below.
                if (i == 0) {
                    applyItemSize(itemView, imageView, true, i);
                } else {
                    applyItemSize(itemView, imageView, false, i);
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(new
                                                                           CommonPagerTitleView
                                                                                   .OnPagerTitleChangeListener() {
                    // onDeselected shrinks the icon, and onSelected enlarges it again.
                    @Override
                    public void onDeselected(int index, int count) {
                        applyItemSize(itemView, imageView, false, index);
                    }

                    @Override
                    public void onLeave(int index, int count, float percent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int count) {
                        applyItemSize(itemView, imageView, true, index);
                    }

                    @Override
                    public void onEnter(int index, int count, float percent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking an icon moves the pager, and the ViewPagerHelper binding then
                        // moves the strip's selection to match.
                        mViewPager.setCurrentItem(i);
                    }
                });
                return commonPagerTitleView;
            }

            // Selected items are shown larger; the last item keeps its own width.
            private void applyItemSize(View itemView, ImageView imageView, boolean max, int position) {
                // Selected: the image is dip2px(80) and the item width is dip2px(120). Unselected:
                // the image is dip2px(50) and the width is dip2px(90). The item height is always
                // dip2px(80).
                int size = max ? 80 : 50;
                ViewGroup.LayoutParams lp = itemView.getLayoutParams();
                lp.height = FZUtils.dip2px(getContext(), 80);
                // For the last medal the width is left as inflated, so only its height and image
                // size follow the selection state.
                if (position != medals.size() - 1) {
                    lp.width = FZUtils.dip2px(getContext(), 40 + size);
                }
                itemView.setLayoutParams(lp);

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.height = FZUtils.dip2px(getContext(), size);
                params.width = FZUtils.dip2px(getContext(), size);
                imageView.setLayoutParams(params);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the strip, so the selection shows only through the
                // icon size.
                return null;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scrolls and page changes drive the strip's select
        // and deselect callbacks.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Set only once startAutoDismiss subscribes; it stays null otherwise, which is why
     * onBackPressed checks it.
     */
    private Disposable timerDisposable;

    public void startAutoDismiss() {
        // The interval runs on RxJava's computation scheduler and ticks every 50,000 ms, so the
        // first dismiss comes 50 seconds after this call; each tick is moved to the main thread
        // before it touches the dialog.
        Observable.interval(50000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        // The timer path dismisses without calling dismissCallback, unlike a back
                        // press or a page item click.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The callback runs before super.onBackPressed closes the dialog, so the listener is told
        // while the dialog is still showing.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_medal_detail_dialog);
        // Binding must follow setContentView, because the annotated view fields are looked up in
        // the layout set just above.
        ButterKnife.bind(this);
        // Window size is set after the content view so the dialog fills the screen instead of
        // taking the default dialog width.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button dismisses without notifying dismissCallback.
                dismiss();
            }
        });

        for (int i = 0; i < medals.size(); i++) {
            FZAllMedalsItem allMedalsItem = medals.get(i);
            // Each page gets its own callback; only onItemClick acts, notifying the listener and
            // then closing the dialog.
            FZMedalDetailDialogItem dialogItem = new FZMedalDetailDialogItem(getContext(), new FZMedalDetailDialogItem.Callback() {
                @Override
                public void onItemClick(FZAllMedalsItem item) {
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss();
                    }
                    dismiss();
                }

                @Override
                public void onConfirm(FZAllMedalsItem item) {

                }

                @Override
                public void onMedalAction(FZAllMedalsItem item) {

                }
            }, uid);
            // Each page receives its medal and its index in the list.
            dialogItem.setData(allMedalsItem, i);
            dialogItem.setOwnMedalNum(ownMedalNum);
            dialogItem.setOtherUid(otherUid);
            items.add(dialogItem);
        }
        pagerAdapter = new MedalPagerAdapter(items);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page at position plays its enter animation and every other page stops its
                // animations; a null entry returns at once and leaves the rest of the pages
                // untouched.
                for (int i = 0; i < items.size(); i++) {
                    FZMedalDetailDialogItem item = items.get(i);
                    if (item == null) {
                        return;
                    } else {
                        if (position == i) {
                            item.playEnterAnimation();
                        } else {
                            item.stopAnimations();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the adapter is set, because ViewPagerHelper.bind attaches the strip to this
        // pager.
        setupNavigator();
        // With one medal the strip is hidden and the pager stays on page 0; an empty list goes to
        // the else branch and asks for page 0.
        if (medals.size() == 1) {
            mMagicIndicator.setVisibility(View.GONE);
        } else {
            int defaultPosition = 0;
            // The loop keeps overwriting defaultPosition, so it ends on the last owned medal; with
            // owned flags [true, false, true, false] it picks 2, and with none owned it stays 0.
            if (FZUtils.isEmptyString(otherUid)) {
                for (int i = 0; i < medals.size(); i++) {
                    FZAllMedalsItem allMedalsItem2 = medals.get(i);
                    if (allMedalsItem2.medal.isOwned()) {
                        defaultPosition = i;
                    }
                }
            }
            // Moving to a page other than the current one goes through onPageSelected, which
            // starts that page's animation, and the binding then selects the matching icon.
            mViewPager.setCurrentItem(defaultPosition);
        }
    }

    /**
     * Called on a back press and on a page item click, but not by the close button or the
     * auto-dismiss timer.
     */
    public interface Callback {
        void onDismiss();
    }
}
