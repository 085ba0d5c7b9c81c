/*
 * Builds the report form: six reason checkboxes, a 120-character text box and a grid of chosen
 * pictures, then hands them to the presenter on submit. The pictures list feeds the grid adapter
 * directly and ends with the shared addPicture tile whenever it holds fewer than nine pictures.
 * Tapping that tile opens the album picker with the current paths, and its result, delivered
 * through onActivityResult, replaces the list. Tapping any other tile removes it. Submit requires
 * at least one checked reason and sends the paths, the text and the reasons joined by commas.
 */
package refactor.business.me.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.hjq.toast.ToastUtils;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import refactor.business.me.report.pickPicture.PickAlbumPictureActivity;
import refactor.business.me.report.pickPicture.PickPictureManager;
import refactor.common.base.FZBaseFragment;
import refactor.common.utils.FZViewUtils;

public class ReportFragment extends FZBaseFragment<ReportContract$Presenter> implements ReportContract$View{

    @BindView(R.id.et_report)
    EditText mEtReport;
    @BindView(R.id.rv_picture)
    RecyclerView mRvPicture;
    Unbinder unbinder;
    @BindView(R.id.cb_pron)
    CheckBox mCbPron;
    @BindView(R.id.cb_ad_harass)
    CheckBox mCbAdHarass;
    @BindView(R.id.cb_politics)
    CheckBox mCbPolitics;
    @BindView(R.id.cb_cheat)
    CheckBox mCbCheat;
    @BindView(R.id.cb_insult)
    CheckBox mCbInsult;
    @BindView(R.id.cb_other)
    CheckBox mCbOther;
    /**
     * Backing list of the grid adapter; it holds picture entries followed by addPicture when there
     * are fewer than nine.
     */
    private List<ReportPictureVH.ReportPicture> pictures = new ArrayList<>();
    /**
     * Placeholder entry with an empty path; it is recognized by identity (==), and ReportPictureVH
     * draws an add icon for it.
     */
    private ReportPictureVH.ReportPicture addPicture = new ReportPictureVH.ReportPicture("");
    private CommonRecyclerAdapter<ReportPictureVH.ReportPicture> adapter;
    private ProgressDialog progressDialog;
    /**
     * Label text of each checked reason, in the order the boxes were checked; the checkbox
     * listener keeps it up to date.
     */
    private List<String> reportTypes = new ArrayList<>();

    /**
     * If the picture is non-empty, it becomes the first grid entry when the view is created.
     */
    public static ReportFragment createInstance(String picture) {
        Bundle args = new Bundle();
        args.putString("select_picture", picture);
        ReportFragment fragment = new ReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showSubmitProgress() {
        progressDialog.show();
    }

    @Override
    public void showSubmitFail() {
        progressDialog.dismiss();
        ToastUtils.show(R.string.report_submit_fail);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the album picker started from the grid's add tile.
        if (resultCode == Activity.RESULT_OK && requestCode==1){
            ArrayList<String> pickedPaths = data.getStringArrayListExtra("picture_result");
            if (pickedPaths==null){
                return;
            }
            // The returned list replaces every current entry rather than being added to them.
            pictures.clear();
            for (String path:pickedPaths){
                ReportPictureVH.ReportPicture picture = new ReportPictureVH.ReportPicture(path);
                pictures.add(picture);
            }
            // Example: 9 paths give 9 entries and no add tile; 3 paths give 3 entries plus the add
            // tile.
            if (pictures.size()<9){
                pictures.add(addPicture);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        // One listener serves all six boxes: a box's label text is added to reportTypes on check,
        // and its first matching entry is removed on uncheck.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    reportTypes.add(buttonView.getText().toString());
                }else{
                    reportTypes.remove(buttonView.getText().toString());
                }
            }
        };
        mCbAdHarass.setOnCheckedChangeListener(listener);
        mCbCheat.setOnCheckedChangeListener(listener);
        mCbInsult.setOnCheckedChangeListener(listener);
        mCbOther.setOnCheckedChangeListener(listener);
        mCbPolitics.setOnCheckedChangeListener(listener);
        mCbPron.setOnCheckedChangeListener(listener);
        // Arguments come from createInstance; an empty or missing picture adds no entry, which
        // leaves just the add tile.
        if (getArguments()!=null){
            String picture = getArguments().getString("select_picture");
            if (!FZUtils.isEmptyString(picture)){
                pictures.add(new ReportPictureVH.ReportPicture(picture));
            }
        }
        pictures.add(addPicture);
        adapter = new CommonRecyclerAdapter<ReportPictureVH.ReportPicture>(pictures) {
            @Override
            public BaseViewHolder<ReportPictureVH.ReportPicture> createViewHolder(int viewType) {
                return new ReportPictureVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ReportPictureVH.ReportPicture picture = adapter.getItem(position);
                // The comparison uses identity because real entries and the placeholder share the
                // same type.
                if (picture == addPicture){
                    // Only non-empty paths go to the picker manager, so the placeholder is left
                    // out; the picker is asked for at most 9 pictures with request code 1.
                    List<String> pictureList = new ArrayList<>();
                    for (ReportPictureVH.ReportPicture p:pictures){
                        if (!FZUtils.isEmptyString(p.getPath())){
                            pictureList.add(p.getPath());
                        }
                    }
                    PickPictureManager.getInstance().setPictureUrls(pictureList);
                    startActivityForResult(PickAlbumPictureActivity.newIntent(mActivity,9,mPresenter.getUid()),1);
                }else{
                    // Any tap on a real picture deletes it. Example: with nine pictures and no add
                    // tile, removing one leaves 8, so the tile is appended again; with fewer, the
                    // tile is already present and the contains check prevents a second copy.
                    pictures.remove(position);
                    if (pictures.size()==8){
                        if (!pictures.contains(addPicture)){
                            pictures.add(addPicture);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // With four columns, at most nine items fit in three rows.
        mRvPicture.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRvPicture.setAdapter(adapter);
        mEtReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming to 120 characters re-enters this callback through setText, but the
                // length is then 120, so nothing more changes; the cursor is moved to the end
                // because setText resets it.
                if (editable.length() > 120) {
                    ToastUtils.show(R.string.toast_over_max_num);
                    mEtReport.setText(editable.subSequence(0, 120));
                    mEtReport.setSelection(mEtReport.length());
                }
            }
        });
        // The dialog is not cancelable, so the user cannot dismiss it while a submit is in flight;
        // showSubmitFail and showSubmitSuccess dismiss it.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(getString(R.string.submitting));
        progressDialog.setCancelable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set at bind time; calling it twice throws.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // If no reason is checked, a hint is shown and nothing is sent.
        if (reportTypes.size()<=0){
            ToastUtils.show(R.string.please_choose_report_type);
            return;
        }
        List<String> paths = new ArrayList<>();
        for (ReportPictureVH.ReportPicture picture:pictures){
            // The placeholder is skipped, so paths holds only the chosen pictures.
            if (picture!=addPicture){
                paths.add(picture.getPath());
            }
        }
        // Example: reasons checked as A then B build "A,B," before the final step.
        StringBuilder reportType = new StringBuilder();
        for (String s:reportTypes){
            reportType.append(s);
            reportType.append(",");
        }
        //删除最后一个多余的逗号
        if (reportType.length()>0){
            reportType.deleteCharAt(reportType.length()-1);
        }
        // The text box goes in as reportNormal and the joined reasons as reportContent.
        mPresenter.submitReport(paths,mEtReport.getText().toString(),reportType.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FZViewUtils.hideInput(mEtReport);
    }

    @Override
    public void showSubmitSuccess() {
        progressDialog.dismiss();
        ToastUtils.show(R.string.report_submit_success);
        // Closes the host activity after a successful submit.
        mActivity.finish();
    }
}
