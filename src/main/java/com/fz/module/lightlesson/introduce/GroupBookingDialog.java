/*
 * Full-width, transparent, non-cancelable dialog fragment that lists group-booking entries in a
 * vertical RecyclerView driven by DialogAutoPollAdapter. newInstance packs the entries, pid,
 * detail entity, time, level flag and level list into arguments. onCreate unpacks them, and
 * onCreateView then builds the adapter from them. The close button and the adapter's confirm
 * callback both report to the listener given to setListener, and onDestroy cancels the adapter's
 * timers.
 */
package com.fz.module.lightlesson.introduce;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.GroupBookingDetailEntity;
import com.fz.module.lightlesson.data.entity.GroupBookingEntity;
import com.fz.module.lightlesson.data.entity.LearnLevelEntity;
import com.fz.module.lightlesson.introduce.autoScroll.DialogAutoPollAdapter;

import java.io.Serializable;
import java.util.List;

public class GroupBookingDialog extends DialogFragment {
    private List<GroupBookingEntity> entities;
    private String pid;
    private GroupBookingDetailEntity detailEntity;
    long time;
    private ImageView closeView;
    private DialogAutoPollAdapter adapter;
    private RecyclerView recyclerView;
    private onDialogClickListener listener;
    private boolean hasLevel;
    private List<LearnLevelEntity> levels;

    /**
     * Single callback fired both by the close button and by the adapter's confirm action; the
     * dialog does not dismiss itself in either case.
     */
    public interface onDialogClickListener {
        void onBookingClick();
    }

    /**
     * Both lists are cast to Serializable, so callers must pass a Serializable list implementation
     * such as ArrayList or the cast throws ClassCastException.
     */
    public static GroupBookingDialog newInstance(List<GroupBookingEntity> list, String pid, GroupBookingDetailEntity detailEntity, long time, boolean hasLevel, List<LearnLevelEntity> levelList) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putString("pid", pid);
        args.putSerializable("entity", detailEntity);
        args.putLong("time", time);
        args.putBoolean("isHasLevel", hasLevel);
        args.putSerializable("levellist", (Serializable) levelList);
        GroupBookingDialog fragment = new GroupBookingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it applies before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.module_lightlesson_transparent_dialog);
        Bundle bundle = getArguments();
        // Without arguments the fields stay null or zero, so the dialog must be built through
        // newInstance.
        if (bundle != null) {
            entities = (List<GroupBookingEntity>) bundle.getSerializable("list");
            pid = bundle.getString("pid");
            detailEntity = (GroupBookingDetailEntity) bundle.getSerializable("entity");
            time = bundle.getLong("time");
            hasLevel = bundle.getBoolean("isHasLevel");
            levels = (List<LearnLevelEntity>) bundle.getSerializable("levellist");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, not closed by outside touches, and with the key listener below also deaf
        // to back, so only the listener's owner can close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is the display width in pixels; the height keeps the window's current attribute
        // value.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        // Fully transparent window background, so only the inflated layout's own shape is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.module_lightlesson_dialog_group_booking, container, false);
        closeView = root.findViewById(R.id.img_close);
        // 屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it never reaches the dialog's default
                // cancel handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        recyclerView = root.findViewById(R.id.rv_group_booking);
        adapter = new DialogAutoPollAdapter(pid, detailEntity, entities, getActivity(), time, new DialogAutoPollAdapter.AdapterListener() {
            @Override
            public void onConfirm() {
                listener.onBookingClick();
            }
        }, hasLevel, levels);
        // With exactly 10 entries an empty View is attached as the adapter's footer; any other
        // count gets no footer.
        if (entities.size() == 10) {
            adapter.setFooterView(new View(getContext()));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBookingClick();
                }

            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter owns timers that are cancelled here when the fragment is destroyed.
        adapter.cancelTimers();
    }

    public void setListener(onDialogClickListener listener) {
        this.listener = listener;
    }
}
