/*
 * Declares the parent app's HTTP calls as a Retrofit interface. Each method names a full gateway
 * address and returns an RxJava Observable of the BasicResponse envelope, and the request is sent
 * only once that Observable is subscribed. POST methods take a ready JSON RequestBody, which
 * RetrofitHelper.buildRequestBody makes from a map. The two multipart methods send form-data
 * parts, and the GET methods send no body; only getQcodeByMessage adds query parameters.
 * RetrofitHelper.getApiStores hands out the one implementation, and this interface keeps no state
 * of its own.
 */
package com.zenlalix.parents.constant;

import com.telbelio.mvplibrary.retrofit.BasicResponse;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.bean.SpaceListBean;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.AddMode;
import com.zenlalix.parents.mvp.model.AudioRecord;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.model.ClassNoticeMode;
import com.zenlalix.parents.mvp.model.DynamicMode;
import com.zenlalix.parents.mvp.model.DynamicPicMode;
import com.zenlalix.parents.mvp.model.EquipmentMode;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.mvp.model.FamilyPhoneMode;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.model.HistoryMode;
import com.zenlalix.parents.mvp.model.LoginMode;
import com.zenlalix.parents.mvp.model.MessageNumberMode;
import com.zenlalix.parents.mvp.model.PayMode;
import com.zenlalix.parents.mvp.model.PayOderMode;
import com.zenlalix.parents.mvp.model.PayrecordMode;
import com.zenlalix.parents.mvp.model.RankingMode;
import com.zenlalix.parents.mvp.model.RelaseClassMode;
import com.zenlalix.parents.mvp.model.RemindMode;
import com.zenlalix.parents.mvp.model.SchoolNotiveMode;
import com.zenlalix.parents.mvp.model.SosPhoneMode;
import com.zenlalix.parents.mvp.model.StepNumberMode;
import com.zenlalix.parents.mvp.model.StudentPayMode;
import com.zenlalix.parents.mvp.model.SystemMessageMode;
import com.zenlalix.parents.mvp.model.TrckingMode;
import com.zenlalix.parents.mvp.model.VersionMode;
import com.zenlalix.parents.mvp.model.VipConfigInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Every annotation holds an absolute address, so Retrofit uses it as written and ignores the base
 * URL it was built with; moving a service means editing the addresses here.
 */
public interface ApiStores {

    /**
     * The body is the JSON map from buildRequestBody, and the key names it must carry are set by
     * the server, not checked here. LoginMode is the data type for getLogin, SendCode,
     * RetrievePassword, ChangePassword, updataUserRegister and updatePassword.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientUser/clientLogin")
    Observable<BasicResponse<LoginMode>> getLogin(@Body RequestBody requestBody);//登录接口
    /**
     * RetrievePassword below posts to the checkVerificationCode path, not to a password-update
     * path; the update itself goes through ChangePassword's updateClientUserPassword path.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientUser/clientSendMobile")
    Observable<BasicResponse<LoginMode>> SendCode(@Body RequestBody requestBody);//发送验证码
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientUser/checkVerificationCode")
    Observable<BasicResponse<LoginMode>> RetrievePassword(@Body RequestBody requestBody);//找回密码
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientUser/updateClientUserPassword")
    Observable<BasicResponse<LoginMode>> ChangePassword(@Body RequestBody requestBody);//修改密码
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientUser/loginOut")
    Observable<BasicResponse<BaseMode>> loginOut(@Body RequestBody requestBody);//退出登录
    @POST("https://gateway.example/gateway/exueyun-client-consumer/jpush/updataUserRegister")
    Observable<BasicResponse<LoginMode>> updataUserRegister(@Body RequestBody requestBody);//绑定极光id
    @POST("https://gateway.example/gateway/exueyun-client-consumer/version/checkVersion")
    Observable<BasicResponse<VersionMode>> checkVersion(@Body RequestBody requestBody);//检查升级
    /**
     * A GET with no parameters, so nothing in the method's arguments says which parent is asked
     * about.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/myOwner/getVipExpireByParent")
    Observable<BasicResponse<VipConfigInfo>> getVipExpireByParent();//获取会员信息
    /**
     * Each map key becomes the name of one form-data part and each value its content, for example
     * a body from RetrofitHelper.buildFromData. The data comes back as a List of FileLoadBean.
     * Both multipart calls go to the exueyun-boss-consumer service, unlike every other method
     * here.
     */
    @Multipart
    @POST("https://gateway.example/gateway/exueyun-boss-consumer/dataConfig/cos/batchUpload")
    Observable<BasicResponse<List<FileLoadBean>>> batchUpload(@PartMap Map<String, RequestBody> parts);//批量上传图片
    /**
     * The MultipartBody.Part carries its own part name, file name and content type, so the caller
     * sets all three when building it.
     */
    @Multipart
    @POST("https://gateway.example/gateway/exueyun-boss-consumer/dataConfig/cos/upload")
    Observable<BasicResponse<FileLoadBean>> upload(@Part MultipartBody.Part file);//上传单张图片
    @POST("https://gateway.example/gateway/exueyun-client-consumer/version/addFeedback")
    Observable<BasicResponse<BaseMode>> addFeedback(@Body RequestBody requestBody);//添加反馈


    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/parentHomePage")
    Observable<BasicResponse<ChildinfoMode>> parentHomePage(@Body RequestBody requestBody);//获取学生信息
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/updateUserInfo")
    Observable<BasicResponse<BaseMode>> updateUserInf(@Body RequestBody requestBody);//修改基本信息
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/familyBaseInfo")
    Observable<BasicResponse<FamilyInfoMode>> familyBaseInfo(@Body RequestBody requestBody);//我的-基本信息
    /**
     * Both this call and ChangePassword change a password, but through different paths:
     * myOwner/updatePassword here, clientUser/updateClientUserPassword there. Both decode into
     * LoginMode.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/updatePassword")
    Observable<BasicResponse<LoginMode>> updatePassword(@Body RequestBody requestBody);//修改密码
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/addFamiilyParent")
    Observable<BasicResponse<BaseMode>> addFamiilyParent(@Body RequestBody requestBody);//添加家庭成员
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/updateParentChildRelation")
    Observable<BasicResponse<BaseMode>> updateParentChildRelation(@Body RequestBody requestBody);//修改亲子关系


    /**
     * Posts to the jfRegisterTag path despite the method name. The data type is Object, so the
     * payload is left untyped and only the envelope fields can be used without casting.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/jpush/jfRegisterTag")
    Observable<BasicResponse<Object>> jcLogin(@Body RequestBody requestBody);//极光登录
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientMessage/getSystemNotification")
    Observable<BasicResponse<SystemMessageMode>> clientMessage(@Body RequestBody requestBody);//获取系统消息


    @POST("https://gateway.example/gateway/exueyun-client-consumer/classNotice/getClassNoticeTableData")
    Observable<BasicResponse<ClassNoticeMode>> classNotice(@Body RequestBody requestBody);//班级小红花列表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/classNotice/readClassNotice")
    Observable<BasicResponse<BaseMode>> readClassNotice(@Body RequestBody requestBody);//阅读班级小红花
    /**
     * A GET with no parameters that decodes into BaseMode, so only the fields BaseMode declares
     * survive decoding; Gson drops the rest.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/index")
    Observable<BasicResponse<BaseMode>> index();//排行榜
    /**
     * Each map entry is appended as a name=value query pair, using the value's toString().
     * Retrofit throws IllegalArgumentException for a null map, a null key or a null value.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/clientUser/getQcodeByMessage")
    Observable<BasicResponse<List<AddMode>>> getQcodeByMessage(@QueryMap Map<String, Object> map);//获取b端
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientSystemInformation/clientGetInformationList")
    Observable<BasicResponse<DynamicMode>> ClientSysteminformation(@Body RequestBody requestBody);//动态
    @POST("https://gateway.example/gateway/exueyun-client-consumer/myOwner/updateChildImage")
    Observable<BasicResponse<BaseMode>> myOwner(@Body RequestBody requestBody);//修改用户头像
    /**
     * calling, smallTalk and hangup decode their data as Object, so it stays untyped, while reset
     * below decodes an EquipmentMode.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/calling")
    Observable<BasicResponse<Object>> calling(@Body RequestBody requestBody);//打电话
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/smallTalk")
    Observable<BasicResponse<Object>> smallTalk(@Body RequestBody requestBody);//公众广播
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/hangup")
    Observable<BasicResponse<Object>> hangup(@Body RequestBody requestBody);//挂机
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/reset")
    Observable<BasicResponse<EquipmentMode>> reset(@Body RequestBody requestBody);//重启
    /**
     * Alarms and quiet times each have separate set and delete paths. All four calls return only
     * BaseMode, so none of them hands back the stored list.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/setClocks")
    Observable<BasicResponse<BaseMode>> addAlarm(@Body RequestBody requestBody);//添加闹钟
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/deleteClocks")
    Observable<BasicResponse<BaseMode>> delAlarm(@Body RequestBody requestBody);//删除闹钟
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/setNotDisturbTimes")
    Observable<BasicResponse<BaseMode>> addQuiet(@Body RequestBody requestBody);//添加安静时间
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/deleteNotDisturbTime")
    Observable<BasicResponse<BaseMode>> delQuiet(@Body RequestBody requestBody);//删除安静时间
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/realTimePositioning")
    Observable<BasicResponse<BaseMode>> realTimePositioning(@Body RequestBody requestBody);//实时定位
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/setDataUploadTimeInterval")
    Observable<BasicResponse<BaseMode>> setDataUploadTimeInterval(@Body RequestBody requestBody);//上传时间间隔
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/powerOffPlan")
    Observable<BasicResponse<BaseMode>> powerOffPlan(@Body RequestBody requestBody);//设置定时关机
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/powerOff")
    Observable<BasicResponse<BaseMode>> powerOff(@Body RequestBody requestBody);//关机
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/listTkRecord")
    Observable<BasicResponse<AudioRecord>> listTkRecord(@Body RequestBody requestBody);//电话录音
    /**
     * Posts to the same listCardRemainConfig path as getCardConfig further down, but reads the
     * data as a List of AddAfenceMode. Each method sees only the fields its own element type
     * declares.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/listCardRemainConfig")
    Observable<BasicResponse<List<AddAfenceMode>>> listCardRemainConfig(@Body RequestBody requestBody);//获取电子围栏


    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/showHomePageData")
    Observable<BasicResponse<GrowthMode>> showHomePageData(@Body RequestBody requestBody);//成长值首页
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/getClientStepDetailHistory")
    Observable<BasicResponse<List<RankingMode>>> getClientStepDetailHistory(@Body RequestBody requestBody);//步数排行榜
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/getDeviceProperties")
    Observable<BasicResponse<EquipmentMode>> getDeviceProperties(@Body RequestBody requestBody);//获取设备参数
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/pageStudentPayRecord")
    Observable<BasicResponse<PayrecordMode>> pageStudentPayRecord(@Body RequestBody requestBody);//支付记录
    /**
     * addCard and replaceCard read a Boolean from data, while activeCard reads a String, so each
     * of these three expects a different data type.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/bindCard")
    Observable<BasicResponse<Boolean>> addCard(@Body RequestBody requestBody);//绑定手表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/changeCard")
    Observable<BasicResponse<Boolean>> replaceCard(@Body RequestBody requestBody);//更换手表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/activeCard")
    Observable<BasicResponse<String>> activeCard(@Body RequestBody requestBody);//激活手表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/removeRelations")
    Observable<BasicResponse<BaseMode>> removeRelations(@Body RequestBody requestBody);//解绑关联家长
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/updateSos")
    Observable<BasicResponse<BaseMode>> updateSos(@Body RequestBody requestBody);//修改sos
    /**
     * Reads the list from the showSos path. Writing uses two other paths, updateSos and editSos
     * (setSos here), and their data types differ: BaseMode versus Object.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/showSos")
    Observable<BasicResponse<List<SosPhoneMode>>> getSos(@Body RequestBody requestBody);//sos列表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/editSos")
    Observable<BasicResponse<Object>> setSos(@Body RequestBody requestBody);//编辑sos
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/showReminderSetting")
    Observable<BasicResponse<RemindMode>> getRemind(@Body RequestBody requestBody);//获取提醒设置
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/editReminderSetting")
    Observable<BasicResponse<Object>> upadateRemind(@Body RequestBody requestBody);//修改提醒设置
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/showRelationList")
    Observable<BasicResponse<List<FamilyPhoneMode>>> showRelationList(@Body RequestBody requestBody);//关联号码
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/addRelations")
    Observable<BasicResponse<FamilyInfoMode>> addRelations(@Body RequestBody requestBody);//添加关联
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/getTianBoJumpH5")
    Observable<BasicResponse<String>> getTianBoJumpH5(@Body RequestBody requestBody);//天博地址
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/selectTerminalStatus")
    Observable<BasicResponse<TrckingMode>> selectTerminalStatus(@Body RequestBody requestBody);//查询终端状态
    /**
     * The data is a List of HistoryMode. Any choice of device or time range must travel in the
     * posted body, since the method takes no other argument.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/selectTerminalTrajectory")
    Observable<BasicResponse<List<HistoryMode>>> selectTerminalTrajectory(@Body RequestBody requestBody);//查询历史轨迹

    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/editElectricFence")
    Observable<BasicResponse<BaseMode>> editElectricFence(@Body RequestBody requestBody);//编辑电子围栏
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/editElectricFenceStatus")
    Observable<BasicResponse<BaseMode>> editElectricFenceStatus(@Body RequestBody requestBody);//改变电子围栏状态
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/getClientStepCountHistory")
    Observable<BasicResponse<StepNumberMode>> getClientStepCountHistory(@Body RequestBody requestBody);//步数详情
    /**
     * The only GET among the clientStudentCard calls; it sends no body and returns a List of
     * CardinfoMode.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/clientStudentCard/getStudentCardEffectiveInfo")
    Observable<BasicResponse<List<CardinfoMode>>> getStudentCardEffectiveInfo();//获取绑定详情
    /**
     * Same path as listCardRemainConfig above; only the element type, CardConfig, differs.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPlatformToTerminal/listCardRemainConfig")
    Observable<BasicResponse<List<CardConfig>>> getCardConfig(@Body RequestBody requestBody);//获取手表列表


    @POST("https://gateway.example/gateway/exueyun-client-consumer/schoolNotice/querySchoolNoticePage")
    Observable<BasicResponse<SchoolNotiveMode>> querySchoolNoticePage(@Body RequestBody requestBody);//获取校园公告


    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/getChildrenClassList")
    Observable<BasicResponse<List<RelaseClassMode>>> getChildrenClassList(@Body RequestBody requestBody);//获取发布班级
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/publishDynamic")
    Observable<BasicResponse<BaseMode>> userDynamic(@Body RequestBody requestBody);//发布动态
    /**
     * getDynamic, queryMyDynamic, queryDynamicById and queryOtherPersonalDynamicList all decode
     * into SpaceListBean, so one type serves four queries, while queryOtherPersonalDynamic uses
     * DynamicPicMode.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/getDynamic")
    Observable<BasicResponse<SpaceListBean>> getDynamic(@Body RequestBody requestBody);//获取空间列表
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/deleteDynamic")
    Observable<BasicResponse<BaseMode>> deleteDynamic(@Body RequestBody requestBody);//删除动态
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/likeDynamic")
    Observable<BasicResponse<BaseMode>> likeDynamic(@Body RequestBody requestBody);//点赞动态
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/queryMyDynamic")
    Observable<BasicResponse<SpaceListBean>> queryMyDynamic(@Body RequestBody requestBody);//获取我发布的动态
    /**
     * addComment reads a String from data, whereas deleteDynamic, likeDynamic and
     * deleteCommentById read only BaseMode.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/addComment")
    Observable<BasicResponse<String>> addComment(@Body RequestBody requestBody);//添加评论信息
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/queryDynamicById")
    Observable<BasicResponse<SpaceListBean>> queryDynamicById(@Body RequestBody requestBody);//获取动态详情
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/deleteCommentById")
    Observable<BasicResponse<BaseMode>> deleteCommentById(@Body RequestBody requestBody);//删除评论
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/queryOtherPersonalDynamic")
    Observable<BasicResponse<DynamicPicMode>> queryOtherPersonalDynamic(@Body RequestBody requestBody);//他人信息
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userDynamic/queryOtherPersonalDynamicList")
    Observable<BasicResponse<SpaceListBean>> queryOtherPersonalDynamicList(@Body RequestBody requestBody);//获取他人动态


    /**
     * Creating an order and requesting payment are two separate calls on different paths
     * (clientOrder/create here, clientPayment/pay below). Nothing here links them, so the caller
     * must put whatever pay needs into its body.
     */
    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientOrder/create")
    Observable<BasicResponse<PayOderMode>> createpay(@Body RequestBody requestBody);//支付订单


    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientPayment/pay")
    Observable<BasicResponse<PayMode>> pay(@Body RequestBody requestBody);//发送支付


    @POST("https://gateway.example/gateway/exueyun-client-consumer/clientMessage/getUnReadSysMessageNum")
    Observable<BasicResponse<MessageNumberMode>> getUnReadSysMessageNum(@Body RequestBody requestBody);//获取未读消息

    /**
     * The data is a List of plain strings, not a structured config object.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/userCapital/getVipConfig")
    Observable<BasicResponse<List<String>>> getVipConfig();//家长会员
    @POST("https://gateway.example/gateway/exueyun-client-consumer/userCapital/getChargeConfigBySchoolId")
    Observable<BasicResponse<List<StudentPayMode>>> getChargeConfigBySchoolId(@Body RequestBody requestBody);//学校充值

    /**
     * Like getTianBoJumpH5 the data is a bare String, but this GET sends no body.
     */
    @GET("https://gateway.example/gateway/exueyun-client-consumer/myOwner/getSuperClassH5Url")
    Observable<BasicResponse<String>> getSuperClassH5Url();//超级班级

}
