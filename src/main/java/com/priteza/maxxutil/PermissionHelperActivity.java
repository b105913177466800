package com.priteza.maxxutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Activity used for handling permissions. Allow receiver classes to be notified if a permission
 * request was granted, denied, or other permission issue.
 */
public class PermissionHelperActivity extends AppCompatActivity {
    /**
     * Results with any other request code skip the broadcast, but the activity still finishes.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 0;
    private static final String KEY_PERMISSIONS_REQUEST = "permissions.request";
    private static final String KEY_PERMISSIONS_REQUEST_RESULT = "permissions.request.result";
    private static final String KEY_SERVICE_NAME = "service.component.name";
    private static final String ACTION_PERMISSION_REQUEST_RESULT =
            "com.priteza.maxxservice.ACTION_PERMISSION_REQUEST_RESULT";

    private String mPermissions[];
    private String mServicetName;

    /**
     * Does the app have the set of permissions needed for it to function?
     * If all permissions are granted then no action should happen.
     * If a permission is needed that isn't granted then a request will be
     * launched to ask the user for the permission.
     *
     * @param context Context of the app
     * @param permissionsToLaunch Permissions to test and request permission for.
     * @param permissionResultReceiver Callback to invoke when a response is received
     * @return true if no permission request was launched, false if one was launched
     */
    static public boolean checkAndRequestPermissions(Context context, String[] permissionsToLaunch,
            PermissionResultReceiver permissionResultReceiver) {
        // When true is returned, no receiver is registered and no callback will follow.
        if (isPermissionsGranted(context, permissionsToLaunch) == true) {
            return true;
        }
        else {
            requestPermissions(context, permissionsToLaunch, permissionResultReceiver);
            return false;
        }
    }

    /**
     * Does the app have the set of permissions needed for it to function?
     * @param context Context of the app
     * @param permissionsToLaunch Permissions to test
     * @return true if all permissions are granted, false if any permissions are not granted
     */
    static public boolean isPermissionsGranted(Context context, String[] permissionsToLaunch) {

        // An empty array counts as all granted, so no request is launched.
        for (String permission : permissionsToLaunch) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED ) {
                return false;
            }
        }

        return true;
    }

    /**
     * Requests the given permissions.
     * The BroadcastReceiver is used to handle the callback result.
     * @param context Context of the app
     * @param permissionsToLaunch Permission set to be requested
     * @param permissionResultReceiver Callback to invoke when a response is received
     */
    static public void requestPermissions(Context context, String[] permissionsToLaunch,
            PermissionResultReceiver permissionResultReceiver) {

        // async wait for the permission result
        String requesterName = context.getPackageName() + context.getClass().getName();
        // The package name and class name are joined with no separator. Two requests from
        // instances of the same context class get the same name, and both receivers would accept
        // one result.
        permissionResultReceiver.setPermissionRequesterName(requesterName);
        // Registering before the activity starts means the result broadcast cannot be sent before
        // a receiver is listening. LocalBroadcastManager delivers only within this process.
        LocalBroadcastManager.getInstance(context).registerReceiver( permissionResultReceiver,
                new IntentFilter(ACTION_PERMISSION_REQUEST_RESULT));

        // launch the request for permissions
        Intent startServiceIntent = new Intent(context, PermissionHelperActivity.class);
        startServiceIntent.putExtra( KEY_SERVICE_NAME, requesterName);
        startServiceIntent.putExtra( KEY_PERMISSIONS_REQUEST, permissionsToLaunch);
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        startServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(startServiceIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        final Intent i = getIntent();  // get the value it had been stored to, not onSaveInstanceState, not onRestoreInstanceState

        mPermissions = i.getStringArrayExtra(KEY_PERMISSIONS_REQUEST);
        mServicetName = i.getStringExtra(KEY_SERVICE_NAME);
        ActivityCompat.requestPermissions(this, mPermissions, PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {

            Intent sendResultIntent = new Intent();
            sendResultIntent.setAction(ACTION_PERMISSION_REQUEST_RESULT);
            // Echoes the requester name so that each receiver can ignore results meant for another
            // request.
            sendResultIntent.putExtra(KEY_SERVICE_NAME, mServicetName);
            sendResultIntent.putExtra(KEY_PERMISSIONS_REQUEST_RESULT, grantResults);
            // The permissions sent back are the ones from the launch intent, not the callback
            // array. If the request was interrupted, grantResults can be empty while this array is
            // not.
            sendResultIntent.putExtra(KEY_PERMISSIONS_REQUEST, mPermissions);
            LocalBroadcastManager.getInstance(this).sendBroadcast(sendResultIntent);
        }

        // Finishes for every request code, so the helper does not outlive a single request.
        finish();
    }

    /**
     * Callback abstract class to be invoked when a permission request was made.
     * Validates if a receiver is the same requester originally made the request
     * for the permission. This is handled by checking the package name and class
     * name that made the original request. The service name is checked
     * against the current name set in the permission receiver. If the names don't
     * match then the response is ignored.
     */
    static public abstract class PermissionResultReceiver extends BroadcastReceiver {

        private String mPermissionRequesterName;

        @Override
        public void onReceive(Context context, Intent intent) {

            String serviceName = intent.getStringExtra(KEY_SERVICE_NAME);
            // Broadcasts for other requesters are ignored and leave this receiver registered. A
            // match unregisters first, so the subclass callback runs at most once per
            // registration.
            if (serviceName.equals(mPermissionRequesterName) == true) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

                String[] permissions = intent.getStringArrayExtra(KEY_PERMISSIONS_REQUEST);
                int[] requestResults = intent.getIntArrayExtra(KEY_PERMISSIONS_REQUEST_RESULT);
                onRequestPermissionsResult(permissions, requestResults);
            }
        }

        /**
         * Method that is invoked within the context of main thread when BroadcastReceiver is invoked. It is invoked
         * when a requester has a matching name that originally made the request.
         *
         * @param permissions Permissions that were originally requested by the requester
         * @param grantResult Results of the requested permissions
         */
        abstract public void onRequestPermissionsResult( String[] permissions, int[] grantResult);

        /**
         * Sets the name of the requester to check against in the onReceive method for the
         * response.
         *
         * @param permissionRequesterName Name of the requester
         */
        public void setPermissionRequesterName(String permissionRequesterName) {
            mPermissionRequesterName = permissionRequesterName;
        }
    }
}
