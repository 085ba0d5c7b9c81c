/*
 * Edits the new-word book settings: four review-count choices, a radio group for when low-scoring
 * words are added, and two checkboxes that mark words as grasped. onCreateView asks the presenter
 * to load the settings. showSettings then copies them into the controls and into the fields that
 * the save button reads. Taps on the count choices and radio changes update those fields, and the
 * save tap sends the current values to the presenter. The list and statistics callbacks of the
 * shared contract have nothing to do on this screen.
 */
package refactor.business.nwords;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.module.customlearn.common.ui.LinearGradientFontSpan;
import com.fz.peiyin.R;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import refactor.business.nwords.contract.FZNewWordsContract$Presenter;
import refactor.business.nwords.contract.FZNewWordsContract$View;
import refactor.business.nwords.model.bean.FZNewWordsSettingBean;
import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZBaseFragment;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class NewWordsSettingFragment extends FZBaseFragment<FZNewWordsContract$Presenter> implements FZNewWordsContract$View {
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_word_one)
    TextView tvWordOne;
    @BindView(R.id.tv_word_two)
    TextView tvWordTwo;
    @BindView(R.id.tv_word_three)
    TextView tvWordThree;
    @BindView(R.id.tv_word_four)
    TextView tvWordFour;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_mid)
    RadioButton rbMid;
    @BindView(R.id.rb_high)
    RadioButton rbHigh;
    @BindView(R.id.cb_count)
    CheckBox cbCount;
    @BindView((R.id.cb_score))
    CheckBox cbScore;
    Unbinder unbinder;
    @BindView(R.id.rb_add_word)
    RadioGroup rbAddWord;
    /**
     * Saved score_low_add value, -1 until settings load. Once the group listener fires, it holds
     * the checked button id instead.
     */
    private int addWordCheckedId = -1;
    /**
     * Review count from the saved settings; only 5, 10, 15 or 20 select a choice.
     */
    private int reviews;
    /**
     * Review count sent on save. It stays 0 until settings load or the user picks a choice.
     */
    private int selectedReviews;
    /**
     * Value 0–3 sent on save for the checked radio button; it starts at 0.
     */
    private int addWordType;
    /**
     * The four count choices. They are filled in onCreateView so that resetWordViews can clear
     * them.
     */
    private List<TextView> wordViews = new ArrayList<>();

    private void resetWordViews() {
        // Does nothing before onCreateView has filled the list.
        if (!FZUtils.isListEmpty(wordViews)) {
            for (int i = 0; i < wordViews.size(); i++) {
                setWordViewSelected(wordViews.get(i), false);
            }
        }
    }

    /**
     * Selected gives a rounded gradient background with white text; unselected gives no background
     * and grey gradient text. The span covers the whole current text, and the view gets a new
     * spannable each time.
     */
    private void setWordViewSelected(TextView textView, boolean selected) {
        if (selected) {
            textView.setBackground(new DrawableCreator.Builder()
                    .setCornersRadius(FZUtils.dip2px(mActivity, 40))
                    .setGradientAngle(0)
                    .setGradientColor(Color.parseColor("#3CD7DA"), Color.parseColor("#49D684"))
                    .build());

            SpannableString spannableString = new SpannableString(textView.getText());
            LinearGradientFontSpan span = new LinearGradientFontSpan(mActivity, Color.parseColor("#00000000"), Color.parseColor("#00000000"));
            span.setColor(Color.WHITE);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        } else {
            SpannableString spannableString = new SpannableString(textView.getText());
            spannableString.setSpan(
                    new LinearGradientFontSpan(mActivity, Color.parseColor("#C4D3D3"), Color.parseColor("#ACC2C2")),
                    0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);
            textView.setBackground(null);
        }
    }

    /**
     * Sends one browse event per created view, with an empty page status.
     */
    private void trackSettingsPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "生词本设置页");
        map.put("event_type", "浏览");
        map.put("page_status", "");
        FZSensorsTrack.trackEvent("app_page_browse", map);
    }

    @Override
    public void showSettings() {
        FZNewWordsSettingBean setting = mPresenter.getSettings();
        // With no settings, the fields keep their current values, so the -1 check below skips the
        // radio group.
        if (setting != null) {
            addWordCheckedId = setting.score_low_add;
            reviews = setting.reviews;
            cbCount.setChecked(setting.read_grasp == 1);
            cbScore.setChecked(setting.score_high_grasp == 1);
        }

        // The saved value numbers the buttons rb_no 0, rb_all 1, rb_mid 2 and rb_high 3, the same
        // numbering the group listener writes into addWordType.
        if (addWordCheckedId > -1) {
            rbAddWord.check(addWordCheckedId);
            rbNo.setChecked(addWordCheckedId == 0);
            rbAll.setChecked(addWordCheckedId == 1);
            rbMid.setChecked(addWordCheckedId == 2);
            rbHigh.setChecked(addWordCheckedId == 3);
        }
        // Each count selects one choice and records it for saving. For example, 15 highlights the
        // third choice and sets selectedReviews to 15, while any other value leaves every choice
        // unselected.
        switch (reviews) {
            case 5:
                resetWordViews();
                setWordViewSelected(tvWordOne, true);
                selectedReviews = 5;
                break;
            case 10:
                resetWordViews();
                setWordViewSelected(tvWordTwo, true);
                selectedReviews = 10;
                break;
            case 15:
                resetWordViews();
                setWordViewSelected(tvWordThree, true);
                selectedReviews = 15;
                break;
            case 20:
                resetWordViews();
                setWordViewSelected(tvWordFour, true);
                selectedReviews = 20;
                break;
        }
    }

    @Override
    public void showStatistics(FZNewWordsStatisticalBean fzNewWordsStatisticalBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void setLoadMoreEnabled(boolean b) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_words_setting, container, false);
        unbinder = ButterKnife.bind(this, view);

        mPresenter.loadSettings();
        wordViews.add(tvWordOne);
        wordViews.add(tvWordTwo);
        wordViews.add(tvWordThree);
        wordViews.add(tvWordFour);
        rbAddWord.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the 0–3 value saved as addWordType. Ids outside the
                // four buttons leave it unchanged.
                addWordCheckedId = checkedId;
                switch (addWordCheckedId) {
                    case R.id.rb_all:
                        addWordType = 1;
                        break;
                    case R.id.rb_high:
                        addWordType = 3;
                        break;
                    case R.id.rb_mid:
                        addWordType = 2;
                        break;
                    case R.id.rb_no:
                        addWordType = 0;
                        break;
                }
            }
        });
        // Starts all four choices unselected; showSettings later highlights the saved one.
        resetWordViews();
        trackSettingsPage();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_setting, R.id.tv_word_one, R.id.tv_word_two, R.id.tv_word_three, R.id.tv_word_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                // Checkbox states become 1 or 0. For example, count checked, score unchecked,
                // rb_mid and the 10 choice send saveSettings(1, 2, 0, 10).
                int read_grasp = cbCount.isChecked() ? 1 : 0;
                int score_high_grasp = cbScore.isChecked() ? 1 : 0;
                mPresenter.saveSettings(read_grasp, addWordType, score_high_grasp, selectedReviews);
                break;
            case R.id.tv_word_one:
                // Only one choice is highlighted at a time: all four are cleared before the tapped
                // one is selected.
                resetWordViews();
                setWordViewSelected(tvWordOne, true);
                selectedReviews = 5;
                break;
            case R.id.tv_word_two:
                resetWordViews();
                setWordViewSelected(tvWordTwo, true);
                selectedReviews = 10;
                break;
            case R.id.tv_word_three:
                resetWordViews();
                setWordViewSelected(tvWordThree, true);
                selectedReviews = 15;
                break;
            case R.id.tv_word_four:
                resetWordViews();
                setWordViewSelected(tvWordFour, true);
                selectedReviews = 20;
                break;
        }
    }
}
