/*
 * Holds the web addresses the client calls on a remote HTTP gateway: two base strings and many
 * endpoint strings, each built as a base plus a relative path. Almost every endpoint uses the
 * consumer base. Only the two file-upload endpoints use the bare gateway base, with their own
 * service segment added. The class has no methods. Its one shared mutable state is the single
 * non-final field, which no other field here is built from. Callers read the fields directly and
 * send their requests to the resulting addresses.
 */
package com.zenlalix.parents.constant;

/**
 * Every final field here is a static final String built only from literals and other such fields
 * with +. That makes each one a compile-time constant, which javac copies into every class that
 * reads it. So after changing a base or a path here, the classes that use it must be recompiled
 * too, or they keep the old value. The field names match the server path segments as they stand,
 * so a rename here does not change the request. The line comments describe what each endpoint
 * does.
 */
public class ApiPart {
     /**
      * This is the gateway root. Only upload and batchUpload are built on it; they append a
      * service segment and then the path, for example upload = this value +
      * "campus-boss-consumer/dataConfig/cos/upload". The value ends in "/", so every suffix
      * appended to it must start without a slash, or the joined address will hold "//".
      */
     public static final String API_IMAGE_URL="https://gateway.campus-service.example/gateway/";
    /**
     * Every endpoint except the two upload ones starts with this value. It is the gateway root
     * followed by one service segment, but it is written as its own literal, not built from
     * API_IMAGE_URL. A change of host or scheme must therefore be made on both lines, or the two
     * groups of endpoints will point at different servers. For example, Login is this value
     * directly followed by "clientUser/clientLogin". Because of the trailing slash, endpoint paths
     * are written without a leading one.
     */
    public static final String API_SERVER_URL = "https://gateway.campus-service.example/gateway/campus-client-consumer/";
    /**
     * Unlike the other fields, this one is not final, so it is not a compile-time constant. Each
     * read returns whatever value it holds at that moment, and any class can reassign it at run
     * time. The value contains a "#", so under standard URL rules anything appended to it falls
     * inside the fragment. That fragment is handled by the loaded page and is not sent to the
     * server. No endpoint in this class is built from this field.
     */
    public static String Exiaoyuan = "https://static.campus-service.example/prod_dist/index.html#/index/";
    //登录
    public static final String Login = API_SERVER_URL + "clientUser/clientLogin";
    //编辑资料
    public static final String updateUserInf = API_SERVER_URL + "myOwner/updateUserInfo";
    //首页
    public static final String index=API_SERVER_URL+"index";

    //重置密码
    public static final String ChangePassword = API_SERVER_URL+"clientUser/updateClientUserPassword";
    //找回密码验证验证码
    public static final String RetrievePassword=API_SERVER_URL+"clientUser/checkVerificationCode";
    //激活学生卡
    public static final String activeCard = API_SERVER_URL + "clientStudentCard/activeCard";
    //修改密码
    public static final String updatePassword = API_SERVER_URL + "myOwner/updatePassword";
    //发送验证码
    public static final String SendCode=API_SERVER_URL+"clientUser/clientSendMobile";
    //注册推送标签
    public static final String jc = API_SERVER_URL + "jpush/jfRegisterTag";
    //注册
    public static final String updataUserRegister = API_SERVER_URL + "jpush/updataUserRegister";
    //发动态
    public static final String userDynamic = API_SERVER_URL + "userDynamic/publishDynamic";
    //动态列表
    public static final String getDynamic = API_SERVER_URL + "userDynamic/getDynamic";
    //删除动态
    public static final String deleteDynamic = API_SERVER_URL + "userDynamic/deleteDynamic";
    //上传文件
    public static final String upload = API_IMAGE_URL + "campus-boss-consumer/dataConfig/cos/upload";
    //批量上传文件
    public static final String batchUpload = API_IMAGE_URL + "campus-boss-consumer/dataConfig/cos/batchUpload";
    //按ID查询动态
    public static final String queryDynamicById = API_SERVER_URL + "userDynamic/queryDynamicById";
    //我的动态
    public static final String queryMyDynamic = API_SERVER_URL + "userDynamic/queryMyDynamic";
    //添加评论
    public static final String addComment = API_SERVER_URL + "userDynamic/addComment";
    //点赞
    public static final String likeDynamic = API_SERVER_URL + "userDynamic/likeDynamic";
    //修改关系
    public static final String updateParentChildRelation = API_SERVER_URL + "myOwner/updateParentChildRelation";
    //个人页面动态
    public static final String queryOtherPersonalDynamic = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamic";
    //动态列表
    public static final String queryOtherPersonalDynamicList = API_SERVER_URL + "userDynamic/queryOtherPersonalDynamicList";
    //孩子班级列表
    public static final String getChildrenClassList = API_SERVER_URL + "userDynamic/getChildrenClassList";
    //更新孩子图片
    public static final String updateChildImage = API_SERVER_URL + "myOwner/updateChildImage";
    //删除评论
    public static final String deleteCommentById = API_SERVER_URL + "userDynamic/deleteCommentById";
    //主界面数据
    public static final String showHomePageData = API_SERVER_URL + "clientStudentCard/showHomePageData";
    //更换学生卡
    public static final String changeCard = API_SERVER_URL + "clientStudentCard/changeCard";

    //亲属列表
    public static final String showRelationList = API_SERVER_URL + "clientStudentCard/showRelationList";
    //新增亲属关系
    public static final String addRelations = API_SERVER_URL + "clientStudentCard/addRelations";
    //SOS紧急电话
    public static final String setSos = API_SERVER_URL + "clientStudentCard/editSos";
    //获取SOS紧急电话
    public static final String getSos = API_SERVER_URL + "clientStudentCard/showSos";
    //移除亲属关系
    public static final String removeRelations = API_SERVER_URL + "clientStudentCard/removeRelations";

    //查看终端轨迹
    public static final String selectTerminalTrajectory = API_SERVER_URL + "clientStudentCard/selectTerminalTrajectory";
    //iot开关机   终端位置等状态
    public static final String selectTerminalStatus = API_SERVER_URL + "clientStudentCard/selectTerminalStatus";
    //跳转H5
    public static final String getTianBoJumpH5 = API_SERVER_URL + "clientStudentCard/getTianBoJumpH5";


    //学生卡有效信息
    public static final String getStudentCardEffectiveInfo = API_SERVER_URL + "clientStudentCard/getStudentCardEffectiveInfo";
    //提醒显示
    public static final String remind = API_SERVER_URL + "clientStudentCard/showReminderSetting";
    //编辑提醒
    public static final String upadateRemind = API_SERVER_URL + "clientStudentCard/editReminderSetting";
    //步数历史
    public static final String getClientStepCountHistory = API_SERVER_URL + "clientStudentCard/getClientStepCountHistory";
    //删除免打扰时段
    public static final String delQuiet =API_SERVER_URL +"clientPlatformToTerminal/deleteNotDisturbTime";
    //系统通知
    public static final String clientMessage = API_SERVER_URL + "clientMessage/getSystemNotification";
    //步数详情历史
    public static final String getClientStepDetailHistory = API_SERVER_URL + "clientStudentCard/getClientStepDetailHistory";
    //未读系统消息数
    public static final String getUnReadSysMessageNum = API_SERVER_URL + "clientMessage/getUnReadSysMessageNum";
    //关机
    public static final String powerOff = API_SERVER_URL + "clientPlatformToTerminal/powerOff";
    //班级通知
    public static final String classNotice = API_SERVER_URL + "classNotice/getClassNoticeTableData";
    //闹钟设置
    public static final String addAlarm = API_SERVER_URL + "clientPlatformToTerminal/setClocks";
    //闹钟删除
    public static final String delAlarm= API_SERVER_URL +"clientPlatformToTerminal/deleteClocks";
    //阅读班级通知
    public static final String readClassNotice = API_SERVER_URL + "classNotice/readClassNotice";
    //通话挂断
    public static final String hangup= API_SERVER_URL +"clientPlatformToTerminal/hangup";
    //通话拨号
    public static final String calling=API_SERVER_URL +"clientPlatformToTerminal/calling";
    //微聊
    public static final String smallTalk=API_SERVER_URL +"clientPlatformToTerminal/smallTalk";
    //系统资讯列表
    public static final String clientsysteminformation = API_SERVER_URL + "clientSystemInformation/clientGetInformationList";
    //重置
    public static final String reset = API_SERVER_URL + "clientPlatformToTerminal/reset";
    //修改定位模式
    public static final String setDataUploadTimeInterval = API_SERVER_URL + "clientPlatformToTerminal/setDataUploadTimeInterval";
    //实时定位
    public static final String realTimePositioning = API_SERVER_URL + "clientPlatformToTerminal/realTimePositioning";
    //通话记录
    public static final String listTkRecord = API_SERVER_URL + "clientPlatformToTerminal/listTkRecord";
    //获取定时关机详情
    public static final String powerOffPlan=API_SERVER_URL +"clientPlatformToTerminal/powerOffPlan";
    //添加家长
    public static final String addFamiilyParent=API_SERVER_URL +"myOwner/addFamiilyParent";
    //亲友列表
    public static final String familyBaseInfo=API_SERVER_URL +"myOwner/familyBaseInfo";
    //学校公告
    public static final String querySchoolNoticePage=API_SERVER_URL +"schoolNotice/querySchoolNoticePage";
    //获取二维码
    public static final String getQcodeByMessage=API_SERVER_URL +"clientUser/getQcodeByMessage";
    //意见反馈
    public static final String addFeedback=API_SERVER_URL +"version/addFeedback";
    //检测版本
    public static final String checkVersion=API_SERVER_URL +"version/checkVersion";
    //家长主页
    public static final String parentHomePage=API_SERVER_URL +"myOwner/parentHomePage";
    //VIP配置
    public static final String getVipConfig=API_SERVER_URL +"userCapital/getVipConfig";
    //学生卡消费充值记录
    public static final String pageStudentPayRecord=API_SERVER_URL +"clientStudentCard/pageStudentPayRecord";

    //VIP根据家长获取过期时间
    public static final String getVipExpireByParent=API_SERVER_URL +"myOwner/getVipExpireByParent";
    //获取充值配置
    public static final String getChargeConfigBySchoolId=API_SERVER_URL +"userCapital/getChargeConfigBySchoolId";
    //设置电子围栏
    public static final String editElectricFence=API_SERVER_URL +"clientStudentCard/editElectricFence";
    //更改电子围栏状态
    public static final String editElectricFenceStatus=API_SERVER_URL +"clientStudentCard/editElectricFenceStatus";
    //获取学生卡设备属性
    public static final String getDeviceProperties=API_SERVER_URL +"clientStudentCard/getDeviceProperties";
    //绑定学生卡
    public static final String addCard=API_SERVER_URL +"clientStudentCard/bindCard";
    //超级课堂H5地址
    public static final String getSuperClassH5Url=API_SERVER_URL +"myOwner/getSuperClassH5Url";
    //余额配置列表
    public static final String cardConfig=API_SERVER_URL +"clientPlatformToTerminal/listCardRemainConfig";
    //创建订单
    public static final String createpay=API_SERVER_URL +"clientOrder/create";
    //余额配置列表
    public static final String listCardRemainConfig=API_SERVER_URL +"clientPlatformToTerminal/listCardRemainConfig";
    //发起支付
    public static final String pay=API_SERVER_URL +"clientPayment/pay";
}
