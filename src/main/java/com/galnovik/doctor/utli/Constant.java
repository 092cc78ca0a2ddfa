/*
 * Collects the string constants a client of this server reads: full addresses for site pages and
 * the API entry script, relative endpoint paths of the form Controller/action, contact-list item
 * names, and action and account-state keys. Nothing here holds state or runs logic, and every
 * member is a public static final String. The class adds these to what it inherits from
 * EaseConstant. The endpoint paths carry no leading slash, while RELEASE_URL and DEBUG_URL end
 * with one, so plain concatenation of the two gives exactly one slash between them.
 */
package com.galnovik.doctor.utli;

import com.galnovik.call.utils.EaseConstant;

/**
 * Extending EaseConstant makes its static members reachable through Constant as well, unless a
 * name declared here hides one of them, so callers can use one class name for both sets. Each
 * field is a compile-time constant String, so the compiler copies its value into every class that
 * reads it; after changing a value, recompile all users or they keep the old string. Some names
 * share one value: PUBLIC_FORGETPASSWORD and FORGET_PWD, PUBLIC_UPLOADIMAGE and UPLOAD_IMAGE, and
 * MOMENTS_LIKE_LIST and GET_MOMENTS_LIKE_LIST. Code that compares or switches on the value cannot
 * tell those pairs apart.
 */
public class Constant extends EaseConstant {

	/** 关于我们Url */
	public static final String ABOUT_US_URL = "http://www.medsvc.example/xyzl/index.php/home/company?id=";
	/** 协议Url */
	public static final String PROTOCAL_URL = "http://www.medsvc.example/xyzl/index.php/home/protocol_doc";
	
	/**
	 * BASE_URL and IMG_URL hold the same site root with no trailing slash, unlike RELEASE_URL. A
	 * relative path appended to either needs its own leading slash, or the two segments run
	 * together.
	 */
	public static final String BASE_URL = "http://www.medsvc.example/xyzl";
	/** 某个区域内指定名称的文件夹 */
	public static final String ROOT_DIR = "doctor";
	/**
	 * Has the same value as BASE_URL, but because the two are separate fields, changing one leaves
	 * the other untouched.
	 */
	public static final String IMG_URL = "http://www.medsvc.example/xyzl";
	
	/**
	 * Points at a page under the site's index script, not at the API script that RELEASE_URL ends
	 * with. It is already a complete address, and appending an endpoint path to it would not reach
	 * the API script.
	 */
	public static final String RELEASE_SHARE_DOWNLOAD_URL = "http://www.medsvc.example/xyzl/index.php/Home/download";
	/**
	 * API base that ends with the entry script name and a slash. Appending a path such as
	 * PUBLIC_LOGIN ("Public/login") yields the script address followed by /Public/login.
	 */
	public static final String RELEASE_URL = "http://www.medsvc.example/xyzl/doctorapi.php/";
	/**
	 * Identical to RELEASE_URL, so whichever of the two a caller picks, requests reach the same
	 * script. Sending debug requests elsewhere needs only this value changed.
	 */
	public static final String DEBUG_URL = "http://www.medsvc.example/xyzl/doctorapi.php/";
	
	/** 注册第一步 */
	public static final String PUBLIC_REONE = "Public/regOne";
	/** 注册第二步 */
	public static final String PUBLIC_RETWO = "Public/regTwo";

	/** 登录 */
	public static final String PUBLIC_LOGIN = "Public/login";

	/** 设置 -个人中心 修改密码 */
	public static final String USER_UPDATEPASSWORD = "User/updatePassword";
	/** 个人信息-修改个人信息 */
	public static final String GET_USER_METHOD = "User/updInfo";

	/** 其他 获取医院列表 */
	public static final String PUBLIC_HOSPITALS = "Public/hospitals";
	/** 其他 修改收款方式 */
	public static final String PUBLIC_PAY = "Public/updMoneyMethod";
	/** 其他 获取科室列表 */
	public static final String PUBLIC_OFFICES = "Public/offices";
	/** 其他 忘记密码 */
	public static final String PUBLIC_FORGETPASSWORD = "Public/forgetPassword";
	/** 忘记密码 */
	public static final String FORGET_PWD = "Public/forgetPassword";
	/** 其他 上传头像 */
	public static final String PUBLIC_UPLOADIMAGE = "Public/uploadImage";
	/** 其他 绑定微信 */
	public static final String SET_WX_BIND = "Setup/wx_bind";
	/** 其他 解绑定微信 */
	public static final String SET_WX_UNBIND = "Setup/wx_unbind";
	
	
	/** 发送短信验证码 */
	public static final String PUBLIC_SENDCMS = "Public/sendCms";

	/** 获取图片列表 */
	public static final String GET_IMG_LIST = "MedicalOrder/getimgList";
	/** 续方 */
	public static final String SET_RENEW = "MedicalOrder/setMedicalRenew";

	
	/** 获取退款规则 */
	public static final String GET_REFUND_MECHANISM = "Public/getRefundRules";
	/** 校验短信验证码 */
	public static final String CHECK_CMS = "Public/checkCms";
	
	/** 字典-银行名称 */
	public static final String GET_BANKNAME = "Public/getBankName";
	/** 获取空闲时间订单列表 */
	public static final String GET_FREETIME = "user/getFreeTimeOrderList";
	
	/** 订单列表 */
	public static final String GET_ORDER_LIST = "MedicalOrder/getList";
	/** 删除订单 */
	public static final String DEL_ORDER = "MedicalOrder/setdel";
	/** 医生查看该用户更多信息 */
	public static final String GET_MEDICALRECORD_INFO = "MedicalOrder/medicalRecordInfo";
	/** 修改医生开关状态 */
	public static final String SET_SWITCH_DOCTOR = "user/updSwitch";
	
	/** 图文聊天查看纪录 */
	public static final String GET_CHAT_TEXT_LIST = "MedicalOrder/getTxtList";
	/** 发送聊天消息 */
	public static final String SET_CHAT_MESSAGE = "MedicalOrder/sendChatMessage";
	/** 医生查看服务列表 */
	public static final String GET_SERVICELIST = "MedicalOrder/getServiceList";
	//视频
	/** 发起视频通话通知 */
	public static final String SEND_CALL_VIDEO = "MedicalOrder/setVideoStar";
	/** 视频聊天挂断通知 */
	public static final String HANG_UP = "MedicalOrder/setVideoHangUp";
	//阿里云电话取消绑定
	public static final String UNBIND_CLOUD_NUMBER = "MedicalOrder/unbindAxb";
	//获取阿里云电话号码
	public static final String GET_ALI_CLOUD_NUMBER = "MedicalOrder/bindAxb";
	//探测医生状态
	public static final String GET_ORDER_STATUS = "MedicalOrder/getStatus";
	
	
	/** 取消订单（外诊） */
	public static final String SET_CANCEL_ORDER = "MedicalOrder/setCancel";
	/** 阿里云电话 修改订单 */
	public static final String CALL_ORDER = "PhoneOrder/upd";
	/** 删除阿里云电话订单  */
	public static final String PHONE_ORDER_DEL = "PhoneOrder/del";
	
	
	/** 医生统计订单详情 */
	public static final String GET_STATISTIC_DETAILS = "MedicalOrder/getYearStatisticList";
	/** 获取取消订单原因列表 */
	public static final String GET_CANCELREASONS_LIST ="Public/cancelReasons";
	/** 图片上传 */
	public static final String UPLOAD_IMAGE = "Public/uploadImage";
	/** 获取开药纪录详情*/
	public static final String GET_MEDICAL_REPORT ="MedicalOrder/getMedicalReportInfo";
	
	
	/** 置顶 */
	public static final String SET_TOP ="User/stick";
	/**取消置顶 */
	public static final String CANCEL_TOP ="User/unstick";
	/**获取所有加入的圈子 */
	public static final String MY_MOMENT ="User/get_circle_member";
	/**首页信息 */
	public static final String GET_INDEX ="user/index";
	/**医生列表 */
	public static final String GET_USER_DOCTOR_lIST ="user/doctorList";
	
	/**省份列表 */
	public static final String GET_PROVINCE ="New/province_list";
	/**医院列表 */
	public static final String GET_NEW_HOSPITAL_LIST ="New/hospital_list";
	/**职业列表 */
	public static final String GET_NEW_OCCUPATION_LIST ="New/occupation_list";
	/**科室列表*/
	public static final String GET_NEW_OFFICE_LIST ="New/office_list"; 
	/**新版微信登录*/
	public static final String WX_LOGIN = "New/wx_login";
	
/*****************首页************************************************************************************************************************/
	/**当前用户设置状态是0：设置忙碌列表，1：设置今日外诊列表*/
	public static final String GET_FREETIME_LIST = "FreeTime/getList";
	/**当前用户添加状态是0：设置忙碌，1：设置今日外诊*/
	public static final String SET_ADD_FREETIME = "FreeTime/setAdd";
	/**当前用户删除状态是0：设置忙碌，1：设置今日外诊*/
	public static final String DEL_FREETIME = "FreeTime/setDel";
	/**消息列表*/
	public static final String MESSAGE_LIST = "Message/lists";
	/**删除消息*/
	public static final String MESSAGE_DEL = "Message/del";
	/**订单详情*/
	public static final String GET_ORDER_INFO = "MedicalOrder/getInfo";
	/**动态列表*/
	public static final String MOMENTS_INDEX = "Moments/index";
	/**动态详情*/
	public static final String MOMENTS_DETAIL = "Moments/detail";
	/**动态删除*/
	public static final String SET_MOMENTS_DEL = "Moments/del";
	/**动态点赞*/
	public static final String MOMENTS_LIKE = "Moments/like";
	/**动态点赞人数列表*/
	public static final String MOMENTS_LIKE_LIST = "Moments/like_list";
	/**动态添加/编辑*/
	public static final String MOMENTS_ADD = "Moments/add";
	/**动态评论*/
	public static final String SET_MOMENTS_COMMENT = "Moments/comment";
	/**动态评论列表*/
	public static final String MOMENTS_COMMENT_LIST = "Moments/comment_list";
	/**点击加精 */
	public static final String SET_MOMENTS_EXCELLENT ="Moments/excellent";
	/**收藏 */
	public static final String MOMENTS_COLLECT ="Moments/collect";
	/**订阅 */
	public static final String SET_MOMENTS_SUBSCRIBE ="Moments/subscribe";
	/**取消订阅 */
	public static final String UNSBSCRIBE ="Moments/unsubscribe";
	/**我的订阅*/
	public static final String MYSUBSCRIBE ="Moments/mysubscribe";	
	/**我的收藏列表*/
	public static final String GET_MYCOLLECT_LIST ="Moments/mycollect";
	/**我的点赞列表*/
	public static final String GET_MOMENTS_LIKE_LIST ="Moments/like_list";
	/**我的发布列表*/
	public static final String GET_MOMENTS_MYPUBLISH ="Moments/mypublish";
	/**问答列表*/
	public static final String GET_QUESTION_LIST ="User/question_list";
	/**问答回复*/
	public static final String COMMENT_REPLY ="Comment/reply";
	/**问答详情*/
	public static final String GET_QUESTION_DETAIL ="QuestionOrder/detail";
	/**编辑问题状态*/
	public static final String SET_UPD_QUESTION_ORDER ="QuestionOrder/upd";
	/**设置精华*/
	public static final String SET_QUESTION_ESSENCE ="QuestionOrder/essence";
	/**问诊列表*/
	public static final String GET_QUESTION_ORDER ="QuestionOrder/index";
	/**删除问诊订单*/
	public static final String DEL_QUESTION ="QuestionOrder/del";
	/**患者列表*/
	public static final String GET_MEMBER_LIST ="Member/lists";
	/**问答详情*/
	public static final String GET_USER_QUESTION_DETAIL ="User/question_detail";
	/**删除我的发布*/
	public static final String GET_DEL_PUBS ="User/delPubs";
	/**获取常用语列表*/
	public static final String GET_TEMPLATE_LIST = "DoctorTemplate/getList";
	/**获取周模板列表*/
	public static final String GET_WEEKLIST = "DoctorTemplate/getWeekList";
	/**修改周模板*/
	public static final String SET_UPDATE_WEEK = "DoctorTemplate/setWeekUpdte";
	/**添加周模板*/
	public static final String SET_ADD_WEEK = "DoctorTemplate/setWeekAdd";
	/**删除周模板*/
	public static final String SET_DEL_WEEK = "DoctorTemplate/setWeekDel";
	/**添加常用语模板*/
	public static final String ADD_MOEDL = "DoctorTemplate/setAdd";
	/**删除常用语模板*/
	public static final String DEL_MOEDL = "DoctorTemplate/setDel";
	/**应用模板*/
	public static final String SET_MOEDL = "DoctorTemplate/applicationTemplate";
	/**获取门诊计划列表*/
	public static final String GET_OUTPATIENTPLAN_LIST = "OutpatientPlan/getList";
	/**增加门诊计划*/
	public static final String ADD_OUTPATIENTPLAN = "OutpatientPlan/setAdd";
	/**删除门诊计划*/
	public static final String DEL_OUTPATIENTPLAN = "OutpatientPlan/setDel";
	/**获取医院院区*/
	public static final String GET_HYARD = "OutpatientPlan/getHospitalYard";
	/**获取登录信息*/
	public static final String GET_USERINFO = "User/getLoginInfo";
	/**转图文聊天*/
	public static final String GET_TRANSFRCHAT = "MedicalOrder/transferChat";
	/**获取医生开关状态*/
	public static final String GET_SWITCH = "user/getSwitch";
	/**提交开药报告*/
	public static final String ADD_REPORT = "MedicalOrder/setMedicalReport";
	/**意见反馈*/
	public static final String ADD_OPINIONFEEDBAC = "user/setOpinionFeedbac";
	/**获取开药报告*/
	public static final String GET_ORDER_MEDICAL_REPORT = "MedicalOrder/getMedicalReport";
	/**订单挂起状态*/
	public static final String ADD_HANGUP = "MedicalOrder/orderHangingState";
	/**年度统计*/
	public static final String GET_YEAR_STATISTIC = "MedicalOrder/getYearStatistic";
	
	/**疾病类型列表*/
	public static final String GET_DISEASE_TYPE = "MedicalOrder/getDiseaseTypeList";
	/**医生列表首页*/
	public static final String GET_DOCTOR_INDEX = "Doctor/index";
	/**服务列表*/
	public static final String GET_INDEX_SERVICE = "Index/service";
	/**医生详情*/
	public static final String GET_DOCTOR_DETAIL = "Doctor/detail";

	/**------------------------消息扩展字段---------------------------*/
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	/** 修改患者状态 */
	public static final String SET_PATIENT_STATUS = "Member/upd_patient_status";
	/** 获取公用Banner图片 */
	public static final String GET_GUIDE_LIST = "Public/getGuideList";
	/** 患者详情 */
	public static final String GET_PATIENT_DETAIL = "Member/detail";
	/** 获取引导页配置 */
	public static final String GET_GUIDE_SCREEN = "Public/getGuideListconf";
	/** 获取患者问答列表 */
	public static final String GET_MEMBER_ANSWER_LIST = "Member/answer_list";
	/** 问答详情 */
	public static final String GET_MEMBER_ANSWER_DETAIL = "Member/answer_detail";
	/** 获取视频通话列表 */
	public static final String GET_MEMBER_VIDEO_LIST = "Member/video_list";
	/** 获取阿里云通话通话列表 */
	public static final String GET_MEMBER_PHONE_LIST = "Member/phone_list";
	/** 获取阿里云通话详情 */
	public static final String GET_MEMBER_PHONE_DETAIL = "Member/phone_detail";
	/** 获取我的账单 */
	public static final String GET_MY_BILLS = "User/myBills";
	/** 获取我的账单详情 */
	public static final String GET_USER_DETAIL = "User/billDetail";
	/** 获取我的发布列表 */
	public static final String GET_MYPUBS_LIST = "User/myPubs";
	/** 获取我的电话列表 */
	public static final String GET_CALL_LIST = "User/phone_list";
	/** 获取我的电话详情 */
	public static final String GET_CALL_DETAIL = "User/phone_detail";
	/** 用户信息 */
	public static final String GET_USER_INFO = "User/info";
	/** 职业列表 */
	public static final String GET_OCCUPATIONS = "Public/occupations";
	/** 医院数组 */
	public static final String GET_HOSPITALSARR = "Public/hospitalsArr";
	/** 疾病数组 */
	public static final String GET_ILLNESSARR = "Public/illnessArr";
	/** 获取用户方式列表 */
	public static final String GET_USER_NETHODS = "User/getMethods";
	/** 疾病列表 */
	public static final String GET_ILLNESS_LIST = "Public/illness";
	
	
	/**  环信通讯录常量信息*/
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	/**
	 * GROUP_USERNAME, CHAT_ROOM and CHAT_ROBOT, like NEW_FRIENDS_USERNAME above, are fixed
	 * contact-list item names with distinct values, so string equality tells each one apart from
	 * the others.
	 */
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";
	public static final String CHAT_ROBOT = "item_robots";
	
	/**
	 * Sender and receiver of these actions must use the same constant, because String equality is
	 * exact in both case and spelling.
	 */
	public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
	public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
	/**
	 * ACCOUNT_REMOVED through ACCOUNT_FORBIDDEN have five distinct values, so a chain of equals
	 * checks over them matches at most one.
	 */
	public static final String ACCOUNT_REMOVED = "account_removed";
	/**
	 * Unlike ACCOUNT_REMOVED, this value has no account_ prefix, and neither do the two kicked_by_
	 * values below or user_forbidden. A prefix test on account_ therefore catches only
	 * account_removed.
	 */
	public static final String ACCOUNT_CONFLICT = "conflict";
	public static final String ACCOUNT_KICKED_BY_CHANGE_PASSWORD = "kicked_by_change_password";
	/**
	 * The value reads kicked_by_another_device, so code matching on the literal must use the value
	 * as written rather than a form built from the field name.
	 */
	public static final String ACCOUNT_KICKED_BY_OTHER_DEVICE = "kicked_by_another_device";
	/**
	 * The value begins with user_, which sets it apart from every other account-state value here.
	 */
	public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
	/** 文章列表 */
	public static final String ARTICLE_LIST = "Article/lists";
	/** 文章详情 */
	public static final String ARTICLE_DETAIL = "Article/detail";
	/** 文章点赞 */
	public static final String ARTICLE_LIKE = "Article/like";
	/** 评论列表 */
	public static final String COMMENT_LIST = "Comment/lists";
	/** 评论添加 */
	public static final String COMMENT_ADD = "Comment/add";
	/** 消息详情 */
	public static final String MESSAGE_DETAIL = "Message/detail";
	
}
