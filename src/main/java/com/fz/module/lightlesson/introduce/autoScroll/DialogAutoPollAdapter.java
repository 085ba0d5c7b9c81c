/*
 * Lists group-booking entries in a finite RecyclerView, with an optional "no more" footer row
 * after the last entry. Each entry gets exactly one CountDownTimer per id, created on its first
 * bind and kept in timers. Ticks are routed through boundHolders to whichever recycled holder
 * currently shows that id, so scrolling never restarts or duplicates a countdown. Durations are
 * shortened by timeOffset. A join tap calls listener.onConfirm and then opens the group-buy page.
 * cancelTimers stops every timer that has been started.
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

public class DialogAutoPollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GroupBookingEntity> entities;
    private LoaderOptions avatarOptions;
    HashMap<String, CountDownTimer> timers = new HashMap<>();
    /**
     * Maps an entity id to the holder currently displaying it. A holder appears under at most one
     * id, because each bind first removes its old mapping.
     */
    private HashMap<String, BaseViewHolder> boundHolders = new HashMap<>();
    GroupBookingDetailEntity detail;
    String source;
    Activity activity;
    @Autowired(name = "/serviceUser/user")
    UserService mUserService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    /**
     * Seconds subtracted from every entry's server-side duration before its countdown starts.
     */
    private long timeOffset;
    AdapterListener listener;
    Boolean showLevelDialog;
    List<LearnLevelEntity> levels;
    ArrayList<String> ids = new ArrayList<>();

    private View footerView;

    public DialogAutoPollAdapter(String source, GroupBookingDetailEntity detail, List<GroupBookingEntity> entities, Activity activity, long timeOffset, AdapterListener listener, boolean showLevelDialog, List<LearnLevelEntity> levels) {
        this.source = source;
        this.entities = entities;
        this.detail = detail;
        avatarOptions = Injection.createDefaultOptions();
        avatarOptions.setTransformations(LoaderOptions.Transformation.CIRCLE);
        this.activity = activity;
        this.timeOffset = timeOffset;
        this.listener = listener;
        this.levels = levels;
        this.showLevelDialog = showLevelDialog;
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getItemCount() {
        // The footer adds one extra row only after setFooterView has been given a view.
        if (footerView == null) {
            return entities.size();
        }
        return entities.size() + 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof BaseViewHolder) {
            final GroupBookingEntity entity = entities.get(pos);
            ImageLoader.getInstance().display(((BaseViewHolder) holder).avatar, avatarOptions.setUrl(entity.avatar));
            ((BaseViewHolder) holder).name.setText(entity.nickname);
            final String limit = entity.collage_people;
            String now = entity.now_people;
            int diff = Integer.valueOf(limit) - Integer.valueOf(now);
            long currentTime = Long.parseLong(entity.current_time);
            long endTime = Long.parseLong(entity.end_time);
            // For example, an end time 600 s after current_time with timeOffset 60 starts the
            // countdown at 540 s.
            final long duration = endTime - currentTime - timeOffset;
            ((BaseViewHolder) holder).goGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!(mUserService).checkLogin(activity)) {
                        if (showLevelDialog) {
                            LightLessonLevelGroupDialog dialog = new LightLessonLevelGroupDialog(activity, levels, new LightLessonLevelGroupDialog.LightLevelPackageListener() {
                                @Override
                                public void onLevelChosen(String level, String pack) {
                                    float amount = Float.parseFloat(detail.amount);
                                    // Runs before navigation, so the listener learns of the
                                    // confirmation before the group-buy page opens.
                                    listener.onConfirm();
                                    Router.getInstance().openGroupBuy(activity, source, 2, detail.title, amount, detail.days, entity.id, entity.collage_people, "参与拼团", LightLessonUtils.formatDuration(Long.parseLong(detail.valid_time)), detail.desc, level, pack, "少口");
                                }
                            });
                            dialog.show();
                        } else {
                            float amount = Float.parseFloat(detail.amount);
                            listener.onConfirm();
                            Router.getInstance().openGroupBuy(activity, source, 2, detail.title, amount, detail.days, entity.id, entity.collage_people, "参与拼团", LightLessonUtils.formatDuration(Long.parseLong(detail.valid_time)), detail.desc, "", "", "少口");
                        }
                    }
                }
            });
            SpannableString string = new SpannableString("还差" + diff + "人成团");
            // Only the count between the 2-character prefix and the 3-character suffix gets the
            // red span.
            string.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD4747")), 2, string.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((BaseViewHolder) holder).leaveBook.setText(string);
            final String id = entity.id;
            // Records each id once. cancelTimers walks this list to find the timers it must stop.
            if (!ids.contains(id)) {
                ids.add(id);
            }
            // Removes the entry that still points at this recycled holder under its previous id.
            // Without this, the old id's ticks would keep overwriting this row's countdown.
            boundHolders.values().remove(holder);
            boundHolders.put(id, (BaseViewHolder) holder);
            // A timer starts only the first time an id is bound. Later binds leave it running, and
            // its onTick writes to the holder currently bound to that id.
            if (timers.get(id) == null) {
                // The duration is in seconds and is converted to milliseconds. A one-second
                // interval drives the display refresh.
                timer = new CountDownTimer(duration * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        // Looks up the holder at tick time rather than capturing it, so the text
                        // follows the id after recycling. The tick is skipped while no holder
                        // shows this id.
                        BaseViewHolder current = boundHolders.get(id);
                        if (current == null) {
                            return;
                        }
                        current.countDown.setText(LightLessonUtils.formatDuration(l));
                        // Stores the last formatted text on the holder alongside what is
                        // displayed.
                        current.countDownText = LightLessonUtils.formatDuration(l);
                    }

                    @Override
                    public void onFinish() {

                    }
                };
                timer.start();
                timers.put(id, timer);
            }
        } else if (holder instanceof FooterViewHolder) {
        }
    }

    /**
     * Cancels the timer of every id bound so far. Ids without a timer are skipped.
     */
    public void cancelTimers() {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) != null && timers.get(ids.get(i)) != null) {
                CountDownTimer timer = timers.get(ids.get(i));
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the footer
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_lightlesson_item_no_more, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_lightlesson_item_group_booking_vh, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Holds only the most recently created timer. The per-id timers live in the timers map.
     */
    private CountDownTimer timer;

    class BaseViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private TextView name;
        private TextView leaveBook;
        private TextView countDown;
        private LinearLayout goGroup;
        /**
         * The latest countdown text written by the timer of the id this holder shows.
         */
        private String countDownText;

        public BaseViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avator);
            name = itemView.findViewById(R.id.tv_name);
            leaveBook = itemView.findViewById(R.id.tv_leave_book);
            countDown = itemView.findViewById(R.id.tv_count_down);
            goGroup = itemView.findViewById(R.id.layout_go_group);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    // 1 marks the footer, 2 a normal group booking item
    @Override
    public int getItemViewType(int position) {
        if (footerView == null) {
            return 2;
        }
        // With a footer present, the last index is the footer. For example, 5 entries give 6
        // items, and position 5 has type 1.
        if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The footer becomes the new last index. For example, with 5 entries, getItemCount now
        // returns 6 and index 5 is reported as inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    public interface AdapterListener {
        void onConfirm();
    }
}
