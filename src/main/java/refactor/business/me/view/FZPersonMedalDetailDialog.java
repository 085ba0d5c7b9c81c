/*
 * Shows a person's medals as a vertical list inside an alert dialog, with links to the person's
 * home page and to a medal wall. onCreate inflates the layout, binds views, shows or hides the
 * home link from showPersonHomeEntry and fills the list from medals. All clicks go through
 * onClick, which checks login state before navigating.
 */
package refactor.business.me.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fz.peiyin.R;
import com.prilavex.peiyin.ui.MedalAndCertActivity;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.me.view.viewholder.FZPersonMedalDetailVH;
import refactor.common.login.FZLoginManager;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Dialog listing a person's medals.
 */
@Deprecated
public class FZPersonMedalDetailDialog extends AlertDialog {
    @BindView(R.id.img_close) ImageView imgClose;
    @BindView(R.id.tv_go_person_home)
    TextView tvGoPersonHome;
    @BindView(R.id.tv_go_my_medalwall)
    TextView tvGoMyMedalwall;
    @BindView(R.id.refreshView)
    RecyclerView refreshView;
    /**
     * Must be assigned before the dialog is created, since onCreate hands it straight to the
     * adapter.
     */
    List<FZPersonSpace.MedalsBean> medals;
    String personId;
    /**
     * Read only in onCreate: true shows the home link, and false removes it from layout with GONE.
     */
    boolean showPersonHomeEntry;
    /**
     * Sent as the from property of the Medal_Wall tracking event.
     */
    String fromSource;

    protected FZPersonMedalDetailDialog() {
        super(null);
    }

    /**
     * A tap on the layoutimg area dismisses the dialog. The other two ids navigate only when
     * redirectIfGuest returns false.
     */
    @OnClick({R.id.layoutimg, R.id.tv_go_my_medalwall, R.id.tv_go_person_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutimg:
                dismiss();
                break;
            case R.id.tv_go_my_medalwall:
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    MedalAndCertActivity.Companion.createIntent(getContext(), 0).start();
                }
                // Runs whether or not the user was redirected. Any exception from tracking is
                // swallowed, so it cannot break the click.
                try {
                    FZSensorsTrack.trackEventVarargs("Medal_Wall", "from", fromSource);
                } catch (Exception e) {
                    // tracking failures are ignored
                }
                break;
            case R.id.tv_go_person_home:
                if (!FZLoginManager.getInstance().redirectIfGuest()) {
                    getContext().startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(getContext(), personId));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_view_person_medal_detail_dialog);
        ButterKnife.bind(this);

        if (showPersonHomeEntry) {
            tvGoPersonHome.setVisibility(View.VISIBLE);
        } else {
            tvGoPersonHome.setVisibility(View.GONE);
        }

        CommonRecyclerAdapter<FZPersonSpace.MedalsBean> adapter = new CommonRecyclerAdapter<FZPersonSpace.MedalsBean>(medals) {
            @Override
            public BaseViewHolder<FZPersonSpace.MedalsBean> createViewHolder(int viewType) {
                return new FZPersonMedalDetailVH();
            }
        };

        refreshView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off, so the list takes no part in a parent's nested scrolling.
        refreshView.setNestedScrollingEnabled(false);
        refreshView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
