/*
 * Checks and requests permissions for an activity or a fragment. When everything is held, the
 * callback answers at once. Otherwise an optional AlertDialog comes first, and then a headless
 * RequestFragment either opens the all-files settings page or launches the runtime request. Once
 * answered it removes itself and re-checks with allGranted. The callback gets that re-check, not
 * the system's per-permission answer.
 */
package com.brarefen.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.feisha.csjshzlgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions with a prompt. From Android 11 on, storage means all-files access, which
 * the user grants on the system settings page.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void requestResult(boolean allGranted);
    }

    /**
     * Goes through the host activity, so the fragment must already be attached.
     */
    public static void requestPermissions(Fragment fragment, boolean showDialog, boolean cancelable, String title, String message,
                                          boolean showPrompt, String prompt, PermissionCallback callback, String... permissions) {
        requestPermissions(fragment.requireActivity(), showDialog, cancelable, title, message, showPrompt, prompt, callback, permissions);
    }

    /**
     * Calls back true at once when every permission is held. Otherwise shows title and message
     * (when showDialog), asks the system, and calls back with the result; a refusal also shows
     * prompt (when showPrompt).
     */
    public static void requestPermissions(Context context, boolean showDialog, boolean cancelable, String title, String message,
                                          boolean showPrompt, String prompt, PermissionCallback callback, String... permissions) {
        if (allGranted(context, permissions)) {
            callback.requestResult(true);
            return;
        }
        // The cast needs a FragmentActivity. This path is reached only when some permission is
        // missing, since the granted case returned above.
        FragmentActivity activity = (FragmentActivity) context;
        // Wraps the callback so that any negative answer, whether from the cancel button or from
        // the re-check, shows prompt first when showPrompt is set.
        PermissionCallback result = granted -> {
            if (!granted && showPrompt) {
                ToastUtil.showLong(prompt);
            }
            callback.requestResult(granted);
        };
        if (!showDialog) {
            RequestFragment.start(activity, permissions, result);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.confirm, (dialog, which) -> RequestFragment.start(activity, permissions, result))
                .setNegativeButton(R.string.cancel, (dialog, which) -> result.requestResult(false))
                .show();
    }

    static boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Example: on Android 11 or later READ_EXTERNAL_STORAGE is judged only by
            // isExternalStorageManager. A granted runtime read permission therefore still counts
            // as missing until all-files access is turned on.
            if (isStorage(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    return false;
                }
            } else if (ContextCompat.checkSelfPermission(context, runtimeName(permission)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean isStorage(String permission) {
        return Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    /**
     * Before Android 11 all-files access is the write permission.
     */
    private static String runtimeName(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    /**
     * Headless fragment that asks the system and removes itself once answered.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionCallback callback;
        /**
         * Both launchers are registered as field initializers, because registerForActivityResult
         * must be called before the fragment is created.
         */
        private final ActivityResultLauncher<String[]> runtimeLauncher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> answered());
        private final ActivityResultLauncher<Intent> settingsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> answered());

        static void start(FragmentActivity activity, String[] permissions, PermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            // The fragment is added even if the activity has already saved its state. Its onCreate
            // then starts the request.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                // A storage permission on Android 11 or later sends this request to the settings
                // page and returns, so no runtime request is launched for the other permissions in
                // the same call. The re-check in answered still covers the whole list.
                if (isStorage(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                    return;
                }
                // Below Android 11 runtimeName turns MANAGE_EXTERNAL_STORAGE into
                // WRITE_EXTERNAL_STORAGE, so that is what the system is asked for.
                runtime.add(runtimeName(permission));
            }
            runtimeLauncher.launch(runtime.toArray(new String[0]));
        }

        private void answered() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Both launchers end here whatever the user did. The answer is a fresh allGranted over
            // the original list, so leaving the settings page without turning access on reports
            // false.
            callback.requestResult(allGranted(requireContext(), permissions));
        }
    }
}
