/*
 * Lets the user pick a product to add, showing either a category list or a product list in one
 * RecyclerView by swapping between two adapters that share this fragment as their click listener.
 * initView computes hasGateway and, when exactly one category exists and it has products, skips
 * straight to that category's products. Choosing a category refills the inherited mProducts list,
 * then either calls navigateWithoutGatewayPage, selects a lone product at once, or lists the
 * products. Back goes from products to categories, or finishes the fragment when categories are
 * showing or there is at most one category.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.HorizontalDividerItemDecoration;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ProductCategoryNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.adapter.ProductNewAdapter;
import cn.aldevia.smarthome_v2_android.ui.device.presenter.DevicePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddDeviceNewNewFragment extends AbsAddDeviceFragment<DevicePresenter> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Request code checked in onActivityResult; a non-cancelled result carrying data under it puts
     * the category list back in view.
     */
    private static final int REQUEST_C0DE_WITHOUT_GATE_WAY = 4096;
    @BindView(R.id.toolbar)
    CustomerToolBar mToolbar;
    @BindView(R.id.emptyview)
    CommonEmptyView emptyView;
    @BindView(R.id.rv_products_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private ProductNewAdapter mProductAdapter;
    private ProductCategoryNewAdapter mCategoryAdapter;
    private RecyclerView.ItemDecoration mFirstLevelItemDecoration;
    /**
     * Product strings given to newInstance, read back in onCreate and returned by
     * getTargetProducts; null when newInstance received a null array.
     */
    private ArrayList<String> mTargetProducts;

    public static AddDeviceNewNewFragment newInstance(String... products) {
        AddDeviceNewNewFragment fragment = new AddDeviceNewNewFragment();
        Bundle arguments = new Bundle();
        // A null varargs array stores null, not an empty list; calling newInstance() with no
        // arguments stores an empty list.
        arguments.putStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY", products == null ? null : new ArrayList<String>(Arrays.asList(products)));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device_new;
    }

    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through newInstance, because this line needs the arguments
        // bundle to exist.
        mTargetProducts = getArguments().getStringArrayList("KEY_PRODUCT_PRODUCT_ARRAY");
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        mProductAdapter = new ProductNewAdapter();
        mCategoryAdapter = new ProductCategoryNewAdapter();
        mProductAdapter.setOnItemClickListener(this);
        mCategoryAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFirstLevelItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .colorResId(R.color.color_E9E9E9)
                .showLastDivider()
                .build();
        mRecyclerView.addItemDecoration(mFirstLevelItemDecoration);
        // checkIfHasGateway receives true when flag 4 is absent from the home flag; the result
        // later decides whether an empty category calls navigateWithoutGatewayPage.
        hasGateway = checkIfHasGateway(!CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getHomeFlag(), 4));
        // With one category holding, say, 3 products, the category level is skipped and those 3
        // are listed; a single empty category, or any other count, shows the categories.
        if (mCategories.size() == 1) {
            String categoryId = mCategories.get(0).getId();
            if (!CommonUtil.isCollectionEmpty(getProductConfigByCategoryId(categoryId))) {
                showProductsFromCategory(categoryId);
            } else {
                showCategories();
            }
        } else {
            showCategories();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is ignored whatever its request code, and other request codes do
        // nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        } else {
            if (requestCode == REQUEST_C0DE_WITHOUT_GATE_WAY) {
                if (data == null) {
                    return;
                }
                // The empty view is left as it was here, unlike in showCategories.
                mCategoryAdapter.setNewData(mCategories);
                mRecyclerView.setAdapter(mCategoryAdapter);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter type tells which level was tapped; position indexes mProducts or
        // mCategories, the lists those adapters were filled from.
        if (adapter instanceof ProductNewAdapter) {
            mProduct = mProducts.get(position);
            handleSelectedProduct(mProduct);
        } else {
            // Back presses are intercepted from here on, letting onBackPressed below decide where
            // they go.
            setInterceptBackPressed(true);
            showProductsFromCategory(mCategories.get(position).getId());
        }
    }

    @Override
    public boolean onBackPressed() {
        // Finishing also covers the single-category case, where initView may have opened products
        // directly, so there is no category level to return to. Always returns true, consuming the
        // event.
        if (mRecyclerView.getAdapter() instanceof ProductCategoryNewAdapter || mCategories.size() <= 1) {
            finishFragment();
        } else {
            showCategories();
        }
        return true;
    }

    private void showCategories() {
        mCategoryAdapter.setNewData(mCategories);
        mRecyclerView.setAdapter(mCategoryAdapter);
        // The empty view appears only when there are no categories.
        emptyView.setVisibility(CommonUtil.isCollectionEmpty(mCategories) ? View.VISIBLE : View.GONE);
    }

    private void showProducts() {
        mProductAdapter.setNewData(mProducts);
        mRecyclerView.setAdapter(mProductAdapter);
        emptyView.setVisibility(CommonUtil.isCollectionEmpty(mProducts) ? View.VISIBLE : View.GONE);
    }

    @Override
    public CustomerToolBar getToolBar() {
        return mToolbar;
    }

    @Override
    public TextView getTvTips() {
        return tvTip;
    }

    @Override
    public ArrayList<String> getTargetProducts() {
        return mTargetProducts;
    }

    private void showProductsFromCategory(String categoryId) {
        // When device flag 256 is set, even a lone product is listed rather than selected
        // automatically.
        boolean alwaysAdd = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getDeviceFlag(), 256);
        // mProducts is refilled in place, so later onItemClick positions index this category's
        // products.
        mProducts.clear();
        List<ProductConfig> productList = getProductConfigByCategoryId(categoryId);
        mProducts.addAll(productList);
        // An empty category calls navigateWithoutGatewayPage only when there is no gateway and the
        // category id is not "gateway"; any other empty category reaches showProducts and its
        // empty view.
        if (CommonUtil.isCollectionEmpty(mProducts) && !hasGateway && !TextUtils.equals("gateway", categoryId)) {
            navigateWithoutGatewayPage();
        } else {
            // One product with flag 256 unset is handled at once; two products, or one with the
            // flag set, are listed.
            if (mProducts.size() == 1 && !alwaysAdd) {
                mProduct = mProducts.get(0);
                handleSelectedProduct(mProduct);
            } else {
                showProducts();
            }
        }
    }
}
