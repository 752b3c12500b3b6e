/*
 * Renders product cards. Each row shows a product's name, its total price formatted by
 * Utils.twoDecimal, its tax-related attributes, its term fields and rich-text content parsed with
 * Html.fromHtml. The isIndividual flag, fixed at construction, switches every card between two
 * forms: it hides the gift-term and product-type rows and changes a sales label. Data arrives
 * through setData, which redraws all rows.
 */
package com.zalrara.tax.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.net.entity.ProductListInfo;
import com.zalrara.tax.utils.Utils;

import java.util.List;

public class ServiceProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductListInfo> list;
    private boolean isIndividual;

    private OnItemClickListener mListener;

    public ServiceProductAdapter(Context context,boolean isIndividual) {
        this.context = context;
        this.isIndividual = isIndividual;
    }

    /**
     * Stores the caller's list without copying; a null list means zero rows.
     */
    public void setData(List<ProductListInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_product_view, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            final MyViewHolder productHolder = (MyViewHolder) holder;
            ProductListInfo info = list.get(position);

            // A null entry returns early, so the holder keeps the texts from its previous binding.
            if (info == null) {
                return;
            }

            //产品名称
            productHolder.item_tv_product_view_name.setText(info.getName());

            //产品基础价格
            String twoDecimal = Utils.twoDecimal(info.getPrice());
            // typeStr is read here but used only for non-individual products below.
            String typeStr = info.getTypeStr();
            productHolder.item_tv_product_price.setText("总价："+twoDecimal);

            //企业类型
            productHolder.item_tv_qy_type.setText(info.getEnterpriseCodeName());
            //节税上限
            productHolder.item_tv_js_limit.setText(info.getTaxSavingQuota());
            //纳税人类型
            productHolder.item_tv_ns_type.setText(info.getTaxpayerType());
            //进项加计抵减
            productHolder.item_tv_deduction.setText(info.getInputDeduction());


            //实际税率区间
            productHolder.item_tv_sl_section.setText(info.getEffectiveTaxRateRange());
            //基础期限
            if (info.getBaseTerm()==0){
                // A base term of 0 shows the none text. Otherwise the month count is shown with a
                // month suffix, e.g. 12 becomes 12 followed by the suffix.
                productHolder.item_tv_pp_deadline.setText("无");
            }else {
                productHolder.item_tv_pp_deadline.setText(info.getBaseTerm()+"个月");
            }

            //基础赠送期限
            if (info.getBasePresTerm()>0){
                // A positive gift term both shows the gift row and fills it, e.g. 3 shows 3 with
                // the month suffix. Zero or a negative value only sets the none text and does not
                // change the row's visibility.
                productHolder.item_tv_pp_layout.setVisibility(View.VISIBLE);
                productHolder.item_tv_pp_give.setText(info.getBasePresTerm()+"个月");
            }else {
                productHolder.item_tv_pp_give.setText("无");
            }

            //描述
            //图文编辑器内容
            productHolder.contentTv.setText(Html.fromHtml(info.getContent()));

            // This block runs after the gift-term logic, so for individual products the gift row
            // stays hidden even when the gift term is positive.
            if (isIndividual){
                productHolder.item_tv_pp_layout.setVisibility(View.GONE);
                productHolder.rl_product_type.setVisibility(View.GONE);
                productHolder.tv_left_qy_two.setText("销售额");

            }else {
                // Only non-individual cards get the product type text and the annual sales label.
                productHolder.item_tv_product_type.setText(typeStr);
                productHolder.tv_left_qy_two.setText("年销售额");

            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Caches every view the binder writes, so each bind does no lookups.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_tv_product_view_name;
        TextView item_tv_pp_deadline;
        TextView item_tv_product_type;
        TextView item_tv_product_price;

        TextView item_tv_qy_type;
        TextView item_tv_js_limit;//节税上限
        TextView item_tv_ns_type;
        TextView item_tv_deduction;

        TextView item_tv_sl_section;
        TextView item_tv_pp_give;
        RelativeLayout item_tv_pp_layout;
        RelativeLayout rl_product_type;


        TextView contentTv;
        TextView tv_left_qy_two;

        private MyViewHolder(View view) {
            super(view);
            item_tv_product_view_name = view.findViewById(R.id.item_tv_product_view_name);
            item_tv_pp_deadline = view.findViewById(R.id.item_tv_pp_deadline);
            item_tv_product_type = view.findViewById(R.id.item_tv_product_type);
            item_tv_product_price = view.findViewById(R.id.item_tv_product_price);

            item_tv_qy_type = view.findViewById(R.id.item_tv_qy_type);
            item_tv_js_limit = view.findViewById(R.id.item_tv_js_limit);

            item_tv_ns_type = view.findViewById(R.id.item_tv_ns_type);
            item_tv_deduction = view.findViewById(R.id.item_tv_deduction);

            item_tv_sl_section = view.findViewById(R.id.item_tv_sl_section);
            item_tv_pp_give = view.findViewById(R.id.item_tv_pp_give);
            item_tv_pp_layout = view.findViewById(R.id.item_tv_pp_layout);
            rl_product_type = view.findViewById(R.id.rl_product_type);

            contentTv = view.findViewById(R.id.content_tv);
            tv_left_qy_two = view.findViewById(R.id.tv_left_qy_two);



        }
    }

    public interface OnItemClickListener {
        void itemClick(int pos, int bindPos);
    }

}
