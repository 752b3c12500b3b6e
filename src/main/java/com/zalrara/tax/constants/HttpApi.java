/*
 * Holds the app's server endpoint paths, plus a few related key strings, as public static final
 * constants, with no methods and no state. Most values are relative paths beginning with app/; a
 * few begin with api/ or a leading slash instead. Values containing %1$s, %2$s or %3$s are
 * java.util.Formatter templates that String.format fills by position, and several values end in a
 * slash so a segment can be appended. Three int codes and some dictionary group keys sit alongside
 * the paths. Every field is a compile-time constant, so Java copies its value into each class that
 * reads it, and changing one means recompiling those readers.
 */
package com.zalrara.tax.constants;

/**
 * All members are static, so they are read through the class name and no instance is ever needed.
 */
public class HttpApi {

    public static final String Check_Token = "app/userLogin/checkUserToken";
    //我的发票管理列表
    public static final String Mine_Invoice = "app/myInvoiceApply/searchForList";
    /**
     * Same path as APPLY_SETTLEMENT_INVOICE apart from that constant's leading slash, so editing
     * one of them leaves the other unchanged.
     */
    public static final String Invoice_Edit_Save = "app/myInvoiceApply/updApply";
    public static final String Taxes_List = "app/myInvoiceApply/preTaxGradeList";
    public static final String Taxes_List2 = "app/planSalseScope/changeGradeList";
    public static final String Invoice_Check = "app/myInvoiceApply/clickInvoiceCheck";
    public static final String Mine_Order = "app/personal/myOrderlist";
    public static final String Order_Detail = "app/placeOrder/orderInfo";
    public static final String Order_Cancel = "app/placeOrder/cancelPay";
    public static final String Grade_Detail = "app/planSalseScope/payDetail";
    public static final String Grade_Pay = "app/planSalseScope/payAffirm";
    public static final String Taxes_Save = "app/myInvoiceApply/saveGradeId";
    public static final String Invoice_Submit_Apply = "app/myInvoiceApply/submitApply";
    public static final String Check_Invoice_Type = "app/myInvoiceApply/check";
    public static final String Check_Notice = "app/myInvoiceApply/checkInvoiceNotesConfrim";
    public static final String Click_Notice = "app/myInvoiceApply/clickInvoiceNotes";
    public static final String Check_Invoice = "app/myInvoiceApply/checkCompany";
    /**
     * Holds exactly the same string as SAVE_SETTLEMENT_INVOICE; the two names are independent
     * constants, so a change to one must be copied to the other if they are meant to stay equal.
     */
    public static final String Invoice_Save = "app/myInvoiceApply/saveApply";
    public static final String Invoice_Progress = "app/myInvoiceApply/applyProgress";
    public static final String InvoiceNumStatistics = "app/myInvoiceApply/getApplyType";
    public static final String My_Address = "app/customerAddress/goPage";
    public static final String Address_Detail = "app/customerAddress/getaddressinfo";
    public static final String Delete_Address = "app/customerAddress/delete";
    public static final String Add_Address = "app/customerAddress/save";
    public static final String Pay_Balance = "app/myWallet/rechargeOfPayment";
    public static final String Message_List = "app/message/goPage";
    public static final String Person_Detail = "app/personal/getSysUserShort";
    public static final String Person_Save = "app/personal/saveSysUser";
    public static final String Person_Industry = "app/personal/getCodes";
    public static final String Person_Company_List = "app/establishCompany/selectCompanyList";
    public static final String Wallet_Detail = "app/myWallet/walletDetails";
    public static final String Wallet_Order = "app/myWallet/generateOrder";
    /**
     * The two Zfb entries sit under app/myWallet while the two Wx entries below sit under
     * app/placeOrder, so the pairs do not share a path prefix even though their names match.
     */
    public static final String Wallet_Pay_Zfb = "app/myWallet/rechargeOfBalance";
    public static final String Wallet_Pay_Zfb_Result = "app/myWallet/aliPayReturn";
    public static final String Wallet_Pay_Wx = "app/placeOrder/wxpay";
    public static final String Wallet_Pay_Wx_Result = "app/placeOrder/weChatReturn";
    public static final String Mine_Wallet = "app/myWallet/showMoney";
    public static final String Product_Submit = "app/placeOrder/sumbitOrder";
    public static final String Public_Save = "app/publicRecharge/savePublicRechargeOrder";
    public static final String Public_List = "app/publicRecharge/getPublicRechargeList";
    public static final String Public_Detail = "app/publicRecharge/getPublicRechargeDetail";
    public static final String Public_Cancel = "app/publicRecharge/cancelOrder";
    /**
     * A one-placeholder template: String.format(INVOICE_INVOKE_DETAIL, "7") gives
     * "app/applyInvoice/getRevokeRecord/7", and formatting it with no argument throws
     * MissingFormatArgumentException.
     */
    public static final String INVOICE_INVOKE_DETAIL = "app/applyInvoice/getRevokeRecord/%1$s";

    /**
     * The final "version" is a literal segment, not a placeholder, so the value is usable without
     * formatting.
     */
    public static final String GET_LICENSE_VISION = "app/common/getPrivacyPolicy/version";

    /**
     * Takes one positional argument, unlike the two login paths below, which carry their last
     * segment fixed in the string.
     */
    public static final String register = "app/userLogin/regist/%1$s";
    //密码登录
    public static final String LoginByPassword = "app/userLogin/login/2";
    //验证码登录
    public static final String LoginByVerifyCode = "app/userLogin/login/1";
    //退出登录
    public static final String Exit_Login = "app/userLogin/logout";
    //验证码校验
    public static final String checkCode = "app/userLogin/check/%1$s/%2$s";
    //设置新密码
    public static final String reset = "app/userLogin/updatePassword/%1$s";
    //发送验证码
    public static final String sendCode = "app/userLogin/sendCheckCode/%1$s/%2$s";

    public static final String Invoice_Check_Balance = "app/myInvoiceApply/validateApply";
    //开票资格界面
    public static final String Invoice_Check_Company = "app/myInvoiceApply/checkCompanys";
    public static final String Tips = "app/myInvoiceApply/warmPrompt";


    /**
     * Plain int codes 1, 2 and 3, separate from the path strings. They are distinct, so a switch
     * over them compiles; giving two of them the same value would make such a switch fail with
     * duplicate case labels.
     */
    public static final int REGISTER = 1;
    public static final int LOGIN = 2;
    public static final int FORGET = 3;

    public static final String conditionInfo = "app/common/getConditionInfo";
    public static final String parkList = "app/epm/getEpmList";
    /**
     * Three positional arguments fill the path in order: String.format(parkRange, "a", "b", "c")
     * yields "app/epm/getScope/a/b/c", and any extra argument is ignored.
     */
    public static final String parkRange = "app/epm/getScope/%1$s/%2$s/%3$s";
    /**
     * Needs two arguments; passing only one throws MissingFormatArgumentException for %2$s.
     */
    public static final String parkIndustry = "app/epm/getIndustryType/%1$s/%2$s";
    public static final String parkDetail = "app/epm/getEpInfo/%1$s/%2$s";
    public static final String parkCheckLimit = "app/epm/checkEpWeekLimit/%1$s";
    public static final String productList = "app/product/getProductList";
    /**
     * The random-name paths differ in arity: this one takes two arguments, randomName3 takes none,
     * and INDIVIDUAL_RANDOM_NAME takes one, so each must be formatted with its own argument count.
     */
    public static final String randomName = "app/epm/createRandomCompanyName/%1$s/%2$s";
    public static final String submitWoinfo = "app/epm/submitWoInfo";
    public static final String randomName3 = "app/epm/createRandomCompanyName3";
    /**
     * Shares the app/sopSchedule/ prefix with progressDetail and progressSet further down.
     */
    public static final String progressUploadFile = "app/sopSchedule/uploadFile";

    //合同列表
    public static final String contractList = "app/contract/goPage";

    //合同详情
    public static final String contractDetail = "app/contract/detail";

    //根据客户id获取客户信息(我的 - 客户管理)
    public static final String customerEdit = "app/customerManager/edit/%1$s";
    public static final String customerSave = "app/customerManager/save";

    public static final String contractSave = "app/contract/save";
    public static final String contractTemplate = "app/contract/getTemplate";
    public static final String tradeList = "app/contract/listCommodity";

    public static final String getCompanyMsgList = "app/message/messageInfoList";

    /**
     * Identical to Home_Message_Read, and both resolve to the same server path.
     */
    public static final String setCompanyMsgReaded = "app/message/read";

    /**
     * Starts with api/com rather than app/, as API_SAVE_LOG does.
     */
    public static final String GET_ADDRESS = "api/com/getAddress";

    /**
     * Begins with a slash, unlike most entries, so how it combines with a base URL depends on the
     * code that joins them.
     */
    public static final String getProductTypeList = "/app/product/getProductTaxList";

    /**
     * Takes one group key: String.format(getGroupList, group_edu) yields
     * "app/common/getGroupList2/JSBAppducation".
     */
    public static final String getGroupList = "app/common/getGroupList2/%1$s";
    /**
     * These group_ values are not paths but keys that fit the %1$s slot of getGroupList.
     */
    public static final String group_CustomerType = "JsbCompanyCustomerType";
    public static final String group_CommonCompanyType = "CommonCompanyType";
    public static final String group_invoice = "NJSBInvoiceState";
    public static final String group_edu = "JSBAppducation";

    public static final String serviceTeamList = "app/serviceTeam/goPage";
    public static final String serviceTeamSave = "app/serviceTeam/save";
    /**
     * One argument fills the last segment, as with customerEdit above.
     */
    public static final String serviceTeamEdit = "app/serviceTeam/edit/%1$s";


    //获取客户信息
    public static final String customerList = "app/customerManager/goPage";

    public static final String legalList = "app/establishCompany/legalContactsList";

    //获取法人信息
    public static final String legalDetail = "app/establishCompany/getLegalContactsDetail/%1$s";

    //保存法人信息
    public static final String legalSave = "app/establishCompany/saveContacts";

    //首页设置学历
    public static final String establishCompany = "app/establishCompany/updateEducation/%1$s/%2$s";

    //获取法人默认信息
    public static final String legalDefault = "app/establishCompany/getLegalContacts";

    //提交法人信息
    public static final String legalSelect = "app/establishCompany/submitLegalEstablish";

    public static final String legalInfo = "app/auth/getMaterial";
    /**
     * String.format(phoneCheck, "a", "b") gives "app/auth/tel/a/b"; the argument order decides
     * which value lands in which segment.
     */
    public static final String phoneCheck = "app/auth/tel/%1$s/%2$s";
    public static final String aliAuthToken = "app/auth/token";
    public static final String uploadPic = "app/establishCompany/uploadPic";

    //审核驳回重新提交
    public static final String SUBMIT_PER = "app/setup/submitPer";

    public static final String SET_UP_PROGRESS = "app/setup/process";
    //待签收服务
    public static final String Sign_Service_List = "app/personal/orderContractList";

    //服务e店列表
    public static final String Service_EShop_List = "app/eshop/list";


    //服务e店详情
    public static final String ServiceEShopInfo = "app/eshop/info/%1$s";

    //服务e店报单
    public static final String ServiceEShopOrder = "app/eshop/order";
    public static final String Service_EShop_Companys = "app/eshop/companys";

    //填写驳回原因
    public static final String SETUP_APPLY_REASON = "app/setup/applyRejectReason";

    //检查是否签字
    public static final String SETUP_SIGN = "app/setup/showDeliverData";
    public static final String SEND_EMAIL = "app/setup/sendEmail";

    public static final String Change_Affirm = "app/planSalseScope/changeAffirmNew";

    //获取公司列表
    public static final String Company_List = "app/establishCompany/getCompanyList";

    public static final String Home_Message_Point = "app/message/checkRedDot";
    public static final String Home_Message_Read = "app/message/read";
    /**
     * The two trailing numeric segments are fixed literals rather than placeholders, so they can
     * only be changed by editing this string; it also begins with a slash.
     */
    public static final String Home_banner_list = "/app/personal/bannerList/1/5";
    /**
     * Leading slash, like getProductTypeList and the password paths below.
     */
    public static final String checkAddressForMail = "/app/message/address";

    public static final String Home_Company_Detail = "app/establishCompany/getCompany";
    //校验密码的正确与否
    public static final String checkPwd = "/app/userLogin/checkPassword";

    //通过旧密码修改登录密码
    public static final String resetPwd = "/app/userLogin/updatePasswordByOld";
    public static final String CHECK_POST_APPLY = "app/applyInvoice/invoiceApply";


    public static final String INVOICE_COMPANY_LIST = "app/establishCompany/companyList";
    /**
     * Shares the app/invoice/leg_per_face_auth/ prefix with SKIP_FACE_SUBMIT and differs only in
     * the last segment.
     */
    public static final String IS_SKIP_FACE_CHECK = "app/invoice/leg_per_face_auth/check";
    public static final String INVOICE_SUBMIT_APPLY = "app/applyInvoice/submitApply";
    public static final String INVOICE_BEFORE_CHECK = "app/applyInvoice/applyBeforeCheck";
    public static final String INVOICE_FLOW_LIST = "app/myInvoiceApply/getFlowList";
    public static final String PHONE_VERIFIED_COMPANY_LIST = "app/establishCompany/NoLegalPresentCompanys";
    /**
     * The final "type" is literal text, so no formatting applies.
     */
    public static final String AgreementType = "app/invoice/getSign/type";
    /**
     * Path segments are matched character for character: this one has a trailing "s" that
     * PHONE_VERIFIED_ADD lacks, and SAVE_LEGAL_PRESENT_INFO adds "/email" to the singular form.
     */
    public static final String PHONE_VERIFIED_LIST = "app/LegalPresentInfos";
    public static final String SAVE_LEGAL_PRESENT_INFO = "app/LegalPresentInfo/email";
    public static final String INVOICE_APPLY_CHECK = "app/applyInvoice/applyCheck";


    public static final String BUSINESS_AND_PRODUCT = "app/personal/scopeAndProduct";
    public static final String BUSINESS_PRIMARY_INDUSTRY = "app/epm/firstLevelIndustry";
    public static final String BUSINESS_SECOND_INDUSTRY = "app/epm/secondLevelIndustry";
    public static final String PARK_DETAIL_PRODUCT = "app/epm/selectEpmTaxInfo";
    public static final String GENERATOR_COMPANY_NAME = "app/epm/companyName/generator";
    public static final String INDIVIDUAL_PARK_DETAIL = "app/epm/getEpInfo2";
    public static final String INDIVIDUAL_RANDOM_NAME = "app/epm/createRandomCompanyName2/%1$s";
    public static final String INDIVIDUAL_COMPANY_LIST = "app/establishCompany/companyIsPayList";
    /**
     * Ends with the same segment as Product_Submit but under app/geTiOrder instead of
     * app/placeOrder.
     */
    public static final String INDIVIDUAL_SUBMIT_ORDER = "app/geTiOrder/sumbitOrder";


    public static final String Check_Contract = "app/myInvoiceApply/checkCustInfoByContractId";

    public static final String Home_Company_Info = "app/establishCompany/getCompanyData";
    public static final String Invoice_Company_Info = "app/myInvoiceApply/getCompanyInfo";
    public static final String Home_Check_Tips = "app/establishCompany/checkTip";
    public static final String Home_Close_Tips = "app/establishCompany/saveTip";
    public static final String Home_Buy_Check = "app/placeOrder/goBuy";
    public static final String Check_Special = "app/myInvoiceApply/checkSpectialRate";
    public static final String Invoice_Detail = "app/myInvoiceApply/getApplyDataForDetail";
    public static final String Invoice_Month = "app/myInvoiceApply/getInvoiceMonth";
    public static final String Invoice_Calulation = "app/myInvoiceApply/getInvoiceInfo";
    public static final String Invoice_Edit_Submit_Apply = "app/myInvoiceApply/updateSubmitApply";
    public static final String Invoice_Taxes_Info = "app/myInvoiceApply/getTaxRate";
    public static final String ElectronicContract = "app/personal/getEcontractList";
    public static final String SIGN_ECONTRACT = "app/personal/getSignEcontract";
    public static final String DocumentList = "app/personal/getPapersList";
    public static final String DocumentBorrow = "app/personal/applyPapers";
    public static final String DocumentHistory = "app/personal/getApplyHistory";

    /**
     * Begins with a slash and names a different segment from DocumentList, so the old and new
     * entries are separate paths.
     */
    public static final String DocumentListNew = "/app/personal/getArchivesList";
    public static final String DocumentBorrowNew = "app/personal/applyArchives";

    /**
     * Has both a leading and a trailing slash and no placeholder; appending "3" gives
     * "/app/personal/dataAdd/3".
     */
    public static final String GetWorkDays = "/app/personal/dataAdd/";

    public static final String PHONE_VERIFIED_ADD = "app/LegalPresentInfo";

    public static final String HOME_ACTIVITY_COMPANY = "app/activity/option";
    public static final String getHtmlOrderInfo_Renewal = "app/marketing/confirm";
    public static final String getHtmlOrderInfo_Repurchase = "app/marketing/repeatConfirm";
    /**
     * progressDetail and progressSet reach the same app/sopSchedule/ controller as
     * progressUploadFile.
     */
    public static final String progressDetail = "app/sopSchedule/getFileList";
    public static final String progressSet = "app/sopSchedule/taskCaseMenu";
    public static final String SETUP_EVALUATION_SETUP = "app/evaluation/setup";
    public static final String WORK_ORDER_HANDLE = "app/workOrder/handle";
    public static final String WORK_ORDER_INFO = "app/workOrder/info";
    public static final String SETUP_SIGN_CONFIRM = "app/setup/confirmSign";

    public static final String SETUP_FILE_REASON = "app/setup/dataRejectReason";
    /**
     * Not a path; formatting getGroupList with it gives
     * "app/common/getGroupList2/JsbAppSelectOrder".
     */
    public static final String SELECT_ORDER_SCREEN = "JsbAppSelectOrder";

    /**
     * Begins with a slash, unlike IM_SEND_CODE and IM_SEND_CODE_CHECK below it.
     */
    public static final String GET_HUANXIN_USER = "/app/userInfo/getHuanxinUser";
    //服务质检发送短信验证码
    public static final String IM_SEND_CODE = "app/userInfo/sendCodeByGroupId/%1$s";
    public static final String checkAppVersion = "app/sysAppVersion/updateAppVer";
    //服务质检验证验证码是否正确
    public static final String IM_SEND_CODE_CHECK = "app/userInfo/checkCodeByGroupId/%1$s/%2$s";
    public static final String ESTABLISH_APPLY_TIP_LOG = "app/userInfo/establishApplyTipLog";

    // 获取瑶光阁限制客户列表
    public static final String GET_YGY_CUSTOMER = "app/myInvoiceApply/getYgyCompany";

    /**
     * Sits under app/contract/ alongside QUERY_ELE_CONTRACT, which has no placeholder either.
     */
    public static final String GENERATE_ELE_CONTRACT = "app/contract/apply";

    // 电子合同查看
    public static final String QUERY_ELE_CONTRACT = "app/contract/view";

    // 电子合同列表
    public static final String ElectronicContractList = "/app/contract/list/";
    // 客户信息编辑弹窗文案
    public static final String DialogIndividualOrCompany = "app/company/type/content";
    // 客户信息编辑更改企业主体
    public static final String GetIndividualCustomerInfo = "app/myInvoiceApply/consumer/update";
    // 客户信息编辑客户删除
    public static final String DelIndividualCustomerInfo = "app/myInvoiceApply/consumer/del";

    // 获取发票类型字典接口
    public static final String GET_ORDER_INVOICE_TYPE = "app/common/getGroupList2/JSB_ORDER_INVOICE_INVOICE_CONTENT";
    /**
     * This and the order-invoice entries below share app/invoice/, while the contract-invoice
     * entries use app/myInvoiceApply/.
     */
    public static final String LastTaxPayer = "app/invoice/getLastTaxpayer";

    public static final String orderInvoiceEdit = "app/invoice/editApply";
    public static final String orderInvoiceSubmit = "app/invoice/submit";
    public static final String orderInvoiceList = "app/invoice/orderList";
    public static final String Order_Invoice_Cancel = "app/invoice/cancelApply";
    public static final String Order_Invoice_Detail = "app/invoice/detail";
    /**
     * Takes one argument, as Contract_Invoice_Express does, but under a different controller.
     */
    public static final String Order_Invoice_Express = "app/invoice/checkExprssRoute/%1$s";
    public static final String Order_Invoice_History = "app/invoice/hisList";
    /**
     * Invoice_View and Invoice_View_Order end in the same segment, so formatting both with the
     * same id still produces two different paths.
     */
    public static final String Invoice_View = "app/myInvoiceApply/getUploadList/%1$s";
    public static final String Invoice_View_Order = "app/invoice/getUploadList/%1$s";
    public static final String Contract_Invoice_Express = "app/myInvoiceApply/getExpressTrack/%1$s";

    public static final String INVOICE_SAVE_OR_UPDATE = "app/applyInvoice/saveOrUpdateApply";
    public static final String getCustomerList = "app/establishCompany/getCustomerList";

    /**
     * BANK_LIST and CONTRACT_SELECT_QUOTA each take exactly one argument.
     */
    public static final String BANK_LIST = "app/applyInvoice/bankInfo/%1$s";
    public static final String CONTRACT_SELECT_QUOTA = "app/applyInvoice/selectQuota/%1$s";

    //合并支付
    public static final String RECHARGE_SON = "app/publicRecharge/son";

    public static final String INVOICE_SEND_EMAIL = "app/myInvoiceApply/sendEmail";

    /**
     * Same value as Invoice_Save.
     */
    public static final String SAVE_SETTLEMENT_INVOICE = "app/myInvoiceApply/saveApply";
    /**
     * Same path as Invoice_Edit_Save except for the leading slash here.
     */
    public static final String APPLY_SETTLEMENT_INVOICE = "/app/myInvoiceApply/updApply";
    public static final String SETTLEMENT_FLOW_LIST = "app/myInvoiceApply/getFlow";


    public static final String orderAmount = "app/invoice/getInvoiceAmount";


    public static final String CHECK_DO_CONFER = "app/userInfo/checkDoConfer";
    /**
     * GET_SPECIAK_TAX and QUERY_TAX_RATE share the getSpeciakTax prefix and differ only in
     * QUERY_TAX_RATE's "Info" suffix.
     */
    public static final String GET_SPECIAK_TAX = "app/applyInvoice/getSpeciakTax";
    public static final String GET_COMPANY_LIST = "app/cost/company/list";


    //增加待办
    public static final String ADD_COST = "app/cost/add";
    //删除待办
    public static final String DELETE_COST = "app/cost/delete/";
    //任务类型
    public static final String GET_TASK_TYPE_CODE = "app/common/getGroupList2/jsb_csm_task_templat";

    //获取任务详情
    public static final String GET_COST_DETAIL = "app/cost/details/";
    //待办列表
    public static final String GET_COST_LIST = "app/cost/list";
    //代办状态列表
    public static final String GET_COST_STATE_LIST = "app/common/getGroupList2/JSBFeeStatus";
    //代办类型列表
    public static final String GET_COST_TYPE_LIST = "app/common/getGroupList2/JSBFeeType";

    /**
     * SAVE_COST and ADD_COST are separate paths under app/cost/.
     */
    public static final String SAVE_COST = "app/cost/save";

    //进度
    public static final String GET_PROGRESS_LIST = "app/cost/schedule/log/";
    public static final String GET_HOME_TIPS = "app/message/prompt";


    //                                                                                     注销

    public static final String GET_LEGAL_PRESENT_INFO = "app/LegalPresentInfo/";


    /**
     * The app/companyCancel/ entries here and COMPANY_CANCEL_CONFIRM below share one controller
     * prefix.
     */
    public static final String LOGOUT_CHECK_PAY = "app/companyCancel/checkState";

    public static final String LOGOUT_SIGN = "app/companyCancel/cusSign";

    public static final String LOGOUT_REASON_CONFIRM = "app/companyCancel/rejectReason";

    public static final String LOGOUT_PROGRESS_LIST = "app/companyCancel/process";

    /**
     * Termination and logout each come as an order/confirmation pair under app/cancelPay/, and
     * ADD_PUBLIC_LOGOUT adds a third logout path.
     */
    public static final String TERMINATION_ORDER_INFO = "app/cancelPay/termination/order";
    public static final String TERMINATION_CONFIRMATION = "app/cancelPay/termination/confirmation";

    public static final String LOGOUT_ORDER_INFO = "app/cancelPay/logout/order";
    public static final String LOGOUT_CONFIRMATION = "app/cancelPay/logout/confirmation";
    public static final String ADD_PUBLIC_LOGOUT = "app/cancelPay/logout/publicPay";


    public static final String ServiceLogOutReason = "app/eshop/companyCancellation";


    //公共户
    public static final String Add_Company = "app/company/addCompany";
    public static final String ADD_COMPANY_TERM = "app/company/addCompanyTerm";
    public static final String ADD_PUBLIC_ORDER = "app/publicRecharge/publicRecharge";

    public static final String COMPANY_CANCEL_CONFIRM = "app/companyCancel/confirm";
    /**
     * The three declare-info paths differ only in their last segment; QUERY_DECLARE_INFO_BY_ID has
     * no placeholder, so any id is not part of the string.
     */
    public static final String QUERY_DECLARE_INFO = "app/myInvoiceApply/queryDeclareInfo";
    public static final String UPDATE_DECLARE_INFO = "app/myInvoiceApply/updateDeclareInfo";
    public static final String QUERY_DECLARE_INFO_BY_ID = "app/myInvoiceApply/queryDeclareInfoById";
    // 查询企业邮箱接口
    public static final String QUERY_COMPANY_EMAIL = "app/myInvoiceApply/queryCompanyEmail";
    //变更企业邮箱接口
    public static final String UPDATE_COMPANY_EMAIL = "app/myInvoiceApply/updateCompanyEmail";
    // H5协议
    public static final String H5_USE_PROTOCOL = "protocolHints";

    //合并支付-获取用户欠款列表
    public static final String MERGE_ORDER_LIST = "app/personal/PendingPay";

    /**
     * DockingList and DockingDetail each take one argument, while DockingType and DockingSave take
     * none.
     */
    public static final String DockingType = "app/establish/types";
    public static final String DockingList = "app/establish/list/%1$s";
    public static final String DockingDetail = "app/establish/info/%1$s";
    public static final String DockingSave = "app/establish/save";


    public static final String SKIP_FACE_SUBMIT = "app/invoice/leg_per_face_auth/authorization";

    //合并提醒
    public static final String GET_REMIND_LIST = "app/remind/list";
    /**
     * REMINDER_CONFIRM and REMINDER_LATER end in a slash with no placeholder; appending "5" to the
     * first gives "app/remind/ok/5".
     */
    public static final String REMINDER_CONFIRM = "app/remind/ok/";
    public static final String REMINDER_LATER = "app/remind/later/";

    /**
     * 确认无人接单
     */
    public static final String CONFIRM_NO_NOTICE_ORDER = "app/publicRecharge/confirmNoNoticeOrder";
    //查询有无无人接单订单
    public static final String QUERY_NO_NOTICE_USER_ORDER = "app/publicRecharge/queryNoNoticeUserOrder";


    /**
     * Both risk entries share app/applyInvoice/remind/ and differ only in their last segment.
     */
    public static final String CONFIRM_RISK_INFO = "app/applyInvoice/remind/pass";
    public static final String FIX_RISK_INFO = "app/applyInvoice/remind/revoke";

    //重购、续签
    public static final String GET_RENEW_SIGN_ROUTER = "app/remind/queryRemindContractInfo";
    //重购、续签
    public static final String GET_RENEW_SIGN_URL = "app/contract/applyContract";
    //重购、续签
    public static final String GET_RENEW_SIGN_THREE_URL = "app/contract/applyThirdContract";

    /**
     * Also the prefix of SETUP_EVALUATION_SETUP, which appends "/setup".
     */
    public static final String INVOICE_EVALUATION = "app/evaluation";

    public static final String INVOICE_INVOKE_SUBMIT = "app/applyInvoice/revokeInvoiceApply";

    /**
     * Uses api/com like GET_ADDRESS rather than the app/ prefix.
     */
    public static final String API_SAVE_LOG = "api/com/saveLog";

    public static final String QUERY_TAX_RATE = "app/applyInvoice/getSpeciakTaxInfo";

    /**
     * 静默授权前置校验
     */
    public static final String checkFvbOnlyStatus = "app/auth/checkFvbOnlyStatus";
    /**
     * 获取授权实人认证二要素Token
     */
    public static final String fvbOnlyToken = "app/auth/fvbOnlyToken";


    public static final String GET_CORPORATION_OR_COMPANY_INFO = "app/contacts/queryCaParams";

    /**
     * Both RTC entries share one controller prefix.
     */
    public static final String API_RTC_TOKEN = "app/agora/get/token";
    public static final String API_Agora_Users = "app/agora/get/users";

    // 意见反馈
    public static final String FEEDBACK_APPLY = "api/feedBack";
    /**
     * Holds the same value as FEEDBACK_APPLY, so the string alone cannot tell the two requests
     * apart.
     */
    public static final String FEEDBACK_LIST = "api/feedBack";

    // 充值下单
    public static final String create_recharge_order_alipay = "app/rechargeOrder/aliPay";
    /**
     * The two recharge-order paths and TEXT_RETURN share app/rechargeOrder/.
     */
    public static final String create_recharge_order_wxpay = "app/rechargeOrder/wxPay";
    public static final String TEXT_RETURN = "app/rechargeOrder/textReturn";

    public static final String receiptVoucherList = "app/receipt/receiptVoucherList";
    public static final String receiptVoucherSave = "app/receipt/save";

    /**
     * Uses the same app/customerAddress/ controller as Add_Address but a different final segment.
     */
    public static final String saveReceiverAddr = "app/customerAddress/boxAddressSave";

    // 授权模板下载地址
    public static final String downloadEmpowerModel = "https://files.example/file/download/3d8743f25bb5da131a8cf92312f1e55d/123";

}
