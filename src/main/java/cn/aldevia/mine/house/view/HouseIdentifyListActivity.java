/*
 * Lists the user's house certifications and lets a row be cancelled or left. The presenter loads
 * the list on every onResume and answers through showUnIdentifyHouse or showHouseIdentifySortList.
 * Those callbacks swap the adapter data and toggle the empty text. Row buttons go through one
 * child-click listener to either cancel or exit, and a successful exit reloads the list. Whether
 * passed rows may be left comes from the app's house flags, read once when the view is built.
 */
package cn.aldevia.mine.house.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.MineConfig;
import cn.aldevia.mine.MineConstants;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.contract.HouseIdentifyListContract;
import cn.aldevia.mine.house.model.HouseIdentify;
import cn.aldevia.mine.house.presenter.HouseIdentifyListPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The house identity page (RouterPath.HOUSE_IDENTITY): the user's house certifications with their
 * state; a waiting one can be cancelled, a passed one left when the house flags allow it. The
 * toolbar's add opens the house identify form. The list loads each time the page shows.
 */
public class HouseIdentifyListActivity extends BaseActivity<HouseIdentifyListPresenterImpl> implements HouseIdentifyListContract.View {

    /**
     * Empty-state text; it is visible only after the presenter reports no certified house.
     */
    private View mTvEmpty;
    private BaseQuickAdapter<HouseIdentify, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId(MineConstants.LAYOUT_PAGE_HOUSE_IDENTIFY_LIST);
    }

    @Override
    protected HouseIdentifyListPresenterImpl createPresenter() {
        return new HouseIdentifyListPresenterImpl(this);
    }

    @Override
    protected void initView() {
        CustomerToolBar toolBar = findViewById(R.id.top_toolbar);
        toolBar.setOnRightItemClick(v -> startActivity(HouseIdentifyActivity.buildIntent(this)));
        mTvEmpty = findViewById(R.id.tv_house_identify_empty);
        // Read once here and captured by the adapter, so a flag change while the page is open is
        // not seen until the view is built again.
        final boolean allowExit = CommonUtil.containsFlag(MineApplication.getMineConfig().getHouseFlag(),
                MineConfig.Builder.FLAG_HOUSE_ALLOW_EXIT_HOUSE);
        mAdapter = new BaseQuickAdapter<HouseIdentify, BaseViewHolder>(
                MineCommonUtil.getLayoutId(MineConstants.LAYOUT_ITEM_HOUSE_IDENTIFY), new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, HouseIdentify item) {
                // 0 waiting: cancel; 1 passed: leave; 2 and 3 show the reason they ended.
                int status = item.getStatus();
                // Any status other than 0 or 1, such as 2 or 3, shows the server's unpass reason,
                // or the generic failed text when that reason is null.
                String state = status == 0 ? getString(R.string.house_identify_status_waiting)
                        : status == 1 ? getString(R.string.house_identify_status_passed)
                        : item.getUnpassReason() != null ? item.getUnpassReason() : getString(R.string.house_identify_status_failed);
                // setGone shows the button when its condition is true, and && binds tighter than
                // ||. A waiting row always has Cancel, a passed row has Leave only with allowExit,
                // and a status-2 row has no button.
                helper.setText(R.id.tv_house_identify_name, item.getHouseFullName())
                        .setText(R.id.tv_house_identify_status, state)
                        .setText(R.id.btn_house_identify_cancel, status == 0 ? R.string.house_identify_cancel : R.string.house_identify_exit)
                        .setGone(R.id.btn_house_identify_cancel, status == 0 || status == 1 && allowExit)
                        .addOnClickListener(R.id.btn_house_identify_cancel);
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HouseIdentify item = mAdapter.getItem(position);
            showLoading();
            // Only rows with a visible button get here: waiting ones cancel by certification id,
            // passed ones leave by house id and user id.
            if (item.getStatus() == 0) {
                getPresenter().cancelHouseIdentify(item.getId());
            } else {
                getPresenter().exitHouseIdentify(item.getHouseId(), item.getUserId());
            }
        });
        RecyclerView list = findViewById(R.id.rv_house_identify);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from the add form.
        getPresenter().getHouseIdentifyList();
    }

    @Override
    public void showUnIdentifyHouse() {
        mTvEmpty.setVisibility(View.VISIBLE);
        mAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showHouseIdentifySortList(List<HouseIdentify> sourceList, List<List<HouseIdentify>> sortList) {
        mTvEmpty.setVisibility(View.GONE);
        // Only the flat sourceList is shown; the grouped sortList is not used.
        mAdapter.setNewData(sourceList);
    }

    @Override
    public void showCancelHouseIdentifyResult(Result<Boolean> result) {
        if (!result.isSuccess()) {
            showTipMsg(result.msg);
        }
    }

    @Override
    public void showExitHouseIdentifyResult(Result<Boolean> result) {
        // Loading is hidden whether or not the exit worked; on success the list is fetched again,
        // so the house that was left disappears.
        hideLoading();
        if (result.isSuccess()) {
            getPresenter().getHouseIdentifyList();
        } else {
            showTipMsg(result.msg);
        }
    }

    @Override
    public void onFail(int code, String msg) {
        showTipMsg(msg);
    }
}
