/*
 * Shows how many users dubbed a video, a horizontal strip of their avatars, and a grade count
 * gated on VIP. On the first bind updateView builds a nested adapter of PeopleVH items with a
 * horizontal layout; each later bind only swaps the list and refreshes the counts and VIP views.
 * findView sets the open-VIP button from the user service, then updateView overrides it from the
 * data's own vip flag. Taps on that button or on a person go to DubbedPeopleListener.
 */
package com.fz.module.dub.originalVideo.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.module.dub.R;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.UserService;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

public class DubbedPeopleVH<D extends DubbedPeopleVH.DubbedPeople> extends BaseViewHolder<D> implements View.OnClickListener {
    private TextView dubbedCountView;
    private TextView openVipView;
    private TextView gradeCountView;
    private TextView vipGradeView;
    private RecyclerView peopleList;
    private CommonRecyclerAdapter<People> peopleAdapter;
    private DubbedPeopleListener listener;

    /**
     * Counts, people and the VIP flag for one row; this class has only getters, no setters.
     */
    public static class DubbedPeople {
        private int dubbedCount;
        private int gradeCount;
        private List<People> peoples;
        private boolean vip;

        public int getDubbedCount() {
            return dubbedCount;
        }

        public int getGradeCount() {
            return gradeCount;
        }

        public List<People> getPeopleList() {
            return peoples;
        }
        public boolean isVip() {
            return vip;
        }
    }

    public static class People {
        private String avatarUrl;
        private String avatarFrame;
        private String name;
        private String role;
        /**
         * Defaults to true, so a People whose flag is never set shows a blank avatar and no name.
         */
        private boolean anonymous = true;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public String getName() {
            return name;
        }

        public String getRole() {
            return role;
        }

        public boolean isAnonymous() {
            return anonymous;
        }
    }

    public interface DubbedPeopleListener {
        void onOpenVipClick();
        void onPersonClick(People people);
    }

    public DubbedPeopleVH(DubbedPeopleListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateView(D t, int position) {
        // The adapter, layout manager and item listener are set up once per holder and reused on
        // later binds.
        if (peopleAdapter == null) {
            peopleAdapter = new CommonRecyclerAdapter<People>() {
                @Override
                public BaseViewHolder<People> createViewHolder(int viewType) {
                    return new PeopleVH();
                }
            };
            peopleList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            peopleList.setAdapter(peopleAdapter);
            peopleAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // getItem may return null for the position; the tap is then ignored.
                    People people = peopleAdapter.getItem(position);
                    if (people == null) {
                        return;
                    }
                    listener.onPersonClick(people);
                }
            });
        }

        // Replaces the strip's data on every bind.
        peopleAdapter.setDatas(t.getPeopleList());
        String dubbedCountText = String.valueOf(t.getDubbedCount());
        // Counts above 99 are capped: 150 shows "99+", while 99 shows "99".
        if (t.getDubbedCount() > 99) {
            dubbedCountText = "99+";
        }
        String gradeCountText = String.valueOf(t.getGradeCount());
        if (t.getGradeCount() > 99) {
            gradeCountText = "99+";
        }
        dubbedCountView.setText(mContext.getString(R.string.module_dub_people_dubbed_count, dubbedCountText));
        // Unlike the dubbed count, the grade count is shown as a bare number with no format
        // string.
        gradeCountView.setText(gradeCountText);

        // Non-VIP data hides the grade count and the grade label and shows the open-VIP button,
        // while VIP data shows the two and hides the button, as findView sets it up.
        if (!t.isVip()) {
            gradeCountView.setVisibility(View.GONE);
            openVipView.setVisibility(View.VISIBLE);
            vipGradeView.setVisibility(View.GONE);
        } else {
            gradeCountView.setVisibility(View.VISIBLE);
            openVipView.setVisibility(View.GONE);
            vipGradeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void findView(View view) {
        dubbedCountView = view.findViewById(R.id.tv_dubbed_count);
        openVipView = view.findViewById(R.id.tv_open_vip);
        gradeCountView = view.findViewById(R.id.tv_grade_count);
        peopleList = view.findViewById(R.id.rv_dubbed_people);
        vipGradeView = view.findViewById(R.id.tv_vip_grade);
        openVipView.setOnClickListener(this);
        // navigateByPath may return null; the button then keeps its layout default until
        // updateView sets it from the data.
        UserService userService = (UserService) Router.getInstance().navigateByPath("/serviceUser/user");
        if (userService != null) {
            openVipView.setVisibility(userService.isVip() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.module_dub_item_original_video_dubbed_people;
    }

    @Override
    public void onClick(View v) {
        // Only the open-VIP button is wired to this handler; person taps go through the adapter's
        // item listener.
        if (openVipView == v) {
            listener.onOpenVipClick();
        }
    }

    /**
     * One avatar and name in the horizontal strip.
     */
    private static class PeopleVH extends BaseViewHolder<People> {
        private AvatarView avatarView;
        private TextView nameView;

        @Override
        public void updateView(People t, int position) {
            // Anonymous people get a null avatar and frame, and their name is not set.
            if (t.isAnonymous()) {
                avatarView.setAvatarAndFrame(null, null);
            } else {
                avatarView.setAvatarAndFrame(t.getAvatarUrl(), t.getAvatarFrame());
                nameView.setText(t.getName());
            }
        }

        @Override
        public void findView(View view) {
            avatarView = view.findViewById(R.id.img_avatar);
            nameView = view.findViewById(R.id.tv_nickname);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_dub_item_original_video_dubbed_people_item;
        }
    }
}
