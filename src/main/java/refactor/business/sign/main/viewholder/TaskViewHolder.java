/*
 * Binds one task to a list item. updateView sets the type tag from the task's type code, styles
 * the action button from its action state, and fills in title, progress, reward and an optional
 * medal or reward description. For time-limited tasks it also starts a countdown that ticks every
 * second; otherwise it hides the countdown label. Each countdown subscription goes into a
 * CompositeDisposable shared with the caller. The holder disposes it on rebind or when the
 * deadline passes, and then reports the end through the callback. findView must run before
 * updateView, since it creates the view binding and saves the tag's default colours.
 */
package refactor.business.sign.main.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.prilavex.peiyin.databinding.ItemTaskTodayBinding;
import com.noober.background.drawable.DrawableCreator;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import refactor.business.sign.main.data.TaskEntity;
import refactor.common.baseUi.FZBaseViewHolder;

public class TaskViewHolder<D extends TaskEntity> extends FZBaseViewHolder<D> implements View.OnClickListener {

    private final OnCallBack callBack;
    /**
     * The Formatter writes into timeText. formatCountdown empties it before each use, so one
     * buffer is reused on every tick.
     */
    private StringBuilder timeText;
    private Formatter formatter;
    /**
     * Current countdown subscription. It is disposed on every rebind so a recycled holder stops
     * ticking for its previous task.
     */
    private Disposable countdown;
    /**
     * Supplied by the caller. Every countdown is added to it, so disposing it stops them all at
     * once.
     */
    private CompositeDisposable disposables;
    /**
     * Task last bound. Countdown ticks and button clicks read it.
     */
    private D task;

    private ItemTaskTodayBinding binding;
    /**
     * Text colours the tag had in the layout, saved in findView, so type "1" can restore them
     * after another type changed the colour.
     */
    private ColorStateList defaultTypeColors;

    public TaskViewHolder(OnCallBack callBack, CompositeDisposable disposables) {
        this.callBack = callBack;
        timeText = new StringBuilder();
        formatter = new Formatter(timeText, Locale.getDefault());
        this.disposables = disposables;
    }

    @Override
    public void updateView(D learnTask, int position) {
        task = learnTask;

        // Type codes are compared as strings. An unknown type leaves the tag as the previous bind
        // left it.
        if ("1".equals(learnTask.getType())) {
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_ffecebff);
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_1));
            binding.taskType.setTextColor(defaultTypeColors);
        }else if ("3".equals(learnTask.getType())) {
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_ffecffeb);
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_2));
            binding.taskType.setTextColor(0xFFFF6E21);
        }else if ("4".equals(learnTask.getType())) {
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_fffff7f3);
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_3));
            binding.taskType.setTextColor(0xFF2BC329);
        }else if ("2".equals(learnTask.getType())) {
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_fffff7f3);
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_4));
            binding.taskType.setTextColor(0xFF2BC329);
        }else if ("5".equals(learnTask.getType())) {
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_5));
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_ff23bdfa);
            binding.taskType.setTextColor(0xFF23BDFA);
        }else if ("6".equals(learnTask.getType())) {
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_6));
            binding.taskType.setBackgroundResource(R.drawable.bg_stroke_4_fffff7f3);
            binding.taskType.setTextColor(0xFF2BC329);
        }else if ("7".equals(learnTask.getType())) {
            binding.taskType.setText(mContext.getResources().getString(R.string.sign_task_tag_7));
            // Type "7" builds its background in code, with a light fill, a 1dp stroke and 4dp
            // corners, instead of using a drawable resource.
            Drawable drawable = new DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#FFE2DE"))
                    .setStrokeColor(Color.parseColor("#F94427"))
                    .setStrokeWidth(FZUtils.dip2px(mContext, 1))
                    .setCornersRadius(FZUtils.dip2px(mContext, 4))
                    .build();
            binding.taskType.setBackground(drawable);
            binding.taskType.setTextColor(Color.parseColor("#F94427"));
        }

        // Only "state_complete" calls setEnabled(true). Unknown action states leave the button's
        // look unchanged.
        if ("state_complete".equals(learnTask.getAction())) {
            binding.action.setBackgroundResource(R.drawable.bg_oval_ff949494);
            binding.action.setText(R.string.text_completed);
            binding.action.setEnabled(true);
        } else if ("state_receive".equals(learnTask.getAction())) {
            binding.action.setBackgroundResource(R.drawable.bg_oval_ffc45c);
            binding.action.setText(R.string.receive);
        } else if ("state_start_complete".equals(learnTask.getAction())) {
            binding.action.setBackgroundResource(R.drawable.bg_corner25dp_2cd3d7_2acf6f);
            binding.action.setText(R.string.to_finish);
        }

        binding.taskTitle.setText(learnTask.getTitle());
        binding.completeProgress.setText(learnTask.getProgress());
        binding.integral.setText(learnTask.getIntegral());

        // Hidden only when both medal name and reward description are empty. Otherwise the medal
        // name wins; with an empty medal name and a reward description "x", the text shows "x".
        if (FZUtils.isEmptyString(learnTask.getMedalName())
                && FZUtils.isEmptyString(learnTask.getRewardDesc())) {
            binding.resultDescriptionText.setVisibility(View.GONE);
        } else {
            binding.resultDescriptionText.setVisibility(View.VISIBLE);
            binding.resultDescriptionText.setText(FZUtils.isEmptyString(learnTask.getMedalName()) ? learnTask.getRewardDesc() : learnTask.getMedalName());
        }

        binding.action.setOnClickListener(this);

        // Stops any countdown from an earlier bind before deciding on a new one; otherwise two
        // intervals would write to the same label.
        if (countdown != null) {
            countdown.dispose();
        }
        // A countdown runs only for unfinished, time-limited tasks; every other case hides the
        // label.
        if (!"state_complete".equals(learnTask.getAction())) {
            if (learnTask.isTimeLimit()) {
                startCountdown();
            } else {
                binding.tvTimeLimit.setVisibility(View.GONE);
            }
        } else {
            binding.tvTimeLimit.setVisibility(View.GONE);
        }
    }

    private void startCountdown() {
        // The first tick comes one second after subscribing, so until then the label keeps its
        // earlier visibility and text. Ticks come from the computation scheduler and are delivered
        // on the main thread because they update views.
        countdown = Flowable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
        disposables.add(countdown);
    }

    private void updateCountdown(Long aLong) throws Exception {
        // End time is read as Unix seconds: the current milliseconds are divided by 1000 before
        // the comparison.
        if (task.getEndTime() <= System.currentTimeMillis() / 1000) {
            finishCountdown();
        } else {
            binding.tvTimeLimit.setVisibility(View.VISIBLE);
            // The remaining whole seconds are formatted. For example, an end time 3725 seconds
            // away shows 01:02:05 after the fixed prefix.
            binding.tvTimeLimit.setText(formatCountdown((int) (task.getEndTime() - System.currentTimeMillis() / 1000)));
        }
    }

    private void finishCountdown() {
        // Disposing first means no further ticks arrive, so onCountdownEnd fires once per
        // countdown. The label keeps its last text.
        countdown.dispose();
        callBack.onCountdownEnd();
    }

    /**
     * Splits the seconds into h:m:s. 90061 gives 25 hours, which is 24 or more, so only 1 day is
     * shown. 3725 gives 01:02:05, and 125 gives 00:02:05. Every case starts with the same fixed
     * prefix.
     */
    private String formatCountdown(int diffInSec) {
        int seconds = diffInSec % 60;
        int minutes = (diffInSec / 60) % 60;
        int hours = (diffInSec / (60 * 60));
        // Resets the shared buffer; without this the formatter would append to the previous tick's
        // text.
        timeText.setLength(0);
        if (hours >= 24) {
            int day = hours / 24;
            return formatter.format("\u5012\u8ba1\u65f6 %d\u5929", day).toString();
        }
        if (hours > 0) {
            return formatter.format("\u5012\u8ba1\u65f6 %02d:%02d:%02d", hours, minutes, seconds).toString();
        }
        return formatter.format("\u5012\u8ba1\u65f6 00:%02d:%02d", minutes, seconds).toString();
    }

    @Override
    public void findView(View itemView) {
        super.findView(itemView);
        // Views come from the generated ItemTaskTodayBinding here rather than from ButterKnife
        // annotations.
        binding = ItemTaskTodayBinding.bind(itemView);
        defaultTypeColors = binding.taskType.getTextColors();
    }

    @Override
    public boolean shouldBindButterKnife() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_task_today;
    }

    @Override
    public void onClick(View v) {
        // updateView registers this listener only on the action button. The check keeps any other
        // view from sending a task click.
        if (v == binding.action) {
            callBack.onTaskClick(task);
        }
    }

    public interface OnCallBack {
        void onCountdownEnd();

        void onTaskClick(TaskEntity taskEntity);
    }
}
