package refactor.business.schoolClass.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.Arrays;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.activity.FZPublishClassOcrWorkActivity;
import refactor.business.schoolClass.model.bean.WorkType;
import refactor.business.schoolClass.view.viewHolder.PublishWorkItemVH;

/**
 * The kinds of task a teacher can assign to a class; a tap opens that kind's publish screen and
 * closes the dialog. A dubbing task starts with the given class selected.
 */
public class PublishWorkDialog extends Dialog {

    private final Context context;
    private final String classId;

    public PublishWorkDialog(Context context, String classId) {
        super(context, R.style.simpleAlertDialog);
        this.context = context;
        this.classId = classId;
        setContentView(R.layout.dialog_publish_class_work);
        final List<WorkType> workTypes = Arrays.asList(WorkType.DUB, WorkType.OCR);
        CommonRecyclerAdapter<WorkType> adapter = new CommonRecyclerAdapter<WorkType>(workTypes) {
            @Override
            public BaseViewHolder<WorkType> createViewHolder(int viewType) {
                return new PublishWorkItemVH();
            }
        };
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                publish(workTypes.get(position));
                dismiss();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_work_types);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    private void publish(WorkType workType) {
        switch (workType) {
            case DUB:
                context.startActivity(AptIntent.create(FZIntentCreator.class)
                        .addTaskActivity(context, Integer.parseInt(classId)));
                break;
            case OCR:
                FZPublishClassOcrWorkActivity.makeOriginJump(context).start();
                break;
        }
    }
}
