/*
 * Lists the keys of a smart wall switch under their user-given names and opens a per-key screen
 * when a key is tapped. initView reads the serialized device from the arguments, wraps it in a
 * SmartSwitch, and creates a RenamePropertiesHelper for the four switch-key properties, wired to
 * the inner listener. When the helper reports names through onUpdatePropertiesNames, the listener
 * rebuilds keyName with as many keys as the switch type declares and hands the list to the
 * adapter. A tap passes the device and the tapped PropertiesNameBean to
 * SmartSwichtContractDeviceFragment, which opens in a new activity.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.fragment.FragmentLauncherActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.device.PropertiesNameBean;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.SmartSwichtKeyAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.helper.RenamePropertiesHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SmartSwitch;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartSwicthKeyGetFragment extends BaseFragment {

    /**
     * Read from the "device" argument in initView and reused on every item click to build the next
     * screen.
     */
    private SHBaseDevice mTargetDevice;

    private SmartSwichtKeyAdapter adapter;
    /**
     * Backing list for the rows; the listener clears and refills it on each name update, then
     * passes it to setNewData.
     */
    private List<PropertiesNameBean> keyName;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private SmartSwitch mSmartSwitch;
    /**
     * Built in initView with the device id, product id and four property keys; its callbacks
     * arrive in RenamePropertiesListener below.
     */
    private RenamePropertiesHelper renameHelper;

    /**
     * Stores the device under "device", the same key initView reads back, so a fragment made any
     * other way has no device to show.
     */
    public static SmartSwicthKeyGetFragment newInstance(SHBaseDevice targetDevice) {
        SmartSwicthKeyGetFragment smartSwicthKeyGetFragment =  new SmartSwicthKeyGetFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device",targetDevice);
        smartSwicthKeyGetFragment.setArguments(bundle);
        return smartSwicthKeyGetFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // With no arguments nothing is set up: no adapter is attached and no helper or listener is
        // created.
        if (getArguments() == null) {
            return;
        }
        // Created before the helper and its listener, because the listener clears and fills this
        // list.
        keyName = new ArrayList<>();
        mTargetDevice = (SHBaseDevice) getArguments().getSerializable("device");
        mSmartSwitch = new SmartSwitch(mTargetDevice);
        // All four key properties are given whatever the switch type; the listener later keeps
        // only as many as the type has.
        renameHelper = new RenamePropertiesHelper(getView(), mSmartSwitch.getDeviceId(),mSmartSwitch.getSHBaseDevice().getProductId(), new RenamePropertiesListener(), new String[]{SmartSwitch.PROPERTY_FIRST_SWITCH,SmartSwitch.PROPERTY_SECOND_SWITCH,SmartSwitch.PROPERTY_THIRD_SWITCH,SmartSwitch.PROPERTY_FOURTH_SWITCH});
        // Starts with no data; rows appear only once the listener calls setNewData.
        adapter = new SmartSwichtKeyAdapter(null);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean carries the property key in its field and the display name, both set by
                // the listener.
                PropertiesNameBean item = (PropertiesNameBean) adapter.getItem(position);
                // The per-key fragment is launched in a separate activity through
                // FragmentLauncherActivity, not pushed onto this fragment's stack.
                startActivity(FragmentLauncherActivity.buildIntent(getActivity(), SmartSwichtContractDeviceFragment.newInstance(mTargetDevice,item)));
            }
        });

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_swicth_key;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only onShowMsg and onUpdatePropertiesNames act; edit-mode and edit-action changes are
     * ignored on this screen.
     */
    private class RenamePropertiesListener implements RenamePropertiesHelper.RenamePropertiesListener {

        @Override
        public void onEditStatusChanged(boolean isEditMode) {

        }

        @Override
        public void onEditActionEnable(boolean actionEnable) {

        }

        @Override
        public void onShowMsg(String msg) {
            showTipMsg(msg);
        }

        @Override
        public void onUpdatePropertiesNames(Map<String, String> properties) {
            // Cleared first so a repeated update replaces the rows instead of appending to them.
            keyName.clear();
            // The switch type is mapped to the index of its last key: "switch_three_keys" gives i
            // = 2, so three beans are built for the first, second and third switch properties. Any
            // other type leaves i at -1, no case matches and keyName stays empty.
            int i = -1;
            switch (mSmartSwitch.getSwitchType()) {
                case "switch_one_key":
                    i = 0;
                    break;
                case "switch_two_keys":
                    i = 1;
                    break;
                case "switch_three_keys":
                    i = 2;
                    break;
                case "switch_four_keys":
                    i = 3;
                    break;
            }

            switch (i) {
                case 0:
                    PropertiesNameBean propertiesNameBean = new PropertiesNameBean();
                    propertiesNameBean.setField(SmartSwitch.PROPERTY_FIRST_SWITCH);
                    // Each name is looked up by its property key; a key absent from the map gives
                    // a null name.
                    propertiesNameBean.setName(properties.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    keyName.add(propertiesNameBean);
                    break;
                case 1:
                    PropertiesNameBean propertiesNameBean1 = new PropertiesNameBean();
                    propertiesNameBean1.setField(SmartSwitch.PROPERTY_FIRST_SWITCH);
                    propertiesNameBean1.setName(properties.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    PropertiesNameBean propertiesNameBean2 = new PropertiesNameBean();
                    propertiesNameBean2.setField(SmartSwitch.PROPERTY_SECOND_SWITCH);
                    propertiesNameBean2.setName(properties.get(SmartSwitch.PROPERTY_SECOND_SWITCH));

                    keyName.add(propertiesNameBean1);
                    keyName.add(propertiesNameBean2);
                    break;
                case 2:
                    PropertiesNameBean propertiesNameBean3 = new PropertiesNameBean();
                    propertiesNameBean3.setField(SmartSwitch.PROPERTY_FIRST_SWITCH);
                    propertiesNameBean3.setName(properties.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    PropertiesNameBean propertiesNameBean4 = new PropertiesNameBean();
                    propertiesNameBean4.setField(SmartSwitch.PROPERTY_SECOND_SWITCH);
                    propertiesNameBean4.setName(properties.get(SmartSwitch.PROPERTY_SECOND_SWITCH));
                    PropertiesNameBean propertiesNameBean5 = new PropertiesNameBean();
                    propertiesNameBean5.setField(SmartSwitch.PROPERTY_THIRD_SWITCH);
                    propertiesNameBean5.setName(properties.get(SmartSwitch.PROPERTY_THIRD_SWITCH));
                    keyName.add(propertiesNameBean3);
                    keyName.add(propertiesNameBean4);
                    keyName.add(propertiesNameBean5);
                    break;
                case 3:
                    PropertiesNameBean propertiesNameBean6 = new PropertiesNameBean();
                    propertiesNameBean6.setField(SmartSwitch.PROPERTY_FIRST_SWITCH);
                    propertiesNameBean6.setName(properties.get(SmartSwitch.PROPERTY_FIRST_SWITCH));
                    PropertiesNameBean propertiesNameBean7 = new PropertiesNameBean();
                    propertiesNameBean7.setField(SmartSwitch.PROPERTY_SECOND_SWITCH);
                    propertiesNameBean7.setName(properties.get(SmartSwitch.PROPERTY_SECOND_SWITCH));
                    PropertiesNameBean propertiesNameBean8 = new PropertiesNameBean();
                    propertiesNameBean8.setField(SmartSwitch.PROPERTY_THIRD_SWITCH);
                    propertiesNameBean8.setName(properties.get(SmartSwitch.PROPERTY_THIRD_SWITCH));
                    PropertiesNameBean propertiesNameBean9 = new PropertiesNameBean();
                    propertiesNameBean9.setField(SmartSwitch.PROPERTY_FOURTH_SWITCH);
                    propertiesNameBean9.setName(properties.get(SmartSwitch.PROPERTY_FOURTH_SWITCH));
                    keyName.add(propertiesNameBean6);
                    keyName.add(propertiesNameBean7);
                    keyName.add(propertiesNameBean8);
                    keyName.add(propertiesNameBean9);
                    break;
            }
            // Only a non-empty list is pushed, so an unknown switch type leaves whatever rows the
            // adapter already shows.
            if(adapter != null && keyName != null && keyName.size() >0 ){
                adapter.setNewData(keyName);
            }
        }
    }
}
