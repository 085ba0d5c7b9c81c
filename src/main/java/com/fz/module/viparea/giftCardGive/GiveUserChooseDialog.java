/*
 * A bottom sheet that lists the chosen users with check marks, so they can be unchecked or checked
 * again before giving. setUsers copies a list in, and show sizes the list and fills the adapter.
 * Each tap updates the item, the count text and ChooseHelper before telling the listener. The give
 * button forwards to the listener and closes the sheet.
 */
package com.fz.module.viparea.giftCardGive;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiveUserChooseDialog extends AlertDialog implements View.OnClickListener {
    private ImageView closeIcon;

    private RecyclerView recyclerView;

    private TextView chooseCountText;

    private TextView giveButton;

    private CommonRecyclerAdapter<GiveUserVH.GiveUser> adapter;

    private GiveUserChooseListener listener;

    /**
     * The dialog's own copy. Unchecking a user removes it from ChooseHelper but not from here, so
     * the user stays listed and can be checked again.
     */
    private List<GiveUserVH.GiveUser> users = new ArrayList<>();

    public GiveUserChooseDialog(@NonNull Context context, GiveUserChooseListener listener) {
        super(context, com.fz.lib.ui.R.style.lib_ui_BottomDialog);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (giveButton == v) {
            listener.onGiveClick();
            dismiss();
        } else if (closeIcon == v) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_viparea_dialog_choose_user);
        Window window = getWindow();
        if (window != null) {
            // Pins the sheet to the bottom at full width, with its height fitted to its content.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.lib_ui_BottomDlgAnim);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        closeIcon = findViewById(R.id.img_close);
        recyclerView = findViewById(R.id.rv_choose_user);
        giveButton = findViewById(R.id.tv_give);
        chooseCountText = findViewById(R.id.tv_choose_count);

        closeIcon.setOnClickListener(this);
        giveButton.setOnClickListener(this);
        adapter = new CommonRecyclerAdapter<GiveUserVH.GiveUser>() {
            @Override
            public BaseViewHolder<GiveUserVH.GiveUser> createViewHolder(int viewType) {
                return new GiveUserVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                GiveUserVH.GiveUser user = adapter.getItem(position);
                if (user != null) {
                    // The shown count is read back from the text and moved by one before the
                    // checked state flips. For example, 3 becomes 2 when a checked user is tapped.
                    int count = Integer.parseInt(chooseCountText.getText().toString());
                    if (user.isChecked()) {
                        count--;
                    } else {
                        count++;
                    }
                    chooseCountText.setText(String.valueOf(count));
                    user.setChecked(!user.isChecked());
                    // Keeps ChooseHelper in step with the check mark, so the host's count and its
                    // pages read the same choice.
                    if (user.isChecked()) {
                        ChooseHelper.getInstance().addUser(user);
                    } else {
                        ChooseHelper.getInstance().removeUser(user);
                    }
                }
                adapter.notifyItemChanged(position);
                // Lets the host refresh its count and sync the visible page after every tap.
                listener.onChoiceChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setUsers(List<GiveUserVH.GiveUser> users) {
        this.users.clear();
        this.users.addAll(users);
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first display, so the views and the adapter exist only
        // after this call.
        super.show();
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // More than five users, for example six, fix the list height at 400dp so it scrolls; five
        // or fewer let it wrap.
        if (users.size() > 5) {
            layoutParams.height = FZUtils.dip2px(getContext(), 400);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        recyclerView.setLayoutParams(layoutParams);
        adapter.setDatas(users);
        // The count starts at the number of users passed in, and the item taps then adjust it.
        chooseCountText.setText(String.valueOf(users.size()));
    }

    public interface GiveUserChooseListener {
        void onGiveClick();
        void onChoiceChanged();
    }
}
