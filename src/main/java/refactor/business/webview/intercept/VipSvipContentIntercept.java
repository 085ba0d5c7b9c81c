/*
 * Opens the VIP "more" list with type "vip_svip_content", deriving its category from the type
 * param and passing class_id, natrue_id and title through.
 */
package refactor.business.webview.intercept;

import android.content.Context;

import com.fz.module.viparea.ui.VipModuleMoreActivity;

import java.util.Map;

public class VipSvipContentIntercept extends BaseIntercept {
    @Override
    public boolean intercept(Context context, String url, Map<String, String> params) {
        String classId = params.get("class_id");
        String categoryId = params.get("type");
        // Category is 1 when type is absent or "fm"; any other value, even "", gives 2, e.g.
        // type=video yields 2.
        int category = 1;
        if(categoryId != null){
            if(categoryId.equals("fm")){
                category = 1;
            } else {
                category = 2;
            }
        }
        String title = params.get("title");
        String natureId = params.get("natrue_id");
        VipModuleMoreActivity.createJump(context, "vip_svip_content",
                classId, category, natureId, title).start();
        return true;
    }

    @Override
    public String getAction() {
        return "vip_svip_content";
    }
}
