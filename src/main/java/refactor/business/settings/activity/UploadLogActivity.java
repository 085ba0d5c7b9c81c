/*
 * Lets the user pick log files reported by FZLogger and upload the checked ones, with a wait
 * dialog shown until every selected file has reported back. onCreate turns FZLogger.getLogFiles()
 * into UploadLog rows bound by UploadLogVH, whose checkbox writes straight back into each row.
 * startUpload resets the counters, collects the checked paths and passes them to FZLogger.upload
 * with one RealSendLogRunnable. Its callback counts each result and posts checkUploadDone to the
 * UI thread, which closes the dialog and shows one toast once the counts reach the number of
 * selected files.
 */
package refactor.business.settings.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.logger.UploadLogRunnable;
import com.fz.lib.ui.widget.WaitDialog;
import com.fz.lib.utils.FZUtils;
import com.fz.peiyin.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import refactor.business.login.model.FZUser;
import refactor.common.base.FZBaseActivity;
import refactor.common.baseUi.FZBaseViewHolder;
import refactor.common.baseUi.FZToast;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZResponse;

public class UploadLogActivity extends FZBaseActivity
{
    /**
     * Backs the RecyclerView adapter; it is filled once in onCreate, and each UploadLog's checked
     * flag is updated in place by its row.
     */
    private List<UploadLog> uploadLogs = new ArrayList<>();
    private WaitDialog waitDialog;
    /**
     * Reset at each startUpload and incremented by the upload callback, once per file result.
     */
    private int successCount;
    private int failCount;


    private void notifyProgress(final int size)
    {
        // Posted with runOnUiThread because checkUploadDone dismisses a dialog and shows toasts,
        // which must happen on the UI thread.
        runOnUiThread(() -> checkUploadDone(size));
    }

    private void checkUploadDone(int totalCount)
    {
        // Example: with 3 files selected and results success, fail, success, the third callback
        // gives 2 + 1 == 3, so the dialog closes and the failure toast shows because failCount is
        // 1.
        if (successCount + failCount == totalCount)
        {
            waitDialog.dismiss();
            if (failCount == 0)
            {
                FZToast.show(activity, R.string.text_upload_succeed);
            } else
            {
                FZToast.show(activity, R.string.text_upload_fail);
            }
        }
    }

    public static class RealSendLogRunnable implements UploadLogRunnable
    {
        private UploadCallback callback;
        private String url;

        public RealSendLogRunnable(UploadCallback callback)
        {
            this.callback = callback;
            FZUser user = FZLoginManager.getInstance().getUser();
            // The user is read once here, so every file in a batch is posted to the same URL
            // carrying that uid and user number; getUser must return a user at this point.
            url = refactor.service.net.FZNetConfig.apiUrl("https://api.example/appLog/api?uid=" + user.uid + "&userNumber=" + user.user_number + "&appType=1&appFrom=1");
        }

        @Override
        public boolean upload(File logFile)
        {
            // execute() is synchronous, so upload blocks its calling thread until the server
            // answers or an IOException is thrown.
            OkHttpClient okHttpClient = new OkHttpClient();
            // The file itself is sent as the raw request body, not as a multipart form.
            Request request = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MediaType.parse("binary/octet-stream"), logFile))
                    .build();
            String body;
            boolean flag = false;
            try
            {
                Response response = okHttpClient.newCall(request).execute();
                if (response.body() != null)
                {
                    body = response.body().string();
                    FZLogger.log(body);

                    if (!TextUtils.isEmpty(body))
                    {
                        FZResponse baseResponse = new Gson().fromJson(body, FZResponse.class);
                        // Success needs a non-empty body that Gson maps to an FZResponse with
                        // status 1; any other status, an empty body or a null parse leaves flag
                        // false.
                        if (baseResponse != null && baseResponse.status == 1)
                        {
                            flag = true;
                        }
                    }
                }
            } catch (IOException | JsonParseException e)
            {
                // Network and JSON errors are printed and end up as a failure instead of
                // propagating.
                e.printStackTrace();
            }
            // Exactly one callback is made per call, so the counters grow by one for each file.
            if (flag)
            {
                callback.onSuccess();
            } else
            {
                callback.onError();
            }
            return flag;
        }
    }

    private void onUploadClicked(View v)
    {
        startUpload();
    }

    private void startUpload()
    {
        successCount = 0;
        failCount = 0;
        waitDialog.show();

        // Only checked rows are uploaded, and their count becomes the total that checkUploadDone
        // waits for.
        List<UploadLog> realUploadLogs = new ArrayList<>();

        for (UploadLog uploadLog : uploadLogs)
        {
            if (uploadLog.getChecked())
            {
                realUploadLogs.add(uploadLog);
            }
        }

        if (!FZUtils.isListEmpty(realUploadLogs))
        {
            RealSendLogRunnable runnable = new RealSendLogRunnable(new UploadCallback()
            {
                @Override
                public void onError()
                {
                    failCount += 1;
                    notifyProgress(realUploadLogs.size());
                }

                @Override
                public void onSuccess()
                {
                    successCount += 1;
                    notifyProgress(realUploadLogs.size());
                }
            });
            String[] paths = new String[realUploadLogs.size()];
            for (int i = 0; i < realUploadLogs.size(); i++)
            {
                paths[i] = realUploadLogs.get(i).getPath();
            }
            FZLogger.upload(paths, runnable);
        } else
        {
            FZToast.show(this, R.string.please_check_log);
        }
    }

    public static class UploadLog
    {
        private String title;
        private String path;
        /**
         * Boxed Boolean: getChecked is unboxed in if tests, so rows must be built with a non-null
         * value, as onCreate does with false.
         */
        private Boolean checked;

        public UploadLog(String title, String path, Boolean checked)
        {
            this.title = title;
            this.checked = checked;
            this.path = path;
        }

        public Boolean getChecked()
        {
            return checked;
        }

        public String getTitle()
        {
            return title;
        }

        public String getPath()
        {
            return path;
        }

        public void setChecked(Boolean checked)
        {
            this.checked = checked;
        }
    }

    public interface UploadCallback
    {
        void onError();

        void onSuccess();
    }

    public static class UploadLogVH extends FZBaseViewHolder<UploadLog>
    {
        private TextView timeView;
        private UploadLog uploadLog;
        private CheckBox checkBox;

        /**
         * Writes the new state into the bound row, so the choice survives view recycling and is
         * seen by startUpload.
         */
        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            uploadLog.setChecked(isChecked);
        }

        @Override
        public void updateView(UploadLog uploadLog, int position)
        {
            // Assigned before setChecked, because setChecked can fire the listener; this order
            // makes the listener write to the row being bound, not to the one bound before.
            this.uploadLog = uploadLog;
            timeView.setText(uploadLog.getTitle());
            checkBox.setChecked(uploadLog.getChecked());
        }

        @Override
        public void findView(View itemView)
        {
            super.findView(itemView);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(buttonView, isChecked));
        }

        @Override
        public int getLayoutResId()
        {
            return R.layout.fz_item_upload_log;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fz_activity_upload_log);
        titleView.setText(R.string.select_log);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_log);
        Button uploadButton = (Button) findViewById(R.id.btn_upload);
        uploadButton.setOnClickListener(v -> onUploadClicked(v));

        Map<String, Long> logs = FZLogger.getLogFiles();
        // A null map leaves the list empty, so the screen shows no rows.
        if (logs != null)
        {
            for (Map.Entry<String, Long> stringLongEntry : logs.entrySet())
            {
                // The map value is the size in bytes, shown in KB, so 2048 becomes 2.0; the map
                // key is the path and also fills the title format.
                float logSize = ((float) stringLongEntry.getValue()) / 1024;
                uploadLogs.add(new UploadLog(getString(R.string.upload_log_title, stringLongEntry.getKey(), logSize),
                        stringLongEntry.getKey(), false));
            }
        }

        CommonRecyclerAdapter commonRecyclerAdapter =
                new CommonRecyclerAdapter<UploadLog>(uploadLogs)
                {
                    @Override
                    public BaseViewHolder<UploadLog> createViewHolder(int viewType)
                    {
                        return new UploadLogVH();
                    }
                };


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonRecyclerAdapter);

        // Created last in onCreate, and startUpload relies on it being non-null.
        waitDialog = new WaitDialog(activity);
        waitDialog.setMessage(getString(R.string.uploading));
    }
}
