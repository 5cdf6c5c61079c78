/*
 * Hosts one SDK screen per launch. onCreate builds a full-screen FrameLayout with a generated id,
 * picks a fragment from the integer auto_action extra and installs it there with the intent extras
 * as its arguments, then asks PermissionHelper for the overlay-window permission. Key events and
 * activity results are forwarded to whichever BaseFragment sits in that container. Most permission
 * callbacks only log; the need-explanation case shows a dialog whose Request button asks again
 * through the same helper. Both dialog builders share one lazily created AlertDialog.
 */
package com.sysato.game.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fastaccess.permission.base.PermissionHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.sysato.game.sdk.fragment.BaseFragment;
import com.sysato.game.sdk.fragment.LoginFragment;
import com.sysato.game.sdk.fragment.FeedbackFragment;
import com.sysato.game.sdk.fragment.SettingsFragment;
import com.sysato.game.sdk.fragment.MessageCenterFragment;
import com.sysato.game.sdk.fragment.InformationFragment;
import com.sysato.game.sdk.fragment.InviteFragment;
import com.sysato.game.sdk.fragment.LoginFragment2;
import com.sysato.game.sdk.fragment.ChangePasswordFragment;
import com.sysato.game.sdk.fragment.PayFragment;
import com.sysato.game.sdk.fragment.QueryFragment;
import com.sysato.game.sdk.fragment.ShareFragment;
import com.sysato.game.sdk.utils.ResourceUtils;

import java.util.Arrays;

public class SysatoActivity extends Activity implements OnPermissionCallback {
    /**
     * Set in onCreate from auto_action and stays null when the code matches no screen. Key and
     * result forwarding look the fragment up by container id instead of using this field.
     */
    public BaseFragment currentFragment;
    /**
     * Generated id of the root layout; the fragment is placed by this id and later found by it.
     */
    private int containerId;

    /**
     * Only one permission is listed, and onCreate requests it by index 0.
     */
    private static final String[] requiredPermissions = new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW};
    private PermissionHelper permissionHelper;
    /**
     * Chooses the explanation dialog: false lists every declined permission, true explains only
     * the one named in the callback.
     */
    private boolean batchMode;
    private String[] declinedPermissions;
    /**
     * Created once and reused by both builders, which replace its button and message on each call.
     */
    private AlertDialog explanationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout rootLayout = new FrameLayout(getApplicationContext());
        // The layout is built in code and has no XML id, so one is generated for the transaction
        // and for findFragmentById.
        rootLayout.setId(ResourceUtils.generateViewId());
        containerId = rootLayout.getId();
        setContentView(rootLayout);
        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras holding an Integer auto_action. A missing bundle or key
        // throws before any fragment is created, because the null is dereferenced or unboxed.
        currentFragment = createFragment((Integer) bundle.get("auto_action"));
        if (currentFragment != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            // The whole extras bundle becomes the fragment's arguments, so each fragment reads its
            // inputs from the launching intent.
            currentFragment.setArguments(bundle);
            fragmentTransaction.replace(containerId, currentFragment, "PayFragment");
            fragmentTransaction.commit();
        }
        permissionHelper = PermissionHelper.getInstance(this);
        // Asks for the overlay permission each time the activity is created; the outcome arrives
        // through the OnPermissionCallback methods below.
        permissionHelper.request(requiredPermissions[0]);
    }

    /**
     * Maps action codes to screens. For example, 3 gives PayFragment, 1 gives LoginFragment2 and 7
     * gives LoginFragment. Any code outside 1 to 11 returns null, and then no fragment is added.
     */
    private BaseFragment createFragment(int type) {
        BaseFragment fragment = null;
        if (1 == type) {
            fragment = new LoginFragment2();
        } else if (7 == type) {
            fragment = new LoginFragment();
        } else if (4 == type) {
            fragment = new ChangePasswordFragment();
        } else if(2 == type){
            fragment = new QueryFragment();
        }else if(3 == type){
            fragment = new PayFragment();
        }else if(5 == type){
            fragment = new ShareFragment();
        }else if(6 == type){
            fragment = new InviteFragment();
        }else if(8 == type){
            fragment = new SettingsFragment();
        }else if(9 == type){
            fragment = new FeedbackFragment();
        }else if(10 == type){
            fragment = new MessageCenterFragment();
        }else if(11 == type){
            fragment = new InformationFragment();
        }
        return fragment;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consume = false;
        // A true return from the fragment's handleKeyEvent consumes the event. Otherwise, or when
        // the container is empty, normal activity dispatch applies.
        BaseFragment baseFragment = (BaseFragment) getFragmentManager().findFragmentById(containerId);
        if (baseFragment != null) {
            consume = baseFragment.handleKeyEvent(event);
        }
        if (consume) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PermissionHelper checks each result by request code before the current fragment receives
        // the same result.
        permissionHelper.onActivityForResult(requestCode);
        BaseFragment baseFragment = (BaseFragment) getFragmentManager().findFragmentById(containerId);
        if (baseFragment != null) {
            baseFragment.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        Log.i("onPermissionGranted", "Permission(s) " + Arrays.toString(permissionName) + " Granted");
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        Log.i("onPermissionDeclined", "Permission(s) " + Arrays.toString(permissionName) + " Declined");
    }

    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        Log.i("onPermissionPreGranted", "Permission( " + permissionsName + " ) preGranted");
    }

    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        Log.i("NeedExplanation", "Permission( " + permissionName + " ) needs Explanation");
        if (!batchMode) {
            // Collects every required permission that is still declined. The loop below puts one
            // name per line into the dialog message.
            declinedPermissions = PermissionHelper.declinedPermissions(this, requiredPermissions);
            StringBuilder permissionBuilder = new StringBuilder(declinedPermissions.length);
            if (declinedPermissions.length > 0) {
                for (String val : declinedPermissions) {
                    permissionBuilder.append(val).append("\n");
                }
            }
            AlertDialog dialog = buildDeclinedDialog(declinedPermissions, permissionBuilder.toString());
            // The shared dialog may already be showing from an earlier callback, so it is shown
            // only if it is not.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            AlertDialog dialog = buildRationaleDialog(permissionName);
            dialog.show();
        }
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        Log.i("ReallyDeclined", "Permission " + permissionName + " can only be granted from settingsScreen");
    }

    @Override
    public void onNoPermissionNeeded() {
        ResourceUtils.logError("不用申请权限");
    }

    /**
     * Overwriting the positive button on each call ties Request to the latest permissions array.
     */
    public AlertDialog buildDeclinedDialog(final String[] permissions, String permissionName) {
        if (explanationDialog == null) {
            explanationDialog = new AlertDialog.Builder(this)
                    .setTitle("Permission Needs Explanation")
                    .create();
        }
        explanationDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Asks again for every declined permission; the result comes back through the same
                // callbacks.
                permissionHelper.requestAfterExplanation(permissions);
            }
        });
        explanationDialog.setMessage("Permissions need explanation (" + permissionName + ")");
        return explanationDialog;
    }

    /**
     * Single-permission variant used when batchMode is set, reusing the same dialog with its
     * button action and message replaced.
     */
    public AlertDialog buildRationaleDialog(final String permission) {
        if (explanationDialog == null) {
            explanationDialog = new AlertDialog.Builder(this)
                    .setTitle("Permission Needs Explanation")
                    .create();
        }
        explanationDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Request", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionHelper.requestAfterExplanation(permission);
            }
        });
        explanationDialog.setMessage("Permission need explanation (" + permission + ")");
        return explanationDialog;
    }
}
