/*
 * Shows the packages a company can buy as two linked lists: a left column of numbered titles and a
 * right column of package details, both filled by one getProductList request. Tapping a title
 * scrolls the detail list to that package. When the detail list comes to rest after a user scroll,
 * the detail row with the most visible height selects the matching title. Both paths go through
 * setInfo, which records the package and title that the buy button acts on. The buy button dials a
 * phone number when no company id was passed, and otherwise opens ProductPayActivity for the
 * chosen package.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.ProductAdapter;
import com.zalrara.tax.app.adapter.ServiceProductAdapter;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ProductListInfo;
import com.zalrara.tax.utils.ToastUtils;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务套餐列表
 */
public class ServiceProductActivity extends BasicActivity {

    @BindView(R.id.sr_left)
    RecyclerView mRecyclerLeft;
    @BindView(R.id.content_rv)
    RecyclerView contentRv;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.service_buy_btn)
    Button serviceBuyBtn;
    /**
     * Zero is the default when the extra is absent, and it switches both the button label in
     * onCreate and the button action in onButtonClick to phone purchase.
     */
    private int mCompanyId;
    private String mCompanyType;
    private boolean isAdd;
    private ProductAdapter mProductAdapter;
    private ServiceProductAdapter productAdapter;
    /**
     * Kept index-aligned with mProductList: entry i of each describes the same package, which
     * setInfo relies on when it reads both with one index.
     */
    private List<String> mTitles;
    private List<ProductListInfo> mProductList;//套餐列表
    /**
     * Stays null until the first successful response, so the buy button does nothing before the
     * list loads.
     */
    private ProductListInfo mProductListInfo;//当前选择的套餐

    /**
     * True when the last position change came from a tap on the left column; while it is set, the
     * scroll-idle handler does not overwrite that selection.
     */
    private boolean isLeftClick = false;
    private LinearLayoutManager linearLayoutManager;
    private boolean isIndividual;
    private String mServiceName;


    public static void start(Context context, int companyId, String type, String fromType, boolean isAdd, boolean isIndividual) {
        Intent starter = new Intent(context, ServiceProductActivity.class);
        starter.putExtra("companyId", companyId);
        starter.putExtra("type", type);
        starter.putExtra("typeStr", fromType);
        starter.putExtra("isAdd", isAdd);
        starter.putExtra("isIndividual", isIndividual);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setStatusBarColor(R.color.nav_background);
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        mCompanyType = getIntent().getStringExtra("type");
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        isIndividual = getIntent().getBooleanExtra("isIndividual", false);

        // The label and the click action in onButtonClick both branch on the same zero test, so
        // they always agree.
        if (mCompanyId == 0) {
            serviceBuyBtn.setText("如需购买，请致电：400-000-0000");
        } else {
            serviceBuyBtn.setText("购买");
        }
        // initData must run before the request so that both adapters and the scroll listener exist
        // when onSuccess fills them.
        initData();
        requestProductList(mCompanyType);
    }

    // 数据初始化
    private void initData() {
        mRecyclerLeft.setLayoutManager(new LinearLayoutManager(this));
        mProductAdapter = new ProductAdapter(this);
        mRecyclerLeft.setAdapter(mProductAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        contentRv.setLayoutManager(linearLayoutManager);
        productAdapter = new ServiceProductAdapter(this, isIndividual);
        contentRv.setAdapter(productAdapter);

        mProductAdapter.setOnSelectListener(new ProductAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Tapping the title that already matches the most visible detail row would only
                // repeat the current state, so it is ignored.
                if (position == getCurrentViewIndex()) {
                    return;
                }
                isLeftClick = true;
                // The tap sets the selection directly through setInfo rather than waiting for the
                // scroll listener, which the flag above holds back.
                contentRv.scrollToPosition(position);
                setInfo(position);
            }
        });
        contentRv.addOnScrollListener(mOnScrollListener);
    }

    /**
     * Keeps the left selection in step with manual scrolling of the detail list, and skips the
     * update when the scroll came from a title tap.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any scroll callback clears the tap flag, so a later drag by the user syncs the
            // selection again.
            isLeftClick = false;
        }


        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Acts only once scrolling has stopped, so the selection changes once per gesture
            // instead of on every frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLeftClick) {
                int currentViewIndex = getCurrentViewIndex();
                mProductAdapter.setSelect(currentViewIndex);
                setInfo(currentViewIndex);
            }
        }
    };

    /**
     * 获取当前列表显示最多的套餐
     */
    public int getCurrentViewIndex() {
        // Returns the visible row that shows the most pixels. For example, if rows 3 to 5 are
        // visible with 100, 400 and 50 pixels showing, the result is 4. On a tie, the earlier row
        // wins because the comparison is strict.
        int topView = linearLayoutManager.findFirstVisibleItemPosition();
        int endView = linearLayoutManager.findLastVisibleItemPosition();
        int index = topView;
        int viewHeight = 0;
        for (int i = topView; i <= endView; i++) {
            // Layout manager children are indexed from the first visible row, so adapter position
            // i maps to child i - topView.
            View viewChild = linearLayoutManager.getChildAt(i - topView);
            if (viewChild != null) {
                int[] location = new int[2];
                viewChild.getLocationOnScreen(location);
                Rect rect = new Rect();
                viewChild.getLocalVisibleRect(rect);
                // getLocalVisibleRect gives the part of the child that is not clipped, so its
                // height is the number of pixels actually on screen.
                int h = (rect.bottom - rect.top);
                if (h > viewHeight) {
                    viewHeight = h;
                    index = i;
                }
            }
        }
        // With an empty list the first visible position is -1 and no child is found, so index
        // stays -1 and is clamped to 0 here.
        index = index < 0 ? 0 : index;
        return index;
    }


    private void setInfo(int index) {
        // Called before data arrives, this returns early and leaves the current selection null.
        if (mProductList == null) {
            return;
        }
        mProductListInfo = mProductList.get(index);
        mServiceName = mTitles.get(index);
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(R.string.service_product_list)
                .showBottomLine()
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        onBackPressed();
                    }
                })
                .getView();
    }

    @OnClick({R.id.service_buy_btn})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.service_buy_btn:
                // With no company id the button acts as a call button; otherwise payment opens
                // only once a package has been selected.
                if (mCompanyId == 0) {
                    Utils.callPhone(this, "4000000000");
                } else if (mProductListInfo != null) {
                    ProductPayActivity.start(this, mCompanyId, mServiceName, mProductListInfo, isAdd, mCompanyType, isIndividual);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name, and onCreate passes in that field's value.
     */
    private void requestProductList(String mCompanyType) {
        //isIndividual 是否是个独
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", mCompanyId);
        // companyType is sent in both branches; individual customers also get a fixed customerType
        // entry.
        if (isIndividual) {
            map.put("customerType", 1002);
            map.put("companyType", mCompanyType);
        } else {
            map.put("companyType", mCompanyType);
        }

        new ApiRealCall().requestByLogin(this, "app/product/getProductList", map, new ApiCallback<List<ProductListInfo>>(ProductListInfo.class) {
            @Override
            public void onStart() {
                showProgress();
            }

            @Override
            public void onSuccess(List<ProductListInfo> data) {
                hideProgress();
                // An empty or null result leaves both lists unfilled and shows the no-data text
                // instead.
                if (Utils.isListNotEmpty(data)) {
                    mProductList = data;
                    mTitles = new ArrayList<>(mProductList.size());
                    for (int i = 0; i < mProductList.size(); i++) {
                        // Titles are numbered from 1 and padded to two digits below ten: i = 0
                        // gives 套餐01, and i = 9 gives 套餐10.
                        mTitles.add(i + 1 < 10 ? "套餐0" + (i + 1) : "套餐" + (i + 1));
                    }
                    mProductAdapter.setData(mTitles);
                    productAdapter.setData(data);
                    noDataTv.setVisibility(View.GONE);
                    // The first package becomes the default selection, so the buy button works
                    // without a tap.
                    setInfo(0);
                } else {
                    noDataTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                hideProgress();
                ToastUtils.getInstance().show(message);
                // On failure the lists stay empty and the selection stays null, so only the
                // no-data text is shown.
                noDataTv.setVisibility(View.VISIBLE);
            }
        });
    }
}
