/*
 * Maps integer task types, cost status codes and sign keys to the colours, drawables, icons and
 * label strings a list adapter shows, and gives text fallbacks for empty form fields. Callers
 * share one lazily created instance whose only state is the list length set through setListLength,
 * which isLastItem compares positions against. Set the length before binding rows, or isLastItem
 * answers against a stale or zero length. Colour and drawable lookups go through HiRes.INSTANCE,
 * while getItemBg and getLabel return raw resource ids for the caller to resolve.
 */
package com.zalrara.tax.utils;

import android.graphics.drawable.Drawable;

import com.zalrara.tax.R;
import com.zalrara.tax.app.activity.cost.viewmodel.HiRes;

public class CommonAdapterData {
    private int listLength;
    private static CommonAdapterData INSTANCE;

    private CommonAdapterData() {
    }

    /**
     * Created on the first call, and every later call returns that same object, so the listLength
     * set by one caller is seen by all.
     */
    public static CommonAdapterData getInstance() {
        if (INSTANCE == null) INSTANCE = new CommonAdapterData();
        return INSTANCE;
    }

    /**
     * Returns this so the call can chain, e.g. getInstance().setListLength(5).isLastItem(4) is
     * true.
     */
    public CommonAdapterData setListLength(int listLength) {
        this.listLength = listLength;
        return this;
    }

    /**
     * Types 3 and 5 share one colour, and type 11 and every unlisted type, including 8, resolve to
     * the same colour.
     */
    public int getTextColor(int type) {
        switch (type) {
            case 1:
                return HiRes.INSTANCE.getColor(R.color.color_249FFF);
            case 2:
                return HiRes.INSTANCE.getColor(R.color.color_B3722E);
            case 3:
            case 5:
                return HiRes.INSTANCE.getColor(R.color.color_00B77F);
            case 10:
                return HiRes.INSTANCE.getColor(R.color.color_7D5AF9);
            case 11:
                return HiRes.INSTANCE.getColor(R.color.color_B8854D);
            default:
                return HiRes.INSTANCE.getColor(R.color.color_B8854D);
        }
    }

    /**
     * Differs from getTextColor in having its own colour for type 8 and different shades for types
     * 2 and 11; unlisted types fall back to the same default as getTextColor.
     */
    public int getTextColor2(int type) {
        switch (type) {
            case 1:
                return HiRes.INSTANCE.getColor(R.color.color_249FFF);
            case 2:
                return HiRes.INSTANCE.getColor(R.color.color_A87338);
            case 3:
            case 5:
                return HiRes.INSTANCE.getColor(R.color.color_00B77F);
            case 8:
                return HiRes.INSTANCE.getColor(R.color.color_f4a000);
            case 10:
                return HiRes.INSTANCE.getColor(R.color.color_7D5AF9);
            case 11:
                return HiRes.INSTANCE.getColor(R.color.color_C2935B);
            default:
                return HiRes.INSTANCE.getColor(R.color.color_B8854D);
        }
    }

    /**
     * Builds the label background from a colour resource; unlisted types reuse type 1's
     * background.
     */
    public Drawable getTextBgColor(int type) {
        switch (type) {
            case 1:
                return HiRes.INSTANCE.getDrawable(R.color.color_E3F3FF);
            case 2:
                return HiRes.INSTANCE.getDrawable(R.color.color_FFF0E0);
            case 3:
            case 5:
                return HiRes.INSTANCE.getDrawable(R.color.color_E9FFFA);
            case 8:
                return HiRes.INSTANCE.getDrawable(R.color.color_FFF8D1);
            case 10:
                return HiRes.INSTANCE.getDrawable(R.color.color_F6F4FF);
            case 11:
                return HiRes.INSTANCE.getDrawable(R.color.color_FFF9EA);
            default:
                return HiRes.INSTANCE.getDrawable(R.color.color_E3F3FF);
        }
    }

    /**
     * With a length of 5 only position 4 is last; with the default length 0 no non-negative
     * position matches.
     */
    public boolean isLastItem(int position) {
        return position == listLength - 1;
    }

    /**
     * Statuses 1020 and 1030 share one dot and 1040 gets another, while 1010 and any other code
     * fall through to the default dot.
     */
    public Drawable getCostStateDot(int status) {
        switch (status) {
            case 1020:
            case 1030:
                return HiRes.INSTANCE.getDrawable(R.drawable.dot_00b77f_6dp);
            case 1040:
                return HiRes.INSTANCE.getDrawable(R.drawable.dot_fd000a_6dp);
            case 1010:
            default:
                return HiRes.INSTANCE.getDrawable(R.drawable.dot_249fff_6dp);
        }
    }

    /**
     * Any status containing the risk keyword collapses to one fixed risk label, and other text
     * passes through unchanged; a null status throws because contains is called on it.
     */
    public String getCostStateText(String status) {
        if (status.contains("风险")) return "风险提示";
        return status;
    }

    /**
     * Uses the same risk-keyword test as getCostStateText, so a risk node gets the fd000a dot and
     * every other node the round ffc842 shape.
     */
    public Drawable getProgressNodeColor(String value) {
        if (value.contains("风险"))
            return HiRes.INSTANCE.getDrawable(R.drawable.dot_fd000a_6dp);
        else
            return HiRes.INSTANCE.getDrawable(R.drawable.shape_round_ffc842);
    }

    public void checkProgressNodeLog(String value) {
    }

    /**
     * Only the key "1002" counts as signed, and null or any other key gives the 249fff dot;
     * getBackSignChooseText applies the same test, so dot and label agree.
     */
    public Drawable getBackSignChooseColor(String key) {
        if ("1002".equals(key))
            return HiRes.INSTANCE.getDrawable(R.drawable.dot_ffb947_6dp);
        else
            return HiRes.INSTANCE.getDrawable(R.drawable.dot_249fff_6dp);
    }

    public String getBackSignChooseText(String key) {
        if ("1002".equals(key)) return "已签署";
        else return "未签署";
    }

    /**
     * A null value yields the symbol followed by the text null, by string concatenation.
     */
    public String addRmbSymbol(String value) {
        return "¥" + value;
    }

    /**
     * When StringUtil.isNotEmpty rejects the value, a prompt to pick the company is returned so
     * the field shows a hint instead of staying blank.
     */
    public String checkCompanyName(String value) {
        if (StringUtil.isNotEmpty(value)) return value;
        return "请选择成本费用所属公司";
    }

    /**
     * Same fallback pattern as checkCompanyName, with a prompt to pick the spending date.
     */
    public String checkSpendTime(String value) {
        if (StringUtil.isNotEmpty(value)) return value;
        return "请选择支出日期";
    }

    /**
     * Returns a drawable resource id, not a Drawable; types 3 and 5 share a border, and 8, 11 and
     * any other type get the default border.
     */
    public int getItemBg(int parentTaskTp) {
        switch (parentTaskTp) {
            case 1:
                return R.drawable.border_eaf6ff_8dp;
            case 2:
                return R.drawable.border_ffefde_8dp;
            case 3:
            case 5:
                return R.drawable.border_f0fffb_8dp;
            case 10:
                return R.drawable.border_f6f4ff_8dp;
            default:
                return R.drawable.border_fff9ea_8dp;
        }
    }

    /**
     * Type 10 returns a banner image rather than a label icon; 11 and any unlisted type share the
     * default icon.
     */
    public int getLabel(int parentTaskTp) {
        switch (parentTaskTp) {
            case 1:
                return R.mipmap.icon_home_label_xzgd;
            case 2:
                return R.mipmap.icon_home_label_szbg;
            case 3:
            case 5:
                return R.mipmap.icon_home_label_xyjtx;
            case 8:
                return R.mipmap.icon_home_label_sign;
            case 10:
                return R.mipmap.bg_home_banner_zengsong;
            case 11:
            default:
                return R.mipmap.icon_home_label_cwbb;
        }
    }


    /**
     * Unlike the colour methods, types 3 and 5 get distinct names here; 11 and any unlisted type
     * get the financial-statement label.
     */
    public String getText(int parentTaskTp) {
        switch (parentTaskTp) {
            case 1:
                return "协作工单";
            case 2:
                return "收支报告";
            case 3:
                return "邮箱确认";
            case 5:
                return "新邮件提醒";
            case 8:
                return "合同签署";
            case 10:
                return "赠送服务";
            case 11:
            default:
                return "财务报表";
        }
    }


    /**
     * outsideStatus matters only for type 1, where 1001 picks the no-other-costs wording and any
     * other value the no-costs wording; types other than 1 to 3 get a literal question-mark
     * string.
     */
    public String getOptBtn1Text(int parentTaskTp, int outsideStatus) {
        switch (parentTaskTp) {
            case 1:
                return outsideStatus == 1001 ? "确认本月无其他费用" : "确认本月未发生费用";
            case 2:
                return "我已知晓，一会上传";
            case 3:
                return "已变更，去修改";
            default:
                return "???";
        }
    }

    /**
     * 1001 maps to a view-action label and every other status to a completed label, matching the
     * 1001 check in getOptBtn1Text.
     */
    public String getStateText(int outside_status) {
        if (outside_status == 1001) return "去查看";
        else return "已完成";
    }

}
