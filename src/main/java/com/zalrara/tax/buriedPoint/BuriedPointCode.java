/*
 * Maps Android activities to dash-separated page codes and defines two sets of string codes: page
 * codes for screens and function codes for controls on a screen. The static initializer fills a
 * shared map from activity class names to page codes. getPrePageCode reads the activity stack held
 * by ActivityManager and looks up the activity just below the top in that map. The map is
 * therefore the only link between the activity stack and the page codes. A page must be listed
 * there before its code can be reported as the previous page.
 */
package com.zalrara.tax.buriedPoint;

import android.app.Activity;

import com.zalrara.tax.app.manager.ActivityManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Has only static members and no instance state, so every caller reads the same constants and the
 * same buriedPageCodeMap.
 */
public class BuriedPointCode {
    /**
     * Page codes are two-digit segments joined by dashes, and a child page's code begins with its
     * parent's code. For example, "01-02" sits under "01" and "02-01-01" under "02-01". The values
     * are Strings, so compare them with equals rather than ==.
     */
    public static final String PAGE_LOGIN_CODE = "01";//快捷登录
    public static final String PAGE_REGISTER_CODE = "01-01";//注册
    public static final String PAGE_FORGET_PWD_CODE = "01-02";//忘记密码
    public static final String PAGE_SET_PWD_CODE = "01-03";//首次登录设置密码

    /**
     * Besides naming the home page, this value is the default that getPrePageCode returns when the
     * stack holds fewer than two activities.
     */
    public static final String PAGE_HOME_CODE = "02";//首页
    public static final String PAGE_MY_INVOICE_CODE = "02-01";//我的发票
    /**
     * Third-level code: "02" home, then "02-01", then "-01", which gives "02-01-01".
     */
    public static final String PAGE_EDIT_INVOICE_CODE = "02-01-01";//编辑发票
    public static final String PAGE_CHOICE_CONTRACT_CODE = "02-01-02";//选择合同
    public static final String PAGE_ADD_CONTRACT_CODE = "02-01-03";//新增合同
    public static final String PAGE_ADDRESS_MANAGE_CODE = "02-01-04";//地址管理
    public static final String PAGE_ADD_ADDRESS_CODE = "02-01-05";//添加地址
    public static final String PAGE_VIEW_PROGRESS_CODE = "02-01-06";//查看进度
    public static final String PAGE_CHECK_REASON_CODE = "02-01-07";//查看原因
    public static final String PAGE_INVOICE_TIPS_CODE = "02-01-08";//开票提示

    /**
     * The "02-02" family lists "02-02-04" last. Only the string value carries the hierarchy;
     * declaration order does not.
     */
    public static final String PAGE_MY_ORDER_CODE = "02-02";//我的订单
    public static final String PAGE_ORDER_DETAIL_CODE = "02-02-01";//订单详情
    /**
     * Mapped to OrderSelectActivity in the static block, so getPrePageCode returns "02-02-02" when
     * that activity is directly below the top.
     */
    public static final String PAGE_ORDER_INVOICE_LIST = "02-02-02";//选择商品
    public static final String PAGE_INVOICE_HISTORY_CODE = "02-02-03";//历史发票
    /**
     * Mapped to OrderInvoiceHistoryActivity in the static block. PAGE_INVOICE_HISTORY_CODE
     * ("02-02-03") has no entry in the map.
     */
    public static final String PAGE_ORDER_INVOICE_CODE = "02-02-04";//订单发票

    public static final String PAGE_MSG_NOTIFICATION_CODE = "02-03";//消息通知
    public static final String PAGE_ACCOUNT_MSG_CODE = "02-03-01";//账款通知消息
    public static final String PAGE_OTHER_MSG_CODE = "02-03-02";//其他通知消息
    public static final String PAGE_TASK_DETAIL_CODE = "02-03-03";//任务详情

    /**
     * No activity maps to this code in buriedPageCodeMap, so getPrePageCode never returns it.
     */
    public static final String PAGE_AD_PROPAGANDA_CODE = "02-04";//首页->底部广告推广

    public static final String PAGE_NOVICE_COURSE_CODE = "02-05";//新手教程
    public static final String PAGE_NOVICE_COURSE_DETAIL_CODE = "02-05-01";//新手教程详情

    public static final String PAGE_MY_SERVICE_CODE = "02-06";//我的服务

    public static final String PAGE_PRODUCT_CATEGORY_CODE = "02-07";//所有行业
    public static final String PAGE_CHOICE_PRODUCT_CODE = "02-07-01";//选择主营

    public static final String PAGE_SERVICE_AGREEMENT_CODE = "02-08";//服务协议页面
    public static final String PAGE_SERVICE_CLAUSE_CODE = "02-08-01";//商品条款
    public static final String PAGE_CLAUSE_ENCLOSURE_CODE = "02-08-02";//条款附件

    public static final String PAGE_IMPORTANT_NOTICE = "02-09";//报税提醒
    public static final String PAGE_IMPORTANT_NOTICE_INFO = "02-09-01";//企业报税信息
    public static final String PAGE_MODIFY_EMAIL = "02-09-02";//修改邮箱

    /**
     * A single top-level segment like the tab codes, but with no entry in buriedPageCodeMap.
     */
    public static final String PAGE_WEBVIEW = "11";//webView页面

    /**
     * The "03" tree continues at "03-02" and then at the "03-02-xx" cost pages below.
     */
    public static final String PAGE_COMPANY = "03";//企业tab
    public static final String PAGE_COMPANY_DETAIL = "03-02";//我的关注

    /**
     * Seven of the eight "03-02-xx" codes declared here are values in buriedPageCodeMap.
     * PAGE_EDIT_COST ("03-02-08") is the one that is not.
     */
    public static final String PAGE_COST = "03-02-01";//收支查询
    public static final String PAGE_COST_TIP = "03-02-02";//收支提示
    public static final String PAGE_ADD_COST = "03-02-03";//添加收支
    public static final String PAGE_COST_DETAIL = "03-02-04";//收支明细
    public static final String PAGE_COST_SUCCESS = "03-02-05";//提交成功
    public static final String PAGE_COST_PROCESS = "03-02-06";//审核状态
    public static final String PAGE_COST_FINANCIAL_STATEMENT = "03-02-07";//财务报表
    public static final String PAGE_EDIT_COST = "03-02-08";//修改收支

    /**
     * None of the "05" codes is a value in buriedPageCodeMap, so getPrePageCode cannot report a
     * personal-center page as the previous page.
     */
    public static final String PAGE_PERSONAL_CENTER = "05";//个人中心

    public static final String PAGE_PERSONAL_DATA = "05-01";//个人资料

    public static final String PAGE_SETTING = "05-02";//设置

    public static final String PAGE_CHANGE_PWD = "05-02-01";//修改密码
    public static final String PAGE_CHANGE_PWD_WITH_CODE = "05-02-02";//验证码修改密码
    public static final String PAGE_CHANGE_PWD_WITH_PWD = "05-02-03";//原密码修改密码
    public static final String PAGE_VERSION_INFO = "05-02-04";//版本信息
    public static final String PAGE_ABOUT = "05-02-05";//关于

    /**
     * Declared before the "05-03" wallet group. Only the string value places it in the tree.
     */
    public static final String PAGE_CHARGE = "05-04";//充值
    public static final String PAGE_CHARGE_DETAIL = "05-04-01";//充值明细
    public static final String PAGE_CHARGE_CHARGE = "05-04-02";//充值
    public static final String PAGE_CHARGE_NOTICE = "05-04-03";//充值提示

    public static final String PAGE_WALLET = "05-03"; //钱包
    public static final String PAGE_WALLET_DETAIL = "05-03-03";//钱包明细
    public static final String PAGE_WALLET_SERVICE_PROTOCOL = "05-03-01";//服务协议

    public static final String PAGE_AUTH_NAME = "05-06";//认证名称
    public static final String PAGE_AUTH_NEW_AUTH = "05-06-01";//新人认证
    public static final String PAGE_AUTH_NEW_AUTH_EXAMPLE = "05-06-02";//新人认证示例

    public static final String PAGE_FEEDBACK = "05-05";//我的反馈
    public static final String PAGE_FEEDBACK_HISTORY = "05-05-01";//反馈记录

    /**
     * No "04" code is mapped in the static block. If the page below the top is a service-tab
     * activity, getPrePageCode returns null, not a code.
     */
    public static final String PAGE_SERVICE = "04";//服务tab
    public static final String PAGE_SERVICE_SUB_PAGE = "04-01";//我的服务子页面

    /**
     * A third-level code under "04". No "04-22" page constant is declared in this class.
     */
    public static final String PAGE_BUY_NOTICE = "04-22-01";//购买须知

    /**
     * Keys are activity class names compared against Activity.getLocalClassName(), and values are
     * page codes. Static field initializers and static blocks run in textual order, so this
     * HashMap exists before the static block below calls put. The map is public, mutable and a
     * plain HashMap. Any put elsewhere changes what getPrePageCode returns, and a put with an
     * existing key replaces the old code.
     */
    public static Map<String, String> buriedPageCodeMap = new HashMap<>();
    /**
     * 首页右上角按钮
     */
    //消息通知按钮
    public static final String FUN_HOME_VIEW_MAIL = "13";
    //首页上方Banner
    public static final String FUN_HOME_BANNER = "04";
    //首页右上角消息全部点击
    public static final String FUN_HOME_VIEW_ALL_MSG = "17";
    //新人头礼包跳过
    public static final String FUN_HOME_INTRODUCE_SKIP = "15";
    //查看新人头礼包，点击跳转
    public static final String FUN_HOME_INTRODUCE_VIEW = "14";
    //添加成本入口
    public static final String FUN_HOME_COST = "16";
    //公司
    public static final String FUN_HOME_COMPANY = "11";
    //消息页切换
    public static final String FUN_HOME_VIEW_MSG_TAB = "18";
    //对内报税推广-我的发票
    public static final String FUN_HOME_MY_INVOICE = "01";
    //对内报税推广-我的订单
    public static final String FUN_HOME_MY_ORDER = "02";
    //对内报税推广-消息通知
    public static final String FUN_HOME_MY_MSG = "03";
    //自身平台介绍页面
    public static final String FUN_HOME_TAX_PLATFORM = "05";
    //对外合作推广-查看一线直播点击右边跳转
    public static final String FUN_HOME_VIEW_MAIL_CHECKBOX = "13-01";

    //联系客服
    public static final String FUN_HOME_CONSUMER_SERVICE = "07";
    //在线咨询
    public static final String FUN_HOME_CONSUMER_SERVICE_CHATTING = "07-01";
    //首页
    public static final String FUN_HOME_HOME = "19";

    //服务协议
    public static final String FUN_HOME_SERVICE_AGREEMENT = "09";
    //商品预览
    public static final String FUN_HOME_PARK_PREVIEW = "08";
    //商品预览提交
    public static final String FUN_HOME_PARK_PREVIEW_CONFIRM = "08-01";
    //商务咨询
    public static final String FUN_HOME_BUSINESS_CONSULTING = "06";
    //商务咨询拨打电话
    public static final String FUN_HOME_BUSINESS_CONSULTING_DIAL = "06-01";
    /**
     * 服务tab
     */
    //对外服务
    public static final String FUN_HOME_CORPORATE_SERVICE = "12";
    //个人中心
    public static final String FUN_HOME_PERSONAL_CENTER = "10";
    //个人节点首页-编辑
    public static final String FUN_PERSONAL_TO_UPDATE_INFO = "01";
    //个人节点首页-设置
    public static final String FUN_PERSONAL_TO_SETTING = "02";
    //个人节点首页-我的钱包
    public static final String FUN_PERSONAL_TO_WALLET = "03";
    //个人节点首页-充值/提现
    public static final String FUN_PERSONAL_TO_CHARGE = "04";
    //个人节点首页-发票地址管理/物流
    public static final String FUN_PERSONAL_TO_ADDRESS = "05";
    //个人节点首页-航空信息
    public static final String FUN_PERSONAL_TO_AIRLINE = "06";
    //个人节点首页-意见反馈
    public static final String FUN_PERSONAL_TO_FEEDBACK = "07";
    //个人节点首页-认证
    public static final String FUN_PERSONAL_TO_AUTH = "08";
    //我的服务-发送消息
    public static final String FUN_MY_SERVICE_MSG_SEND = "01";
    //我的服务-图标
    public static final String FUN_MY_SERVICE_ICON = "02";
    //我的服务-返回
    public static final String FUN_MY_SERVICE_BACK = "03";
    //C端刷标签
    public static final String FUN_MY_ORDER_TAG = "02";
    //C端补款选择去付款
    public static final String FUN_MY_ORDER_PAY = "03";
    //C端补款确认按钮
    public static final String FUN_MY_ORDER_CONFIRM = "03-01";
    //C端返回
    public static final String FUN_MY_ORDER_BACK = "04";

    /**
     * 服务
     */
    //服务详情点击
    public static final String FUN_SERVICE_DETAIL_AIRLINE = "05";
    //服务详情返回
    public static final String FUN_SERVICE_DETAIL_BACK = "02";
    //服务详情购买须知
    public static final String FUN_SERVICE_DETAIL_BUY_NOTICE = "03";
    //服务详情购买按钮
    public static final String FUN_SERVICE_DETAIL_BUY = "04";

    //法律知识列表点击法律详情
    public static final String FUN_SERVICE_LEGAL_PERSON = "01";
    //法律知识列表点击具体公司
    public static final String FUN_SERVICE_LEGAL_PERSON_COMPANY = "01-01";

    //跳转二级页面
    public static final String FUN_SERVICE_JUMP_SUB_PAGE = "01";

    //购买须知-确认按钮点击
    public static final String FUN_BUY_NOTICE_CLOSE = "01";
    //购买须知-返回按钮
    public static final String FUN_BUY_NOTICE_BACK = "02";

    /**
     * 设置
     */
    //设置返回按钮
    public static final String FUN_SETTING_BACK = "05";
    //设置-修改密码
    public static final String FUN_SETTING_CHANGE_PWD = "01";
    //设置-版本信息
    public static final String FUN_SETTING_VERSION_INFO = "02";
    //修改密码页面
    public static final String FUN_CHANGE_PWD_BACK = "03";
    /**
     * Function codes repeat across pages: "01" alone is used by dozens of constants in this class.
     * Constants with equal values cannot be told apart in an equals check or a switch. A function
     * code names a control only when paired with the page code it was recorded on.
     */
    public static final String FUN_CHANGE_PWD_WITH_CODE = "01";
    /**
     * Same value as FUN_SETTING_VERSION_INFO and many other "02" constants. Only the accompanying
     * page code separates them.
     */
    public static final String FUN_CHANGE_PWD_WITH_PWD = "02";
    //通过验证码修改密码页面-修改按钮
    public static final String FUN_CHANGE_PWD_WITH_CODE_COMMIT = "01";
    /**
     * The "-with-code" and "-with-pwd" groups reuse the same pair of values, "01" for commit and
     * "02" for back.
     */
    public static final String FUN_CHANGE_PWD_WITH_CODE_BACK = "02";
    //通过原密码修改密码页面-确认按钮
    public static final String FUN_CHANGE_PWD_WITH_PWD_COMMIT = "01";
    public static final String FUN_CHANGE_PWD_WITH_PWD_BACK = "02";

    //版本信息页面-检查更新按钮
    public static final String FUN_VERSION_INFO_CHECK_VERSION = "01";
    //版本信息页面-返回按钮
    public static final String FUN_VERSION_INFO_BACK = "02";

    //设置-关于按钮
    public static final String FUN_SETTING_ABOUT = "03";
    //关于页面-返回按钮
    public static final String FUN_ABOUT_BACK = "01";

    //设置-退出登录
    public static final String FUN_SETTING_LOGOUT = "04";


    //登录-密码登录
    public static final String FUN_LOGIN_PWD_LOGIN = "01";
    //登录-验证码登录
    public static final String FUN_LOGIN_CODE_LOGIN = "02";
    //登录-忘记密码
    public static final String FUN_LOGIN_FORGOT_PWD = "03";
    //登录-注册一个账号
    public static final String FUN_LOGIN_REGISTER = "04";

    //忘记密码-下一步
    public static final String FUN_FORGET_PWD_NEXT = "01";

    //注册页面-确认注册
    public static final String FUN_REGISTER_CONFIRM = "01";

    //设置密码页面-确认
    public static final String FUN_SET_PWD_CONFIRM = "01";

    //充值页面-查看充值明细
    public static final String FUN_CHARGE_VIEW_DETAIL = "01";
    //充值页面-充值
    public static final String FUN_CHARGE_CHARGE = "02";
    //充值页面-返回
    public static final String FUN_CHARGE_BACK = "03";

    //充值明细-返回
    public static final String FUN_CHARGE_DETAIL_BACK = "01";

    //充值提示页面-确认按钮
    public static final String FUN_CHARGE_CHARGE_SUBMIT = "01";
    //充值提示页面-返回按钮
    public static final String FUN_CHARGE_CHARGE_BACK = "03";
    //充值提示页面-提示文字
    public static final String FUN_CHARGE_CHARGE_NOTICE = "02";

    //充值提示页面-返回按钮
    public static final String FUN_CHARGE_NOTICE_BACK = "01";


    //个人资料页面-保存按钮
    public static final String FUN_PERSONAL_DATA_SAVE = "01";
    //个人资料页面-返回按钮
    public static final String FUN_PERSONAL_DATA_BACK = "02";

    //选择头像
    public static final String FUN_PERSONAL_DATA_AVATAR = "01-01";
    //选择所属行业
    public static final String FUN_PERSONAL_DATA_INDUSTRY = "01-03";
    //选择账号类型
    public static final String FUN_PERSONAL_DATA_ACCOUNT_TYPE = "01-02";

    //添加地址页面-保存
    public static final String FUN_ADD_ADDRESS_SAVE = "01";
    //添加地址页面-返回
    public static final String FUN_ADD_ADDRESS_BACK = "02";

    //添加收支页面-提交
    public static final String FUN_ADD_COST_SUBMIT = "01";
    //添加收支页面-保存
    public static final String FUN_ADD_COST_SAVE = "02";
    //添加收支页面-问答
    public static final String FUN_ADD_COST_QA = "03";
    //添加收支页面-返回
    public static final String FUN_ADD_COST_BACK = "04";

    //修改收支页面-提交
    public static final String FUN_EDIT_COST_SUBMIT = "01";
    //修改收支页面-保存
    public static final String FUN_EDIT_COST_SAVE = "02";
    //修改收支页面-问答
    public static final String FUN_EDIT_COST_QA = "03";
    //修改收支页面-返回
    public static final String FUN_EDIT_COST_BACK = "04";

    //收支提示页面-返回
    public static final String FUN_COST_TIP_BACK = "01";
    //收支提示页面-确认按钮
    public static final String FUN_COST_TIP_CONFIRM_BTN = "02";

    //收支查询页面-消息类型切换
    public static final String FUN_COST_TYPE_IN = "01";
    //收支查询页面-添加
    public static final String FUN_COST_ADD = "02";
    //收支查询页面-筛选按钮
    public static final String FUN_COST_FILTER = "03";
    //收支查询页面-开票公司筛选
    public static final String FUN_COST_FILTER_COMPANY = "04";
    //收支查询页面-成本状态筛选
    public static final String FUN_COST_FILTER_FEE_STATUS = "05";
    //收支查询页面-入账日期筛选
    public static final String FUN_COST_FILTER_ACCOUNT_DATE = "06";
    //收支查询页面-是否补充按钮
    public static final String FUN_COST_TIPS = "07";
    //收支查询页面-查看明细
    public static final String FUN_COST_ITEM = "08";
    //收支查询页面-点击进度条
    public static final String FUN_COST_BTN = "01";
    //收支查询页面-返回
    public static final String FUN_COST_BACK = "09";
    //收支查询页面-点击按钮
    public static final String FUN_COST_VIEW_DETAIL = "10";
    //筛选弹窗-确定
    public static final String FUN_COST_FILTER_OK = "03-01";
    //筛选弹窗-重置
    public static final String FUN_COST_FILTER_RESET = "03-02";

    //收支明细页面-查看进度
    public static final String FUN_COST_DETAIL_PROCESS = "01";
    //收支明细页面-返回
    public static final String FUN_COST_DETAIL_BACK = "02";
    //收支明细页面-编辑
    public static final String FUN_COST_DETAIL_EDIT = "03";
    //收支明细页面-查看文件
    public static final String FUN_COST_DETAIL_VIEW_FILE = "04";
    //收支明细页面-提交
    public static final String FUN_COST_DETAIL_SUBMIT = "03-01";
    //收支明细页面-保存
    public static final String FUN_COST_DETAIL_SAVE = "03-03";
    //收支明细页面-编辑页面返回
    public static final String FUN_COST_DETAIL_BACK_1 = "03-02";
    //收支明细页面-编辑页面问答
    public static final String FUN_COST_DETAIL_QA = "03-05";
    //收支明细页面-编辑页面删除
    public static final String FUN_COST_DETAIL_DELETE = "03-04";

    //财务报表-返回
    public static final String FUN_COST_FINANCIAL_STATEMENT_BACK = "01";
    //财务报表-编辑
    public static final String FUN_COST_FINANCIAL_STATEMENT_EDIT = "02";

    //收支提交成功页面-返回
    public static final String FUN_COST_SUCCESS_BACK = "01";

    //收支审核页面-返回
    public static final String FUN_COST_PROCESS_BACK = "01";

    //问答详情
    public static final String FUN_CHECK_REASON_BACK = "01";

    //进度详情
    public static final String FUN_VIEW_PROGRESS_REASON = "01";
    //进度评价
    public static final String FUN_VIEW_PROGRESS_COMMENT = "02";
    //进度评价-好评
    public static final String FUN_VIEW_PROGRESS_PRAISE = "02-02";
    //进度评价-差评
    public static final String FUN_VIEW_PROGRESS_BAD_COMMENTS = "02-01";

    //不满意评价界面返回
    public static final String FUN_VIEW_PROGRESS_BACK = "03";


    //地址管理返回
    public static final String FUN_ADDRESS_MANAGE_BACK = "04";
    //地址管理编辑
    public static final String FUN_ADDRESS_MANAGE_EDIT = "03";
    //地址管理添加
    public static final String FUN_ADDRESS_MANAGE_ADD = "02";
    //地址管理确认按钮
    public static final String FUN_ADDRESS_MANAGE_CONFIRM = "01";

    //添加合同返回
    public static final String FUN_ADD_CONTRACT_BACK = "02";
    //添加合同保存
    public static final String FUN_ADD_CONTRACT_SAVE = "01";

    //消息通知页面-返回
    public static final String FUN_MSG_NOTIFICATION_BACK = "03";
    //消息通知页面-其他通知消息
    public static final String FUN_MSG_NOTIFICATION_OTHER = "02";
    //消息通知页面-账号消息
    public static final String FUN_MSG_NOTIFICATION_ACCOUNT = "01";

    //账款通知消息-返回
    public static final String FUN_ACCOUNT_MSG_BACK = "02";
    //账款通知消息-提交申请
    public static final String FUN_ACCOUNT_MSG_COMPLETE = "01";
    //其他类型通知消息-返回
    public static final String FUN_OTHER_MSG_BACK = "01";

    //任务详情-拒绝
    public static final String FUN_TASK_DETAIL_REFUSE = "01";
    //任务详情-完成
    public static final String FUN_TASK_DETAIL_COMPLETE = "02";
    //任务详情-返回
    public static final String FUN_TASK_DETAIL_BACK = "03";

    //webView页面-返回
    public static final String FUN_WEBVIEW_BACK = "01";

    //新手教程页面-返回
    public static final String FUN_NOVICE_COURSE_BACK = "02";
    //新手教程页面-关闭
    public static final String FUN_NOVICE_COURSE_CLOSE = "03";
    //新手教程页面-查看
    public static final String FUN_NOVICE_COURSE_SEE = "01";

    //新手教程详情页面-返回
    public static final String FUN_NOVICE_COURSE_DETAIL_BACK = "01";
    //新手教程详情页面-关闭
    public static final String FUN_NOVICE_COURSE_DETAIL_CLOSE = "02";

    //服务-账号名称-新手认证
    public static final String FUN_AUTH_NEW_AUTH = "01";
    //服务-账号名称-返回
    public static final String FUN_AUTH_BACK = "02";

    //服务-账号名称- 新人认证-提交按钮
    public static final String FUN_AUTH_NEW_AUTH_SUBMIT = "01";
    //服务-账号名称- 新人认证-新人认证示例
    public static final String FUN_AUTH_NEW_AUTH_EXAMPLE = "02";
    //服务-账号名称- 新人认证-返回按钮
    public static final String FUN_AUTH_NEW_AUTH_BACK = "03";

    //个人中心-钱包-查看明细
    public static final String FUN_WALLET_VIEW_DETAIL = "01";
    /**
     * Equal to FUN_WALLET_VIEW_DETAIL ("01"), so a recorded "01" is ambiguous without a page code
     * such as PAGE_WALLET versus PAGE_WALLET_DETAIL.
     */
    public static final String FUN_WALLET_DETAIL_BACK = "01";

    //个人中心-钱包-充值
    public static final String FUN_WALLET_CHARGE = "02";

    //个人中心-钱包-返回
    public static final String FUN_WALLET_BACK = "03";

    //个人中心-钱包-服务协议
    public static final String FUN_WALLET_SERVICE_PROTOCOL = "04";
    /**
     * Shares "01" with FUN_WALLET_VIEW_DETAIL and FUN_WALLET_DETAIL_BACK, so the page code is
     * again what tells them apart.
     */
    public static final String FUN_WALLET_SERVICE_PROTOCOL_BACK = "01";

    //产品分类
    public static final String FUN_PRODUCT_CATEGORY_TAG = "01";
    /**
     * Pairs with FUN_PRODUCT_CATEGORY_TAG ("01") on the "02-07" page family.
     */
    public static final String FUN_PRODUCT_CATEGORY_BACK = "02";

    //主营筛选
    public static final String FUN_CHOICE_PRODUCT_CONFIRM = "01";

    //广告推广
    public static final String FUN_AD_PROPAGANDA_SHARE = "01";
    /**
     * The constant's spelling is as declared. Changing the name means updating every reference,
     * but the value "02" is what gets recorded.
     */
    public static final String FUN_AD_PROPAGANDA_BACKE = "02";
    public static final String FUN_AD_PROPAGANDA_CLOSE = "03";

    //我的发票
    public static final String FUN_MY_INVOICE_TYPE_FILTER = "01";
    /**
     * The invoice filter group uses the same nesting rule as page codes: "03" is the filter
     * button, and "03-01", "03-02" and "03-03" extend it.
     */
    public static final String FUN_MY_INVOICE_STATUS_FILTER = "02";
    public static final String FUN_MY_INVOICE_FILTER_BTN = "03";
    /**
     * "03-01" begins with FUN_MY_INVOICE_FILTER_BTN's "03", following the same parent-prefix rule
     * as the page codes.
     */
    public static final String FUN_MY_INVOICE_FILTER_CONFIRM = "03-01";
    public static final String FUN_MY_INVOICE_FILTER_RESET = "03-02";
    public static final String FUN_MY_INVOICE_FILTER_BACK = "03-03";
    /**
     * "04" and "05" continue the top-level sequence after the "03-xx" filter sub-codes.
     */
    public static final String FUN_MY_INVOICE_DETAIL = "04";
    public static final String FUN_MY_INVOICE_BACK = "05";

    //选择合同
    public static final String FUN_CHOICE_CONTRACT_CONFIRM = "01";
    /**
     * Together with "01" confirm and "04" back, these four values are distinct within this group.
     */
    public static final String FUN_CHOICE_CONTRACT_ADD = "02";
    public static final String FUN_CHOICE_CONTRACT_EDIT = "03";
    public static final String FUN_CHOICE_CONTRACT_BACK = "04";

    /**
     * "01-01" extends FUN_INVOICE_TIPS_SERVICE's "01", so it is a second-level action under that
     * control.
     */
    public static final String FUN_INVOICE_TIPS_SERVICE = "01";
    public static final String FUN_INVOICE_TIPS_CALL = "01-01";
    public static final String FUN_INVOICE_TIPS_BACK = "02";

    /**
     * From here to FUN_SERVICE_CLAUSE_BACK the constants have no grouping comments. Each value is
     * only meaningful against its own page code, and many repeat "01" and "02".
     */
    public static final String FUN_CHOICE_PRODUCT_BACK = "02";
    public static final String FUN_ORDER_DETAIL_BACK = "01";
    public static final String FUN_ORDER_INVOICE_HISTORY = "01";
    public static final String FUN_ORDER_INVOICE_SUBMIT = "01";
    public static final String FUN_ORDER_INVOICE_NEXT = "02";
    public static final String FUN_ORDER_INVOICE_BACK = "02";
    public static final String FUN_ORDER_INVOICE_LIST_BACK = "03";
    /**
     * The feedback constants use "01" through "03". FUN_FEEDBACK_HISTORY_BACK reuses "01" for the
     * history page.
     */
    public static final String FUN_FEEDBACK_SUBMIT = "01";
    public static final String FUN_FEEDBACK_HISTORY = "02";
    public static final String FUN_FEEDBACK_BACK = "03";
    public static final String FUN_FEEDBACK_HISTORY_BACK = "01";
    public static final String FUN_SERVICE_AGREEMENT_TAG = "01";
    public static final String FUN_SERVICE_AGREEMENT_BACK = "02";
    /**
     * FUN_MODIFY_EMAIL_CONFIRM_OK and FUN_MODIFY_EMAIL_CONFIRM_CLOSE ("01-01", "01-02") extend
     * this "01".
     */
    public static final String FUN_MODIFY_EMAIL_SAVE = "01";
    public static final String FUN_MODIFY_EMAIL_BACK = "02";
    public static final String FUN_MODIFY_EMAIL_CONFIRM_OK = "01-01";
    public static final String FUN_MODIFY_EMAIL_CONFIRM_CLOSE = "01-02";
    public static final String FUN_MODIFY_EMAIL_ADD = "03";
    /**
     * In this group the back action is "01" although it is declared last. Value order and
     * declaration order differ here.
     */
    public static final String FUN_IMPORTANT_NOTICE_CHOOSE_TYPE = "02";
    public static final String FUN_IMPORTANT_NOTICE_FILTER_COMPANY = "03";
    public static final String FUN_IMPORTANT_NOTICE_VIEW_DETAIL = "04";
    public static final String FUN_IMPORTANT_NOTICE_BACK = "01";
    /**
     * These reuse "02" to "04" with "01" as back, the same value layout as the list group above,
     * but they are recorded against PAGE_IMPORTANT_NOTICE_INFO.
     */
    public static final String FUN_IMPORTANT_NOTICE_INFO_COMPLETE_EMAIL = "02";
    public static final String FUN_IMPORTANT_NOTICE_INFO_COMPLETE_LATER = "03";
    public static final String FUN_IMPORTANT_NOTICE_INFO_UPLOAD = "04";
    public static final String FUN_IMPORTANT_NOTICE_INFO_BACK = "01";
    public static final String FUN_SERVICE_CLAUSE_LINK = "01";
    public static final String FUN_SERVICE_CLAUSE_BACK = "02";

    /**
     * In the edit-invoice group, "05-01" and "05-02" extend FUN_EDIT_INVOICE_INVOICE's "05" under
     * the parent-prefix rule.
     */
    public static final String FUN_EDIT_INVOICE_QA = "07";
    public static final String FUN_EDIT_INVOICE_INVOICE = "05";
    public static final String FUN_EDIT_INVOICE_SUBMIT_CONFIRM = "05-02";
    public static final String FUN_EDIT_INVOICE_CHARGE = "05-01";
    public static final String FUN_EDIT_INVOICE_SAVE = "04";
    public static final String FUN_EDIT_INVOICE_BACK = "08";
    public static final String FUN_EDIT_INVOICE_TAX_RATE = "01";
    public static final String FUN_EDIT_INVOICE_CHOOSE_ADDRESS = "03";
    public static final String FUN_EDIT_INVOICE_CHOOSE_CONTRACT = "01";
    public static final String FUN_EDIT_INVOICE_CHECK_PROCESS = "06";

    /**
     * Another "01". Like every function code, it is unique only when read together with a page
     * code.
     */
    public static final String FUN_MY_ORDER_INVOICE = "01";


    static {
        // Keys are string literals, not class references. Renaming or moving one of these
        // activities compiles without error but silently drops it from lookups. Each key must
        // equal what getLocalClassName() returns for that activity, or get() misses. The keys are
        // all distinct, so the order of the put calls does not affect the result.
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.MainActivity", PAGE_HOME_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.person.MyInvoiceActivity", PAGE_MY_INVOICE_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.invoice.SettlementInvoiceDetailActivity", PAGE_EDIT_INVOICE_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.contract.ContractSelectActivity", PAGE_CHOICE_CONTRACT_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.contract.ContractAddActivity", PAGE_ADD_CONTRACT_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.person.MyAddressActivity", PAGE_ADDRESS_MANAGE_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.person.AddAddressActivity", PAGE_ADD_ADDRESS_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.invoice.InvoiceProgressActivity", PAGE_VIEW_PROGRESS_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.person.OrderDetailActivity", PAGE_ORDER_DETAIL_CODE);
        // The page code comes from this map entry, not from the activity's package. Here an
        // invoice-package activity gets a "02-02" order code.
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.invoice.OrderSelectActivity", PAGE_ORDER_INVOICE_LIST);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.invoice.OrderInvoiceHistoryActivity", PAGE_ORDER_INVOICE_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.notification.NotificationEntryActivity", PAGE_MSG_NOTIFICATION_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.notification.NotificationActivity", PAGE_ACCOUNT_MSG_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.notification.CompanyMsgActivity", PAGE_OTHER_MSG_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.notification.TaxNotificationActivity", PAGE_TASK_DETAIL_CODE);

        buriedPageCodeMap.put("com.zalrara.tax.app.activity.company.ProductSortActivity", PAGE_PRODUCT_CATEGORY_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.preview.PreviewChooseBusinessActivity", PAGE_CHOICE_PRODUCT_CODE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.person.ServiceListActivity", PAGE_SERVICE_AGREEMENT_CODE);
        // An activity from the cost package is mapped into the home tree ("02-09"). As above, only
        // the map decides the code.
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.ReminderListActivity", PAGE_IMPORTANT_NOTICE);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.ReminderInfoActivity", PAGE_IMPORTANT_NOTICE_INFO);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.UpdateEmailActivity", PAGE_MODIFY_EMAIL);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.AddCostActivity", PAGE_ADD_COST);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.CostListActivity", PAGE_COST);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.CostTipsActivity", PAGE_COST_TIP);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.CostDetailActivity", PAGE_COST_DETAIL);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.SubmitSuccessActivity", PAGE_COST_SUCCESS);
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.cost.CostProgressActivity", PAGE_COST_PROCESS);
        // A company-package activity is mapped to "03-02-07" under the company tab's cost pages.
        buriedPageCodeMap.put("com.zalrara.tax.app.activity.company.FinanceStatementActivity", PAGE_COST_FINANCIAL_STATEMENT);
    }

    /**
     * 获取前一个页面
     *
     * @return 前一个页面的页面编码
     */
    public static String getPrePageCode() {
        // The stack is read at call time, so the result depends on which activities are open at
        // that moment.
        Stack<Activity> activityStack = ActivityManager.getInstance().getActivityStack();
        int size = activityStack.size();
        // Default for stacks of size 0 or 1, where no activity lies below the current one. Such
        // calls get "02".
        String prePage = PAGE_HOME_CODE;
        // At least two entries are needed, because the top entry is treated as the current page
        // and the one below it as the previous page.
        if (size > 1) {
            // java.util.Stack.push appends, so index size - 1 is the top and size - 2 is the entry
            // beneath it. Example: with [MainActivity, MyInvoiceActivity,
            // SettlementInvoiceDetailActivity], size is 3, position is 1, and MyInvoiceActivity is
            // chosen.
            int position = size - 2;
            Activity activity = activityStack.get(position);
            // getLocalClassName() strips the application's package prefix when the class name
            // starts with it. The lookup succeeds only if a map key equals this exact string.
            String localClassName = activity.getLocalClassName();
            // HashMap.get returns null when the class name has no entry. That happens for every
            // activity outside the static block, such as the login and personal-center screens.
            String page = buriedPageCodeMap.get(localClassName);
            // Assigns unconditionally, replacing the "02" default even when the lookup gave null.
            // Callers therefore receive null for an unmapped previous activity and must handle
            // that case.
            prePage = page;
        }
        // Returns "02" for short stacks, the mapped code for a listed activity, or null when the
        // activity is unlisted.
        return prePage;

    }

}
