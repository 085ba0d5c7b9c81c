/*
 * Lets a teacher scan textbook pages with the OCR SDK, choose classes and a publish window, and
 * publish the recognized text as a photo task. onCreate wires everything together: the OCR
 * listener fills recognizedWords and the result panel, the list from loadClasses feeds
 * classAdapter, and setDefaultTimes installs the two time pickers. The pickers write both the
 * startTime/endTime fields and the tag of their text view, and the publish button reads only the
 * tags, converting them to seconds. The submitting flag blocks a second request while one is in
 * flight, and both network requests are held in subscriptions, which onDestroy unsubscribes.
 */
package refactor.business.schoolClass.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import aptintent.lib.AptIntent;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.lib_ocr.OCRSdk;
import com.fz.lib.lib_ocr.WordsResult;
import com.fz.lib.ui.widget.SimpleDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.utils.OriginJump;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.prilavex.peiyin.databinding.ActivityClassPublishOcrWorkBinding;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.classTask.ClassTaskModel;
import refactor.business.classTask.addTask.ClassVH;
import refactor.business.classTask.addTask.FZClassBean;
import refactor.business.classTask.addTask.FZReleaseTaskSucBean;
import refactor.business.event.FZEventClassTaskPublish;
import refactor.common.base.FZBaseActivity;
import refactor.common.base.FZBean;
import refactor.common.baseUi.FZToast;
import refactor.common.baseUi.wheelPicker.FZDateTimePicker;
import refactor.common.utils.FZTimeUtils;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.subscriptions.CompositeSubscription;

public class FZPublishClassOcrWorkActivity extends FZBaseActivity {

    /**
     * Filled from the "key_id" intent extra by the ARouter injector, not by onCreate.
     */
    @Autowired(name = "key_id")
    public String mInsId;

    private ActivityClassPublishOcrWorkBinding bindingView;

    /**
     * Built in onCreate over the classList instance itself, so loadClasses must update that same
     * list in place for the adapter to see the data.
     */
    private CommonRecyclerAdapter<FZClassBean> classAdapter;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Stays null until the first OCR result arrives; it picks the back-dialog wording, gates
     * publishing, and is what gets serialized into the task content.
     */
    private ArrayList<WordsResult.WordInfo> recognizedWords;
    /**
     * Epoch milliseconds; setDefaultTimes sets -1 to mean publish immediately, and only the start
     * picker changes it afterwards.
     */
    public long startTime;
    public long endTime;
    public List<FZClassBean> classList = new ArrayList<>();

    /**
     * Set just before the publish request and cleared in both of its callbacks, so repeated taps
     * cannot send a second task.
     */
    private boolean submitting;

    public static OriginJump makeOriginJump(Context context) {
        return new OriginJump(context, FZPublishClassOcrWorkActivity.class);
    }

    /*开始时间选择器*/
    private void showStartTimePicker() {
        Calendar calendar = Calendar.getInstance();

        // The five picked parts are joined as yyyy-MM-dd HH:mm and parsed back to epoch
        // milliseconds.
        FZDateTimePicker picker = new FZDateTimePicker(activity, 3, new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String three, String year, String month, String hour, String Min) {
                String add = three + "-" + year + "-" + month + " " + hour + ":" + Min;
                long setTime = FZTimeUtils.parseDate(add, "yyyy-MM-dd HH:mm").getTime();
                // A one-minute grace lets the current minute be picked: at 10:00:45 a pick of
                // 10:00 gives 10:00:00 plus 60000 = 10:01:00, which is not before now, so it is
                // accepted, while 09:59 is rejected.
                if (setTime + 60000L < System.currentTimeMillis()) {
                    FZToast.show(activity, "发布时间不得小于当前时间");
                    return;
                }
                startTime = setTime;
                // The tag must change together with the field because the publish button reads the
                // start time from the tag.
                bindingView.tvStartTime.setTag(startTime);
                bindingView.tvStartTime.setText(add);
            }
        });
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMin = calendar.get(Calendar.MINUTE);

        // The selectable range runs from today at 00:00 to the same day of month in December sixty
        // years on, and the wheel opens on the current minute.
        picker.setDateRangeStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeStart(0, 0);
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 60, 12, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(nowYear, nowMonth, nowDay,
                nowHour, nowMin);
        picker.show();
    }

    /**
     * Used only for the default end-time label; picked times are shown in the full yyyy-MM-dd
     * HH:mm form instead.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /*结束时间选择器*/
    private void showEndTimePicker() {
        Calendar calendar = Calendar.getInstance();
        FZDateTimePicker picker = new FZDateTimePicker(activity, 3, new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String three, String year, String month, String hour, String Min) {
                String add = three + "-" + year + "-" + month + " " + hour + ":" + Min;
                long setEndTime = FZTimeUtils.parseDate(add, "yyyy-MM-dd HH:mm").getTime();
                if (setEndTime + 60000L < System.currentTimeMillis()) {
                    FZToast.show(activity, "截止时间不得小于当前时间");
                    return;
                }
                // The end must be strictly after the start; while startTime is still -1 (immediate
                // publish) any end that passed the check above also passes here.
                if (startTime >= setEndTime) {
                    FZToast.show(activity, "截止时间不得小于开始时间");
                    return;
                }
                endTime = setEndTime;
                bindingView.tvEndTime.setTag(endTime);
                bindingView.tvEndTime.setText(add);
            }
        });
        // The wheel opens on the current endTime rather than on now, so the default from
        // setDefaultTimes or the last pick is preselected.
        calendar.setTimeInMillis(endTime);

        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);
        int nowMin = calendar.get(Calendar.MINUTE);

        picker.resetDateRangeStart();
        picker.setTimeRangeStart(0, 0);
        // The upper bound comes from endTime plus 30 days: December of the following year, on that
        // shifted date's day of month.
        calendar.add(Calendar.DAY_OF_YEAR, 30);// 截止日期加上30天
        picker.setDateRangeEnd(calendar.get(Calendar.YEAR) + 1, 12, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setTimeRangeEnd(23, 59);
        picker.setSelectedItem(nowYear, nowMonth, nowDay,
                nowHour, nowMin);
        picker.show();
    }

    /**
     * Sets the defaults and attaches the picker click listeners, so it must run after bindingView
     * is bound. The end default is 172800000 ms (48 h) ahead, moved to 23:59:59 of that day, e.g.
     * calling it on a Monday afternoon gives Wednesday 23:59:59.
     */
    public void setDefaultTimes() {
        // 开始时间,默认立即发布
        startTime = -1;
        // 结束时间,默认两天后
        endTime = System.currentTimeMillis() + 172800000L;

        int year = FZUtils.getYear(endTime);
        int month = FZUtils.getMonth(endTime);
        Date time = new Date(endTime);

        Calendar calEndtime = Calendar.getInstance();
        calEndtime.setTime(time);
        //取+2天的日期
        int day = calEndtime.get(Calendar.DAY_OF_MONTH);


        Calendar calendar = Calendar.getInstance();
        // Calendar.set keeps the millisecond field from getInstance, which the division by 1000 on
        // publish later discards.
        calendar.set(year, month - 1, day, 23, 59, 59);//默认结束日期为两天后 23:59
        endTime = calendar.getTime().getTime();

        bindingView.tvStartTime.setText("立即发布");// 默认开始时间为立即发布
        // With immediate publish the tag holds the moment this ran, not -1, so the request sends
        // that moment as the start time.
        bindingView.tvStartTime.setTag(System.currentTimeMillis());// 默认为选择时间选项为立即发布
        bindingView.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored via FZUtils.isFastClick before a picker is opened.
                if (FZUtils.isFastClick()) {
                    return;
                }
                showStartTimePicker();
            }
        });

        bindingView.tvEndTime.setText(dateFormat.format(new Date(endTime)));
        bindingView.tvEndTime.setTag(endTime);
        bindingView.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZUtils.isFastClick()) {
                    return;
                }
                showEndTimePicker();
            }
        });
    }

    /**
     * Fetches the class list once; a network error or an empty list closes the screen, since a
     * task cannot be published without a class.
     */
    public void loadClasses() {
        subscriptions.add(FZNetBaseSubscription.subscribe(ClassTaskModel.getInstance().getClassBeans(1, 0, 100), new FZNetBaseSubscriber<FZResponse<List<FZClassBean>>>() {
            @Override
            public void showErrorToast(String msg) {
                showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(FZResponse<List<FZClassBean>> fzClassBeanFZResponse) {
                if (!FZUtils.isEmpty(fzClassBeanFZResponse.data)) {
                    // clear and addAll keep the list instance classAdapter was built on;
                    // reassigning classList would leave the adapter showing the old list.
                    classList.clear();
                    classList.addAll(fzClassBeanFZResponse.data);
                    classAdapter.notifyDataSetChanged();
                } else {
                    showToast("请先创建班级");
                    finish();
                }
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Always asks before leaving; the message warns about losing content only when an OCR
        // result exists, and only the confirm button finishes the activity.
        try {
            new SimpleDialog(FZPublishClassOcrWorkActivity.this).
                    setMessage(recognizedWords != null ? "退出将不保留内容，是否退出？" : "确定退出布置活动？")
                    .setConfirmText("退出")
                    .setCancelText("取消")
                    .setOnDialogClickListener(new SimpleDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            finish();
                        }

                        @Override
                        public void onCancelClick(View view) {
                        }
                    }).show();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_publish_ocr_work);
        bindingView = ActivityClassPublishOcrWorkBinding.bind(contentView);
        setTitle("布置活动");
        setToolbarTitle("布置活动");
        // The API and secret keys come from the app's SDK config; the listener receives recognized
        // words and analytics events from the SDK.
        OCRSdk.getInstance().configure(FZAppConstants.tempDir, FZAppConstants.getSdkConfig().getApiKey(), FZAppConstants.getSdkConfig().getSecretKey(), new OCRSdk.OCRSdkListener() {
            @Override
            public void onWordsResult(ArrayList<WordsResult.WordInfo> result) {
                FZPublishClassOcrWorkActivity.this.recognizedWords = result;
                String contentText = "";
                // Numbers entries from 1 and separates them with a blank line but adds none after
                // the last, e.g. entries a and b give "1.a\n\n2.b"; an empty result leaves the
                // text empty yet still shows the panel.
                for (int i = 1; i <= result.size(); i++) {
                    contentText = contentText.concat(i + "." + result.get(i - 1).words);
                    if (i >= result.size()) {
                        break;
                    }
                    contentText = contentText.concat("\n\n");
                }
                bindingView.tvResult.setText(contentText);
                bindingView.layoutResult.setVisibility(View.VISIBLE);
                // Once a result exists the scan button is hidden, and taps on the result text open
                // the SDK's result view instead.
                bindingView.btnScan.setVisibility(View.GONE);
                bindingView.layoutContent.setBackgroundResource(R.drawable.class_bg_corner15_f4f4f4);

            }

            @Override
            public void onEvent(String eventID, Map<String, Object> attributes) {
                try {
                    FZSensorsTrack.trackEvent(eventID, attributes);
                } catch (Exception e) {

                }
            }
        });
        // The default title is today's month and day followed by a string resource, and it counts
        // toward the 15-character limit enforced below.
        bindingView.etTitle.setText(new SimpleDateFormat("MM月dd日").format(new Date()) + getString(R.string.textbook_dubbing));
        bindingView.tvTitleCount.setText(bindingView.etTitle.getText().toString().length() + "/15");
        bindingView.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String contentText = bindingView.etTitle.getText().toString();
                    // Text over 15 characters is cut and written back; setText fires this watcher
                    // again, but that nested pass sees exactly 15 and only updates the counter.
                    if (contentText.length() > 15) {
                        contentText = contentText.substring(0, 15);
                        bindingView.etTitle.setText(contentText);
                        bindingView.etTitle.setSelection(15);
                    }
                    bindingView.tvTitleCount.setText(contentText.length() + "/15");
                } catch (Exception e) {

                }
            }
        });
        bindingView.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OCRSdk.getInstance().openPicker(FZPublishClassOcrWorkActivity.this.activity);
                try {
                    Map<String, Object> attributes = new HashMap<>();
                    attributes.put("event_type", "点击");
                    attributes.put("page", "拍照作业页");
                    attributes.put("elements_type", "按钮");
                    attributes.put("elements_content", "点击扫描教材");
                    FZSensorsTrack.trackEvent("app_page_click", attributes);
                } catch (Exception e) {

                }
            }
        });

        bindingView.tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZUtils.isFastClick()) {
                    return;
                }
                OCRSdk.getInstance().showResults(FZPublishClassOcrWorkActivity.this.activity, recognizedWords);
            }
        });
        classAdapter = new CommonRecyclerAdapter<FZClassBean>(classList) {
            @Override
            public BaseViewHolder<FZClassBean> createViewHolder(int viewType) {
                // Tapping a row toggles that class's isSelected flag in classList; the publish
                // button later collects the flagged entries.
                return new ClassVH(new ClassVH.OnClassClickListener() {
                    @Override
                    public void onClassItemClick(View view, int position) {
                        FZClassBean classBean = classList.get(position);
                        if (classBean != null) {
                            classBean.isSelected = !classBean.isSelected;
                        }
                        classAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onExerciseDescClick(int position) {

                    }
                });
            }
        };
        bindingView.rvClasses.setAdapter(classAdapter);
        setDefaultTimes();
        bindingView.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FZUtils.isFastClick()) {
                    return;
                }
                if (submitting) {
                    return;
                }
                // Publishing requires a non-empty OCR result before any class or time checks run.
                if (FZUtils.isEmpty(recognizedWords)) {
                    FZToast.show(activity, "您还没有添加配音活动!");
                    return;
                }
                // 判断有没有选择班级
                List<FZClassBean> selectedClass = new ArrayList<>();
                for (FZClassBean temp : classList) {
                    if (temp.isSelected) {
                        selectedClass.add(temp);
                    }
                }
                if (selectedClass.size() <= 0) {
                    FZToast.show(activity, "您还没有选择班级!");
                    return;
                }
                // Both tags hold boxed longs set by setDefaultTimes or the pickers and are cut to
                // whole seconds; an equal start and end pass this check.
                long days = (long) bindingView.tvStartTime.getTag() / 1000;
                long l = (long) bindingView.tvEndTime.getTag() / 1000;

                if (days > l) {
                    FZToast.show(activity, "活动截止时间不能小于发布时间!");
                    return;
                }
                // The flag and wait dialog are set only after every validation has passed, so an
                // early return never leaves the screen locked.
                submitting = true;
                showWaitDialog();
                // Selected ids and names are joined with a trailing comma that is cut off below,
                // e.g. ids 3 and 7 give "3,7," and then "3,7".
                StringBuffer ids = new StringBuffer();
                StringBuffer names = new StringBuffer();
                for (FZClassBean bean : classList) {
                    if (bean.isSelected) {
                        ids.append(bean.id + ",");
                        names.append(bean.name + ",");
                    }
                }

                String strIds = ids.toString();
                String strNames = names.toString();
                if (TextUtils.isEmpty(strIds)) {
                    strIds = null;
                } else {
                    strIds = strIds.substring(0, strIds.length() - 1);
                }

                // Names are trimmed the same way, keyed on whether any id was collected.
                final String strNameFinal = TextUtils.isEmpty(strIds) ? null : strNames.substring(0, strNames.length() - 1);
                // The request carries the joined ids, the trimmed title and description, the JSON
                // from PhotoContent, and the start and end seconds as decimal strings.
                subscriptions.add(FZNetBaseSubscription.subscribe(ClassTaskModel.getInstance().releasePhotoTask(strIds, bindingView.etTitle.getText().toString().trim(), bindingView.etDescription.getText().toString().trim(), PhotoContent.getPhotoContent(recognizedWords), days + "", l + ""), new FZNetBaseSubscriber<FZResponse<FZReleaseTaskSucBean>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        submitting = false;
                        super.showErrorToast(msg);
                        dismissWaitDialog();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZReleaseTaskSucBean> fzClassBeanFZResponse) {
                        super.onSuccess(fzClassBeanFZResponse);
                        showToast("活动发布成功!");
                        dismissWaitDialog();
                        submitting = false;
                        // Posts FZEventClassTaskPublish on the default EventBus so subscribers
                        // elsewhere can react to the new task before this screen closes.
                        EventBus.getDefault().post(new FZEventClassTaskPublish());
                        // The success screen receives the response data, the joined class names
                        // and the end time back in milliseconds, already rounded down to a whole
                        // second by the earlier division.
                        startActivity(AptIntent.create(FZIntentCreator.class).addTaskSuccessActivity(activity, fzClassBeanFZResponse.data, strNameFinal, l * 1000));
                        finish();
                    }
                }));
                // The click is tracked as soon as the request has been started, whatever its
                // outcome.
                try {
                    Map<String, Object> attributes = new HashMap<>();
                    attributes.put("event_type", "点击");
                    attributes.put("page", "拍照作业页");
                    attributes.put("elements_type", "按钮");
                    attributes.put("elements_content", "确认布置");
                    FZSensorsTrack.trackEvent("app_page_click", attributes);
                } catch (Exception e) {

                }
            }
        });
        loadClasses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing drops pending network callbacks so they do not run against a destroyed
        // activity.
        subscriptions.unsubscribe();

    }

    public void showToast(String text) {
        FZToast.show(this, text);
    }

    /**
     * Gson writes the public fields by name, so two entries give
     * {"content":[{"sort":1,"value":"..."},{"sort":2,"value":"..."}]}.
     */
    public static class PhotoContent implements FZBean {
        public ArrayList<PhotoContentValue> content;

        public static String getPhotoContent(ArrayList<WordsResult.WordInfo> result) {
            PhotoContent photoContent = new PhotoContent();
            photoContent.content = new ArrayList<>();
            // sort starts at 1 and follows result order, matching the numbering shown in tvResult.
            int s = 1;
            for (WordsResult.WordInfo info : result) {
                photoContent.content.add(new PhotoContentValue(s, info.words));
                s++;
            }
            return new Gson().toJson(photoContent);
        }
    }

    public static class PhotoContentValue implements FZBean {
        public int sort;
        public String value;

        public PhotoContentValue(int sort, String value) {
            this.sort = sort;
            this.value = value;
        }
    }
}
