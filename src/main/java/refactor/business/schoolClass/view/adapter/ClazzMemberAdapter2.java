package refactor.business.schoolClass.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.fz.lib.imageloader.ImageLoader;
import com.fz.lib.imageloader.LoaderOptions;
import com.fz.peiyin.R;
import com.prilavex.peiyin.view.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import refactor.business.schoolClass.model.bean.FZClassMemberBean;

/**
 * Class members in the order given, a header row where the initial changes. In edit mode the
 * members whose level is below the viewer's (a larger number) can be checked for deletion; in
 * assign mode a tap on a member is handed to the member click listener.
 */
public class ClazzMemberAdapter2 extends BaseListAdapter<FZClassMemberBean> implements SectionIndexer {

    private int level;
    private boolean assign;
    private boolean editMode;
    private Set<Integer> selectedUids = new HashSet<>();
    private OnItemSelectedChangedListener onItemSelectedChangedListener;
    private OnMemberClickListener onMemberClickListener;

    public ClazzMemberAdapter2(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself, so members removed here are gone from it too.
     */
    @Override
    public void setList(List<FZClassMemberBean> list) {
        mList = list == null ? new ArrayList<FZClassMemberBean>() : list;
        notifyDataSetChanged();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setAssign(boolean assign) {
        this.assign = assign;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Leaving edit mode drops the selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode && !selectedUids.isEmpty()) {
            selectedUids.clear();
            notifySelectedChanged();
        }
        notifyDataSetChanged();
    }

    public void setOnItemSelectedChangedListener(OnItemSelectedChangedListener listener) {
        this.onItemSelectedChangedListener = listener;
    }

    public void setOnMemberClickListener(OnMemberClickListener listener) {
        this.onMemberClickListener = listener;
    }

    private boolean isSelectable(FZClassMemberBean member) {
        return member.level > level;
    }

    /**
     * The selected uids joined by ",", or "" when none is selected.
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        for (FZClassMemberBean member : mList) {
            if (selectedUids.contains(member.uid)) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(member.uid);
            }
        }
        return ids.toString();
    }

    public void removeSelectedMembers() {
        Iterator<FZClassMemberBean> iterator = mList.iterator();
        while (iterator.hasNext()) {
            if (selectedUids.contains(iterator.next().uid)) {
                iterator.remove();
            }
        }
        selectedUids.clear();
        notifySelectedChanged();
        notifyDataSetChanged();
    }

    private void notifySelectedChanged() {
        if (onItemSelectedChangedListener != null) {
            onItemSelectedChangedListener.updateDeleteButton(selectedUids.size());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FZClassMemberBean member = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_clazz_member, parent, false);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.tv_member_header);
            holder.check = (CheckBox) convertView.findViewById(R.id.cb_member_select);
            holder.avatar = (ImageView) convertView.findViewById(R.id.img_member_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_member_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        boolean firstOfSection = position == 0
                || !TextUtils.equals(member.header, getItem(position - 1).header);
        holder.header.setVisibility(firstOfSection && member.header != null ? View.VISIBLE : View.GONE);
        holder.header.setText(member.header);
        holder.name.setText(member.nickname);
        ImageLoader.getInstance().display(holder.avatar, new LoaderOptions()
                .setTransformations(LoaderOptions.Transformation.CIRCLE)
                .setPlaceholderResId(R.drawable.img_default_avatar)
                .setErrorResId(R.drawable.img_default_avatar)
                .setUrl(member.avatar));
        holder.check.setVisibility(editMode && isSelectable(member) ? View.VISIBLE : View.INVISIBLE);
        holder.check.setChecked(selectedUids.contains(member.uid));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    if (!isSelectable(member)) {
                        return;
                    }
                    if (!selectedUids.remove(member.uid)) {
                        selectedUids.add(member.uid);
                    }
                    notifySelectedChanged();
                    notifyDataSetChanged();
                } else if (assign && onMemberClickListener != null) {
                    onMemberClickListener.onMemberClick(member);
                }
            }
        });
        return convertView;
    }

    /**
     * The headers in list order, each once.
     */
    @Override
    public Object[] getSections() {
        List<String> sections = new ArrayList<>();
        for (FZClassMemberBean member : mList) {
            if (member.header != null && !sections.contains(member.header)) {
                sections.add(member.header);
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        Object[] sections = getSections();
        if (sectionIndex < 0 || sectionIndex >= sections.length) {
            return 0;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (sections[sectionIndex].equals(mList.get(i).header)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        Object[] sections = getSections();
        String header = getItem(position).header;
        for (int i = 0; i < sections.length; i++) {
            if (sections[i].equals(header)) {
                return i;
            }
        }
        return 0;
    }

    static class ViewHolder {
        TextView header;
        CheckBox check;
        ImageView avatar;
        TextView name;
    }

    public interface OnItemSelectedChangedListener {
        void updateDeleteButton(int size);
    }

    public interface OnMemberClickListener {
        void onMemberClick(FZClassMemberBean bean);
    }
}
