/*
 * Shows a bottom sheet that lists learning levels in a three-column grid. Tapping a cell marks
 * that level as chosen. Tapping the confirm view reports the chosen level's id and name to a
 * listener and closes the sheet. The selection lives in the choose flag of each LearnLevelEntity
 * in the caller's own list, so the caller sees the changed flags after the dialog closes. The
 * constructor takes the list and the listener, and onCreate wires the views and handlers.
 */
package com.fz.module.lightlesson.introduce;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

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

public class LightLessonLevelGroupDialog extends Dialog {

    RecyclerView recyclerView;
    private TextView chooseLevelView;
    private LightLevelPackageListener listener;
    /**
     * The field keeps the caller's list reference, so item taps rewrite each entity's choose flag
     * in place.
     */
    private List<LearnLevelEntity> levels;
    private CommonRecyclerAdapter<LearnLevelEntity> adapter;

    @Autowired(name = "/serviceUser/user")
    UserService mUserService;

    public LightLessonLevelGroupDialog(Context context, List<LearnLevelEntity> levels, LightLevelPackageListener listener) {
        super(context, R.style.module_lightlesson_BottomDialog);
        this.levels = levels;
        this.listener = listener;
        // Asks Router to fill the @Autowired mUserService field as soon as the dialog is built.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_level_package);
        recyclerView = findViewById(R.id.rv_package);
        chooseLevelView = findViewById(R.id.tv_choose_level);
        Window window = getWindow();
        // getWindow can return null, so the bottom gravity, animation and full-width layout are
        // applied only when a window exists.
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.module_lightlesson_BottomDlgAnim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        adapter = new CommonRecyclerAdapter<LearnLevelEntity>(levels) {
            @Override
            public BaseViewHolder<LearnLevelEntity> createViewHolder(int viewType) {
                return new LevelPackageVh();
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // Keeps the choice single: tapping position 1 in a list of three leaves choose as
                // false, true, false, whatever was chosen before.
                for (int i = 0; i < levels.size(); i++) {
                    levels.get(i).choose = pos == i;
                }
                // A full refresh covers both rows that change, the old choice and the new one.
                adapter.notifyDataSetChanged();
            }
        });
        chooseLevelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no level has choose set, the listener gets empty strings. If several are
                // flagged, the last one in the list wins.
                String levelId = "";
                String levelName = "";
                for (int i = 0; i < levels.size(); i++) {
                    if (levels.get(i).choose) {
                        levelId = levels.get(i).id;
                        levelName = levels.get(i).name;
                    }
                }
                listener.onLevelChosen(levelId, levelName);
                dismiss();
            }
        });
    }

    /**
     * Binds one grid cell, with the name as title and the description as body. The selection
     * marker shows only when choose is true.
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
            titleView = (TextView) convertView.findViewById(R.id.tv_level_title);
            contentView = (TextView) convertView.findViewById(R.id.tv_level_content);
            selectedView = convertView.findViewById(R.id.view_selected);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.module_lightlesson_item_level_package;
        }
    }

    /**
     * Receives the picked level; both strings are empty when nothing was chosen.
     */
    public interface LightLevelPackageListener {
        void onLevelChosen(String levelId, String levelName);
    }
}
