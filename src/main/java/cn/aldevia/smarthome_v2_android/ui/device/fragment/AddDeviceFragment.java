/*
 * Two-pane product picker. The left list shows device sorts from the inherited mDeviceSortList,
 * and the right 3-column grid shows the products of the selected sort, looked up in the map from
 * getCategoryProductsMap. Both adapters report clicks to this fragment, and onItemClick tells them
 * apart by adapter type. A chosen product is stored in the inherited mProduct and passed to
 * handleSelectedProduct. The product ids given to newInstance are kept and returned through
 * getTargetProducts.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.GridSectionAverageGapItemDecoration;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.DeviceSortAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ProductCategoryAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.model.CategoryProduct;
import cn.aldevia.smarthome_v2_android.ui.device.model.DeviceSort;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AddDeviceFragment extends AbsAddDeviceFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_smart_home)
    CustomerToolBar mToolbar;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    @BindView(R.id.emptyView)
    CommonEmptyView mEmptyView;
    @BindView(R.id.rv_sort)
    RecyclerView mRvSort;
    @BindView(R.id.tv_add_device_info_tip)
    TextView mTvAddDeviceTip;

    private static final String KEY_PRODUCT_PRODUCT_ARRAY = "KEY_PRODUCT_PRODUCT_ARRAY";

    private DeviceSortAdapter mDeviceSortAdapter;
    private ProductCategoryAdapter mProductCategoryAdapter;
    private Map<String, List<CategoryProduct>> mProductCategoriesMap;
    private ArrayList<String> mTargetProducts;

    /**
     * No ids gives an empty list, while an explicit null array stores null.
     */
    public static AddDeviceFragment newInstance(String... productIds) {
        AddDeviceFragment fragment = new AddDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_PRODUCT_PRODUCT_ARRAY, productIds == null ? null : new ArrayList<>(Arrays.asList(productIds)));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DevicePresenter createPresenter() {
        // No presenter is created.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments bundle that newInstance sets.
        mTargetProducts = getArguments().getStringArrayList(KEY_PRODUCT_PRODUCT_ARRAY);
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        mDeviceSortAdapter = new DeviceSortAdapter();
        mDeviceSortAdapter.setOnItemClickListener(this);
        mDeviceSortAdapter.setNewData(mDeviceSortList);
        mRvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSort.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_FFFFFF)
                .build());
        mRvSort.setAdapter(mDeviceSortAdapter);

        mProductCategoryAdapter = new ProductCategoryAdapter();
        mProductCategoryAdapter.setOnItemClickListener(this);
        mRvCategory.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRvCategory.addItemDecoration(new GridSectionAverageGapItemDecoration(0, 10, 0, 30));
        mRvCategory.setAdapter(mProductCategoryAdapter);

        // Built once here and reused on every sort click; a sort id with no map entry passes null
        // to the grid adapter.
        mProductCategoriesMap = getCategoryProductsMap();
        if (mDeviceSortAdapter.getItemCount() > 0) { // 默认展示第一项产品类型
            DeviceSort deviceSort = mDeviceSortAdapter.getItem(0);
            deviceSort.setSelected(true);
            mProductCategoryAdapter.setNewData(mProductCategoriesMap.get(deviceSort.getId()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sort list is the only DeviceSortAdapter, so every other click comes from the product
        // grid.
        if (adapter instanceof DeviceSortAdapter) {
            DeviceSort deviceSort = mDeviceSortAdapter.getItem(position);
            if (deviceSort == null) {
                return;
            }
            // Single selection by identity: only the clicked sort is marked, and the whole list is
            // redrawn to update every row's selected state.
            for (DeviceSort sort : mDeviceSortAdapter.getData()) {
                sort.setSelected(sort == deviceSort);
            }
            mDeviceSortAdapter.notifyDataSetChanged();
            mProductCategoryAdapter.setNewData(mProductCategoriesMap.get(deviceSort.getId()));
        } else {
            CategoryProduct categoryProduct = mProductCategoryAdapter.getItem(position);
            // Section header rows in the grid carry no product and are ignored.
            if (categoryProduct == null || categoryProduct.isHeader) {
                return;
            }
            // The product is stored in the inherited field before it is handled.
            mProduct = categoryProduct.t;
            handleSelectedProduct(mProduct);
        }
    }

    /**
     * Returning true marks the back press as handled after this fragment is closed.
     */
    @Override
    public boolean onBackPressed() {
        finishFragment();
        return true;
    }

    /**
     * Returns the list read in onCreate, which may be null.
     */
    @Override
    public ArrayList<String> getTargetProducts() {
        return mTargetProducts;
    }

    @Override
    public CustomerToolBar getToolBar() {
        return mToolbar;
    }

    @Override
    public TextView getTvTips() {
        return mTvAddDeviceTip;
    }
}
