/*
 * Lists the two ways of a curtain device, the outer and inner curtain operations, and lets the
 * user rename each one in an input dialog. initView reads the device id from the arguments, loads
 * the device from the cache, sets up the toolbar and list, then calls initData to fill the rows
 * from the cached property renames. A row tap opens one shared dialog filled with that property's
 * current name. The confirm listener sends a one-entry map to the presenter, and a successful
 * result runs initData again so the list shows the new name.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.SpaceItemDecoration;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.R2;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SingleImageTextAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceContract;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SingleImageTextItem;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import com.branodex.cocoadialog.CocoaDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditWayNameFragment extends BaseFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Argument key written by newInstance and read back in initView.
     */
    public static final String DEVICE_ID = "DEVICE_ID";

    @BindView(R2.id.rv_way_name)
    RecyclerView mRvWayName;
    @BindView(R2.id.toolbar_smart_home)
    CustomerToolBar mToolbarSmartHome;

    private SingleImageTextAdapter mAdapter;
    /**
     * Built on the first row tap and reused after that; etRename and editWayNameListener are set
     * while it is built.
     */
    private CocoaDialog mSetRemarkDialog;
    private EditText etRename;
    private String mDeviceId;
    private SHBaseDevice mDevice;
    /**
     * Holds the property the next confirm will write; it is replaced before each show.
     */
    private EditWayNameListener editWayNameListener;

    /**
     * Use this factory so initView finds the id: without arguments initView returns before any
     * view setup.
     */
    public static EditWayNameFragment newInstance(String deviceId) {
        EditWayNameFragment fragment = new EditWayNameFragment();
        Bundle args = new Bundle();
        args.putString(DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // With no arguments or no cached device the method returns early, so mAdapter stays null
        // and initData is never reached.
        if (getArguments() == null) {
            return;
        }
        mDeviceId = getArguments().getString(DEVICE_ID);
        mDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(mDeviceId);
        if (mDevice == null) {
            return;
        }
        mToolbarSmartHome.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishFragment();
            }
        });
        mAdapter = new SingleImageTextAdapter();
        mAdapter.setOnItemClickListener(this);
        mRvWayName.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Spaces rows by the dp_16 dimension converted to dp, with 0 for the other side.
        mRvWayName.addItemDecoration(new SpaceItemDecoration((int) CommonUtil.getDimenAsDp(R.dimen.dp_16), 0));
        mRvWayName.setAdapter(mAdapter);
        initData();
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter(new EditWayNameViewImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_way_name;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the order initData builds the rows, so 0 is the outer curtain and 1 the
        // inner.
        switch (position) {
            case 0:
                showModifyNameDialog("OuterCurtainOperation");
                break;
            case 1:
                showModifyNameDialog("InnerCurtainOperation");
                break;
            default:
                break;
        }
    }

    private void initData() {
        // The code reads index 0 as the outer name and index 1 as the inner name, the order in
        // which the keys are passed.
        String[] deviceNames = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mDeviceId),
                "OuterCurtainOperation",
                "InnerCurtainOperation");
        // A null result gives both default labels; otherwise the else-if fills at most one slot,
        // so if index 0 is empty it gets A路 and index 1 is left as it is.
        if (deviceNames == null) {
            deviceNames = new String[]{"A路", "B路"};
        } else {
            if (TextUtils.isEmpty(deviceNames[0])) {
                deviceNames[0] = "A路";
            } else if (TextUtils.isEmpty(deviceNames[1])) {
                deviceNames[1] = "B路";
            }
        }
        List<SingleImageTextItem> list = new ArrayList<>();
        // One row per name, all with the same write icon.
        for (int i = 0; i < deviceNames.length; i++) {
            list.add(new SingleImageTextItem(R.drawable.icon_write_n, deviceNames[i]));
        }
        mAdapter.setNewData(list);
    }

    private void showModifyNameDialog(String property) {
        // etRename is set by the init-view callback and is read just below, right after the first
        // build.
        if (mSetRemarkDialog == null) {
            editWayNameListener = new EditWayNameListener();
            mSetRemarkDialog = DialogUtil.defaultInputDialogBuilder()
                    .title(R.string.add_name)
                    .inputHint(R.string.input_switch_name)
                    .rightClickListener(editWayNameListener)
                    .initViewListener(new DialogUtil.InputDialogBuilder.OnInitViewListener() {
                        @Override
                        public void onInitCustomView(View rootView, EditText editText) {
                            etRename = editText;
                        }
                    })
                    .build(requireContext());
        }
        // Read fresh from the cache on every tap, so the field shows the latest saved name, or
        // stays empty when there is none.
        String[] deviceNames = DeviceUtil.getDevicePropertiesRename(DevicePropertiesCacheManager.getInstance().getDevicePropertyRenameCacheHelper().getClonePropertyRename(mDeviceId),
                property);
        etRename.setText(deviceNames != null ? deviceNames[0] : null);
        // Must be set before show so that confirm writes the property of the row that was tapped.
        editWayNameListener.setEditProperty(property);
        mSetRemarkDialog.show();
    }

    private class EditWayNameViewImpl extends DeviceContract.ViewImpl {
        public EditWayNameViewImpl() {
            super(EditWayNameFragment.this);
        }

        @Override
        public void setDevicePropertyRenameResult(Result<HashMap<String, String>> result) {
            // On success the list is rebuilt from the cache; on failure the result's own message
            // is shown.
            if (result.isSuccess()) {
                showTipMsg("设置名称成功");
                initData();
            } else {
                showTipMsg(result.msg);
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            showTipMsg(errorMsg);
        }
    }


    private class EditWayNameListener implements DialogUtil.InputDialogBuilder.InputClickListener {
        String editProperty;

        public void setEditProperty(String editProperty) {
            this.editProperty = editProperty;
        }

        @Override
        public void onClick(CocoaDialog cocoaDialog, EditText editText) {
            // Trimmed first, so input of only spaces counts as empty and the dialog stays open
            // with a hint.
            String rename = editText.getText().toString().trim();
            if (TextUtils.isEmpty(rename)) {
                showTipMsg(R.string.input_switch_name);
                return;
            }
            // The dialog is dismissed only after the input passes the check.
            cocoaDialog.dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put(editProperty, rename);
            // One entry keyed by the property this dialog was opened for, sent with the device's
            // product id.
            getPresenter().setDevicePropertyRename(mDevice.getProductId(), mDeviceId, map, true);
        }
    }
}
