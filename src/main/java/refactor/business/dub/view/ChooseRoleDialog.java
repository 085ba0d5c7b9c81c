/*
 * Bottom-anchored dialog that lets the user pick role A, role B or, when showAll is set, both, and
 * reports the choice once as an int to the listener. The constructor stores the two roles and the
 * flag. onCreate fills in the names and picks male or female images from each role's sex. onClick
 * maps the tapped row to 0, 1 or 2, closes the dialog and then calls the listener.
 */
package refactor.business.dub.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fz.peiyin.R;
import com.prilavex.peiyin.database.course.Course;

public class ChooseRoleDialog extends AlertDialog implements View.OnClickListener {

    public interface ChooseRoleListener {
        // 0 全部 1 A角 2 B角
        void onRoleSelected(int selectRole);
    }

    /**
     * Must not be null; onClick calls it without a check.
     */
    private ChooseRoleListener listener;
    /**
     * Both roles are read in onCreate without a null check, so each must be set.
     */
    private Course.Role roleA, roleB;
    private boolean showAll;

    public ChooseRoleDialog(Context context, ChooseRoleListener listener, Course.Role roleA, Course.Role roleB, boolean showAll) {
        super(context, R.style.QpyBottomDialog);
        this.listener = listener;
        this.roleA = roleA;
        this.roleB = roleB;
        this.showAll = showAll;
    }

    @Override
    public void onClick(View v) {
        // Any view other than the A and B rows maps to 0; only the "all" row is given this
        // listener besides those two.
        int index;
        switch (v.getId()) {
            case R.id.layout_role_a:
                index = 1;
                break;
            case R.id.layout_role_b:
                index = 2;
                break;
            default:
                index = 0;
                break;
        }
        // The dialog is dismissed before the listener runs, so the listener always sees it already
        // closed.
        dismiss();
        listener.onRoleSelected(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_view_choose_role);
        // getWindow can return null; the bottom gravity, animation and full-width, wrap-height
        // layout are applied only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDlgAnim);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        final View layout_role_a = findViewById(R.id.layout_role_a);
        final View layout_role_b = findViewById(R.id.layout_role_b);
        final View layout_role_all = findViewById(R.id.layout_role_all);
        layout_role_a.setOnClickListener(this);
        layout_role_b.setOnClickListener(this);
        layout_role_all.setOnClickListener(this);

        // When showAll is false the "all" row is GONE, so 0 cannot be chosen by a tap.
        layout_role_all.setVisibility(showAll ? View.VISIBLE : View.GONE);

        TextView tv_role_a = (TextView) findViewById(R.id.tv_role_a);
        TextView tv_role_b = (TextView) findViewById(R.id.tv_role_b);

        ImageView img_role_a = (ImageView) findViewById(R.id.img_role_a);
        ImageView img_role_b = (ImageView) findViewById(R.id.img_role_b);

        ImageView img_sex_a = (ImageView) findViewById(R.id.img_sex_a);
        ImageView img_sex_b = (ImageView) findViewById(R.id.img_sex_b);

        tv_role_a.setText(roleA.name);
        tv_role_b.setText(roleB.name);

        // Sex 1 picks the male icon and the boy head; any other value falls through to the female
        // images.
        if(roleA.sex == 1){
            img_sex_a.setImageResource(R.drawable.ic_male_circle);
            img_role_a.setImageResource(R.drawable.head_role_boy);
        } else {
            img_sex_a.setImageResource(R.drawable.ic_female_circle);
            img_role_a.setImageResource(R.drawable.head_role_girl);
        }

        if(roleB.sex == 1){
            img_sex_b.setImageResource(R.drawable.ic_male_circle);
            img_role_b.setImageResource(R.drawable.head_role_boy);
        } else {
            img_sex_b.setImageResource(R.drawable.ic_female_circle);
            img_role_b.setImageResource(R.drawable.head_role_girl);
        }
    }
}
