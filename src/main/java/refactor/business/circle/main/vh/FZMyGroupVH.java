/*
 * Shows the user's groups as a horizontally scrolling strip, or a create-group prompt when the
 * user has none. bindView creates one RecyclerView adapter that reads tabInfo on every call.
 * updateView therefore only stores the new FZCircleTabInfo, toggles visibility and calls
 * notifyDataSetChanged. createItemView builds the item views in code with ids that match what MyVH
 * looks up, and tapping an item opens the group chat with that group's id, name and level. Both
 * the create prompt and the top header start group creation for logged-in users and redirect
 * guests.
 */
package refactor.business.circle.main.vh;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import refactor.business.circle.main.bean.FZCircleTabInfo;
import refactor.business.circle.main.bean.FZCircleTabItemInfo;
import refactor.business.group.activity.FZCreateGroupActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZRoundImageView;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZListUtils;
import refactor.common.utils.FZScreenUtils;
import refactor.thirdParty.image.FZImageLoadHelper;
import refactor.thirdParty.sensors.FZSensorsTrack;

public class FZMyGroupVH extends FZBaseViewHolder<Object> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lay_create_group)
    ViewGroup layCreateGroup;
    @BindView(R.id.lay_my_group_top)
    ViewGroup layGroupTop;
    /**
     * Shared with the adapter; it is null until the first updateView, and getItemCount reports
     * zero until then.
     */
    private FZCircleTabInfo tabInfo;
    RecyclerView.Adapter<MyVH> adapter;

    /**
     * Finds its views by the ids that createItemView assigns, so those ids must stay in step.
     */
    class MyVH extends RecyclerView.ViewHolder {
        ViewGroup layoutRoot;
        ImageView imageView;
        TextView textView;

        public MyVH(View itemView) {
            super(itemView);
            layoutRoot = (ViewGroup) itemView.findViewById(R.id.layout_root);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            textView = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }

    public FZMyGroupVH(int type) {
    }

    // builds the group item layout in code: rounded avatar above a one-line name
    private View createItemView() {
        RelativeLayout layoutRoot = new RelativeLayout(mContext);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setBackgroundResource(getSelectableBackground());
        linearLayout.setId(R.id.layout_root);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                FZScreenUtils.dp2px(mContext, 80),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        FZRoundImageView imageView = new FZRoundImageView(mContext, 2, FZScreenUtils.dp2px(mContext, 8));
        imageView.setId(R.id.img);
        linearLayout.addView(imageView);
        // layoutImage runs after addView because only then does the image carry LinearLayout
        // params that can be cast and resized to 60dp.
        layoutImage(imageView);

        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(mContext.getResources().getColor(R.color.c3));
        // The end ellipsis and the single line keep long names inside the fixed 20dp-high text
        // slot.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLines(1);
        linearLayout.addView(textView);
        // Follows the same order for the name: addView first supplies LinearLayout params, and
        // layoutText then sets them to 80 × 20dp with a 10dp top margin.
        layoutText(textView);

        layoutRoot.addView(linearLayout);
        return layoutRoot;
    }

    private int getSelectableBackground() {
        TypedValue outValue = new TypedValue();
        mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return outValue.resourceId;
    }

    private void layoutImage(ImageView image) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
        params.width = FZScreenUtils.dp2px(mContext, 60);
        params.height = FZScreenUtils.dp2px(mContext, 60);
        image.setLayoutParams(params);
    }

    private void layoutText(TextView tvText) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvText.getLayoutParams();
        params.width = FZScreenUtils.dp2px(mContext, 80);
        params.height=FZScreenUtils.dp2px(mContext, 20);
        params.setMargins(0,FZScreenUtils.dp2px(mContext, 10),0,0);
        tvText.setLayoutParams(params);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Created once per holder and attached here; later data changes go through tabInfo and
        // notifyDataSetChanged, not through a new adapter.
        adapter = new RecyclerView.Adapter<MyVH>() {
            @Override
            public void onBindViewHolder(MyVH holder, int position) {
                // Position is bounded by getItemCount, which reads the same tabInfo.list.
                final FZCircleTabItemInfo item = tabInfo.list.get(position);
                holder.textView.setText(item.name);
                FZImageLoadHelper.create()
                        .load(mContext, holder.imageView, item.image, FZScreenUtils.dp2px(mContext, 4)
                                , R.drawable.group_img_grouphead, R.drawable.group_img_grouphead);
                holder.layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GroupImConversation groupImConversation = new GroupImConversation();
                        groupImConversation.name = item.name;
                        groupImConversation.id = item.id;
                        groupImConversation.setLevel(item.level);
                        // The chat opens with the id, name and level of the item bound at this
                        // position.
                        mContext.startActivity(GroupChatWrapperActivity.createGroupLevelIntent(
                                mContext, item.id, item.name, item.level));
                    }
                });
            }

            @Override
            public MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MyVH(createItemView());
            }

            @Override
            public int getItemCount() {
                // A null tabInfo and an empty list both give zero items, so the recycler can lay
                // out before the first updateView.
                if (tabInfo == null) {
                    return 0;
                }
                if (FZListUtils.isListEmpty(tabInfo.list)) {
                    return 0;
                }
                return tabInfo.list.size();
            }
        };
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.lay_my_group_top, R.id.lay_create_group})
    public void onCreateGroupClick() {
        if (FZLoginManager.getInstance().isGuest()) {
            FZLoginManager.getInstance().redirectIfGuest();
        } else {
            mContext.startActivity(FZCreateGroupActivity.createIntent(mContext));
            // Tracking runs only after the create-group screen has been started, and any exception
            // it throws is caught so that it cannot escape the click handler.
            try {
                FZSensorsTrack.trackEventVarargs("Circle_Action", "创建小组", "Module_Visit", "我的小组");
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void updateView(Object object, int pos) {
        tabInfo = (FZCircleTabInfo) object;
        setTextViewText(R.id.tv_title, tabInfo.title);
        // With no groups, the strip and its header are hidden and only the create prompt shows;
        // the adapter is notified only in the branch where the strip is visible.
        if (FZListUtils.isListEmpty(tabInfo.list)) {
            layCreateGroup.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            layGroupTop.setVisibility(View.GONE);
        } else {
            layCreateGroup.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            layGroupTop.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_view_circle_my_group;
    }
}
