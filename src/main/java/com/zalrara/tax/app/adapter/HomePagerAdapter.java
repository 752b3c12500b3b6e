/*
 * Builds the home company pager. Page 0 is a placeholder showing only the empty image, and each
 * later page shows one HomeCompanyInfo, so page p maps to list index p - 1. setView fills each
 * freshly inflated page in stages, and later stages can overwrite the status text and dot colour
 * set earlier: first the compliance branch, then the deregistered-invoice block, then the
 * company-state switch. Company-page clicks report the list index, and the filter icon calls
 * onScreen on every page, including page 0. getItemPosition always answers POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page.
 */
package com.zalrara.tax.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalrara.tax.R;
import com.zalrara.tax.app.widget.CircleView;
import com.zalrara.tax.net.entity.HomeCompanyInfo;
import com.zalrara.tax.utils.StringUtil;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class HomePagerAdapter extends PagerAdapter {
    private Activity context;
    private List<HomeCompanyInfo> list;
    private OnItemClickListener mListener;
    /**
     * Invoice status treated as deregistered. It hides the service period and forces a grey dot,
     * dashed figures and the deregistered label.
     */
    private static final int COMPANY_STATUS_LOGOUT = 1003;//注销
    /**
     * The showSetting value that selects the home_last_time string; any other value uses
     * home_last_time2.
     */
    private static final int SHOW_SETTING = 1001;

    public interface OnItemClickListener {

        void itemClick(int position);

        void onScreen();
    }

    public HomePagerAdapter(Activity context, List<HomeCompanyInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    //数据改变，重新加载
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        //增加一个添加公司页面
        if (list.size() > 0) {
            // Adds one page in front of the companies: 3 companies give 4 pages, and an empty list
            // gives only the placeholder. list must be non-null, since size() is called on it.
            return 1 + list.size();
        }
        return 1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_home, container, false);
        view.setTag(position);
        container.addView(view);
        setView(view, position);
        return view;
    }

    private void setView(final View view, final int position) {
        TextView nameTv = view.findViewById(R.id.name_tv);   //公司名称
        TextView statusTv = view.findViewById(R.id.status_tv);  //状态
        TextView normalLastTime = view.findViewById(R.id.normal_last_time);   //剩余代理期限字段
        CircleView roundImg = view.findViewById(R.id.round_img);   //状态圆点
        TextView monthLastTv = view.findViewById(R.id.month_last_tv);   //当月开票限额
        TextView taxRateTv = view.findViewById(R.id.tax_rate_tv);   //适用税率
        LinearLayout taxLl = view.findViewById(R.id.tax_ll);
        LinearLayout contentLl = view.findViewById(R.id.content_ll);
        ImageView errorImg = view.findViewById(R.id.error_img);  //空页面提示
        View lineView = view.findViewById(R.id.line_view);

        TextView showSettingTv = view.findViewById(R.id.show_setting_tv);
        TextView companyTypeTv = view.findViewById(R.id.company_type_tv);
        TextView taxRateFrontTv = view.findViewById(R.id.tax_rate_front_tv);
        ImageView ivScreen = view.findViewById(R.id.iv_screen);//筛选
        TextView tvTimeFront = view.findViewById(R.id.time_front_tv);
        LinearLayout llTaxRate = view.findViewById(R.id.ll_tax_rate);

        // Set before the page-0 early return, so the filter icon also works on the placeholder
        // page.
        ivScreen.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onScreen();
            }
        });
        // Page 0 hides the company content and shows only the error image, then returns before any
        // data or page click listener is bound.
        if (position == 0) {
            taxLl.setVisibility(View.INVISIBLE);
            contentLl.setVisibility(View.INVISIBLE);
            errorImg.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.INVISIBLE);
            return;
        } else {
            taxLl.setVisibility(View.VISIBLE);
            contentLl.setVisibility(View.VISIBLE);
            errorImg.setVisibility(View.INVISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        // Converts the page position to a list index; for example, page 2 shows list.get(1).
        int index = position - 1;

        if (StringUtil.isNotEmpty(list.get(index).getCompanyName())) {
            nameTv.setText(list.get(index).getCompanyName());
        } else {
            nameTv.setText("");
        }
        //显示数据
        if (list.get(index).getShowSetting() == SHOW_SETTING) {
            showSettingTv.setText(context.getResources().getString(R.string.home_last_time));
        } else {
            showSettingTv.setText(context.getResources().getString(R.string.home_last_time2));
        }
        //商品类型 | 纳税性质
        companyTypeTv.setText(list.get(index).getCustomerGoodsTypeStr() + " | " + list.get(index).getCompanyTypeStr());
        //预付费企业 不显示税负率
        if (list.get(index).getCustomerType() == 1002) {
            // Customer type 1002 hides the tax-rate row, relabels the other figure as the monthly
            // invoice limit and sets 19sp text; other types show the rate row with 24sp text.
            llTaxRate.setVisibility(View.GONE);
            taxRateFrontTv.setText("每月开票限额");
            taxRateTv.setTextSize(19);
        } else {
            llTaxRate.setVisibility(View.VISIBLE);
            taxRateFrontTv.setText("预付费用预交率");
            taxRateTv.setTextSize(24);
        }
        //判断是否合规
        if (list.get(index).getRecentSop() == 0) {
            // With recentSop 0, the text comes from outsideStatusName and the dot colour from the
            // outsideStatus switch below; unlisted values keep the layout's default colour.
            if (StringUtil.isNotEmpty(list.get(index).getOutsideStatusName())) {
                statusTv.setText(list.get(index).getOutsideStatusName());
            } else {
                statusTv.setText("");
            }
            switch (list.get(index).getOutsideStatus()) {
                case 1001:
                    roundImg.setColor("#249FFF");
                    taxLl.setVisibility(View.VISIBLE);
                    break;
                case 1002:
                case 1007:
                    roundImg.setColor("#FFB947");
                    taxLl.setVisibility(View.VISIBLE);
                    break;
                case 1003:
                    roundImg.setColor("#25B383");
                    taxLl.setVisibility(View.VISIBLE);
                    break;
                case 1004:
                    roundImg.setColor("#FF4E0E");
                    taxLl.setVisibility(View.VISIBLE);
                    break;
                case 1006:
                    roundImg.setColor("#FFB947");
                    break;
            }
        } else {
            if (StringUtil.isNotEmpty(list.get(index).getAppStatus())) {
                statusTv.setText(list.get(index).getAppStatus());
            } else {
                statusTv.setText("");
            }
            // Non-zero recentSop takes the status text from appStatus and the colour directly from
            // the entity.
            roundImg.setColor(list.get(index).getColor());
        }
        //预警或已注销时不显示服务期限
        if (!(list.get(index).getOutsideStatus() == 1006 || list.get(index).getInvoiceStatus() == 1003)) {
            // The period shows "-" when outsideStatus is 1006 or invoiceStatus is 1003. Otherwise
            // a remainingNum of exactly "0" shows the expired text, and anything else fills the
            // end_date format with getEndDate. remainingNum must be non-null here.
            if(list.get(index).getRemainingNum().equals("0")){
                normalLastTime.setText("已到期");
            }else {
                normalLastTime.setText(String.format(context.getString(R.string.end_date), list.get(index).getEndDate()));
            }
        } else {
            normalLastTime.setText("-");
        }

        if (StringUtil.isNotEmpty(list.get(index).getMonthLastInvoiceAmt())) {
            // Non-empty amounts are passed through Utils.twoDecimal; empty ones show "-".
            monthLastTv.setText(Utils.twoDecimal(list.get(index).getMonthLastInvoiceAmt()));
        } else {
            monthLastTv.setText("-");
        }
        if (StringUtil.isNotEmpty(list.get(index).getTaxRate())) {
            taxRateTv.setText(list.get(index).getTaxRate());
        } else {
            taxRateTv.setText("-");
        }
        //已注销
        if (list.get(index).getInvoiceStatus() == COMPANY_STATUS_LOGOUT) {
            //状态
            roundImg.setColor("#C8C8C8");
            // Runs after the status and period blocks, so a deregistered invoice status overrides
            // their dot colour, figures, period and status text, and hides the company type line.
            // Each page is inflated anew, so the GONE does not carry over to another company.
            taxLl.setVisibility(View.VISIBLE);
            monthLastTv.setText("-");
            taxRateTv.setText("-");
            companyTypeTv.setVisibility(View.GONE);
            statusTv.setText("已注销");
            normalLastTime.setText("-");
        }
        //注销、解约状态及时间标题
        int companyState = list.get(index).getCompanyState();
        // Last stage: states 2002, 2003, 3002 and 3003 set the status text and dot colour once
        // more and label the time as the deregistration or termination time. Any other state keeps
        // the earlier values and labels the time as the service period.
        switch (companyState) {
            case 2002: {
                //注销中
                statusTv.setText("注销中");
                roundImg.setColor("#00DBB4");
                tvTimeFront.setText("公司注销时间");
                break;
            }
            case 2003: {
                //已注销
                statusTv.setText("已注销");
                roundImg.setColor("#FC0002");
                tvTimeFront.setText("公司注销时间");
                break;
            }
            case 3002: {
                //解约中
                statusTv.setText("解约中");
                roundImg.setColor("#00DBB4");
                tvTimeFront.setText("公司解约时间");
                break;
            }
            case 3003: {
                //已解约
                statusTv.setText("已解约");
                roundImg.setColor("#FC0002");
                tvTimeFront.setText("公司解约时间");
                break;
            }
            default:
                tvTimeFront.setText("服务期限");
                break;
        }

        // Reports the list index, not the page position; for example, tapping page 3 gives
        // itemClick(2). No click is delivered without a listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if(position==0){
                        return;
                    }
                    mListener.itemClick(index);
                }
            }
        });


    }
}
