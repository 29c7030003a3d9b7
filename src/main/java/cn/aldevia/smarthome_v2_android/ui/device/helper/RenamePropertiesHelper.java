/*
 * Manages user-given display names for a device's switch properties, plus an edit mode in which
 * tapping a property opens a rename dialog. Names are read from the property-rename cache, keyed
 * by a device point id in home-mode install and by the device id otherwise. They are truncated to
 * maxLength and handed to the listener as a property-to-name map. Outside install mode, the
 * constructor also creates a DevicePresenter and asks it for the renames; its view callbacks
 * rebuild the map, and the dialog's confirm button sends a single-property rename through the same
 * presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.helper;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.BaseViewDelegate;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.CustomerToast;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.branodex.cocoadialog.CocoaDialog;

import java.util.HashMap;
import java.util.Map;

public class RenamePropertiesHelper implements View.OnTouchListener {

    private String deviceId;
    private String productId;
    private String[] propertyNames;
    /**
     * Names longer than this are cut to this many characters. The constructor already truncates
     * with the default of 6, so after setRenameMaxLength, call notifyUpdatePropertiesNames to
     * apply the new limit.
     */
    private int maxLength = 6;
    private RenamePropertiesListener listener;
    private boolean isEdit = false;
    private boolean isEnableEdit = false;
    /**
     * Maps each property name to its truncated display name. The same instance is cleared and
     * refilled on every reload, and getProperties2NameMap returns it.
     */
    private Map<String, String> properties2NameMap;
    /**
     * Stays null in home-mode install, where no presenter is created.
     */
    private DevicePresenter devicePresenter;
    private EditButtonRemarkListener editRemarkListener;
    private CocoaDialog mSetRemarkDialog;
    private EditText etRename;

    public RenamePropertiesHelper(View view, String deviceId, String productId, RenamePropertiesListener listener, String[] propertyNames) {
        // Registers this helper as the view's touch listener, so a touch anywhere on the view can
        // end edit mode (see onTouch).
        view.setOnTouchListener(this);
        this.deviceId = deviceId;
        this.productId = productId;
        this.propertyNames = propertyNames;
        this.listener = listener;
        this.properties2NameMap = new HashMap<>();
        // The edit action is offered only outside home-mode install; the listener learns this
        // through onEditActionEnable.
        this.isEnableEdit = !SmartHomeCommonUtil.isHomeModeInstall();
        // Fires listener callbacks from inside the constructor, so the listener must be non-null
        // and ready before this object is built.
        notifyUpdatePropertiesNames();

        if (!SmartHomeCommonUtil.isHomeModeInstall()) {
            devicePresenter = new DevicePresenter(new SwitchViewImpl());
            Map<String, String> deviceIdAndProductIdMap = new HashMap<>();
            deviceIdAndProductIdMap.put(this.deviceId, this.productId);
            devicePresenter.getDevicePropertyRename(deviceIdAndProductIdMap, true);
        }
    }

    public Map<String, String> getProperties2NameMap() {
        return this.properties2NameMap;
    }

    /**
     * Zero or negative values are ignored and the current limit is kept. Returns this for
     * chaining.
     */
    public RenamePropertiesHelper setRenameMaxLength(int maxLength) {
        if (maxLength > 0) {
            this.maxLength = maxLength;
        }
        return this;
    }

    /**
     * Rebuilds the name map from the cache, then reports both the names and whether editing is
     * enabled.
     */
    public RenamePropertiesHelper notifyUpdatePropertiesNames() {
        Map<String, String> customizedPropertyName = null;
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            String devicePointId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(deviceId);
            customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(devicePointId);

        } else {
            customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId);
        }
        convertExternalProperties2NameMap(customizedPropertyName);
        listener.onUpdatePropertiesNames(properties2NameMap);
        listener.onEditActionEnable(isEnableEdit);
        return this;
    }

    /**
     * Opens the rename dialog only while in edit mode. The return value tells the caller whether
     * the tap was handled this way.
     */
    public boolean checkEditStatus2ModifyPropertyRename(BaseActivity activity, String propertyName) {
        if (isEditSituation()) {
            showModifyNameDialog(activity, propertyName);
            return true;
        } else {
            return false;
        }
    }

    public void showModifyNameDialog(BaseActivity activity, final String propertyName) {
        // The dialog and its confirm listener are built once and reused, so the property being
        // edited is set on the listener before every show.
        if (mSetRemarkDialog == null) {
            editRemarkListener = new EditButtonRemarkListener();
            mSetRemarkDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(R.string.add_name)
                    .inputHint(R.string.input_switch_name)
                    .rightClickListener(editRemarkListener)
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {
                        @Override
                        public void onInitCustomView(View mView, EditText editText) {
                            // etRename is assigned only here, and the lines below use it, so they
                            // depend on this callback having run during build.
                            etRename = editText;
                        }
                    })
                    .build(activity);
        }

        Map<String, String> customizedPropertyName = null;
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            String devicePointId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(deviceId);
            customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(devicePointId);
        } else {
            customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId);
        }

        // Looks up the one current name for this property. If none is found, the field starts
        // empty.
        String[] propertiesName = DeviceUtil.getDevicePropertiesRename(customizedPropertyName, propertyName);
        String name = "";
        String filterName = "";
        if (propertiesName != null) {
            name = propertiesName[0];
        }
        // Prefills the field with the name truncated to maxLength and puts the cursor at its end.
        filterName = getMaxLengthName(name);
        etRename.setText(filterName);
        etRename.setSelection(filterName.length());
        editRemarkListener.setEditProperty(propertyName);
        mSetRemarkDialog.show();
    }

    public boolean isEnableEdit() {
        return isEnableEdit;
    }

    public boolean isEditSituation() {
        return isEdit;
    }

    public void toggleEditSituation() {
        isEdit = !isEdit;
        setEditSituation();
    }

    /**
     * With maxLength 6, "LivingRoom" becomes "Living", "Lamp" stays as it is, and null becomes the
     * empty string.
     */
    public String getMaxLengthName(String name) {
        if (name != null) {
            return name.length() > maxLength ? name.substring(0, maxLength) : name;
        } else {
            return "";
        }
    }

    private void setEditSituation() {
        if (listener != null) {
            listener.onEditStatusChanged(isEdit);
        }
    }


    /**
     * Leaves the map empty when the lookup returns null. Otherwise it reads the result by
     * position, so its entries are expected to line up with propertyNames.
     */
    private void convertExternalProperties2NameMap(Map<String, String> customizedPropertyName) {
        properties2NameMap.clear();
        String[] propertiesName = DeviceUtil.getDevicePropertiesRename(customizedPropertyName, propertyNames);
        if (propertiesName != null) {
            for (int i = 0; i < propertyNames.length; i++) {
                properties2NameMap.put(propertyNames[i], getMaxLengthName(propertiesName[i]));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isEdit) {
            isEdit = false;
            setEditSituation();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads from the device extend-property cache, not the rename cache used elsewhere in this
     * class. Returns the first name, or null when there is none.
     */
    public static String getPropertyReMarkName(String deviceId, String propertyName) {
        Map<String, Object> customizedPropertyName = null;
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            String devicePointId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(deviceId);
            customizedPropertyName = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getDeviceExtendProperties(devicePointId);

        } else {
            customizedPropertyName = DeviceCacheManager.getInstance().getDeviceCacheHelper().getDeviceExtendProperties(deviceId);
        }

        String[] propertiesName = DeviceUtil.getDeviceRemarkNames(customizedPropertyName, propertyName);
        return propertiesName != null && propertiesName.length > 0 ? propertiesName[0] : null;
    }

    /**
     * Presenter view that receives the results of fetching and saving renames and turns them into
     * listener calls.
     */
    private class SwitchViewImpl extends DeviceContract.ViewImpl {

        public SwitchViewImpl() {
            super(new BaseViewDelegate());
        }

        @Override
        public void getDevicePropertyRenameResult(Result<Boolean> result) {
            // On a successful fetch, the map is rebuilt from the cache with the same id choice as
            // notifyUpdatePropertiesNames and sent again. The edit-enabled flag is not sent again.
            if (result.isSuccess()) {
                if (listener != null) {
                    Map<String, String> customizedPropertyName = null;
                    if (SmartHomeCommonUtil.isHomeModeInstall()) {
                        String devicePointId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(deviceId);
                        customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(devicePointId);
                    } else {
                        customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId);
                    }
                    convertExternalProperties2NameMap(customizedPropertyName);
                    listener.onUpdatePropertiesNames(properties2NameMap);
                }
            } else {
                // this error code is not reported to the user
                if (!TextUtils.equals(String.valueOf(result.code), "4041009")) {
                    if (listener != null) {
                        listener.onShowMsg(result.msg);
                    }
                }
            }
        }

        @Override
        public void setDevicePropertyRenameResult(Result<HashMap<String, String>> result) {
            // After a successful save, shows a fixed success message and reloads the names by
            // device id.
            if (result.isSuccess()) {
                if (listener != null) {
                    listener.onShowMsg("编辑名称成功");
                    Map<String, String> customizedPropertyName = null;
                    customizedPropertyName = DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(deviceId);
                    convertExternalProperties2NameMap(customizedPropertyName);
                    listener.onUpdatePropertiesNames(properties2NameMap);
                }
            } else {
                listener.onShowMsg(result.msg);
            }
        }

        @Override
        public void onFailed(int reqIndex, String msg) {
            if (listener != null) {
                listener.onShowMsg(msg);
            }
        }
    }

    private class EditButtonRemarkListener implements DialogUtil.InputDialogBuilder.InputClickListener {

        /**
         * The property whose name the open dialog edits. showModifyNameDialog sets it before each
         * show.
         */
        String editProperty;

        public void setEditProperty(String editProperty) {
            this.editProperty = editProperty;
        }

        @Override
        public void onClick(CocoaDialog mBuilder, EditText editText) {
            // The input is trimmed, so a name of only spaces counts as empty.
            String name = editText.getText().toString().trim();
            if (listener != null) {
                // If the listener returns true from interceptConfirmClick, the save stops and the
                // dialog stays open.
                if (listener.interceptConfirmClick(name)) {
                    LogUtil.d("ReName PropertiesHelper interceptConfirClick new Button Name : " + name);
                    return;
                }
            }
            // Empty input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                CustomerToast.getInstance().show(CommonUtil.getString(R.string.toast_scene_panel_config_input_property_name_content_is_empty));
                return;
            }
            mSetRemarkDialog.dismiss();
            // Sends a one-entry map from the edited property to the new name. The shown names
            // update only when the save result arrives.
            HashMap<String, String> propertyMap = new HashMap<>();
            propertyMap.put(editProperty, name);
            devicePresenter.setDevicePropertyRename(productId, deviceId, propertyMap, true);
        }

    }

    public interface RenamePropertiesListener {

        void onUpdatePropertiesNames(Map<String, String> properties2NameMap);

        void onEditActionEnable(boolean isEnable);

        void onEditStatusChanged(boolean isEdit);

        void onShowMsg(String msg);

        /**
         * Defaults to false, so without an override every non-empty name is saved.
         */
        default boolean interceptConfirmClick(String newName) {
            return false;
        }

    }
}
