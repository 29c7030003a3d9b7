/*
 * Lists voice-control platform entries in a vertical RecyclerView and forwards taps to the
 * provider held in the application's SmartHome config. The same provider fills the list in
 * initView and handles clicks in onItemClick; it is looked up again on each call, so a null
 * provider gives an empty list and taps that do nothing. A tap the provider reports as unhandled
 * shows the operation-not-supported tip.
 */
package cn.aldevia.smarthome_v2_android.ui.voice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.ui.voice.contract.IVoicePlatformProvider;
import cn.aldevia.smarthome_v2_android.ui.voice.model.VoicePlatform;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VoicePlatformFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.toolBar)
    CustomerToolBar toolBar;
    @BindView(R.id.rv_voice_content)
    RecyclerView rvVoiceContent;
    private VoicePlatformAdapter adapter;

    public static VoicePlatformFragment newInstance() {
        VoicePlatformFragment fragment = new VoicePlatformFragment();
        return fragment;
    }

    /**
     * The screen has no presenter; all behaviour comes from the provider.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        adapter = new VoicePlatformAdapter();
        adapter.setOnItemClickListener(this);
        rvVoiceContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVoiceContent.setAdapter(adapter);
        // A divider of colour 0 is fully transparent, so it only adds a dp_48 gap between entries.
        rvVoiceContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(0).size((int) CommonUtil.getDimenAsDp(R.dimen.dp_48)).build());
        final IVoicePlatformProvider voiceEntranceProvider = SmartHomeApplication.getSmartHomeConfig().getVoiceEntranceProvider();
        if (voiceEntranceProvider != null) {
            List<VoicePlatform> voicePlatformList = voiceEntranceProvider.createConfigItems();
            // The provider may return null; BaseQuickAdapter's setNewData treats null as an empty
            // list.
            adapter.setNewData(voicePlatformList);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because only the provider's VoicePlatform list is set on this adapter.
        VoicePlatform item = (VoicePlatform) adapter.getItem(position);
        final IVoicePlatformProvider voiceEntranceProvider = SmartHomeApplication.getSmartHomeConfig().getVoiceEntranceProvider();
        if (voiceEntranceProvider != null) {
            // The host activity is passed as the Context the provider uses to start the next
            // screen.
            boolean handleResult = voiceEntranceProvider.handleConfigItem(getActivity(), this, item);
            if (!handleResult) {
                showTipMsg(R.string.operation_not_supported);
            }
        }
    }
}
