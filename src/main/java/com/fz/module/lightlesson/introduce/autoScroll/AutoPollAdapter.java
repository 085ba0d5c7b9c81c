/*
 * Binds group-booking entries into rows that the RecyclerView can scroll through without end. When
 * loop is set, adapter positions are folded back onto the entry list. Each row shows an avatar, a
 * nickname, how many people are still missing, and a live countdown to the group's end time.
 * Countdown state is kept in remainingTimes, keyed by entity id, so a recycled row resumes the
 * countdown instead of restarting it. Tapping a row's join button opens the group-buy page through
 * Router, optionally after a level/package dialog. The services it uses are injected at
 * construction.
 */
package com.fz.module.lightlesson.introduce.autoScroll;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.introduce.LightLessonLevelGroupDialog;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.fz.module.service.service.UserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {
    private List<GroupBookingEntity> entities;
    private LoaderOptions avatarOptions;
    /**
     * Maps the adapter position, as a string, to the timer most recently started for that row.
     */
    HashMap<String, CountDownTimer> timers = new HashMap<>();
    /**
     * Holds the string form of each adapter position that has been bound, at most once per
     * position.
     */
    ArrayList<String> positions = new ArrayList<>();
    boolean loop = false;
    GroupBookingDetailEntity detail;
    String source;
    Activity activity;
    boolean showLevelDialog;
    List<LearnLevelEntity> levels;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Maps each entity id to the milliseconds left at that timer's last tick. A rebind uses this
     * to continue the countdown rather than start from the full duration.
     */
    HashMap<String, Long> remainingTimes = new HashMap<>();

    public AutoPollAdapter(String source, GroupBookingDetailEntity detail, List<GroupBookingEntity> entities, Activity activity, boolean loop, boolean showLevelDialog, List<LearnLevelEntity> levels) {
        this.source = source;
        this.entities = entities;
        this.detail = detail;
        avatarOptions = Injection.createDefaultOptions();
        avatarOptions.setTransformations(LoaderOptions.Transformation.CIRCLE);
        this.activity = activity;
        this.loop = loop;
        this.showLevelDialog = showLevelDialog;
        this.levels = levels;
        // Must run before any click, because onClick calls mUserService.checkLogin.
        ARouter.getInstance().inject(this);
    }

    // Formats milliseconds as "HH:mm:ss", prefixed with the day count when at least one day is left.
    private String formatCountDown(long l) {
        // 86,400,000 ms is one day, and the product fits in an int. Each later unit subtracts the
        // larger units already taken. For example, 90,061,000 ms gives day 1, hour 1, minute 1 and
        // second 1, which prints as the day count and then 01:01:01.
        long day = l / (1000 * 60 * 60 * 24);
        long hour = (l - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minute = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60);
        long second = (l - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;
        String hourS = String.valueOf(hour);
        if (hourS.length() == 1) {
            hourS = "0" + hourS;
        }
        String minuteS = String.valueOf(minute);
        if (minuteS.length() == 1) {
            minuteS = "0" + minuteS;
        }
        String secondS = String.valueOf(second);
        if (secondS.length() == 1) {
            secondS = "0" + secondS;
        }
        return day == 0 ? hourS + ":" + minuteS + ":" + secondS : day + "天 " + hourS + ":" + minuteS + ":" + secondS;
    }

    // When looping, the list is endless and positions wrap around the entries.
    @Override
    public int getItemCount() {
        return loop ? Integer.MAX_VALUE : entities.size();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int pos) {
        // Folds the possibly huge looping position back into the list. With 4 entries, adapter
        // position 9 shows entry 1.
        int position = pos % entities.size();
        final GroupBookingEntity entity = entities.get(position);
        ImageLoader.getInstance().display(holder.avatar, avatarOptions.setUrl(entity.avatar));
        holder.name.setText(entity.nickname);
        final String limit = entity.collage_people;
        String now = entity.now_people;
        // Both counts arrive as numeric strings. For example, a limit of "5" with "3" joined gives
        // 2 people still needed.
        int diff = Integer.valueOf(limit) - Integer.valueOf(now);
        long currentTime = Long.parseLong(entity.current_time);
        long endTime = Long.parseLong(entity.end_time) ;
        // The difference is later multiplied by 1000 to make milliseconds, so both timestamps are
        // read as seconds.
        final long duration = endTime - currentTime;
        final String pp = String.valueOf(pos);
        holder.goGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when checkLogin returns false. Otherwise the click does
                // nothing here.
                if (!(mUserService).checkLogin(activity)) {
                    // With showLevelDialog set, the user first picks a level and a package, and
                    // those choices go to openGroupBuy. Without it, both are passed as empty
                    // strings.
                    if (showLevelDialog) {
                        LightLessonLevelGroupDialog dialog = new LightLessonLevelGroupDialog(activity, levels, new LightLessonLevelGroupDialog.LightLevelPackageListener() {
                            @Override
                            public void onLevelChosen(String level, String pack) {
                                float amount = Float.parseFloat(detail.amount);
                                Router.getInstance().openGroupBuy(activity, source, 2, detail.title, amount, detail.days, entity.id, entity.collage_people, "参与拼团", LightLessonUtils.formatDuration(Long.parseLong(detail.valid_time)), detail.desc, level, pack, "少口");
                            }
                        });
                        dialog.show();
                    } else {
                        float amount = Float.parseFloat(detail.amount);
                        Router.getInstance().openGroupBuy(activity, source, 2, detail.title, amount, detail.days, entity.id, entity.collage_people, "参与拼团", LightLessonUtils.formatDuration(Long.parseLong(detail.valid_time)), detail.desc, "", "", "少口");
                    }
                }
            }
        });
        SpannableString string = new SpannableString("还差" + diff + "人成团");
        // The span skips the 2-character prefix and the 3-character suffix, so only the number is
        // coloured. For example, diff 2 gives a 6-character string, and the span [2,3) covers the
        // "2".
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD4747")), 2, string.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.leaveBook.setText(string);
        final String id = entity.id;
        if (!positions.contains(pp)) {
            positions.add(pp);
        }
        // Stops the timer left by this holder's previous binding. Otherwise two timers could write
        // to the same recycled countDown view.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // A missing entry means this id has not ticked yet, so the countdown starts from the full
        // server duration.
        if (remainingTimes.get(id) == null) {
            holder.timer = new CountDownTimer(duration * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.countDown.setText(formatCountDown(millisUntilFinished));
                    remainingTimes.put(id, millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }
            };
            holder.timer.start();
        } else {
            // Resumes from the last recorded remainder. For example, if the last tick stored
            // 42,000 ms, the new timer counts down from 42 seconds.
            holder.timer = new CountDownTimer(remainingTimes.get(id), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.countDown.setText(formatCountDown(millisUntilFinished));
                    // Keeps the remainder current so that the next rebind of this id picks up from
                    // here.
                    remainingTimes.put(id, millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }
            };
            holder.timer.start();
        }

        // Records the timer under the adapter position, so a later bind of the same position
        // replaces the entry.
        timers.put(pp, holder.timer);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, because getItemViewType is not overridden.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_lightlesson_item_group_booking_vh, parent, false);
        return new BaseViewHolder(view);
    }


    class BaseViewHolder extends RecyclerView.ViewHolder {
        private CountDownTimer timer;
        private ImageView avatar;
        private TextView name;
        private TextView leaveBook;
        private TextView countDown;
        private LinearLayout goGroup;

        public BaseViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avator);
            name = itemView.findViewById(R.id.tv_name);
            leaveBook = itemView.findViewById(R.id.tv_leave_book);
            countDown = itemView.findViewById(R.id.tv_count_down);
            goGroup = itemView.findViewById(R.id.layout_go_group);
        }
    }
}
