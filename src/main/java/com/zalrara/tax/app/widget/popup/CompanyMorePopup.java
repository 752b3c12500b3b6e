/*
 * Popup grid of company action entries. initData builds the entry list from status, isIndividual
 * and companyState, and a four-column RecyclerView shows it. Tapping an entry passes its label to
 * CompanyMoreInterface and closes the popup; tapping back_view also closes it. The list is built
 * once in the constructor, so the three flags are fixed for the popup's lifetime. It sets no
 * animation style, no background dimming and no dismiss listener.
 */
package com.zalrara.tax.app.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrara.tax.R;
import com.zalrara.tax.app.adapter.CompanyMoreAdapter;
import com.zalrara.tax.app.adapter.decoration.CompanyMoreItemDecoration;
import com.zalrara.tax.net.entity.CompanyMoreInfo;
import com.zalrara.tax.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CompanyMorePopup extends PopupWindow {
    private Activity context;
    private View view;
    /**
     * Chooses which branch of initData builds the list; it is read only during construction.
     */
    private int status;
    private List<CompanyMoreInfo> list;
    private CompanyMoreInterface companyMoreInterface;
    /**
     * isIndividual drops the 续费 entry in the status 1002, 1003 and default branches. companyState
     * is consulted only for status 1007.
     */
    private boolean isIndividual;
    /**
     * 公司状态
     */
    private int companyState;

    public CompanyMorePopup(Activity context, int status, boolean isIndividual, int companyState) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popup_company_more, null);
        this.context = context;
        this.status = status;
        this.isIndividual = isIndividual;
        this.companyState = companyState;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // initView calls initData first, so the list is filled before the adapter is built from
        // it.
        initView();
    }

    private void initView() {
        initData();
        RecyclerView more_recycler = view.findViewById(R.id.more_recycler);
        View back_view = view.findViewById(R.id.back_view);
        CompanyMoreAdapter adapter = new CompanyMoreAdapter(context, list);
        more_recycler.setLayoutManager(new GridLayoutManager(context, 4));
        // getDimension converts dp_24 to pixels as a float, which is truncated to int for the
        // spacing.
        more_recycler.addItemDecoration(new CompanyMoreItemDecoration((int)context.getResources().getDimension(R.dimen.dp_24)));
        more_recycler.setAdapter(adapter);
        // position indexes the same list the adapter was built from.
        adapter.setItemClickInterface(position -> {
            // With no callback set, a tap does nothing and the popup stays open.
            if (companyMoreInterface != null && Utils.isListNotEmpty(list)) {
                companyMoreInterface.moreClick(list.get(position).getName());
                dis();
            }
        });
        // Closes through the same guarded dis used by item taps.
        back_view.setOnClickListener(v -> dis());
    }

    private void initData() {
        list = new ArrayList<>();
        // Entry counts per branch: 1002 gives 7, or 6 when individual; 1006 gives 4; 1007 gives
        // 11, or 10 for the four listed companyState values; 1003 gives 9, or 8 when individual;
        // any other status gives 5, or 4 when individual. 重要提醒 is always last.
        switch (status) {
            case 1002:
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_borrow, "证件管理"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_contract, "合同"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_dock, "对接人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_business, "经营范围"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_product, "商品名称"));
                if (!isIndividual) {
                    list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_renewal, "续费"));
                }
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_reminder, "重要提醒"));
                break;
            // Ignores both isIndividual and companyState, so it always yields the same 4 entries.
            case 1006:
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_borrow, "证件管理"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_contract, "合同"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_dock, "对接人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_reminder, "重要提醒"));
                break;
            case 1007:
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_legal,"法人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_information,"公司"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_file,"文件"));
                // When companyState is 2002, 2003, 3002 or 3003, 证件管理 is left out. This branch
                // never checks isIndividual and never adds 续费.
                boolean isIndustry = companyState == 2002 ||
                        companyState == 2003 ||
                        companyState == 3002 ||
                        companyState == 3003;
                if (!isIndustry) {
                    list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_borrow, "证件管理"));
                }
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_contract, "合同"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_dock, "对接人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_business, "经营范围"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_product, "商品名称"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_logout,"公司注销"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_termination,"公司解约"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_reminder, "重要提醒"));
                break;
            case 1003:
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_legal,"法人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_file, "文件"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_borrow, "证件管理"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_contract, "合同"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_dock, "对接人"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_business, "经营范围"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_product, "商品名称"));
                if (!isIndividual) {
                    list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_renewal, "续费"));
                }
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_reminder, "重要提醒"));
                break;
            // Covers every status not listed above, including 0.
            default:
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_borrow, "证件管理"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_contract, "合同"));
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_dock, "对接人"));
                if (!isIndividual) {
                    list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_renewal, "续费"));
                }
                list.add(new CompanyMoreInfo(R.mipmap.ic_company_more_reminder, "重要提醒"));
        }
    }

    public void setCompanyMoreInterface(CompanyMoreInterface companyMoreInterface) {
        this.companyMoreInterface = companyMoreInterface;
    }

    /**
     * Dismisses only when showing, so a second tap during closing does not call dismiss again.
     */
    private void dis() {
        if (isShowing()) {
            dismiss();
        }
    }

    public interface CompanyMoreInterface {
        /**
         * Receives the tapped entry's label, such as 合同, so callers branch on the label text.
         */
        void moreClick(String localContent);
    }

}
