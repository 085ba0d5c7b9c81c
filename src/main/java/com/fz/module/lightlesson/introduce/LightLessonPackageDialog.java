/*
 * Runs a two-step bottom-sheet purchase picker. The user first chooses a learning level, then a
 * course package, and tapping buy hands the package, level id and level name to a listener. One
 * RecyclerView serves both steps by swapping between a level adapter and a package adapter, while
 * the title, chosen-level row, buy bar and choose button are shown or hidden to match. Selection
 * state lives in the caller's lists, in each level's choose flag and each package's selected flag.
 * With no levels the level step is skipped. VIP status from the injected user service hides the
 * open-VIP button and strikes through the original price.
 */
package com.fz.module.lightlesson.introduce;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class LightLessonPackageDialog extends Dialog {

    RecyclerView packageRecycler;
    TextView openVipView;
    TextView buyNowView;
    private List<LightCoursePackage> packages;
    private List<LearnLevelEntity> levels;
    private TextView levelView;
    private RelativeLayout startLevelLayout;
    private TextView chooseTitleView;
    private LinearLayout buyLayout;
    private MainCoursePackageListener listener;
    private TextView chooseLevelView;
    private LinearLayout levelBackLayout;
    private CommonRecyclerAdapter<LearnLevelEntity> levelAdapter;
    /**
     * While lockEnabled is true, only packages whose index is at most this value can be selected;
     * larger ones are dimmed. When lockEnabled is false, every package is selectable and drawn at
     * full opacity.
     */
    private int maxUnlockDay;
    private boolean lockEnabled;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    /**
     * Router injection runs in the constructor, so mUserService is set before onCreate calls isVip
     * on it.
     */
    protected LightLessonPackageDialog(Context context, List<LightCoursePackage> packages, List<LearnLevelEntity> levels, MainCoursePackageListener listener) {
        super(context, R.style.module_lightlesson_BottomDialog);
        this.packages = packages;
        this.levels = levels;
        this.listener = listener;
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_package);
        packageRecycler = findViewById(R.id.rv_package);
        openVipView = findViewById(R.id.tv_open_vip);
        buyNowView = findViewById(R.id.tv_buy_right_now);
        levelView = findViewById(R.id.tv_level);
        startLevelLayout = findViewById(R.id.layout_start_level);
        chooseTitleView = findViewById(R.id.tv_choose_title);
        buyLayout = findViewById(R.id.layout_buy);
        chooseLevelView = findViewById(R.id.tv_choose_level);
        levelBackLayout = findViewById(R.id.layout_level_back);
        // The dialog starts on the level step: the chosen-level row is hidden and the title asks
        // for a level first.
        startLevelLayout.setVisibility(View.GONE);
        chooseTitleView.setText(getContext().getString(R.string.module_lightlesson_level_choose_first));
        openVipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOpenVipClicked();
                dismiss();
            }
        });
        // Pre-fills the level label from a level that is already flagged. If several are flagged
        // the last wins; if none is, the label keeps its layout text.
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).choose) {
                levelView.setText(levels.get(i).name);
            }
        }
        buyNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buy reports empty strings for the level id and name when no level is chosen, for
                // example when the levels list is empty.
                String levelId = "";
                String levelName = "";
                for (LearnLevelEntity levelEntity : levels) {
                    if (levelEntity.choose) {
                        levelId = levelEntity.id;
                        levelName = levelEntity.name;
                    }
                }
                // When packages exist, only the first selected one is reported. If none is
                // selected the listener is not called, though the dialog still closes. With an
                // empty package list the listener gets null as the package.
                if (!packages.isEmpty()) {
                    for (LightCoursePackage courseBean : packages) {
                        if (courseBean.isSelected()) {
                            listener.onBuyClicked(courseBean, levelId, levelName);
                            break;
                        }
                    }
                } else {
                    listener.onBuyClicked(null, levelId, levelName);
                }
                dismiss();
            }
        });
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.module_lightlesson_BottomDlgAnim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // This is a local variable, but the handlers below capture it and swap it into
        // packageRecycler.
        CommonRecyclerAdapter<LightCoursePackage> packageAdapter = new CommonRecyclerAdapter<LightCoursePackage>(packages) {
            @Override
            public BaseViewHolder<LightCoursePackage> createViewHolder(int viewType) {
                return new PackageVH();
            }
        };
        packageAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Under the lock a tap is ignored unless the package's index is at most
                // maxUnlockDay. For example, with maxUnlockDay 3, tapping index 5 changes nothing,
                // while tapping index 2 makes it the sole selection.
                if (lockEnabled) {
                    if (packages.get(pos).index <= maxUnlockDay) {
                        for (int i = 0; i < packages.size(); i++) {
                            packages.get(i).setSelected(i == pos);
                        }
                        packageAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < packages.size(); i++) {
                        packages.get(i).setSelected(i == pos);
                    }
                    packageAdapter.notifyDataSetChanged();
                }
            }
        });
        levelAdapter = new CommonRecyclerAdapter<LearnLevelEntity>(levels) {
            @Override
            public BaseViewHolder<LearnLevelEntity> createViewHolder(int viewType) {
                return new LevelPackageVh();
            }
        };
        // Applies the same single-choice rule as packages to the levels' choose flag, with no lock
        // check.
        levelAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                for (int i = 0; i < levels.size(); i++) {
                    levels.get(i).choose = i == pos;
                }
                levelAdapter.notifyDataSetChanged();
            }
        });
        // Moves to the package step: it shows the chosen-level row and buy bar, hides this button,
        // switches the grid to packages and refreshes the level label. It proceeds even when no
        // level is chosen, and then the label keeps its previous text.
        chooseLevelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLevelLayout.setVisibility(View.VISIBLE);
                chooseTitleView.setText(getContext().getString(R.string.module_lightlesson_level_choose_package));
                packageRecycler.setAdapter(packageAdapter);
                buyLayout.setVisibility(View.VISIBLE);
                chooseLevelView.setVisibility(View.GONE);
                for (int i = 0; i < levels.size(); i++) {
                    if (levels.get(i).choose) {
                        levelView.setText(levels.get(i).name);
                    }
                }
            }
        });
        // Returns to the level step by reversing each view change made by chooseLevelView. Package
        // and level selections are kept.
        levelBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLevelLayout.setVisibility(View.GONE);
                chooseTitleView.setText(getContext().getString(R.string.module_lightlesson_level_choose_first));
                packageRecycler.setAdapter(levelAdapter);
                buyLayout.setVisibility(View.GONE);
                chooseLevelView.setVisibility(View.VISIBLE);
            }
        });
        // Both adapters share this three-column grid, so moving between steps only changes the
        // adapter.
        packageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With no levels there is nothing to pick, so the dialog opens straight on the package
        // step with the buy bar visible.
        if (levels.isEmpty()) {
            packageRecycler.setAdapter(packageAdapter);
            startLevelLayout.setVisibility(View.GONE);
            buyLayout.setVisibility(View.VISIBLE);
            chooseLevelView.setVisibility(View.GONE);
            chooseTitleView.setText(getContext().getString(R.string.module_lightlesson_level_choose_package));
        } else {
            packageRecycler.setAdapter(levelAdapter);
        }
        // mUserService must already be injected here; VIP users don't see the open-VIP button.
        if (mUserService.isVip()) {
            openVipView.setVisibility(View.GONE);
        } else {
            openVipView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a level cell the same way as LightLessonLevelGroupDialog: name, description and a
     * marker for the chosen entry.
     */
    class LevelPackageVh extends BaseViewHolder<LearnLevelEntity> {

        private TextView titleView;
        private TextView contentView;
        private View selectedView;

        @Override
        public void updateView(LearnLevelEntity data, int position) {
            titleView.setText(data.name);
            contentView.setText(data.description);
            if (data.choose) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }

        @Override
        public void findView(View convertView) {
            titleView = convertView.findViewById(R.id.tv_level_title);
            contentView = convertView.findViewById(R.id.tv_level_content);
            selectedView = convertView.findViewById(R.id.view_selected);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_lightlesson_item_level_package;
        }
    }

    /**
     * Binds one package cell: the name, the original price, the tag shown as a price, selected
     * styling, the VIP strike-through and lock dimming.
     */
    class PackageVH extends BaseViewHolder<LightCoursePackage> {
        TextView dayView;
        TextView vipPriceView;
        TextView originalPriceView;
        View selectedView;

        private RelativeLayout rootLayout;

        @Override
        public void updateView(LightCoursePackage data, int position) {
            dayView.setText(data.getName());
            originalPriceView.setText(mContext.getString(R.string.module_lightlesson_original_price, data.getPrice()));
            // Enlarges only the first character of the formatted price text to the f1 size. The
            // text must be non-empty, or setSpan throws.
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.module_lightlesson_price_s, data.getTag()));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelSize(R.dimen.f1));
            spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//字体
            vipPriceView.setText(spannableString);
            // Both branches set the color and marker visibility because cells are recycled and
            // would otherwise keep a previous item's look.
            if (data.isSelected()) {
                vipPriceView.setTextColor(ContextCompat.getColor(mContext, R.color.c10));
                selectedView.setVisibility(View.VISIBLE);
            } else {
                vipPriceView.setTextColor(ContextCompat.getColor(mContext, R.color.c3));
                selectedView.setVisibility(View.GONE);
            }
            if (mUserService.isVip()) {
                // setFlags replaces all paint flags. The VIP branch therefore sets strike-through
                // and then adds anti-aliasing back, and the other branch clears every flag,
                // anti-aliasing included.
                originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceView.getPaint().setAntiAlias(true);//抗锯齿
            } else {
                originalPriceView.getPaint().setFlags(0);
            }

            // Dims locked packages to 20% opacity. For example, with the lock on and maxUnlockDay
            // 3, a package with index 4 is drawn faint and the click handler ignores it.
            if (lockEnabled && data.index > maxUnlockDay) {
                rootLayout.setAlpha(0.2f);
            } else {
                rootLayout.setAlpha(1);
            }
        }

        @Override
        public void findView(View convertView) {
            dayView = convertView.findViewById(R.id.tv_day);
            vipPriceView = convertView.findViewById(R.id.tv_vip_price);
            originalPriceView = convertView.findViewById(R.id.tv_original_price);
            selectedView = convertView.findViewById(R.id.view_selected);
            rootLayout = convertView.findViewById(R.id.layout_root);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_lightlesson_item_package;
        }
    }

    /**
     * onBuyClicked may receive a null package and empty level strings; the dialog is dismissed
     * after each callback.
     */
    public interface MainCoursePackageListener {
        void onBuyClicked(LightCoursePackage coursePackage, String levelId, String levelName);

        void onOpenVipClicked();
    }
}
