/*
 * Lists class courses in a practice dialog, showing each course's title, cover image and a
 * formatted view count. Tapping a row opens the course in a way chosen by its type. setCourses
 * keeps only types 1, 3, 4 and 5, so a type-2 course never becomes a row. After every tap the
 * dialog, if one was given, is dismissed.
 */
package refactor.business.schoolClass.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import aptintent.lib.AptIntent;

import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.peiyin.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import refactor.business.FZAppConstants;
import refactor.business.FZIntentCreator;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.view.widget.CoursePracticeDialog;
import refactor.thirdParty.image.FZImageLoadHelper;

public class CoursePracticeAdapter extends RecyclerView.Adapter<CoursePracticeAdapter.CoursePracticeVH> {

    private Context context;
    private CoursePracticeDialog dialog;
    /**
     * A filtered copy owned by this adapter, cleared and refilled by setCourses.
     */
    private List<ClassCourse> courses = new ArrayList<>();

    public CoursePracticeAdapter(Context context, CoursePracticeDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public CoursePracticeVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_course_practice, parent, false);
        return new CoursePracticeVH(itemView);
    }

    @Override
    public void onBindViewHolder(CoursePracticeVH holder, int position) {
        if (courses == null) return;
        final ClassCourse course = courses.get(position);
        if (course == null) return;
        holder.tvTitle.setText(course.getTitle());
        FZImageLoadHelper.create().loadImage(context,holder.imgCover,course.getImage());
        // Empty or null view counts show "0". Any other value must parse as a float, because
        // Float.parseFloat is not wrapped in a try block.
        if (TextUtils.isEmpty(course.getViews())) {
            holder.tvViews.setText("0");
        } else {
            float views = Float.parseFloat(course.getViews());
            // Counts of 10000 or more are shown in units of 万 with one decimal, for example
            // "12345" becomes "1.2万". Smaller counts are rounded to whole numbers, for example
            // "987" stays "987".
            if (views >= 10000) {
                DecimalFormat format = new DecimalFormat("0.0");
                String td = format.format(views / 10000.0F) + "万";
                holder.tvViews.setText(td);
            } else {
                DecimalFormat format = new DecimalFormat("0");
                String td = "" + format.format(views);
                holder.tvViews.setText(td);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType must not be null, because equals is called on it.
                String type = course.getType();
                if (type.equals("1")) {
                    // Type 1 resolves the course service through the router path. If no service
                    // comes back, nothing opens, but the dialog is still dismissed.
                    MainCourseService mainCourseService = (MainCourseService) Router.getInstance().
                            navigateByPath("/serviceMainCourse/mainCourse");
                    if (mainCourseService != null) {
                        mainCourseService.openCourseById(course.getTyid());
                    }
                } else if (type.equals("2")) {

                } else if (type.equals("3")) {
                    // Type 3 passes the course's tyid as course_id to the TV detail route.
                    Router.getInstance().getTvDetailPostcard().withString("course_id", course.getTyid()).navigation();
                } else if (type.equals("4")) {
                    // Type 4 opens the course activity with the course title. tyid is not used for
                    // this type.
                    context.startActivity(AptIntent.create(FZIntentCreator.class).fmCourseActivity(context, 1, course.getTitle()));
                } else if (type.equals("5")) {

                    // Type 5 launches a WeChat mini program through the SDK, using the app's
                    // configured app id together with the course's mini id and mini path.
                    String appID = FZAppConstants.getSdkConfig().getWechatAppId();  // 填应用AppId
                    IWXAPI api = WXAPIFactory.createWXAPI(context, appID);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = course.getMini_id(); // 填小程序原始id
                    req.path = course.getMini_path();  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
                // This runs after every type, including type 2 and type 1 without a service, where
                // nothing was opened.
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    /**
     * A null argument leaves the current list as it is. Otherwise the list is replaced by the
     * courses of types 1, 3, 4 and 5 in input order, and every course and its type must be
     * non-null.
     */
    public void setCourses(List<ClassCourse> courses) {
        if (courses == null) {
            return;
        }
        this.courses.clear();
        for (int i = 0; i < courses.size(); i++) {
            ClassCourse course = courses.get(i);
            if (course.getType().equals("1")) {
                this.courses.add(course);
            } else if (course.getType().equals("2")) {

            } else if (course.getType().equals("3")) {
                this.courses.add(course);
            } else if (course.getType().equals("4")) {
                this.courses.add(course);
            }else if (course.getType().equals("5")){
                this.courses.add(course);
            }
        }
        notifyDataSetChanged();
    }

    class CoursePracticeVH extends RecyclerView.ViewHolder {

        ImageView imgCover;
        TextView tvTitle;
        TextView tvViews;

        public CoursePracticeVH(View itemView) {
            super(itemView);
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvViews = (TextView) itemView.findViewById(R.id.tv_views);
        }
    }
}
