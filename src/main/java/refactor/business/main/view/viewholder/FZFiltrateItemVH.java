package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fz.peiyin.R;

import refactor.business.main.model.bean.FZFiltrateItem;
import refactor.business.main.model.bean.FZFiltrateModule;
import refactor.common.baseUi.FZBaseViewHolder;

/**
 * One section of the home-module editor. Type 0 lists the five levels (1 to 5) and marks the
 * current one; type 1 lists the modules on the home page and type 2 the ones that can be added.
 * In edit mode a tap on a module takes it out of this section and hands it to the listener, which
 * puts it into the other section. A module section with no modules is hidden.
 */
public class FZFiltrateItemVH extends FZBaseViewHolder<FZFiltrateItem> {

    public interface OnFiltrateListener {
        void onLevelChanged(int level);

        void onModuleRemoved(int position, FZFiltrateModule.Module module);
    }

    private final OnFiltrateListener listener;
    private TextView mTvTitle;
    private LinearLayout mLayoutModules;
    private FZFiltrateItem item;
    private int position;
    private boolean editMode;

    public FZFiltrateItemVH(OnFiltrateListener listener) {
        this.listener = listener;
    }

    @Override
    public void findView(View view) {
        mTvTitle = view.findViewById(R.id.tv_title);
        mLayoutModules = view.findViewById(R.id.layout_modules);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fz_item_filtrate;
    }

    @Override
    public void updateView(FZFiltrateItem data, int position) {
        this.item = data;
        this.position = position;
        mLayoutModules.removeAllViews();
        if (data.type == 0) {
            mTvTitle.setText(R.string.filtrate_level);
            String[] levels = mContext.getResources().getStringArray(R.array.filtrate_levels);
            for (int i = 0; i < levels.length; i++) {
                final int level = i + 1;
                TextView levelView = createTextView(levels[i]);
                levelView.setSelected(level == data.level);
                if (level == data.level) {
                    levelView.setTextColor(ContextCompat.getColor(mContext, R.color.c1));
                }
                levelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.level != level) {
                            item.level = level;
                            refresh();
                            listener.onLevelChanged(level);
                        }
                    }
                });
                mLayoutModules.addView(levelView);
            }
            mItemView.setVisibility(View.VISIBLE);
            return;
        }
        mTvTitle.setText(data.type == 1 ? R.string.filtrate_used_modules : R.string.filtrate_other_modules);
        for (int i = 0; i < data.modules.size(); i++) {
            onItemInserted(i);
        }
        mItemView.setVisibility(data.modules.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Shows the module the presenter added at childPosition of this section. */
    public void onItemInserted(int childPosition) {
        final FZFiltrateModule.Module module = item.modules.get(childPosition);
        final TextView moduleView = createTextView(module.title);
        moduleView.setTag(module);
        showEditMark(moduleView);
        moduleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRemovable(module)) {
                    return;
                }
                item.modules.remove(module);
                mLayoutModules.removeView(moduleView);
                if (item.modules.isEmpty()) {
                    mItemView.setVisibility(View.GONE);
                }
                listener.onModuleRemoved(position, module);
            }
        });
        mLayoutModules.addView(moduleView, Math.min(childPosition, mLayoutModules.getChildCount()));
        mItemView.setVisibility(View.VISIBLE);
    }

    public void refresh() {
        updateView(item, position);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (item == null || item.type == 0) {
            return;
        }
        for (int i = 0; i < mLayoutModules.getChildCount(); i++) {
            showEditMark((TextView) mLayoutModules.getChildAt(i));
        }
    }

    /** Home-page modules leave only when editable; any other module can be added. */
    private boolean isRemovable(FZFiltrateModule.Module module) {
        return editMode && (item.type != 1 || module.isCanEdit());
    }

    private void showEditMark(TextView moduleView) {
        FZFiltrateModule.Module module = (FZFiltrateModule.Module) moduleView.getTag();
        String mark = !isRemovable(module) ? "" : (item.type == 1 ? "- " : "+ ");
        moduleView.setText(mark + module.title);
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        int padding = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
