/*
 * Connects each @BindView field of ClassDetailFragment to its view in the inflated layout and
 * clears them again. The constructor looks every id up in the given source view and checks its
 * type. The fragment keeps this object as its Unbinder from onCreateView until onDestroyView calls
 * unbind. Any id added to or removed from the fragment's bindings needs a matching lookup here and
 * a matching null assignment in unbind.
 */
package refactor.business.schoolClass.classDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.SlipButton;

public class ClassDetailFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private ClassDetailFragment target;

    /**
     * source is the view inflated in onCreateView. Each lookup's description string names its
     * field, so a failed lookup reports which field could not be bound.
     */
    public ClassDetailFragment_ViewBinding(ClassDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // of the given class. A layout without img_avatar, for example, makes binding fail at
        // once.
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
        target.mImgTeacherIcon = Utils.findRequiredViewAsType(source, R.id.img_teacher_icon, "field 'mImgTeacherIcon'", ImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mImgClassCover = Utils.findRequiredViewAsType(source, R.id.img_class_cover, "field 'mImgClassCover'", ImageView.class);
        target.mImgArrowClassIcon = Utils.findRequiredViewAsType(source, R.id.img_arrow_class_icon, "field 'mImgArrowClassIcon'", ImageView.class);
        target.mLayoutClassCover = Utils.findRequiredViewAsType(source, R.id.layout_class_cover, "field 'mLayoutClassCover'", LinearLayout.class);
        target.mTvClassId = Utils.findRequiredViewAsType(source, R.id.tv_class_id, "field 'mTvClassId'", TextView.class);
        target.mLayoutClassId = Utils.findRequiredViewAsType(source, R.id.layout_class_id, "field 'mLayoutClassId'", LinearLayout.class);
        target.mImgArrowClassName = Utils.findRequiredViewAsType(source, R.id.img_arrow_class_name, "field 'mImgArrowClassName'", ImageView.class);
        target.mLayoutClassName = Utils.findRequiredViewAsType(source, R.id.layout_class_name, "field 'mLayoutClassName'", LinearLayout.class);
        target.mImgArrowClassGrade = Utils.findRequiredViewAsType(source, R.id.img_arrow_class_grade, "field 'mImgArrowClassGrade'", ImageView.class);
        target.mLayoutClassGrade = Utils.findRequiredViewAsType(source, R.id.layout_class_grade, "field 'mLayoutClassGrade'", LinearLayout.class);
        target.mLayoutMyClassName = Utils.findRequiredViewAsType(source, R.id.layout_my_class_name, "field 'mLayoutMyClassName'", LinearLayout.class);
        target.mLayoutClassMember = Utils.findRequiredViewAsType(source, R.id.layout_class_member, "field 'mLayoutClassMember'", LinearLayout.class);
        target.mRvClassMember = Utils.findRequiredViewAsType(source, R.id.rv_class_member, "field 'mRvClassMember'", RecyclerView.class);
        target.mLayoutClassManage = Utils.findRequiredViewAsType(source, R.id.layout_class_manage, "field 'mLayoutClassManage'", LinearLayout.class);
        // SlipButton is a custom view class, so the layout must use that class for sb_add_limit.
        target.mSbAddLimit = Utils.findRequiredViewAsType(source, R.id.sb_add_limit, "field 'mSbAddLimit'", SlipButton.class);
        target.mLayoutClassAddLimit = Utils.findRequiredViewAsType(source, R.id.layout_class_add_limit, "field 'mLayoutClassAddLimit'", LinearLayout.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        target.mLayoutClassInvite = Utils.findRequiredViewAsType(source, R.id.layout_class_invite, "field 'mLayoutClassInvite'", LinearLayout.class);
        target.mTvDeleteClass = Utils.findRequiredViewAsType(source, R.id.tv_delete_class, "field 'mTvDeleteClass'", TextView.class);
        // mLayoutContent is a plain View field, so only the view's presence is checked and no cast
        // is made.
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
        // mLayoutDetailRoot must be a ViewGroup because the fragment attaches its empty view to
        // it.
        target.mLayoutDetailRoot = Utils.findRequiredViewAsType(source, R.id.layout_detail_root, "field 'mLayoutDetailRoot'", ViewGroup.class);
        target.mTvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
        target.mTvClassGrade = Utils.findRequiredViewAsType(source, R.id.tv_class_grade, "field 'mTvClassGrade'", TextView.class);
        target.mTvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mTvMemberCount'", TextView.class);
        // These lookups match the fragment's @BindView list, twenty-seven fields in all.
        target.mTvMyClassNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_class_nickname, "field 'mTvMyClassNickname'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local before clearing it lets the fields below be nulled on the
        // old target.
        ClassDetailFragment target = this.target;
        // A second unbind throws IllegalStateException rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the references to the destroyed view tree, so fragment code
        // must not touch these views after onDestroyView.
        target.mImgAvatar = null;
        target.mImgTeacherIcon = null;
        target.mTvNickname = null;
        target.mImgClassCover = null;
        target.mImgArrowClassIcon = null;
        target.mLayoutClassCover = null;
        target.mTvClassId = null;
        target.mLayoutClassId = null;
        target.mImgArrowClassName = null;
        target.mLayoutClassName = null;
        target.mImgArrowClassGrade = null;
        target.mLayoutClassGrade = null;
        target.mLayoutMyClassName = null;
        target.mLayoutClassMember = null;
        target.mRvClassMember = null;
        target.mLayoutClassManage = null;
        target.mSbAddLimit = null;
        target.mLayoutClassAddLimit = null;
        target.mTvInviteCode = null;
        target.mLayoutClassInvite = null;
        target.mTvDeleteClass = null;
        target.mLayoutContent = null;
        target.mLayoutDetailRoot = null;
        target.mTvClassName = null;
        target.mTvClassGrade = null;
        target.mTvMemberCount = null;
        // The last field cleared; this list mirrors the constructor's lookups one for one.
        target.mTvMyClassNickname = null;
    }
}
