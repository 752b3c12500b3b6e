package com.zalrara.tax;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrara.tax.databinding.ActivityAddCostBindingImpl;
import com.zalrara.tax.databinding.ActivityAddVerifiedBindingImpl;
import com.zalrara.tax.databinding.ActivityBankListBindingImpl;
import com.zalrara.tax.databinding.ActivityCompanyDetailBindingImpl;
import com.zalrara.tax.databinding.ActivityCostDetailBindingImpl;
import com.zalrara.tax.databinding.ActivityCostListBindingImpl;
import com.zalrara.tax.databinding.ActivityCostProgressBindingImpl;
import com.zalrara.tax.databinding.ActivityCostTipsBindingImpl;
import com.zalrara.tax.databinding.ActivityFinanceStatementBindingImpl;
import com.zalrara.tax.databinding.ActivityGetheringVoucherBindingImpl;
import com.zalrara.tax.databinding.ActivityInvoiceRevokeBindingImpl;
import com.zalrara.tax.databinding.ActivityInvoiceRevokeResultBindingImpl;
import com.zalrara.tax.databinding.ActivityLoginBindingImpl;
import com.zalrara.tax.databinding.ActivityLogoutBindingImpl;
import com.zalrara.tax.databinding.ActivityLogoutPayBindingImpl;
import com.zalrara.tax.databinding.ActivityLogoutProveBindingImpl;
import com.zalrara.tax.databinding.ActivityLookImageBindingImpl;
import com.zalrara.tax.databinding.ActivityMergePayBindingImpl;
import com.zalrara.tax.databinding.ActivityPhoneVerifiedBindingImpl;
import com.zalrara.tax.databinding.ActivityReminderInfoBindingImpl;
import com.zalrara.tax.databinding.ActivityReminderListBindingImpl;
import com.zalrara.tax.databinding.ActivityRenewSignAheadBindingImpl;
import com.zalrara.tax.databinding.ActivitySelectedCompanyNameBindingImpl;
import com.zalrara.tax.databinding.ActivitySetupNamingBindingImpl;
import com.zalrara.tax.databinding.ActivitySetupProgressBindingImpl;
import com.zalrara.tax.databinding.ActivitySetupRejectBindingImpl;
import com.zalrara.tax.databinding.ActivitySetupSignBindingImpl;
import com.zalrara.tax.databinding.ActivitySetupSubmitBindingImpl;
import com.zalrara.tax.databinding.ActivityTaxNotificationBindingImpl;
import com.zalrara.tax.databinding.ActivityTerminationBindingImpl;
import com.zalrara.tax.databinding.ActivityUpdateEmailBindingImpl;
import com.zalrara.tax.databinding.AdapterBankListBindingImpl;
import com.zalrara.tax.databinding.AdapterCompanyDetailNumBindingImpl;
import com.zalrara.tax.databinding.AdapterCompanyOptionBindingImpl;
import com.zalrara.tax.databinding.AdapterCostBindingImpl;
import com.zalrara.tax.databinding.AdapterCostCompanyBindingImpl;
import com.zalrara.tax.databinding.AdapterCostProgressBindingImpl;
import com.zalrara.tax.databinding.AdapterCostTypeBindingImpl;
import com.zalrara.tax.databinding.AdapterFileFormatBindingImpl;
import com.zalrara.tax.databinding.AdapterInvoiceFileBindingImpl;
import com.zalrara.tax.databinding.AdapterInvoiceFormatBindingImpl;
import com.zalrara.tax.databinding.AdapterInvoiceRevokeBindingImpl;
import com.zalrara.tax.databinding.AdapterListOptionBindingImpl;
import com.zalrara.tax.databinding.AdapterLogoutProgressBindingImpl;
import com.zalrara.tax.databinding.AdapterLogoutProveBindingImpl;
import com.zalrara.tax.databinding.AdapterMergePayBindingImpl;
import com.zalrara.tax.databinding.AdapterOrderStatusBindingImpl;
import com.zalrara.tax.databinding.AdapterPhoneVerifiedBindingImpl;
import com.zalrara.tax.databinding.AdapterReminderListBindingImpl;
import com.zalrara.tax.databinding.AdapterSetupEditNameBindingImpl;
import com.zalrara.tax.databinding.AdapterSetupNamingBindingImpl;
import com.zalrara.tax.databinding.AdapterSetupProgressContentBindingImpl;
import com.zalrara.tax.databinding.AdapterSetupRejectBindingImpl;
import com.zalrara.tax.databinding.AdapterUploadInvoiceBindingImpl;
import com.zalrara.tax.databinding.DialogAbnormalCauseBindingImpl;
import com.zalrara.tax.databinding.DialogInvoiceEvaluationBindingImpl;
import com.zalrara.tax.databinding.DialogOrderScreenBindingImpl;
import com.zalrara.tax.databinding.DialogOrderStatusBindingImpl;
import com.zalrara.tax.databinding.DialogSelectDataBindingImpl;
import com.zalrara.tax.databinding.DialogSelectTaxBindingImpl;
import com.zalrara.tax.databinding.DialogSendCodeBindingImpl;
import com.zalrara.tax.databinding.DialogSendMailBindingImpl;
import com.zalrara.tax.databinding.DialogShowImageBindingImpl;
import com.zalrara.tax.databinding.DialogUpdateMailBindingImpl;
import com.zalrara.tax.databinding.FragmentAddPublicBindingImpl;
import com.zalrara.tax.databinding.FragmentHumanFaceBindingImpl;
import com.zalrara.tax.databinding.FragmentLogoutOrderInfoBindingImpl;
import com.zalrara.tax.databinding.FragmentLogoutPayCompleteBindingImpl;
import com.zalrara.tax.databinding.FragmentOnlineDataBindingImpl;
import com.zalrara.tax.databinding.FragmentPaperDataBindingImpl;
import com.zalrara.tax.databinding.ItemBackSignChooseBindingImpl;
import com.zalrara.tax.databinding.ItemEvaluationBindingImpl;
import com.zalrara.tax.databinding.ItemFeedbackListBindingImpl;
import com.zalrara.tax.databinding.ItemFinanceListBindingImpl;
import com.zalrara.tax.databinding.ItemImageFeedbackBindingImpl;
import com.zalrara.tax.databinding.ItemIndicatorBindingImpl;
import com.zalrara.tax.databinding.ItemLookImageBindingImpl;
import com.zalrara.tax.databinding.ItemOnlieDataBindingImpl;
import com.zalrara.tax.databinding.ItemOrderScreenBindingImpl;
import com.zalrara.tax.databinding.ItemSelectedCompany2BindingImpl;
import com.zalrara.tax.databinding.ItemSelectedCompanyBindingImpl;
import com.zalrara.tax.databinding.ItemTaxRateBindingImpl;
import com.zalrara.tax.databinding.LayoutChoosePayBindingImpl;
import com.zalrara.tax.databinding.LayoutFeedbackContentBindingImpl;
import com.zalrara.tax.databinding.LayoutFeedbackListBindingImpl;
import com.zalrara.tax.databinding.LayoutInputCodeBindingImpl;
import com.zalrara.tax.databinding.LayoutItemImageBindingImpl;
import com.zalrara.tax.databinding.LayoutPaymentInfoBindingImpl;
import com.zalrara.tax.databinding.LayoutTopProgressBindingImpl;
import com.zalrara.tax.databinding.ListFileItemBindingImpl;
import com.zalrara.tax.databinding.ListImageItemBindingImpl;
import com.zalrara.tax.databinding.MenuCostOptionBindingImpl;
import com.zalrara.tax.databinding.PopupInvoiceQuestionBindingImpl;
import com.zalrara.tax.databinding.PopupInvoiceRevokeBindingImpl;
import com.zalrara.tax.databinding.PopupLogoutDataBindingImpl;
import com.zalrara.tax.databinding.PopupLogoutReasonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
     * getDataBinder treats only values above 0 as its own layouts. A layout given 0 could not be
     * told apart from an unknown resource id. getDataBinder would return null for it without
     * reading the tag.
     */
    private static final int LAYOUT_ACTIVITYADDCOST = 1;

    /**
     * Each constant is a case label in one switch, so the values must be unique; a duplicate label
     * is a compile error. They also run densely from 1 to 96 with no gap, one for each put in the
     * static block below. Every use is through the constant's name inside this class. Renumbering
     * therefore changes no behavior as long as the values stay unique and above 0.
     */
    private static final int LAYOUT_ACTIVITYADDVERIFIED = 2;

    private static final int LAYOUT_ACTIVITYBANKLIST = 3;

    private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 4;

    private static final int LAYOUT_ACTIVITYCOSTDETAIL = 5;

    private static final int LAYOUT_ACTIVITYCOSTLIST = 6;

    private static final int LAYOUT_ACTIVITYCOSTPROGRESS = 7;

    private static final int LAYOUT_ACTIVITYCOSTTIPS = 8;

    private static final int LAYOUT_ACTIVITYFINANCESTATEMENT = 9;

    private static final int LAYOUT_ACTIVITYGETHERINGVOUCHER = 10;

    private static final int LAYOUT_ACTIVITYINVOICEREVOKE = 11;

    private static final int LAYOUT_ACTIVITYINVOICEREVOKERESULT = 12;

    private static final int LAYOUT_ACTIVITYLOGIN = 13;

    private static final int LAYOUT_ACTIVITYLOGOUT = 14;

    private static final int LAYOUT_ACTIVITYLOGOUTPAY = 15;

    private static final int LAYOUT_ACTIVITYLOGOUTPROVE = 16;

    private static final int LAYOUT_ACTIVITYLOOKIMAGE = 17;

    private static final int LAYOUT_ACTIVITYMERGEPAY = 18;

    private static final int LAYOUT_ACTIVITYPHONEVERIFIED = 19;

    private static final int LAYOUT_ACTIVITYREMINDERINFO = 20;

    private static final int LAYOUT_ACTIVITYREMINDERLIST = 21;

    private static final int LAYOUT_ACTIVITYRENEWSIGNAHEAD = 22;

    private static final int LAYOUT_ACTIVITYSELECTEDCOMPANYNAME = 23;

    private static final int LAYOUT_ACTIVITYSETUPNAMING = 24;

    private static final int LAYOUT_ACTIVITYSETUPPROGRESS = 25;

    private static final int LAYOUT_ACTIVITYSETUPREJECT = 26;

    private static final int LAYOUT_ACTIVITYSETUPSIGN = 27;

    private static final int LAYOUT_ACTIVITYSETUPSUBMIT = 28;

    private static final int LAYOUT_ACTIVITYTAXNOTIFICATION = 29;

    private static final int LAYOUT_ACTIVITYTERMINATION = 30;

    /**
     * The activity layouts fill numbers 1 through 31 in the alphabetical order of their file
     * names. The same order is kept in the imports, in the static block, in the switch cases and
     * in InnerLayoutIdLookup, which makes a missing entry easy to spot when the lists are compared
     * side by side.
     */
    private static final int LAYOUT_ACTIVITYUPDATEEMAIL = 31;

    /**
     * Adapter layouts continue straight on from the activities, at 32 through 54. Nothing in the
     * lookup depends on this grouping by file-name prefix; only uniqueness and a value above 0
     * matter.
     */
    private static final int LAYOUT_ADAPTERBANKLIST = 32;

    private static final int LAYOUT_ADAPTERCOMPANYDETAILNUM = 33;

    private static final int LAYOUT_ADAPTERCOMPANYOPTION = 34;

    private static final int LAYOUT_ADAPTERCOST = 35;

    private static final int LAYOUT_ADAPTERCOSTCOMPANY = 36;

    private static final int LAYOUT_ADAPTERCOSTPROGRESS = 37;

    private static final int LAYOUT_ADAPTERCOSTTYPE = 38;

    private static final int LAYOUT_ADAPTERFILEFORMAT = 39;

    private static final int LAYOUT_ADAPTERINVOICEFILE = 40;

    private static final int LAYOUT_ADAPTERINVOICEFORMAT = 41;

    private static final int LAYOUT_ADAPTERINVOICEREVOKE = 42;

    private static final int LAYOUT_ADAPTERLISTOPTION = 43;

    private static final int LAYOUT_ADAPTERLOGOUTPROGRESS = 44;

    private static final int LAYOUT_ADAPTERLOGOUTPROVE = 45;

    private static final int LAYOUT_ADAPTERMERGEPAY = 46;

    private static final int LAYOUT_ADAPTERORDERSTATUS = 47;

    private static final int LAYOUT_ADAPTERPHONEVERIFIED = 48;

    private static final int LAYOUT_ADAPTERREMINDERLIST = 49;

    private static final int LAYOUT_ADAPTERSETUPEDITNAME = 50;

    private static final int LAYOUT_ADAPTERSETUPNAMING = 51;

    private static final int LAYOUT_ADAPTERSETUPPROGRESSCONTENT = 52;

    private static final int LAYOUT_ADAPTERSETUPREJECT = 53;

    private static final int LAYOUT_ADAPTERUPLOADINVOICE = 54;

    /**
     * Dialog layouts take 55 through 64. Their bindings are built by the same tag-checked path as
     * every other layout, since the switch does not care which kind of screen a layout serves.
     */
    private static final int LAYOUT_DIALOGABNORMALCAUSE = 55;

    private static final int LAYOUT_DIALOGINVOICEEVALUATION = 56;

    private static final int LAYOUT_DIALOGORDERSCREEN = 57;

    private static final int LAYOUT_DIALOGORDERSTATUS = 58;

    private static final int LAYOUT_DIALOGSELECTDATA = 59;

    private static final int LAYOUT_DIALOGSELECTTAX = 60;

    private static final int LAYOUT_DIALOGSENDCODE = 61;

    private static final int LAYOUT_DIALOGSENDMAIL = 62;

    private static final int LAYOUT_DIALOGSHOWIMAGE = 63;

    private static final int LAYOUT_DIALOGUPDATEMAIL = 64;

    /**
     * Fragment layouts take 65 through 70, and item layouts start at 71 right after them.
     */
    private static final int LAYOUT_FRAGMENTADDPUBLIC = 65;

    private static final int LAYOUT_FRAGMENTHUMANFACE = 66;

    private static final int LAYOUT_FRAGMENTLOGOUTORDERINFO = 67;

    private static final int LAYOUT_FRAGMENTLOGOUTPAYCOMPLETE = 68;

    private static final int LAYOUT_FRAGMENTONLINEDATA = 69;

    private static final int LAYOUT_FRAGMENTPAPERDATA = 70;

    private static final int LAYOUT_ITEMBACKSIGNCHOOSE = 71;

    private static final int LAYOUT_ITEMEVALUATION = 72;

    private static final int LAYOUT_ITEMFEEDBACKLIST = 73;

    private static final int LAYOUT_ITEMFINANCELIST = 74;

    private static final int LAYOUT_ITEMIMAGEFEEDBACK = 75;

    private static final int LAYOUT_ITEMINDICATOR = 76;

    private static final int LAYOUT_ITEMLOOKIMAGE = 77;

    private static final int LAYOUT_ITEMONLIEDATA = 78;

    private static final int LAYOUT_ITEMORDERSCREEN = 79;

    /**
     * item_selected_company gets 80 and item_selected_company2 gets 81, following file-name order,
     * where the shorter name sorts first. The imports at the top put the 2 variant first, but
     * import order has no effect on lookup.
     */
    private static final int LAYOUT_ITEMSELECTEDCOMPANY = 80;

    private static final int LAYOUT_ITEMSELECTEDCOMPANY2 = 81;

    private static final int LAYOUT_ITEMTAXRATE = 82;

    private static final int LAYOUT_LAYOUTCHOOSEPAY = 83;

    private static final int LAYOUT_LAYOUTFEEDBACKCONTENT = 84;

    private static final int LAYOUT_LAYOUTFEEDBACKLIST = 85;

    private static final int LAYOUT_LAYOUTINPUTCODE = 86;

    private static final int LAYOUT_LAYOUTITEMIMAGE = 87;

    private static final int LAYOUT_LAYOUTPAYMENTINFO = 88;

    private static final int LAYOUT_LAYOUTTOPPROGRESS = 89;

    private static final int LAYOUT_LISTFILEITEM = 90;

    private static final int LAYOUT_LISTIMAGEITEM = 91;

    private static final int LAYOUT_MENUCOSTOPTION = 92;

    private static final int LAYOUT_POPUPINVOICEQUESTION = 93;

    private static final int LAYOUT_POPUPINVOICEREVOKE = 94;

    private static final int LAYOUT_POPUPLOGOUTDATA = 95;

    /**
     * 96 is the highest local number and also the count of layouts. It is the capacity given to
     * INTERNAL_LAYOUT_ID_LOOKUP and to the HashMap in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_POPUPLOGOUTREASON = 96;

    /**
     * Maps an R.layout resource id to its local number. SparseIntArray keeps int keys sorted and
     * finds them by binary search, so a lookup among 96 keys takes about seven comparisons and
     * boxes no Integer. The capacity of 96 lets the static block fill it without growing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

    static {
        // This block runs once, when the class is initialized, so the table is complete before any
        // method of the mapper can read it. A put on a key already present would replace its
        // value, leaving only the later mapping. Distinct layout files have distinct R.layout ids,
        // so each of the 96 puts adds a new key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_cost, LAYOUT_ACTIVITYADDCOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_verified, LAYOUT_ACTIVITYADDVERIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_detail, LAYOUT_ACTIVITYCOSTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_list, LAYOUT_ACTIVITYCOSTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_progress, LAYOUT_ACTIVITYCOSTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_tips, LAYOUT_ACTIVITYCOSTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_statement, LAYOUT_ACTIVITYFINANCESTATEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gethering_voucher, LAYOUT_ACTIVITYGETHERINGVOUCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_revoke, LAYOUT_ACTIVITYINVOICEREVOKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_revoke_result, LAYOUT_ACTIVITYINVOICEREVOKERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_pay, LAYOUT_ACTIVITYLOGOUTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_prove, LAYOUT_ACTIVITYLOGOUTPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_image, LAYOUT_ACTIVITYLOOKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_pay, LAYOUT_ACTIVITYMERGEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verified, LAYOUT_ACTIVITYPHONEVERIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_info, LAYOUT_ACTIVITYREMINDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_list, LAYOUT_ACTIVITYREMINDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew_sign_ahead, LAYOUT_ACTIVITYRENEWSIGNAHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_company_name, LAYOUT_ACTIVITYSELECTEDCOMPANYNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_naming, LAYOUT_ACTIVITYSETUPNAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_progress, LAYOUT_ACTIVITYSETUPPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_reject, LAYOUT_ACTIVITYSETUPREJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_sign, LAYOUT_ACTIVITYSETUPSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_submit, LAYOUT_ACTIVITYSETUPSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_notification, LAYOUT_ACTIVITYTAXNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_termination, LAYOUT_ACTIVITYTERMINATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_email, LAYOUT_ACTIVITYUPDATEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_list, LAYOUT_ADAPTERBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_company_detail_num, LAYOUT_ADAPTERCOMPANYDETAILNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_company_option, LAYOUT_ADAPTERCOMPANYOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cost, LAYOUT_ADAPTERCOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cost_company, LAYOUT_ADAPTERCOSTCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cost_progress, LAYOUT_ADAPTERCOSTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cost_type, LAYOUT_ADAPTERCOSTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_file_format, LAYOUT_ADAPTERFILEFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_file, LAYOUT_ADAPTERINVOICEFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_format, LAYOUT_ADAPTERINVOICEFORMAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_revoke, LAYOUT_ADAPTERINVOICEREVOKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_option, LAYOUT_ADAPTERLISTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_logout_progress, LAYOUT_ADAPTERLOGOUTPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_logout_prove, LAYOUT_ADAPTERLOGOUTPROVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_merge_pay, LAYOUT_ADAPTERMERGEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_status, LAYOUT_ADAPTERORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_verified, LAYOUT_ADAPTERPHONEVERIFIED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reminder_list, LAYOUT_ADAPTERREMINDERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setup_edit_name, LAYOUT_ADAPTERSETUPEDITNAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setup_naming, LAYOUT_ADAPTERSETUPNAMING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setup_progress_content, LAYOUT_ADAPTERSETUPPROGRESSCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_setup_reject, LAYOUT_ADAPTERSETUPREJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload_invoice, LAYOUT_ADAPTERUPLOADINVOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abnormal_cause, LAYOUT_DIALOGABNORMALCAUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invoice_evaluation, LAYOUT_DIALOGINVOICEEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_screen, LAYOUT_DIALOGORDERSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_status, LAYOUT_DIALOGORDERSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_data, LAYOUT_DIALOGSELECTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tax, LAYOUT_DIALOGSELECTTAX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_code, LAYOUT_DIALOGSENDCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_mail, LAYOUT_DIALOGSENDMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_image, LAYOUT_DIALOGSHOWIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_mail, LAYOUT_DIALOGUPDATEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_public, LAYOUT_FRAGMENTADDPUBLIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_human_face, LAYOUT_FRAGMENTHUMANFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_order_info, LAYOUT_FRAGMENTLOGOUTORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_pay_complete, LAYOUT_FRAGMENTLOGOUTPAYCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_data, LAYOUT_FRAGMENTONLINEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paper_data, LAYOUT_FRAGMENTPAPERDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_back_sign_choose, LAYOUT_ITEMBACKSIGNCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_list, LAYOUT_ITEMFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finance_list, LAYOUT_ITEMFINANCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_feedback, LAYOUT_ITEMIMAGEFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_image, LAYOUT_ITEMLOOKIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onlie_data, LAYOUT_ITEMONLIEDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_screen, LAYOUT_ITEMORDERSCREEN);
        // item_selected_company and item_selected_company2 are separate resources with separate
        // ids, so these two puts do not collide even though one name is a prefix of the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_company, LAYOUT_ITEMSELECTEDCOMPANY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_company2, LAYOUT_ITEMSELECTEDCOMPANY2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tax_rate, LAYOUT_ITEMTAXRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_pay, LAYOUT_LAYOUTCHOOSEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_content, LAYOUT_LAYOUTFEEDBACKCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_list, LAYOUT_LAYOUTFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_code, LAYOUT_LAYOUTINPUTCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_image, LAYOUT_LAYOUTITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_info, LAYOUT_LAYOUTPAYMENTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_progress, LAYOUT_LAYOUTTOPPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_file_item, LAYOUT_LISTFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_image_item, LAYOUT_LISTIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_cost_option, LAYOUT_MENUCOSTOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invoice_question, LAYOUT_POPUPINVOICEQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invoice_revoke, LAYOUT_POPUPINVOICEREVOKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_logout_data, LAYOUT_POPUPLOGOUTDATA);
        // Last entry. After this line the table holds 96 pairs, and its values cover exactly the
        // local numbers 1 to 96 used by the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_logout_reason, LAYOUT_POPUPLOGOUTREASON);
    }

    /**
     * Returns a new binding for one root view, or null when layoutId is not one of this module's
     * layouts. The result comes from two checks in order. The resource id must map to a positive
     * local number, and the view's tag must equal the string expected for that number. If the
     * first check fails, the method returns null. If the second fails, it throws: RuntimeException
     * for a missing tag, IllegalArgumentException for a wrong one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id this table does not know, such as a layout from a library module or a
        // plain layout without bindings, get falls back to its default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Anything that is not positive skips the tag check and goes straight to the final return
        // null. A foreign layout therefore never throws here, even when its root view has no tag.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in, and it is the only thing used to
            // confirm that the view really came from the layout named by layoutId. With a null tag
            // none of the string comparisons below could succeed. The method stops at once with a
            // RuntimeException whose message does not name the layout.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no default branch. A positive number without a matching case leaves
            // the switch and reaches return null, so the static block and the cases must be edited
            // together.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADDCOST: {
                    // The literal is on the left of equals, so a tag that is not a String does not
                    // throw here. String.equals simply returns false and control moves to the
                    // IllegalArgumentException. The trailing _0 is part of the expected text, so a
                    // tag ending in any other suffix is rejected too. Trace: layoutId
                    // R.layout.activity_add_cost maps to local 1, the tag
                    // layout/activity_add_cost_0 matches, and a new ActivityAddCostBindingImpl is
                    // returned.
                    if ("layout/activity_add_cost_0".equals(tag)) {
                        // The component argument is passed to the constructor unchanged, null
                        // included; this mapper neither reads nor checks it. Each call builds a
                        // fresh binding object, and nothing is cached here.
                        return new ActivityAddCostBindingImpl(component, view);
                    }
                    // The message joins the received tag by string concatenation, so whatever
                    // object the view carried shows up through its toString. This makes a view
                    // from a different layout, paired with the wrong layout id, easy to recognize
                    // in a crash report.
                    throw new IllegalArgumentException("The tag for activity_add_cost is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDVERIFIED: {
                    if ("layout/activity_add_verified_0".equals(tag)) {
                        return new ActivityAddVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_verified is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBANKLIST: {
                    if ("layout/activity_bank_list_0".equals(tag)) {
                        return new ActivityBankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
                    if ("layout/activity_company_detail_0".equals(tag)) {
                        return new ActivityCompanyDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOSTDETAIL: {
                    if ("layout/activity_cost_detail_0".equals(tag)) {
                        return new ActivityCostDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cost_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOSTLIST: {
                    if ("layout/activity_cost_list_0".equals(tag)) {
                        return new ActivityCostListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cost_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOSTPROGRESS: {
                    if ("layout/activity_cost_progress_0".equals(tag)) {
                        return new ActivityCostProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cost_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOSTTIPS: {
                    if ("layout/activity_cost_tips_0".equals(tag)) {
                        return new ActivityCostTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cost_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFINANCESTATEMENT: {
                    if ("layout/activity_finance_statement_0".equals(tag)) {
                        return new ActivityFinanceStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_finance_statement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGETHERINGVOUCHER: {
                    if ("layout/activity_gethering_voucher_0".equals(tag)) {
                        return new ActivityGetheringVoucherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gethering_voucher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVOICEREVOKE: {
                    if ("layout/activity_invoice_revoke_0".equals(tag)) {
                        return new ActivityInvoiceRevokeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invoice_revoke is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVOICEREVOKERESULT: {
                    if ("layout/activity_invoice_revoke_result_0".equals(tag)) {
                        return new ActivityInvoiceRevokeResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invoice_revoke_result is invalid. Received: " + tag);
                }
                // A mismatch here cannot be recovered inside this method. The local number alone
                // decides which tag is acceptable, and no other case is tried. A login view passed
                // with the layout id of some other layout throws, even though its tag is valid for
                // login.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOUT: {
                    if ("layout/activity_logout_0".equals(tag)) {
                        return new ActivityLogoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOUTPAY: {
                    if ("layout/activity_logout_pay_0".equals(tag)) {
                        return new ActivityLogoutPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logout_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGOUTPROVE: {
                    if ("layout/activity_logout_prove_0".equals(tag)) {
                        return new ActivityLogoutProveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_logout_prove is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOOKIMAGE: {
                    if ("layout/activity_look_image_0".equals(tag)) {
                        return new ActivityLookImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_look_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMERGEPAY: {
                    if ("layout/activity_merge_pay_0".equals(tag)) {
                        return new ActivityMergePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_merge_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHONEVERIFIED: {
                    if ("layout/activity_phone_verified_0".equals(tag)) {
                        return new ActivityPhoneVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_verified is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDERINFO: {
                    if ("layout/activity_reminder_info_0".equals(tag)) {
                        return new ActivityReminderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREMINDERLIST: {
                    if ("layout/activity_reminder_list_0".equals(tag)) {
                        return new ActivityReminderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reminder_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRENEWSIGNAHEAD: {
                    if ("layout/activity_renew_sign_ahead_0".equals(tag)) {
                        return new ActivityRenewSignAheadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_renew_sign_ahead is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTEDCOMPANYNAME: {
                    if ("layout/activity_selected_company_name_0".equals(tag)) {
                        return new ActivitySelectedCompanyNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selected_company_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPNAMING: {
                    if ("layout/activity_setup_naming_0".equals(tag)) {
                        return new ActivitySetupNamingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup_naming is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPPROGRESS: {
                    if ("layout/activity_setup_progress_0".equals(tag)) {
                        return new ActivitySetupProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPREJECT: {
                    if ("layout/activity_setup_reject_0".equals(tag)) {
                        return new ActivitySetupRejectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup_reject is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPSIGN: {
                    if ("layout/activity_setup_sign_0".equals(tag)) {
                        return new ActivitySetupSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup_sign is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETUPSUBMIT: {
                    if ("layout/activity_setup_submit_0".equals(tag)) {
                        return new ActivitySetupSubmitBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setup_submit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTAXNOTIFICATION: {
                    if ("layout/activity_tax_notification_0".equals(tag)) {
                        return new ActivityTaxNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tax_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTERMINATION: {
                    if ("layout/activity_termination_0".equals(tag)) {
                        return new ActivityTerminationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_termination is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDATEEMAIL: {
                    if ("layout/activity_update_email_0".equals(tag)) {
                        return new ActivityUpdateEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_update_email is invalid. Received: " + tag);
                }
                // Adapter, dialog, fragment, item, layout, list, menu and popup layouts all go
                // through the same check as the activities. The prefix of the file name plays no
                // part in choosing the binding.
                case  LAYOUT_ADAPTERBANKLIST: {
                    if ("layout/adapter_bank_list_0".equals(tag)) {
                        return new AdapterBankListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_bank_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOMPANYDETAILNUM: {
                    if ("layout/adapter_company_detail_num_0".equals(tag)) {
                        return new AdapterCompanyDetailNumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_company_detail_num is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOMPANYOPTION: {
                    if ("layout/adapter_company_option_0".equals(tag)) {
                        return new AdapterCompanyOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_company_option is invalid. Received: " + tag);
                }
                // adapter_cost and adapter_cost_company share a prefix, but equals compares whole
                // strings. layout/adapter_cost_company_0 therefore does not satisfy this case, and
                // it throws if it is paired with the adapter_cost layout id.
                case  LAYOUT_ADAPTERCOST: {
                    if ("layout/adapter_cost_0".equals(tag)) {
                        return new AdapterCostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_cost is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOSTCOMPANY: {
                    if ("layout/adapter_cost_company_0".equals(tag)) {
                        return new AdapterCostCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_cost_company is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOSTPROGRESS: {
                    if ("layout/adapter_cost_progress_0".equals(tag)) {
                        return new AdapterCostProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_cost_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERCOSTTYPE: {
                    if ("layout/adapter_cost_type_0".equals(tag)) {
                        return new AdapterCostTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_cost_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFILEFORMAT: {
                    if ("layout/adapter_file_format_0".equals(tag)) {
                        return new AdapterFileFormatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_file_format is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERINVOICEFILE: {
                    if ("layout/adapter_invoice_file_0".equals(tag)) {
                        return new AdapterInvoiceFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_invoice_file is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERINVOICEFORMAT: {
                    if ("layout/adapter_invoice_format_0".equals(tag)) {
                        return new AdapterInvoiceFormatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_invoice_format is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERINVOICEREVOKE: {
                    if ("layout/adapter_invoice_revoke_0".equals(tag)) {
                        return new AdapterInvoiceRevokeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_invoice_revoke is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERLISTOPTION: {
                    if ("layout/adapter_list_option_0".equals(tag)) {
                        return new AdapterListOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_list_option is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERLOGOUTPROGRESS: {
                    if ("layout/adapter_logout_progress_0".equals(tag)) {
                        return new AdapterLogoutProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_logout_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERLOGOUTPROVE: {
                    if ("layout/adapter_logout_prove_0".equals(tag)) {
                        return new AdapterLogoutProveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_logout_prove is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERMERGEPAY: {
                    if ("layout/adapter_merge_pay_0".equals(tag)) {
                        return new AdapterMergePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_merge_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERORDERSTATUS: {
                    if ("layout/adapter_order_status_0".equals(tag)) {
                        return new AdapterOrderStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_order_status is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERPHONEVERIFIED: {
                    if ("layout/adapter_phone_verified_0".equals(tag)) {
                        return new AdapterPhoneVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_phone_verified is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERREMINDERLIST: {
                    if ("layout/adapter_reminder_list_0".equals(tag)) {
                        return new AdapterReminderListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_reminder_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSETUPEDITNAME: {
                    if ("layout/adapter_setup_edit_name_0".equals(tag)) {
                        return new AdapterSetupEditNameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_setup_edit_name is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSETUPNAMING: {
                    if ("layout/adapter_setup_naming_0".equals(tag)) {
                        return new AdapterSetupNamingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_setup_naming is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSETUPPROGRESSCONTENT: {
                    if ("layout/adapter_setup_progress_content_0".equals(tag)) {
                        return new AdapterSetupProgressContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_setup_progress_content is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERSETUPREJECT: {
                    if ("layout/adapter_setup_reject_0".equals(tag)) {
                        return new AdapterSetupRejectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_setup_reject is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERUPLOADINVOICE: {
                    if ("layout/adapter_upload_invoice_0".equals(tag)) {
                        return new AdapterUploadInvoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_upload_invoice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGABNORMALCAUSE: {
                    if ("layout/dialog_abnormal_cause_0".equals(tag)) {
                        return new DialogAbnormalCauseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_abnormal_cause is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGINVOICEEVALUATION: {
                    if ("layout/dialog_invoice_evaluation_0".equals(tag)) {
                        return new DialogInvoiceEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_invoice_evaluation is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERSCREEN: {
                    if ("layout/dialog_order_screen_0".equals(tag)) {
                        return new DialogOrderScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGORDERSTATUS: {
                    if ("layout/dialog_order_status_0".equals(tag)) {
                        return new DialogOrderStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_status is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTDATA: {
                    if ("layout/dialog_select_data_0".equals(tag)) {
                        return new DialogSelectDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_data is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTTAX: {
                    if ("layout/dialog_select_tax_0".equals(tag)) {
                        return new DialogSelectTaxBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_tax is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSENDCODE: {
                    if ("layout/dialog_send_code_0".equals(tag)) {
                        return new DialogSendCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_send_code is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSENDMAIL: {
                    if ("layout/dialog_send_mail_0".equals(tag)) {
                        return new DialogSendMailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_send_mail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHOWIMAGE: {
                    if ("layout/dialog_show_image_0".equals(tag)) {
                        return new DialogShowImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_show_image is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATEMAIL: {
                    if ("layout/dialog_update_mail_0".equals(tag)) {
                        return new DialogUpdateMailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_mail is invalid. Received: " + tag);
                }
                // Fragment layouts follow the same rule: the local number found for the resource
                // id decides the single tag that is accepted.
                case  LAYOUT_FRAGMENTADDPUBLIC: {
                    if ("layout/fragment_add_public_0".equals(tag)) {
                        return new FragmentAddPublicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_public is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHUMANFACE: {
                    if ("layout/fragment_human_face_0".equals(tag)) {
                        return new FragmentHumanFaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_human_face is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGOUTORDERINFO: {
                    if ("layout/fragment_logout_order_info_0".equals(tag)) {
                        return new FragmentLogoutOrderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_logout_order_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGOUTPAYCOMPLETE: {
                    if ("layout/fragment_logout_pay_complete_0".equals(tag)) {
                        return new FragmentLogoutPayCompleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_logout_pay_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONLINEDATA: {
                    if ("layout/fragment_online_data_0".equals(tag)) {
                        return new FragmentOnlineDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_online_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAPERDATA: {
                    if ("layout/fragment_paper_data_0".equals(tag)) {
                        return new FragmentPaperDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_paper_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMBACKSIGNCHOOSE: {
                    if ("layout/item_back_sign_choose_0".equals(tag)) {
                        return new ItemBackSignChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_back_sign_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMEVALUATION: {
                    if ("layout/item_evaluation_0".equals(tag)) {
                        return new ItemEvaluationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFEEDBACKLIST: {
                    if ("layout/item_feedback_list_0".equals(tag)) {
                        return new ItemFeedbackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feedback_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFINANCELIST: {
                    if ("layout/item_finance_list_0".equals(tag)) {
                        return new ItemFinanceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_finance_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGEFEEDBACK: {
                    if ("layout/item_image_feedback_0".equals(tag)) {
                        return new ItemImageFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMINDICATOR: {
                    if ("layout/item_indicator_0".equals(tag)) {
                        return new ItemIndicatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOOKIMAGE: {
                    if ("layout/item_look_image_0".equals(tag)) {
                        return new ItemLookImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_look_image is invalid. Received: " + tag);
                }
                // The expected tag repeats the file name exactly as it is spelled,
                // item_onlie_data. A tag spelled any other way is rejected with the
                // IllegalArgumentException below.
                case  LAYOUT_ITEMONLIEDATA: {
                    if ("layout/item_onlie_data_0".equals(tag)) {
                        return new ItemOnlieDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_onlie_data is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMORDERSCREEN: {
                    if ("layout/item_order_screen_0".equals(tag)) {
                        return new ItemOrderScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTEDCOMPANY: {
                    if ("layout/item_selected_company_0".equals(tag)) {
                        return new ItemSelectedCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_company is invalid. Received: " + tag);
                }
                // The 2 belongs to the file name and the trailing _0 comes after it, giving
                // layout/item_selected_company2_0. Equals does not accept a tag for
                // item_selected_company here, nor the reverse in case 80.
                case  LAYOUT_ITEMSELECTEDCOMPANY2: {
                    if ("layout/item_selected_company2_0".equals(tag)) {
                        return new ItemSelectedCompany2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_selected_company2 is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTAXRATE: {
                    if ("layout/item_tax_rate_0".equals(tag)) {
                        return new ItemTaxRateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tax_rate is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCHOOSEPAY: {
                    if ("layout/layout_choose_pay_0".equals(tag)) {
                        return new LayoutChoosePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_choose_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDBACKCONTENT: {
                    if ("layout/layout_feedback_content_0".equals(tag)) {
                        return new LayoutFeedbackContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feedback_content is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFEEDBACKLIST: {
                    if ("layout/layout_feedback_list_0".equals(tag)) {
                        return new LayoutFeedbackListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_feedback_list is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTINPUTCODE: {
                    if ("layout/layout_input_code_0".equals(tag)) {
                        return new LayoutInputCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_input_code is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMIMAGE: {
                    if ("layout/layout_item_image_0".equals(tag)) {
                        return new LayoutItemImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPAYMENTINFO: {
                    if ("layout/layout_payment_info_0".equals(tag)) {
                        return new LayoutPaymentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_payment_info is invalid. Received: " + tag);
                }
                // The layout_ prefix is part of the resource name, which is why the tag reads
                // layout/layout_top_progress_0, with the word layout twice.
                case  LAYOUT_LAYOUTTOPPROGRESS: {
                    if ("layout/layout_top_progress_0".equals(tag)) {
                        return new LayoutTopProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_top_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTFILEITEM: {
                    if ("layout/list_file_item_0".equals(tag)) {
                        return new ListFileItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_file_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LISTIMAGEITEM: {
                    if ("layout/list_image_item_0".equals(tag)) {
                        return new ListImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for list_image_item is invalid. Received: " + tag);
                }
                // Menu layouts are bound like any other layout here. The only requirement is a
                // root view whose tag matches.
                case  LAYOUT_MENUCOSTOPTION: {
                    if ("layout/menu_cost_option_0".equals(tag)) {
                        return new MenuCostOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for menu_cost_option is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPINVOICEQUESTION: {
                    if ("layout/popup_invoice_question_0".equals(tag)) {
                        return new PopupInvoiceQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_invoice_question is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPINVOICEREVOKE: {
                    if ("layout/popup_invoice_revoke_0".equals(tag)) {
                        return new PopupInvoiceRevokeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_invoice_revoke is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPLOGOUTDATA: {
                    if ("layout/popup_logout_data_0".equals(tag)) {
                        return new PopupLogoutDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_logout_data is invalid. Received: " + tag);
                }
                // This is the last case. The lookup can only return values from 1 to 96, and each
                // has a case, so for every id in the table the switch either returns a binding or
                // throws.
                case  LAYOUT_POPUPLOGOUTREASON: {
                    if ("layout/popup_logout_reason_0".equals(tag)) {
                        return new PopupLogoutReasonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_logout_reason is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
        // caller that this mapper does not handle the layout; the library can then ask the mappers
        // listed by collectDependencies.
        return null;
    }

    /**
     * The overload for layouts whose binding spans several root views. It returns null for a null
     * or empty array, and otherwise ends by returning null. The only other outcome is a
     * RuntimeException, when layoutId belongs to this module and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This test runs before any index is read, so views[0] below cannot throw
        // ArrayIndexOutOfBoundsException. A null array is handled before it could cause a
        // NullPointerException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table and the same rule as the single-view overload: 0 means the layout is
        // unknown, and a positive number means it is one of the 96 layouts here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both paths out of the tag check arrive here, so a known layout with a tagged first view
        // also gets null.
        return null;
    }

    /**
     * Returns the R.layout id for a tag string such as layout/item_tax_rate_0, or 0 when the tag
     * is null or unknown. The strings must match the ones checked in getDataBinder, since both
     * describe the same tags. Example: layout/item_tax_rate_0 gives R.layout.item_tax_rate, while
     * layout/item_tax_rate_1 is not a key and gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap would accept a null key and simply miss, but returning early skips the lookup.
        // It also avoids loading InnerLayoutIdLookup just to answer 0.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
        // static block. The map is therefore built on the first call to this method, not when this
        // mapper is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // get returns null for a missing key, and unboxing that null straight into int would throw
        // NullPointerException. The conditional turns it into 0, the same value SparseIntArray
        // uses for a missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the property name for a bindable-property id, for example 49 gives loginVM and 58
     * gives onClick. The first call loads InnerBrLookup, as with the layout map. Ids outside 0 to
     * 98 have no entry, and SparseArray.get returns null for them, which is passed back as is.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on every call, holding a fresh instance of the mapper from the
     * base-adapters package of the data binding library. When this mapper returns null for a
     * layout, that listed mapper is the other one the library can ask.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single add below exactly, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table in a nested class so it is built only when first needed. Per Java
     * class initialization rules, the static block runs on the first access to sKeys, which
     * happens only inside convertBrIdToString. The JVM's initialization lock also ensures that two
     * threads calling at the same moment both see a fully filled table.
     */
    private static class InnerBrLookup {
        /**
         * Ids run densely from 0 to 98, 99 names in all, which matches the capacity so the array
         * never grows. The names are in alphabetical order after _all, and the ids follow that
         * order.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(99);

        static {
            // Id 0 is the entry named _all, ahead of every property name; convertBrIdToString(0)
            // returns that string like any other entry.
            sKeys.put(0, "_all");
            // From here on each id names one bindable property, such as a view model, a listener
            // or a flag, used in the layouts of this module and of the libraries it depends on.
            sKeys.put(1, "adapter");
            sKeys.put(2, "addCostViewModel");
            sKeys.put(3, "addPublicViewModel");
            sKeys.put(4, "addVerifiedViewModel");
            sKeys.put(5, "bankListInfo");
            sKeys.put(6, "bankListVM");
            sKeys.put(7, "buttonsBean");
            sKeys.put(8, "checkImgBean");
            sKeys.put(9, "commonAdapterData");
            sKeys.put(10, "commonCodeInfo");
            sKeys.put(11, "commonListOption");
            sKeys.put(12, "companyDetailViewModel");
            sKeys.put(13, "companyListOption");
            sKeys.put(14, "companyNameBrId");
            sKeys.put(15, "companyNameInfo");
            sKeys.put(16, "companyNameItemClickListener");
            sKeys.put(17, "companyNameVo");
            sKeys.put(18, "constants");
            sKeys.put(19, "content");
            sKeys.put(20, "corporation");
            sKeys.put(21, "costData");
            sKeys.put(22, "costDetailInfo");
            sKeys.put(23, "costDetailVM");
            sKeys.put(24, "costListViewModel");
            sKeys.put(25, "costProgressInfo");
            sKeys.put(26, "costProgressVM");
            sKeys.put(27, "costTipsVm");
            sKeys.put(28, "currProgress");
            sKeys.put(29, "currentLoginMode");
            sKeys.put(30, "detailInfo");
            sKeys.put(31, "editNameBrId");
            sKeys.put(32, "editNameItemClickListener");
            sKeys.put(33, "editNameVo");
            sKeys.put(34, "evaluationVO");
            sKeys.put(35, "feedBackListViewModel");
            sKeys.put(36, "feedbackViewModel");
            sKeys.put(37, "fileName");
            sKeys.put(38, "fileUrl");
            sKeys.put(39, "filesVm");
            sKeys.put(40, "financeStatementListVo");
            sKeys.put(41, "financeStatementViewModel");
            sKeys.put(42, "imageUrl");
            sKeys.put(43, "imgsVm");
            sKeys.put(44, "invoiceNumInfo");
            sKeys.put(45, "invoiceRevokeReasonInfo");
            sKeys.put(46, "invoiceRevokeViewModel");
            sKeys.put(47, "isChooseAll");
            sKeys.put(48, "loginClick");
            sKeys.put(49, "loginVM");
            sKeys.put(50, "logoutOrderInfoViewModel");
            sKeys.put(51, "logoutPayViewModel");
            sKeys.put(52, "logoutProgressInfo");
            sKeys.put(53, "logoutProveInfo");
            sKeys.put(54, "logoutProveViewModel");
            sKeys.put(55, "logoutViewModel");
            sKeys.put(56, "mergePayViewModel");
            sKeys.put(57, "noticeOrderDto");
            // onClick sits among the property names and is looked up the same way as a data
            // property; the table makes no distinction between listeners and values.
            sKeys.put(58, "onClick");
            sKeys.put(59, "onlineDataViewModel");
            sKeys.put(60, "onlineDataVo");
            sKeys.put(61, "orderInfo");
            sKeys.put(62, "orderScreenInfo");
            sKeys.put(63, "paperDataViewModel");
            sKeys.put(64, "phoneVerifiedInfo");
            sKeys.put(65, "phoneVerifiedViewModel");
            sKeys.put(66, "position");
            sKeys.put(67, "publicRechargeDto");
            sKeys.put(68, "reason");
            sKeys.put(69, "rechargeType");
            sKeys.put(70, "recordsInfo");
            sKeys.put(71, "rejectStatus");
            sKeys.put(72, "reminderInfoVm");
            sKeys.put(73, "reminderListViewModel");
            sKeys.put(74, "renewSignAheadViewModel");
            sKeys.put(75, "revokeResultViewModel");
            sKeys.put(76, "rowsBean");
            sKeys.put(77, "select");
            sKeys.put(78, "setUpNamingViewModel");
            sKeys.put(79, "setUpProgressContentInfo");
            sKeys.put(80, "setUpProgressVM");
            sKeys.put(81, "setUpRejectInfo");
            sKeys.put(82, "setUpRejectViewModel");
            sKeys.put(83, "setUpSignViewModel");
            sKeys.put(84, "setupShareViewModel");
            sKeys.put(85, "setupSubmitViewModel");
            sKeys.put(86, "showAlert");
            sKeys.put(87, "showButton");
            sKeys.put(88, "showEmpty");
            sKeys.put(89, "showNotice");
            sKeys.put(90, "showProcess");
            sKeys.put(91, "stage");
            sKeys.put(92, "taskPhase");
            sKeys.put(93, "taxNotificationViewModel");
            sKeys.put(94, "taxRateInfo");
            sKeys.put(95, "terminationViewModel");
            sKeys.put(96, "title");
            sKeys.put(97, "updateEmailVM");
            // Last entry, 98. Any id above it, or any negative id, makes convertBrIdToString
            // return null.
            sKeys.put(98, "urlInfo");
        }
    }

    /**
     * The reverse of the tag check in getDataBinder: each tag string maps to its R.layout id. It
     * is kept in its own nested class so that the map of 96 String keys is built only when
     * getLayoutId first runs. A tag added to the switch without an entry here makes getLayoutId
     * return 0 for that tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * 96 is the number of entries put below, given as the initial capacity. The map is only
         * read after the static block finishes, so later calls never change it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

        static {
            // Keys are the same literal strings the switch compares against, and values are the
            // fully qualified R.layout ids. Passing this key to getLayoutId and the result to
            // getDataBinder along with a view tagged the same way yields
            // ActivityAddCostBindingImpl.
            sKeys.put("layout/activity_add_cost_0", com.zalrara.tax.R.layout.activity_add_cost);
            sKeys.put("layout/activity_add_verified_0", com.zalrara.tax.R.layout.activity_add_verified);
            sKeys.put("layout/activity_bank_list_0", com.zalrara.tax.R.layout.activity_bank_list);
            sKeys.put("layout/activity_company_detail_0", com.zalrara.tax.R.layout.activity_company_detail);
            sKeys.put("layout/activity_cost_detail_0", com.zalrara.tax.R.layout.activity_cost_detail);
            sKeys.put("layout/activity_cost_list_0", com.zalrara.tax.R.layout.activity_cost_list);
            sKeys.put("layout/activity_cost_progress_0", com.zalrara.tax.R.layout.activity_cost_progress);
            sKeys.put("layout/activity_cost_tips_0", com.zalrara.tax.R.layout.activity_cost_tips);
            sKeys.put("layout/activity_finance_statement_0", com.zalrara.tax.R.layout.activity_finance_statement);
            sKeys.put("layout/activity_gethering_voucher_0", com.zalrara.tax.R.layout.activity_gethering_voucher);
            sKeys.put("layout/activity_invoice_revoke_0", com.zalrara.tax.R.layout.activity_invoice_revoke);
            sKeys.put("layout/activity_invoice_revoke_result_0", com.zalrara.tax.R.layout.activity_invoice_revoke_result);
            sKeys.put("layout/activity_login_0", com.zalrara.tax.R.layout.activity_login);
            sKeys.put("layout/activity_logout_0", com.zalrara.tax.R.layout.activity_logout);
            sKeys.put("layout/activity_logout_pay_0", com.zalrara.tax.R.layout.activity_logout_pay);
            sKeys.put("layout/activity_logout_prove_0", com.zalrara.tax.R.layout.activity_logout_prove);
            sKeys.put("layout/activity_look_image_0", com.zalrara.tax.R.layout.activity_look_image);
            sKeys.put("layout/activity_merge_pay_0", com.zalrara.tax.R.layout.activity_merge_pay);
            sKeys.put("layout/activity_phone_verified_0", com.zalrara.tax.R.layout.activity_phone_verified);
            sKeys.put("layout/activity_reminder_info_0", com.zalrara.tax.R.layout.activity_reminder_info);
            sKeys.put("layout/activity_reminder_list_0", com.zalrara.tax.R.layout.activity_reminder_list);
            sKeys.put("layout/activity_renew_sign_ahead_0", com.zalrara.tax.R.layout.activity_renew_sign_ahead);
            sKeys.put("layout/activity_selected_company_name_0", com.zalrara.tax.R.layout.activity_selected_company_name);
            sKeys.put("layout/activity_setup_naming_0", com.zalrara.tax.R.layout.activity_setup_naming);
            sKeys.put("layout/activity_setup_progress_0", com.zalrara.tax.R.layout.activity_setup_progress);
            sKeys.put("layout/activity_setup_reject_0", com.zalrara.tax.R.layout.activity_setup_reject);
            sKeys.put("layout/activity_setup_sign_0", com.zalrara.tax.R.layout.activity_setup_sign);
            sKeys.put("layout/activity_setup_submit_0", com.zalrara.tax.R.layout.activity_setup_submit);
            sKeys.put("layout/activity_tax_notification_0", com.zalrara.tax.R.layout.activity_tax_notification);
            sKeys.put("layout/activity_termination_0", com.zalrara.tax.R.layout.activity_termination);
            sKeys.put("layout/activity_update_email_0", com.zalrara.tax.R.layout.activity_update_email);
            sKeys.put("layout/adapter_bank_list_0", com.zalrara.tax.R.layout.adapter_bank_list);
            sKeys.put("layout/adapter_company_detail_num_0", com.zalrara.tax.R.layout.adapter_company_detail_num);
            sKeys.put("layout/adapter_company_option_0", com.zalrara.tax.R.layout.adapter_company_option);
            sKeys.put("layout/adapter_cost_0", com.zalrara.tax.R.layout.adapter_cost);
            sKeys.put("layout/adapter_cost_company_0", com.zalrara.tax.R.layout.adapter_cost_company);
            sKeys.put("layout/adapter_cost_progress_0", com.zalrara.tax.R.layout.adapter_cost_progress);
            sKeys.put("layout/adapter_cost_type_0", com.zalrara.tax.R.layout.adapter_cost_type);
            sKeys.put("layout/adapter_file_format_0", com.zalrara.tax.R.layout.adapter_file_format);
            sKeys.put("layout/adapter_invoice_file_0", com.zalrara.tax.R.layout.adapter_invoice_file);
            sKeys.put("layout/adapter_invoice_format_0", com.zalrara.tax.R.layout.adapter_invoice_format);
            sKeys.put("layout/adapter_invoice_revoke_0", com.zalrara.tax.R.layout.adapter_invoice_revoke);
            sKeys.put("layout/adapter_list_option_0", com.zalrara.tax.R.layout.adapter_list_option);
            sKeys.put("layout/adapter_logout_progress_0", com.zalrara.tax.R.layout.adapter_logout_progress);
            sKeys.put("layout/adapter_logout_prove_0", com.zalrara.tax.R.layout.adapter_logout_prove);
            sKeys.put("layout/adapter_merge_pay_0", com.zalrara.tax.R.layout.adapter_merge_pay);
            sKeys.put("layout/adapter_order_status_0", com.zalrara.tax.R.layout.adapter_order_status);
            sKeys.put("layout/adapter_phone_verified_0", com.zalrara.tax.R.layout.adapter_phone_verified);
            sKeys.put("layout/adapter_reminder_list_0", com.zalrara.tax.R.layout.adapter_reminder_list);
            sKeys.put("layout/adapter_setup_edit_name_0", com.zalrara.tax.R.layout.adapter_setup_edit_name);
            sKeys.put("layout/adapter_setup_naming_0", com.zalrara.tax.R.layout.adapter_setup_naming);
            sKeys.put("layout/adapter_setup_progress_content_0", com.zalrara.tax.R.layout.adapter_setup_progress_content);
            sKeys.put("layout/adapter_setup_reject_0", com.zalrara.tax.R.layout.adapter_setup_reject);
            sKeys.put("layout/adapter_upload_invoice_0", com.zalrara.tax.R.layout.adapter_upload_invoice);
            sKeys.put("layout/dialog_abnormal_cause_0", com.zalrara.tax.R.layout.dialog_abnormal_cause);
            sKeys.put("layout/dialog_invoice_evaluation_0", com.zalrara.tax.R.layout.dialog_invoice_evaluation);
            sKeys.put("layout/dialog_order_screen_0", com.zalrara.tax.R.layout.dialog_order_screen);
            sKeys.put("layout/dialog_order_status_0", com.zalrara.tax.R.layout.dialog_order_status);
            sKeys.put("layout/dialog_select_data_0", com.zalrara.tax.R.layout.dialog_select_data);
            sKeys.put("layout/dialog_select_tax_0", com.zalrara.tax.R.layout.dialog_select_tax);
            sKeys.put("layout/dialog_send_code_0", com.zalrara.tax.R.layout.dialog_send_code);
            sKeys.put("layout/dialog_send_mail_0", com.zalrara.tax.R.layout.dialog_send_mail);
            sKeys.put("layout/dialog_show_image_0", com.zalrara.tax.R.layout.dialog_show_image);
            sKeys.put("layout/dialog_update_mail_0", com.zalrara.tax.R.layout.dialog_update_mail);
            sKeys.put("layout/fragment_add_public_0", com.zalrara.tax.R.layout.fragment_add_public);
            sKeys.put("layout/fragment_human_face_0", com.zalrara.tax.R.layout.fragment_human_face);
            sKeys.put("layout/fragment_logout_order_info_0", com.zalrara.tax.R.layout.fragment_logout_order_info);
            sKeys.put("layout/fragment_logout_pay_complete_0", com.zalrara.tax.R.layout.fragment_logout_pay_complete);
            sKeys.put("layout/fragment_online_data_0", com.zalrara.tax.R.layout.fragment_online_data);
            sKeys.put("layout/fragment_paper_data_0", com.zalrara.tax.R.layout.fragment_paper_data);
            sKeys.put("layout/item_back_sign_choose_0", com.zalrara.tax.R.layout.item_back_sign_choose);
            sKeys.put("layout/item_evaluation_0", com.zalrara.tax.R.layout.item_evaluation);
            sKeys.put("layout/item_feedback_list_0", com.zalrara.tax.R.layout.item_feedback_list);
            sKeys.put("layout/item_finance_list_0", com.zalrara.tax.R.layout.item_finance_list);
            sKeys.put("layout/item_image_feedback_0", com.zalrara.tax.R.layout.item_image_feedback);
            sKeys.put("layout/item_indicator_0", com.zalrara.tax.R.layout.item_indicator);
            sKeys.put("layout/item_look_image_0", com.zalrara.tax.R.layout.item_look_image);
            sKeys.put("layout/item_onlie_data_0", com.zalrara.tax.R.layout.item_onlie_data);
            sKeys.put("layout/item_order_screen_0", com.zalrara.tax.R.layout.item_order_screen);
            sKeys.put("layout/item_selected_company_0", com.zalrara.tax.R.layout.item_selected_company);
            // The key for item_selected_company2 differs from item_selected_company only by the 2,
            // so the two tags resolve to their own separate ids.
            sKeys.put("layout/item_selected_company2_0", com.zalrara.tax.R.layout.item_selected_company2);
            sKeys.put("layout/item_tax_rate_0", com.zalrara.tax.R.layout.item_tax_rate);
            sKeys.put("layout/layout_choose_pay_0", com.zalrara.tax.R.layout.layout_choose_pay);
            sKeys.put("layout/layout_feedback_content_0", com.zalrara.tax.R.layout.layout_feedback_content);
            sKeys.put("layout/layout_feedback_list_0", com.zalrara.tax.R.layout.layout_feedback_list);
            sKeys.put("layout/layout_input_code_0", com.zalrara.tax.R.layout.layout_input_code);
            sKeys.put("layout/layout_item_image_0", com.zalrara.tax.R.layout.layout_item_image);
            sKeys.put("layout/layout_payment_info_0", com.zalrara.tax.R.layout.layout_payment_info);
            sKeys.put("layout/layout_top_progress_0", com.zalrara.tax.R.layout.layout_top_progress);
            sKeys.put("layout/list_file_item_0", com.zalrara.tax.R.layout.list_file_item);
            sKeys.put("layout/list_image_item_0", com.zalrara.tax.R.layout.list_image_item);
            sKeys.put("layout/menu_cost_option_0", com.zalrara.tax.R.layout.menu_cost_option);
            sKeys.put("layout/popup_invoice_question_0", com.zalrara.tax.R.layout.popup_invoice_question);
            sKeys.put("layout/popup_invoice_revoke_0", com.zalrara.tax.R.layout.popup_invoice_revoke);
            sKeys.put("layout/popup_logout_data_0", com.zalrara.tax.R.layout.popup_logout_data);
            // Last of the 96 entries, matching the last case of the switch and the last put of
            // INTERNAL_LAYOUT_ID_LOOKUP, so all three tables cover the same layouts.
            sKeys.put("layout/popup_logout_reason_0", com.zalrara.tax.R.layout.popup_logout_reason);
        }
    }
}
