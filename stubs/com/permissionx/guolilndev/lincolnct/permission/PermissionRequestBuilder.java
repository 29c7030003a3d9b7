// Stand-in for the PermissionX-based permission request library: asks Android for runtime permissions,
// explains why through a dialog first, and reports granted / denied.
package com.permissionx.guolilndev.lincolnct.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One permission request: which permissions, the texts that explain it, then {@link #request}.
 * Already granted: reported at once. Otherwise the request reason is shown first (if set), then Android
 * asks; after a denial the denied tips or, when Android will not ask again, the go-to-Settings tips are
 * shown before the result is reported.
 */
public class PermissionRequestBuilder {
    private static PermissionDialogRequestGlobalConfig sGlobalConfig = new PermissionDialogRequestGlobalConfig();

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions = new ArrayList<>();
    private String requestReason;
    private String deniedTips;
    private String forwardSettingTips;
    private PermissionRequestDialogConfig dialogConfig;

    public static void init(PermissionDialogRequestGlobalConfig config) {
        sGlobalConfig = config == null ? new PermissionDialogRequestGlobalConfig() : config;
    }

    public static PermissionRequestBuilder newInstance(FragmentActivity activity) {
        return new PermissionRequestBuilder(activity, activity.getSupportFragmentManager());
    }

    public static PermissionRequestBuilder newInstance(Fragment fragment) {
        return new PermissionRequestBuilder(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    private PermissionRequestBuilder(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public PermissionRequestBuilder requestPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequestBuilder setRequestReason(String reason) {
        this.requestReason = reason;
        return this;
    }

    public PermissionRequestBuilder setDeniedTips(String tips) {
        this.deniedTips = tips;
        return this;
    }

    public PermissionRequestBuilder setForwardSettingTips(String tips) {
        this.forwardSettingTips = tips;
        return this;
    }

    /** Dialog settings for this request only; they override the global ones. */
    public IPermissionDialogTransaction beginDialogConfigTransaction() {
        if (dialogConfig == null) {
            dialogConfig = new PermissionRequestDialogConfig(this);
        }
        return dialogConfig;
    }

    public void request(final PermissionRequestCallback callback) {
        final List<String> granted = new ArrayList<>();
        final List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            report(callback, granted, denied);
            return;
        }
        if (TextUtils.isEmpty(requestReason)) {
            askAndroid(denied, granted, callback);
            return;
        }
        boolean shown = showExplain(PermissionDialogType.EXPLAIN_REQUEST_REASON, requestReason, denied,
                new PermissionExplainDialogInterface.OnPositiveCallback() {
                    @Override
                    public void onPositiveAction(PermissionExplainDialogInterface dialog) {
                        askAndroid(denied, granted, callback);
                    }
                }, new PermissionExplainDialogInterface.OnNegativeCallback() {
                    @Override
                    public void onNegativeAction(PermissionExplainDialogInterface dialog) {
                        report(callback, granted, denied);
                    }
                });
        if (!shown) {
            askAndroid(denied, granted, callback);
        }
    }

    private void askAndroid(List<String> toAsk, final List<String> alreadyGranted, final PermissionRequestCallback callback) {
        PermissionRequestFragment fragment = (PermissionRequestFragment) fragmentManager.findFragmentByTag(PermissionRequestFragment.TAG);
        if (fragment == null) {
            fragment = new PermissionRequestFragment();
            fragmentManager.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss();
        }
        final PermissionRequestFragment requester = fragment;
        requester.request(toAsk.toArray(new String[0]), new PermissionRequestFragment.ResultListener() {
            @Override
            public void onResult(String[] perms, int[] grantResults) {
                final List<String> granted = new ArrayList<>(alreadyGranted);
                final List<String> denied = new ArrayList<>();
                boolean neverAskAgain = false;
                for (int i = 0; i < perms.length; i++) {
                    if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        granted.add(perms[i]);
                    } else {
                        denied.add(perms[i]);
                        if (!requester.shouldShowRationale(perms[i])) {
                            neverAskAgain = true;
                        }
                    }
                }
                if (denied.isEmpty()) {
                    report(callback, granted, denied);
                    return;
                }
                PermissionExplainDialogInterface.OnNegativeCallback toResult = new PermissionExplainDialogInterface.OnNegativeCallback() {
                    @Override
                    public void onNegativeAction(PermissionExplainDialogInterface dialog) {
                        report(callback, granted, denied);
                    }
                };
                boolean shown = false;
                if (neverAskAgain && !TextUtils.isEmpty(forwardSettingTips)) {
                    shown = showExplain(PermissionDialogType.EXPLAIN_FORWARD_SETTING_TIPS, forwardSettingTips, denied,
                            new PermissionExplainDialogInterface.OnPositiveCallback() {
                                @Override
                                public void onPositiveAction(PermissionExplainDialogInterface dialog) {
                                    openAppSettings();
                                    report(callback, granted, denied);
                                }
                            }, toResult);
                } else if (!TextUtils.isEmpty(deniedTips)) {
                    shown = showExplain(PermissionDialogType.EXPLAIN_DENIED_TIPS, deniedTips, denied,
                            new PermissionExplainDialogInterface.OnPositiveCallback() {
                                @Override
                                public void onPositiveAction(PermissionExplainDialogInterface dialog) {
                                    report(callback, granted, denied);
                                }
                            }, null);
                }
                if (!shown) {
                    report(callback, granted, denied);
                }
            }
        });
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private static void report(PermissionRequestCallback callback, List<String> granted, List<String> denied) {
        if (callback != null) {
            callback.onResult(denied.isEmpty(), Collections.unmodifiableList(granted), Collections.unmodifiableList(denied));
        }
    }

    private boolean showExplain(PermissionDialogType type, String message, List<String> forPermissions,
                                PermissionExplainDialogInterface.OnPositiveCallback positive,
                                PermissionExplainDialogInterface.OnNegativeCallback negative) {
        IPermissionConfigDialogOperation config = new PermissionDialogRequestGlobalConfig().applyConfig(sGlobalConfig);
        if (dialogConfig != null) {
            config.applyConfig(dialogConfig);
        }
        PermissionExplainDialogInterface dialog = null;
        if (config.getExplainDialogDelegate() != null) {
            dialog = config.getExplainDialogDelegate().createExplainDialog(type);
        }
        if (dialog == null) {
            dialog = config.getExplainDialogs().get(type);
        }
        if (dialog == null || activity.isFinishing()) {
            return false;
        }
        Context context = activity;
        IPermissionDialogConfig texts = config.getExplainDialogConfigs().get(type);
        String positiveText = texts != null ? texts.getPositiveText(context) : context.getString(android.R.string.ok);
        String negativeText = texts != null ? texts.getNegativeText(context)
                : (negative == null ? null : context.getString(android.R.string.cancel));
        List<String> tips = new ArrayList<>();
        for (String p : forPermissions) {
            String tip = config.getPermissionGroupExplainTips().get(p);
            tips.add(tip != null ? tip : p.substring(p.lastIndexOf('.') + 1));
        }
        Boolean showTips = config.getShowPermissionGroupExplainTips().get(type);
        dialog.setDialogConfig(new PermissionDialogConfig(context, type, new ArrayList<>(forPermissions), message,
                positiveText, negativeText, tips, showTips != null && showTips));
        dialog.setCancelable(texts != null && texts.isCancelable());
        final PermissionExplainDialogInterface.OnNegativeCallback onNegative = negative;
        dialog.setCallbacks(positive, onNegative, null);
        return dialog.showDialog();
    }
}
