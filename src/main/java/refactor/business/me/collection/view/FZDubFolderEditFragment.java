/*
 * Edits one dubbing folder. It reads the folder's fields from the host activity's intent into
 * folderBean, fills the name, description, tag and permission views, and lets the user add or
 * remove up to six tags or ask to delete the folder. collectFormData writes the edited values back
 * into the same folderBean, with tags joined by commas. Deletion goes through the presenter, and
 * its result arrives in onStatusChanged. A default folder has its text fields and buttons locked
 * by a touch listener and an early return in onClick.
 */
package refactor.business.me.collection.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fz.lib.ui.dialog.MainDialog;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;

import refactor.business.me.collection.contract.FZDubFolderEditContract$Presenter;
import refactor.business.me.collection.contract.FZDubFolderEditContract$View;
import refactor.business.me.collection.model.bean.FZDubFolderEditBean;
import refactor.business.me.collection.view.custom.FlowLayout;
import refactor.common.base.FZBaseFragment;
import refactor.common.baseUi.FZToast;

public class FZDubFolderEditFragment extends FZBaseFragment<FZDubFolderEditContract$Presenter>
        implements FZDubFolderEditContract$View,View.OnClickListener {

    EditText    nameEdit;
    EditText    descEdit;
    TextView    limitText;
    FlowLayout  tagsLayout;
    EditText    tagEdit;
    TextView    addTagView;
    TextView    tagsLimitText;
    RadioGroup  permissionGroup;
    Button      deleteButton;
    LayoutInflater      inflater;
    /**
     * Created in the constructor so onCreate can fill it; collectFormData overwrites its fields
     * and returns this same object.
     */
    FZDubFolderEditBean folderBean;

    public FZDubFolderEditFragment() {
        folderBean =new FZDubFolderEditBean();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the hosting activity's intent, not fragment arguments. Missing int extras fall
        // back to 0, so a folder with no isDefault extra is editable and one with no isOpen extra
        // is private.
        Intent intent = mActivity.getIntent();
        folderBean.id = intent.getIntExtra("did",0);
        folderBean.name = intent.getStringExtra("name");
        folderBean.description = intent.getStringExtra("description");
        folderBean.isOpen = intent.getIntExtra("isOpen",0);
        folderBean.isDefault = intent.getIntExtra("isDefault",0);
        folderBean.tags = intent.getStringArrayExtra("tags");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_dub_folder_edit, container, false);
        nameEdit =(EditText)view.findViewById(R.id.et_name);
        descEdit = (EditText)view.findViewById(R.id.et_description);
        limitText = (TextView) view.findViewById(R.id.tv_limit);
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length, e.g. 57 characters gives "57/200"; at 200
                // or more a toast warns, and this watcher does not shorten the text.
                int  n =s.length();
                limitText.setText(String.format("%d/200",n));
                if (n >=200) {
                    ToastUtils.show("限制200字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tagsLayout = (FlowLayout)view.findViewById(R.id.fl_tags);
        tagEdit = (EditText) view.findViewById(R.id.et_tag);
        tagEdit.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // addTagView is looked up further down, but it is assigned before any text change
                // can reach this watcher. The add button is shown only while the tag field holds
                // text.
                int n =s.length();
                if (n>0) {
                    addTagView.setVisibility(View.VISIBLE);
                } else {
                    addTagView.setVisibility(View.GONE);
                }

                if (n >=20) {
                    ToastUtils.show("限制20字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        addTagView  = (TextView)view.findViewById(R.id.tv_add_tag);
        tagsLimitText  = (TextView)view.findViewById(R.id.tv_tags_limit);
        permissionGroup = (RadioGroup)view.findViewById(R.id.rg_permission);
        deleteButton = (Button)view.findViewById(R.id.btn_delete);

        nameEdit.setText(folderBean.name);
        descEdit.setText(folderBean.description);
        // Tags from the intent go through addTag, so the six-tag cap and the counter text apply to
        // them as well.
        for (String tag : folderBean.tags) {
            addTag(inflater,tag);
        }
        // isOpen 1 selects public; any other value selects private.
        permissionGroup.check(folderBean.isOpen ==1?R.id.rb_public:R.id.rb_privacy);

        addTagView.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        // The field is set after the initial tags are added because those calls use the
        // onCreateView parameter; tags added later in onClick use this copy.
        this.inflater = LayoutInflater.from(mActivity);

        //如果是默认配音单
        if (folderBean.isDefault == 1) {
            nameEdit.setFocusable(false);
            descEdit.setFocusable(false);
            tagEdit.setFocusable(false);
            // Returning true consumes every touch, so the fields cannot gain focus and the add and
            // delete buttons never reach onClick.
            View.OnTouchListener listener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    FZToast.show(mActivity,"默认配音单无法修改此项");
                    return true;
                }
            };
            nameEdit.setOnTouchListener(listener);
            descEdit.setOnTouchListener(listener);
            tagEdit.setOnTouchListener(listener);
            addTagView.setOnTouchListener(listener);
            deleteButton.setOnTouchListener(listener);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // A second guard for default folders, covering clicks that arrive without a touch event.
        if (folderBean.isDefault == 1) {
            return;
        }

        if (v == addTagView) {
            // The tag is trimmed, so " a " is stored as "a" and a blank entry is rejected.
            final String tag = tagEdit.getText().toString().trim();
            if (tag.isEmpty() ){
                FZToast.show(mActivity,"标签不可为空");
                return;
            }
            // Duplicates are compared with the tags currently shown in the layout.
            for (int i = 0; i < tagsLayout.getChildCount(); i++) {
                TextView nameView = (TextView)tagsLayout.getChildAt(i).findViewById(R.id.tv_name);
                if (nameView.getText().toString().equals(tag)) {
                    FZToast.show(mActivity,"标签重复定义");
                    return;
                }
            }
            addTag(inflater, tag);
        } else if (v == deleteButton) {
            // The left button confirms and runs deleteFolder; the right button has no listener.
            MainDialog.Builder builder = new MainDialog.Builder(mActivity)
                    .setTitleText("注意")
                    .setContentText("配音单删除将不可恢复")
                    .setButtonsVisible(true)
                    .setLeftColor(Color.parseColor("#888888"))
                    .setLeft(R.string.confirm, view -> deleteFolder(view))
                    .setRight(R.string.cancel, null);
            builder.create().show();
        }
    }

    private void deleteFolder(View v) {
        // Only the folder id is sent; the screen closes later in onStatusChanged when the
        // presenter reports success.
        mPresenter.deleteFolder(folderBean.id);
    }

    @Override
    public void onStatusChanged(boolean success) {
        // On failure the screen stays open with the edited values intact.
        hideProgress();
        if (success) {
            mActivity.finish();
        }
    }

    public void addTag(LayoutInflater inflater, String tag) {
        // The layout is made visible even when the cap rejects the tag.
        tagsLayout.setVisibility(View.VISIBLE);
        // At most six tags: with six rows already shown, a seventh is refused and the input text
        // is kept.
        if (tagsLayout.getChildCount() >= 6) {
            FZToast.show(mActivity,"标签定义6个以内");
            return;
        }
        final View tagView = inflater.inflate(R.layout.fz_dub_folder_edit_tags_item,tagsLayout,false);
        TextView nameView = (TextView)tagView.findViewById(R.id.tv_name);
        ImageView deleteView = (ImageView)tagView.findViewById(R.id.iv_delete);
        // Each tag's delete icon removes its own row and refreshes the counter, e.g. from "4/6" to
        // "3/6".
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagsLayout.removeView(tagView);
                tagsLimitText.setText(String.format("%d/6",tagsLayout.getChildCount()));
            }
        });
        nameView.setText(tag);
        tagsLayout.addView(tagView);

        tagsLimitText.setText(String.format("%d/6",tagsLayout.getChildCount()));
        // Clearing the input also hides the add button through the tag field's watcher.
        tagEdit.setText("");
    }

    public FZDubFolderEditBean collectFormData() {
        folderBean.name = nameEdit.getText().toString();
        folderBean.description = descEdit.getText().toString();
        int id = permissionGroup.getCheckedRadioButtonId();
        // Any choice other than the public button, including no button checked (-1), maps to 0.
        folderBean.isOpen = (id==R.id.rb_public?1:0);
        folderBean.tagsStr = joinTags();

        return folderBean;
    }

    public String joinTags() {

        // Reads the tag text back from the shown rows, so removed tags are left out.
        int count = tagsLayout.getChildCount();
        if (count ==0) {
            return "";
        }
        StringBuilder   builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView)tagsLayout.getChildAt(i).findViewById(R.id.tv_name);
            builder.append(tv.getText().toString());
            builder.append(",");
        }
        // Drops the trailing comma: tags "a" and "b" build "a,b," and become "a,b"; with no tags
        // the early return gives an empty string.
        builder.delete(builder.length()-1,builder.length());
        return builder.toString();
    }

}
