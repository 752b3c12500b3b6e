/*
 * Shows the products returned for one customer type as a vertical list and sends a tap on a
 * product either to the service product screen or, in preview mode, to the business chooser. The
 * caller picks the mode through start or startPreview. onCreate reads those extras into type and
 * isPreview, then calls requestDetail, whose success callback builds ProductSortAdapter and
 * attaches it to the RecyclerView. The adapter reads type and isPreview from the activity when it
 * handles taps.
 */
package com.zalrara.tax.app.activity.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.preview.PreviewChooseBusinessActivity;
import com.zalrara.tax.app.basic.BasicActivity;
import com.zalrara.tax.app.nav.NavigateBar;
import com.zalrara.tax.app.nav.OnNavigateBarListener;
import com.zalrara.tax.buriedPoint.XBuriedPointUtil;
import com.zalrara.tax.net.ApiRealCall;
import com.zalrara.tax.net.api.ApiCallback;
import com.zalrara.tax.net.entity.ProductInfo;
import com.zalrara.tax.third.event.CreateSaveInfo;
import com.zalrara.tax.utils.ImageUtil;
import com.zalrara.tax.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名:产品后置排序
 */
public class ProductSortActivity extends BasicActivity {

    /**
     * Filled in by ProductSortActivity_ViewBinding from the view with id product_rv.
     */
    @BindView(R.id.product_rv)
    RecyclerView mProductRv;

    /**
     * Customer type taken from the intent, 0 when absent; it is sent to the server as
     * customerType, and the value 1002 marks a tapped product as the special type.
     */
    private int type;

    private ProductSortAdapter adapter;

    /**
     * True only when the screen was opened through startPreview; it switches taps from opening
     * ServiceProductActivity to posting a CreateSaveInfo event.
     */
    private boolean isPreview=false;

    /**
     * Opens the list in normal mode; isPreview is not put, so onCreate falls back to false.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, ProductSortActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Same as start but also sets isPreview, so taps lead to PreviewChooseBusinessActivity.
     */
    public static void startPreview(Context context,int type) {
        Intent intent = new Intent(context, ProductSortActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isPreview", true);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_sort);
        // 沉浸式
        setStatusBarColor(R.color.nav_background);
        // Both extras must be read before requestDetail runs, since the request parameters and the
        // later tap handling use type and isPreview.
        isPreview=getIntent().getBooleanExtra("isPreview",false);
        type = getIntent().getIntExtra("type", 0);
        requestDetail();
    }

    @Override
    protected View onNavigateBar() {
        return new NavigateBar.Builder(this)
                .setTitleText(getResources().getString(R.string.product_sort_title))
                .setOnNavigateBarListener(new OnNavigateBarListener() {
                    @Override
                    public void onBack() {
                        // Records the back tap before the screen is left.
                        XBuriedPointUtil.getInstance().uploadBackEvent("02", "02-07");
                        ProductSortActivity.this.onBackPressed();
                    }
                }).getView();
    }

    /**
     * Holds the server list and renders one row per ProductInfo; rows whose showFlag is 1001 are
     * drawn greyed and do nothing when tapped.
     */
    private class ProductSortAdapter extends RecyclerView.Adapter {

        private List<ProductInfo> list;

        private final int TYPE_NO_DATA = -1;

        ProductSortAdapter(List<ProductInfo> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_NO_DATA) {
                View errorView = LayoutInflater.from(ProductSortActivity.this).inflate(R.layout.layout_error2, parent, false);
                return new ErrorViewHolder(errorView);
            } else {
                View view = LayoutInflater.from(ProductSortActivity.this).inflate(R.layout.adapter_product_sort, parent, false);
                return new MyViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Only product rows are filled here; any other holder is treated as the error row.
            if (holder instanceof MyViewHolder) {
                MyViewHolder mHolder = (MyViewHolder) holder;
                mHolder.titleTv.setText(list.get(position).getProductName());
                mHolder.introductionTv.setText(list.get(position).getProductExplain());
                mHolder.offerTv.setText(list.get(position).getTaxLowerExplain());
                // A showFlag of 1001 turns the title and offer text grey and loads the picture
                // through loadBlackImage; any other flag gets the normal colours and loadImage.
                if (list.get(position).getShowFlag() == 1001) {
                    mHolder.titleTv.setTextColor(getResources().getColor(R.color.color_666666));
                    mHolder.offerTv.setTextColor(getResources().getColor(R.color.color_666666));
                    ImageUtil.loadBlackImage(ProductSortActivity.this, mHolder.introductionImg, list.get(position).getUrl());
                } else {
                    mHolder.titleTv.setTextColor(getResources().getColor(R.color.color_333333));
                    mHolder.offerTv.setTextColor(getResources().getColor(R.color.color_f4a000));
                    ImageUtil.loadImage(ProductSortActivity.this, mHolder.introductionImg, list.get(position).getUrl());
                }

                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is still attached to greyed rows, but it returns at once,
                        // so they do nothing.
                        if (list.get(position).getShowFlag() == 1001) {
                            return;
                        }
                        // For example, type 1002 gives isSpecialType true, which is passed on to
                        // ServiceProductActivity, while type 0 gives false.
                        boolean isSpecialType=type==1002;
                        ProductInfo productInfo = list.get(position);
                        // Normal mode opens the product by its product type, turned into a string;
                        // in preview mode the branch below is taken instead.
                        if (productInfo != null&&!isPreview) {
                            ServiceProductActivity.start(ProductSortActivity.this, 0, String.valueOf(productInfo.getProductType()), "", true,isSpecialType);
                        }else if (isPreview){
                            // Posted as sticky so the preview screen can still pick up the chosen
                            // product type and customer type after it starts and subscribes.
                            EventBus.getDefault().postSticky(new CreateSaveInfo("",productInfo.getProductType(),type));
                            Intent intent=new Intent(ProductSortActivity.this, PreviewChooseBusinessActivity.class);
                            startActivity(intent);
                            XBuriedPointUtil.getInstance().uploadJumpEvent("01","02-07","02-07-01");
                        }
                    }
                });
            } else {
                ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder;
                errorViewHolder.error_tv.setText(getResources().getString(R.string.product_get_failed));
            }

        }

        @Override
        public int getItemCount() {
            // A null list from the server counts as zero rows rather than failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * 接口异常，或者服务器别挂了的情况
         */
        public class ErrorViewHolder extends RecyclerView.ViewHolder {
            ImageView error_img;
            TextView error_tv;

            public ErrorViewHolder(View itemView) {
                super(itemView);
                error_img = itemView.findViewById(R.id.error_img);
                error_tv = itemView.findViewById(R.id.error_tv);
            }
        }

        private class MyViewHolder extends RecyclerView.ViewHolder {

            TextView titleTv;

            TextView introductionTv;

            TextView offerTv;

            ImageView introductionImg;

            MyViewHolder(View convertView) {
                super(convertView);
                titleTv = convertView.findViewById(R.id.title_tv);
                introductionTv = convertView.findViewById(R.id.introduction_tv);
                offerTv = convertView.findViewById(R.id.offer_tv);
                introductionImg = convertView.findViewById(R.id.introduction_img);
            }
        }
    }


    /**
     * Fetches the products for the current type through the logged-in request path; the adapter
     * exists only after this succeeds.
     */
    private void requestDetail() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("customerType", type);

        new ApiRealCall().requestByLogin(this, "/app/product/getProductTaxList", params, new ApiCallback<List<ProductInfo>>(ProductInfo.class) {
            @Override
            public void onStart() {
                super.onStart();
                // The progress indicator stays up until onSuccess or onFailure hides it.
                showProgress();
            }

            @Override
            public void onSuccess(List<ProductInfo> list) {
                hideProgress();
                mProductRv.setVisibility(View.VISIBLE);
                // A new adapter is built from each successful response, and the layout manager is
                // set here too, so the list has neither before the first success.
                adapter = new ProductSortAdapter(list);
                mProductRv.setLayoutManager(new LinearLayoutManager(ProductSortActivity.this));
                mProductRv.setAdapter(adapter);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // On failure no adapter is attached, so the list stays empty and the server
                // message is only shown as a toast.
                mProductRv.setVisibility(View.VISIBLE);
                hideProgress();
                ToastUtils.getInstance().show(message);
            }

        });
    }
}
