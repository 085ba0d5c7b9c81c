/*
 * Dialog screen that shows the permissions received in the Intent extra "permission_names" and
 * asks the system for them once the user confirms. onCreate captures the static listeners, reads
 * the items, and shows the first item's name and tip. The open button hides the dialog and
 * requests every listed permission with request code 1, and the close button records each item as
 * refused. onRequestPermissionsResult drops granted items and notifies per item, then finishes
 * with the granted callbacks when the list is empty and with the denied callbacks otherwise.
 */
package com.fz.lib.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.ListIterator;

public class FZPermissionActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout dialogLayout;
    TextView titleText;
    TextView msgText;
    TextView openButton;
    /**
     * Holds the permissions still outstanding; the list is filled from the Intent and shrinks as
     * grants arrive, so an empty list means all were granted.
     */
    ArrayList<FZPermissionItem> permissionItems = new ArrayList<>();

    /**
     * Static, so the requester can set listeners before starting this screen through an Intent.
     * Cleared in onDestroy of the screen they were set for.
     */
    static FZPermissionListener permissionListener;

    static FZSimplePermissionListener simplePermissionListener;

    /**
     * The listeners in place when this screen was created, so onDestroy leaves those of a newer
     * request alone.
     */
    FZPermissionListener createdPermissionListener;

    FZSimplePermissionListener createdSimplePermissionListener;

    public static void setPermissionListener(FZPermissionListener permissionListener) {
        FZPermissionActivity.permissionListener = permissionListener;
    }

    public static void setSimplePermissionListener(FZSimplePermissionListener simplePermissionListener) {
        FZPermissionActivity.simplePermissionListener = simplePermissionListener;
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * In portrait the dialog fills the width with 20dp side margins. In landscape it takes 30% of
     * the screen width with no margins, for example 720px on a 2400px wide screen.
     */
    private void adjustDialogWidth()
    {
        if (isPortrait())
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setMargins(dpToPx(this, 20f), 0, dpToPx(this, 20f), 0);
            dialogLayout.setLayoutParams(params);
        }
        else
        {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogLayout.getLayoutParams();
            params.width = (int) (getScreenWidth(this) * 0.3);
            params.setMargins(0, 0, 0, 0);
            dialogLayout.setLayoutParams(params);
        }
    }

    private int getScreenWidth(Context context)
    {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }

    /**
     * Leaves the list unchanged when the extra is missing or empty.
     */
    private void readPermissionsFromIntent()
    {
        if (getIntent().getSerializableExtra("permission_names") != null)
        {
            ArrayList<FZPermissionItem> items = (ArrayList<FZPermissionItem>)getIntent().getSerializableExtra("permission_names");

            if (items != null && items.size() > 0)
            {
                permissionItems.addAll(items);
            }
        }
    }

    /**
     * Needs at least one item, because get(0) supplies the title and message. Clicks on the dialog
     * body reach onClick but only pass through the double-click check.
     */
    private void initViews()
    {
        dialogLayout = findViewById(R.id.layoutDialog);
        dialogLayout.setOnClickListener(this);

        msgText = findViewById(R.id.textMsg);
        openButton = findViewById(R.id.btnOpen);
        openButton.setOnClickListener(this);
        titleText = findViewById(R.id.textTitle);
        findViewById(R.id.btnClose).setOnClickListener(this);

        msgText.setText(permissionItems.get(0).getPermissionRequestTip());
        titleText.setText(permissionItems.get(0).getPermissionName());
    }

    /**
     * Static, so the 800 ms window is shared by every instance of this screen.
     */
    private static long lastClickTime;
    /**
     * Calls at 1000 ms and then 1500 ms make the second one return true. Each call stores its own
     * time, and a duration of 0 counts as a new click.
     */
    private boolean isDoubleClick()
    {
        long time = System.currentTimeMillis();
        long duration = (time - lastClickTime);
        lastClickTime = time;
        return 0 < duration && duration < 800;
    }

    @Override
    public void onClick(View view)
    {
        if (isDoubleClick())
            return;

        int id = view.getId();

        if (id == R.id.btnOpen)
        {
            // Hiding the dialog leaves the system prompt alone on screen; its answer comes back to
            // onRequestPermissionsResult with the same code 1.
            dialogLayout.setVisibility(View.GONE);
            doRequestPermissions(getPermissionValues(), 1);
        }
        else if (id == R.id.btnClose)
        {
            // Closing refuses every item: each one gets its time recorded and an onRefused call,
            // and then the denied callbacks run.
            for (FZPermissionItem item : permissionItems) {
                recordDeniedItem(item);
            }

            notifyDeniedAndFinish();
            finish();
        }
    }

    private int dpToPx(Context ctx, float dp)
    {
        float density = ctx.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 20dp at density 2.75 gives 55.5, which becomes 55.
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        createdPermissionListener = permissionListener;
        createdSimplePermissionListener = simplePermissionListener;
        setContentView(R.layout.fz_lib_permission_activity);
        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        String shortName = info.loadLabel(pm).toString();
        readPermissionsFromIntent();
        initViews();
        adjustDialogWidth();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // The listeners are static, so they are cleared when this screen goes to drop the caller's
        // references, unless it is only being recreated or a newer request has replaced them.
        if (!isChangingConfigurations() && permissionListener == createdPermissionListener)
            setPermissionListener(null);
        if (!isChangingConfigurations() && simplePermissionListener == createdSimplePermissionListener)
            setSimplePermissionListener(null);
    }

    String[] getPermissionValues()
    {
        // Keeps list order; these values are what requestPermissions receives.
        String[] permissionNames = new String[permissionItems.size()];

        for (int i = 0; i < permissionItems.size(); i++)
            permissionNames[i] = permissionItems.get(i).mPermissionValue;

        return permissionNames;
    }

    void doRequestPermissions(final String[] permissionNames, final int requestCode)
    {
        ActivityCompat.requestPermissions(this, permissionNames, requestCode);
    }

    public boolean isPortrait()
    {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Linear search by permission string, returning null when the item was already removed or
     * never listed.
     */
    FZPermissionItem findItemByValue(String permissionValue)
    {
        for (FZPermissionItem item : permissionItems)
        {
            if (item.mPermissionValue.equals(permissionValue))
                return item;
        }

        return null;
    }

    void removeGrantedPermissions()
    {
        // The iterator's remove drops items during the walk without a
        // ConcurrentModificationException.
        ListIterator<FZPermissionItem> iterator = permissionItems.listIterator();

        while (iterator.hasNext())
        {
            FZPermissionItem item = iterator.next();
            if (ContextCompat.checkSelfPermission(getApplicationContext(), item.mPermissionValue) == PackageManager.PERMISSION_GRANTED)
                iterator.remove();
        }
    }

    void recordDeniedItem(FZPermissionItem item)
    {
        // The refusal time is stored under the item's tag and value before the detailed listener
        // hears of it. The simple listener only learns the final outcome.
        FZPermissionPrefreHelper.getInstance().recordRequestTime(item);

        if (permissionListener != null)
            permissionListener.onRefused(item);
    }

    void notifyItemGranted(FZPermissionItem item)
    {
        if (permissionListener != null)
            permissionListener.onGranted(item);
    }

    void notifyDeniedAndFinish()
    {
        // The detailed listener gets onError and the simple one gets onDenied; either may be
        // absent.
        if (permissionListener != null) {
            permissionListener.onError();
        }

        if (FZPermissionActivity.simplePermissionListener != null) {
            simplePermissionListener.onDenied();
        }

        finish();
    }

    void notifyGrantedAndFinish()
    {
        if (permissionListener != null) {
            permissionListener.onComplete();
        }

        if (FZPermissionActivity.simplePermissionListener != null) {
            simplePermissionListener.onGranted();
        }

        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 is the one doRequestPermissions is given from onClick, so other codes are
        // ignored.
        if (requestCode != 1)
            return;

        try
        {
            // Results for permissions not in the list are skipped. A granted item is removed
            // before its callback, so the size check below no longer counts it.
            for (int i = 0; i < grantResults.length; i++)
            {
                FZPermissionItem item = findItemByValue(permissions[i]);

                if (item != null)
                {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    {
                        permissionItems.remove(item);
                        notifyItemGranted(item);
                    }
                    else
                    {
                        recordDeniedItem(item);
                    }
                }
            }


            // Any item still listed, whether refused or absent from the results, makes the whole
            // request count as denied.
            if (permissionItems.size() > 0)
            {
                notifyDeniedAndFinish();
            }
            else
            {
                notifyGrantedAndFinish();
            }
        }
        catch (Exception e)
        {
            // An exception in the loop or in a callback ends the screen on the denied path.
            e.printStackTrace();
            notifyDeniedAndFinish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // For code 3, each remaining item's current grant state is checked again; resultCode and
        // data are not read.
        if (requestCode == 3)
        {
            dialogLayout.setVisibility(View.GONE);
            removeGrantedPermissions();

            if (permissionItems.size() > 0)
            {
                notifyDeniedAndFinish();
            }
            else
            {
                notifyGrantedAndFinish();
            }
        }
    }
}
