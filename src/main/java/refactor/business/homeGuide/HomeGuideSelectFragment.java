/*
 * Shows the recommendation-settings screen: a birthday chosen in a date dialog, a two-tab picker
 * for difficulty or grade, and two four-column grids of toggleable options. onCreateView builds
 * the views, asks the presenter to load data and logs a page view, and the presenter fills the
 * screen through the show methods. A grid tap flips the item's checked flag and its id in the
 * presenter's selected set. The level picker writes choices to FZPreferenceHelper and the label.
 * The close and start buttons both submit the remembered year, month and day, differing only in
 * the isFinish flag.
 */
package refactor.business.homeGuide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.FragmentHomeGuideSelectBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.FZPreferenceHelper;
import refactor.business.homeGuide.HomeGuideNature.NatureBean;
import refactor.business.main.home.homepage.bean.EvaluationLevelEntity;
import refactor.common.base.FZBaseFragment;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZUtils;
import refactor.testReady.even.SyncBirthdayEvent;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class HomeGuideSelectFragment extends FZBaseFragment<HomeGuideSelectContract$Presenter> implements
        HomeGuideSelectContract$View, View.OnClickListener {

    private FragmentHomeGuideSelectBinding binding;
    /**
     * difficulty and levelValue start at -1, meaning nothing is chosen yet. year, month and day
     * stay 0 until the presenter or the date dialog sets them, and they are what submitSettings
     * receives.
     */
    private int year, month, day, difficulty = -1, levelValue = -1;
    private CommonRecyclerAdapter<NatureBean> natureAdapter;
    private CommonRecyclerAdapter<NatureBean> learnAdapter;
    private OptionsPickerView<EvaluationLevelEntity> levelPicker;

    /**
     * Pads single digits to two places: 5 gives "05" and 12 gives "12".
     */
    private String padTwoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private void showDateDialog() {
        HomeGuideDateDialog dateDialog = new HomeGuideDateDialog(mActivity,
                new HomeGuideDateDialog.Callback() {
                    @Override
                    public void onSelected(int year, int month, int day) {
                        // The fields are stored first so a later submit sends the picked date. For
                        // example 2010, 3, 7 is shown as 2010.03.07 and saved through the
                        // presenter straight away.
                        HomeGuideSelectFragment.this.year = year;
                        HomeGuideSelectFragment.this.month = month;
                        HomeGuideSelectFragment.this.day = day;
                        String selectedDate = HomeGuideSelectFragment.this.year + "."
                                + padTwoDigits(HomeGuideSelectFragment.this.month) + "."
                                + padTwoDigits(HomeGuideSelectFragment.this.day);
                        binding.selectedDate.setText(selectedDate);
                        mPresenter.saveBirthday(HomeGuideSelectFragment.this.year,
                                HomeGuideSelectFragment.this.month, HomeGuideSelectFragment.this.day);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        dateDialog.show();
    }

    private void initRecyclerViews() {
        natureAdapter = new CommonRecyclerAdapter<NatureBean>() {
            @Override
            public BaseViewHolder<NatureBean> createViewHolder(int type) {
                return new HomeNatureVH<>(4);
            }
        };
        natureAdapter.setOnItemClickListener(this::onNatureItemClick);
        GridLayoutManager natureLayoutManager = new GridLayoutManager(mActivity, 4);
        binding.rvNature.setLayoutManager(natureLayoutManager);
        binding.rvNature.setAdapter(natureAdapter);

        learnAdapter = new CommonRecyclerAdapter<NatureBean>() {
            @Override
            public BaseViewHolder<NatureBean> createViewHolder(int type) {
                return new HomeNatureVH<>(4);
            }
        };
        learnAdapter.setOnItemClickListener(this::onLearnItemClick);
        GridLayoutManager learnLayoutManager = new GridLayoutManager(mActivity, 4);
        binding.rvLearn.setLayoutManager(learnLayoutManager);
        binding.rvLearn.setAdapter(learnAdapter);
    }

    private void initViews() {
        binding.imgClose.setOnClickListener(this);
        binding.selectedDate.setOnClickListener(this);
        binding.tvDub.setOnClickListener(this);
        binding.tvDif.setOnClickListener(this);

        initRecyclerViews();

        // Hide close button if not in guide mode
        if (mActivity instanceof HomeGuideSelectActivity) {
            if (!((HomeGuideSelectActivity) mActivity).isGuideMode()) {
                binding.imgClose.setVisibility(View.GONE);
            }
        } else {
            // A host other than HomeGuideSelectActivity has no guide mode, so the close button is
            // hidden there too.
            binding.imgClose.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the bean's checked flag and the presenter's id set in step. Tapping an unchecked item
     * with value 3 sets checked to 1 and adds "3", and a second tap reverses both. A null item
     * changes nothing, but the grid is still redrawn.
     */
    private void onNatureItemClick(View view, int position) {
        NatureBean item = natureAdapter.getItem(position);
        if (item != null) {
            if (item.getChecked() == 1) {
                item.setChecked(0);
                mPresenter.getNatureSelectedIds().remove(item.getId());
            } else {
                item.setChecked(1);
                mPresenter.getNatureSelectedIds().add(item.getId());
            }
        }
        natureAdapter.notifyDataSetChanged();
    }

    /**
     * Same toggle as the nature grid, applied to the learn adapter and the presenter's learn id
     * set.
     */
    private void onLearnItemClick(View view, int position) {
        NatureBean item = learnAdapter.getItem(position);
        if (item != null) {
            if (item.getChecked() == 1) {
                item.setChecked(0);
                mPresenter.getLearnSelectedIds().remove(item.getId());
            } else {
                item.setChecked(1);
                mPresenter.getLearnSelectedIds().add(item.getId());
            }
        }
        learnAdapter.notifyDataSetChanged();
    }

    /**
     * Runs when the picker is confirmed: options1 is the tab (0 difficulty, 1 grade) and options2
     * is the row within it. A value is read from the row here only while it is still -1, because
     * the change listener already updates it as the wheels turn. Then every value that is no
     * longer -1 is saved to preferences, whichever tab is active.
     */
    private void onLevelOptionSelected(int options1, int options2, int options3, View v) {
        if (options1 == 0 && difficulty == -1) {
            difficulty = mPresenter.getLevelOptions().get(options1).get(options2).getValue();
        } else if (options1 == 1 && levelValue == -1) {
            levelValue = mPresenter.getLevelOptions().get(options1).get(options2).getValue();
        }
        if (difficulty != -1) {
            FZPreferenceHelper.getInstance().setUserSelectEvaluation(difficulty);
        }
        if (levelValue != -1) {
            FZPreferenceHelper.getInstance().setUserSelectGrade(levelValue);
        }

        // The active tab decides which label is drawn and which kind of choice is recorded.
        if (options1 == 0) {
            showDifficulty(difficulty);
            FZPreferenceHelper.getInstance().setIsSelectGrade(0); // 0=难度; 1=年级
        } else if (options1 == 1) {
            FZPreferenceHelper.getInstance().setIsSelectGrade(1);
            updateLevelText(levelValue);
        }
        // Reads the label that was just drawn, so this must follow showDifficulty or
        // updateLevelText.
        mPresenter.saveLevelText(binding.tvDif.getText().toString());
    }

    public static HomeGuideSelectFragment newInstance() {
        return new HomeGuideSelectFragment();
    }

    private void showLevelPicker() {
        // With no level options there is nothing to pick, so taps on the label are ignored until
        // data has loaded.
        if (FZUtils.isListEmpty(mPresenter.getLevelOptions())) {
            return;
        }
        // The picker is built once and reused, so the preselected row reflects the difficulty at
        // the first opening only.
        if (levelPicker == null) {
            int selectedIndex = 0;
            // Looks for the level-list row whose value matches the current difficulty. With no
            // match, or with difficulty at -1, row 0 stays preselected.
            for (int i = 0; i < mPresenter.getLevelList().size(); i++) {
                if (mPresenter.getLevelList().get(i).getValue() == difficulty) {
                    selectedIndex = i;
                    break;
                }
            }
            levelPicker = new OptionsPickerBuilder(mActivity, this::onLevelOptionSelected)
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                            // Follows the wheels as they move, so on confirm the stored values
                            // already match the rows shown.
                            if (options1 == 0) {
                                difficulty = mPresenter.getLevelOptions().get(options1).get(options2).getValue();
                            } else if (options1 == 1) {
                                levelValue = mPresenter.getLevelOptions().get(options1).get(options2).getValue();
                            }
                        }
                    })
                    .setTitleText("难度偏好")
                    .setContentTextSize(20)
                    .setSubmitColor(Color.parseColor("#2ACF6F"))
                    .setCancelColor(Color.parseColor("#333333"))
                    .setTitleColor(Color.parseColor("#2ACF6F"))
                    .setSelectOptions(0, selectedIndex)
                    .setOutSideCancelable(true)
                    .isDialog(false)
                    .build();
            // Titles for the first wheel. Their order must match getLevelOptions, whose index 0 is
            // handled as difficulty and index 1 as grade.
            List<EvaluationLevelEntity> titles = new ArrayList<>();
            titles.add(new EvaluationLevelEntity(getString(R.string.difficulty), 1));
            titles.add(new EvaluationLevelEntity(getString(R.string.class_grade), 2));
            levelPicker.setPicker(titles, mPresenter.getLevelOptions());
        }
        levelPicker.show();
    }

    /**
     * Finds the grade value's name among the level entities. -1 clears the label, and a value with
     * no match leaves the old text in place.
     */
    private void updateLevelText(int levelValue) {
        if (levelValue == -1) {
            binding.tvDif.setText("");
            return;
        }
        for (EvaluationLevelEntity entity : mPresenter.getLevelEntities()) {
            if (levelValue == entity.getValue()) {
                binding.tvDif.setText(entity.getName());
                break;
            }
        }
    }

    /**
     * Sends one analytics click event with fixed page and type labels; elementContent names the
     * button.
     */
    private void trackButtonClick(String elementContent) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "点击");
        properties.put("page", "推荐设置页 ");
        properties.put("elements_type", "按钮");
        properties.put("elements_content", elementContent);
        properties.put("elements_relational_content", "");
        FZSensorsTrack.trackEvent("app_page_click", properties);
    }

    private void trackPageBrowse() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("page", "推荐设置页 ");
        properties.put("event_type", "浏览");
        FZSensorsTrack.trackEvent("app_page_browse", properties);
    }

    /**
     * Stores the given difficulty. Only for display, it falls back to the logged-in user's
     * dif_level when the value is -1 and the user info reports the evaluation as finished, so the
     * stored field stays -1 in that case. A value not found in the level list leaves the label
     * unchanged.
     */
    @Override
    public void showDifficulty(int difficulty) {
        this.difficulty = difficulty;
        if (difficulty == -1) {
            if (mPresenter.getUserInfo().getEvaluateFinish() == 1) {
                difficulty = FZLoginManager.getInstance().getUser().dif_level;
            }
        }
        if (difficulty == -1) {
            binding.tvDif.setText("");
        } else {
            for (EvaluationLevelEntity entity : mPresenter.getLevelList()) {
                if (difficulty == entity.getValue()) {
                    binding.tvDif.setText(entity.getName());
                    break;
                }
            }
        }
    }

    @Override
    public void showBirthday(String s, int year, int month, int day) {
        // Keeps the date parts so a submit made without opening the dialog still sends the loaded
        // birthday.
        this.year = year;
        this.month = month;
        this.day = day;
        binding.selectedDate.setText(s);
    }

    @Override
    public void showLearn(HomeGuideNature nature) {
        // The grid shows these bean objects directly, and later taps edit their checked flags in
        // place.
        learnAdapter.setDatas(nature.getLearn());
    }

    @Override
    public void showNature(HomeGuideNature nature) {
        natureAdapter.setDatas(nature.getNature());
    }

    @Override
    public void finish() {
        // Posts a HomeGuideEvent before the screen closes.
        EventBus.getDefault().post(new HomeGuideEvent());
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // Close and start both submit the current date parts; isFinish is false for close and true
        // for start.
        if (v == binding.imgClose) {
            trackButtonClick("关闭");
            mPresenter.submitSettings(false, year, month, day);
        } else if (v == binding.selectedDate) {
            showDateDialog();
        } else if (v == binding.tvDub) {
            trackButtonClick("开始趣配音");
            mPresenter.submitSettings(true, year, month, day);
        } else if (v == binding.tvDif) {
            showLevelPicker();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscription lasts for the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before initViews and loadData run, since the presenter's callbacks
        // write into binding and the adapters.
        binding = FragmentHomeGuideSelectBinding.inflate(inflater, container, false);
        initViews();
        mPresenter.loadData();
        trackPageBrowse();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SyncBirthdayEvent event) {
        TextView selectedDate = binding.selectedDate;
        throw null;
    }

    @Override
    public void showLevel(String text) {
        // Sets the label text only, leaving difficulty and levelValue as they were.
        binding.tvDif.setText(text);
    }
}
