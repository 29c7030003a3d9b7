/*
 * Lists the cached homes and marks the current one. Tapping a different home stores its id as the
 * current home in the home cache and posts ChangeHouseEvent on the default EventBus so that
 * subscribers can reload; any tap then closes the page. Nothing is fetched here: the list is
 * whatever the cache holds when initView runs.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.cache.home.HomeCacheHelper;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.event.ChangeHouseEvent;
import cn.aldevia.smarthome_v2_android.ui.home.adapter.HomeManageAdapter;
import cn.aldevia.smarthome_v2_android.utils.widgets.DividerItemDecoration;
import cn.aldevia.smarthome_v2_android.utils.widgets.LinearLayoutManagerWrapper;

/**
 * The user's homes; picking one makes it the current home and the home page reloads it.
 */
public class HomeManageActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the page reads and writes the home cache directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_manage;
    }

    @Override
    protected void initView() {
        CustomerToolBar toolbar = findViewById(R.id.toolbar);
        toolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final HomeCacheHelper homes = HomeCacheManager.getInstance().getHomeCacheHelper();
        List<SHHome> homeList = homes.getSourceListData();
        // Copies the cached list, or starts empty when the cache has none, so the adapter never
        // receives null and never shares the cache's own list.
        HomeManageAdapter adapter = new HomeManageAdapter(homeList == null ? new ArrayList<SHHome>() : new ArrayList<>(homeList));
        adapter.setCurHomeId(homes.getCurrentHomeId());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When getItem gives null, the tap does nothing and the page stays open.
                SHHome home = (SHHome) adapter.getItem(position);
                if (home == null) {
                    return;
                }
                // Tapping the current home only closes the page; the event is posted only when the
                // current id actually changes.
                if (!home.getId().equals(homes.getCurrentHomeId())) {
                    homes.setCurrentHomeId(home.getId());
                    EventBus.getDefault().post(new ChangeHouseEvent(false));
                }
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.setAdapter(adapter);
    }
}
