package app.api;

import app.api.bean.ActorBean;
import app.api.bean.ActorItem;
import app.api.bean.AnchorPlayPage;
import app.api.bean.AnchorSetup;
import app.api.bean.AppVersionInfo;
import app.api.bean.BalanceResult;
import app.api.bean.BankAccount;
import app.api.bean.BannerBean;
import app.api.bean.BlacklistUser;
import app.api.bean.CallLogData;
import app.api.bean.CallRecord;
import app.api.bean.CertificationInfo;
import app.api.bean.ChargeItemBean;
import app.api.bean.CommentBean;
import app.api.bean.CommentItem;
import app.api.bean.DistanceUser;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.api.bean.FeedbackItem;
import app.api.bean.GiftBean;
import app.api.bean.GiftListData;
import app.api.bean.GiftRecord;
import app.api.bean.GoldDetailsPage;
import app.api.bean.HelloStatus;
import app.api.bean.IndexData;
import app.api.bean.IntimateAndGift;
import app.api.bean.IntimateGift;
import app.api.bean.IntimateUser;
import app.api.bean.InviteeUser;
import app.api.bean.LabelBean;
import app.api.bean.MaterialBean;
import app.api.bean.MealItem;
import app.api.bean.NearbyUser;
import app.api.bean.NoticeItem;
import app.api.bean.OnlineUser;
import app.api.bean.PayInfoBean;
import app.api.bean.PayType;
import app.api.bean.PeerInfo;
import app.api.bean.PersonalData;
import app.api.bean.RankEntry;
import app.api.bean.RewardInfo;
import app.api.bean.RoomData;
import app.api.bean.SayHelloUser;
import app.api.bean.ScreenshotStatusData;
import app.api.bean.SearchUser;
import app.api.bean.ServiceQq;
import app.api.bean.ShareTotal;
import app.api.bean.SpeedPriceData;
import app.api.bean.SpeedSettingData;
import app.api.bean.SpeedUserInfo;
import app.api.bean.SpreadData;
import app.api.bean.SpreadImage;
import app.api.bean.SpreadRules;
import app.api.bean.SystemMessage;
import app.api.bean.TagItem;
import app.api.bean.TopEntry;
import app.api.bean.UnreadMessage;
import app.api.bean.UpdateInfo;
import app.api.bean.UserDetail;
import app.api.bean.UserInfo;
import app.api.bean.VisitorRecord;
import app.api.bean.WalletBean;
import app.api.bean.WhisperingInfo;
import app.api.bean.WithdrawRecord;
import app.api.bean.WxPageSetup;

import app.net.request.AccountUserRequest;
import app.api.net.request.AddBlackUserRequest;
import app.api.net.request.AlbumListRequest;
import app.net.request.AlbumRequest;
import app.api.net.request.AnchorChargeRequest;
import app.net.request.AnchorRequest;
import app.api.net.request.AnchorSetupRequest;
import app.net.request.AnchorSpeedRequest;
import app.net.request.AnchorUserRequest;
import app.api.net.request.AnchorVideoChatRequest;
import app.api.net.request.BaiduRequest;
import app.net.request.ChatLinkRequest;
import app.net.request.ChatRoomRequest;
import app.net.request.ChatTypeRequest;
import app.net.request.CodeRequest;
import app.net.request.CommentIdRequest;
import app.api.net.request.CommentListRequest;
import app.net.request.CommentScoreRequest;
import app.api.net.request.ComplaintRequest;
import app.net.request.ConsumeUserRequest;
import app.net.request.ContentPhoneRequest;
import app.net.request.ContentRequest;
import app.net.request.CoverFollowRequest;
import app.net.request.CoverUserIdRequest;
import app.net.request.DateQueryRequest;
import app.api.net.request.DelFollowRequest;
import app.api.net.request.DiscountRequest;
import app.api.net.request.DistanceListRequest;
import app.net.request.DynamicCommentRequest;
import app.api.net.request.DynamicCountRequest;
import app.net.request.DynamicRequest;
import app.net.request.FollowRequest;
import app.net.request.GiftRequest;
import app.net.request.GoldRequest;
import app.net.request.IdCardRequest;
import app.net.request.IdUserRequest;
import app.api.net.request.IdentificationRequest;
import app.api.net.request.ImageConsumeRequest;
import app.net.request.ListRequest;
import app.net.request.LocationRequest;
import app.net.request.LoginRequest;
import app.net.request.MessageRequest;
import app.api.net.request.OnlineUserRequest;
import app.net.request.PageQueryRequest;
import app.net.request.PageSizeRequest;
import app.net.request.PageUserRequest;
import app.net.request.PagedQueryRequest;
import app.net.request.PagingRequest;
import app.net.request.PayDeployRequest;
import app.net.request.PayOrderRequest;
import app.api.net.request.PayTypeRequest;
import app.api.net.request.PhoneUpdateRequest;
import app.net.request.PhoneVerifyRequest;
import app.net.request.PrivateDynamicRequest;
import app.net.request.ProfileRequest;
import app.net.request.PutForwardRequest;
import app.net.request.QueryTypeRequest;
import app.net.request.RankTypeRequest;
import app.net.request.RegisterDeviceRequest;
import app.net.request.RoomMessageRequest;
import app.api.net.request.SayHelloRequest;
import app.api.net.request.ScreenshotStatusRequest;
import app.net.request.SearchRequest;
import app.net.request.SexPageRequest;
import app.api.net.request.SingleGunRequest;
import app.net.request.SmsCodeRequest;
import app.net.request.SourceUserRequest;
import app.net.request.SpeedRequest;
import app.api.net.request.SpeedSwitchRequest;
import app.net.request.SwitchRequest;
import app.net.request.SwitchValueRequest;
import app.net.request.UpPasswordRequest;
import app.net.request.UseTypeRequest;
import app.net.request.UserIdOnlyRequest;
import app.net.request.UserOnlyRequest;
import app.net.request.UserRegisterRequest;
import app.net.request.UsersRequest;
import app.net.request.VideoConsumeRequest;
import app.api.net.request.VideoListRequest;
import app.api.net.request.VideoStatusRequest;
import app.net.request.VipTypeRequest;
import app.api.net.request.WhisperingAddRequest;
import app.net.request.WhisperingRequest;
import app.api.net.request.WhisperingUpdateRequest;
import app.net.request.WithdrawAccountRequest;

import app.api.response.ApiResponse;
import app.api.response.ListResponse;

import com.lib.api.annotation.RSAEncrypt;
import com.lib.api.annotation.TOKEN;

import e.c.g_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service for the backend. Every path is relative, so it resolves against the base URL's
 * path, and Retrofit throws when that base URL does not end in a slash. Paths sit under either
 * app/ or share/ and end in .html. Retrofit uses only the annotation path, so renaming a method
 * never changes the request, but a path must match the server's spelling exactly.
 */
public interface AppService {

    @RSAEncrypt
    @POST("app/wxLogin.html")
    g_2<ApiResponse<PeerInfo>> wxLogin(@Body CodeRequest codeRequest);

    @RSAEncrypt
    @GET("app/getWhispering.html")
    g_2<ApiResponse<HelloStatus>> getWhispering();

    @RSAEncrypt
    @TOKEN
    @GET("app/getSayHelloGift.html")
    g_2<ApiResponse<GiftBean>> getSayHelloGift();

    /**
     * The method name mirrors the server path's spelling. Keep the path as it stands even if the
     * name is changed.
     */
    @RSAEncrypt
    @GET("share/getDoloadUrl.html")
    g_2<ApiResponse<AppVersionInfo>> getDoloadUrl();

    @TOKEN
    @RSAEncrypt
    @GET("app/getNewVersion.html")
    g_2<ApiResponse<UpdateInfo>> getNewVersion();

    @RSAEncrypt
    @POST("app/register.html")
    g_2<ApiResponse<PeerInfo>> register(@Body UserRegisterRequest userRegisterRequest);

    @RSAEncrypt
    @POST("app/userLogin.html")
    g_2<ApiResponse<PeerInfo>> userLogin(@Body LoginRequest loginRequest);

    @RSAEncrypt
    @POST("app/login.html")
    g_2<ApiResponse<PeerInfo>> login(@Body RegisterDeviceRequest registerDeviceRequest);

    /**
     * Raw ApiResponse: the payload type is left undeclared, so callers can rely only on the
     * envelope and not on any data field. Many write endpoints below return the same raw type.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/logout.html")
    g_2<ApiResponse> logout(@Body UserIdOnlyRequest userIdOnlyRequest);


    /**
     * Paged replies come as CallLogData around the item type. The same PageUserRequest drives
     * getMessageList, getAnthorIntimateList, getFollowList and getFeedBackList, so a field added
     * to it is sent by all of them.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getCallLog.html")
    g_2<ApiResponse<CallLogData<CallRecord>>> getCallLog(@Body PageUserRequest data);

    //获取轮播
    @RSAEncrypt
    @POST("app/getBannerList.html")
    g_2<ListResponse<BannerBean>> getBannerList(@Body UserIdOnlyRequest userIdOnlyRequest);


    /**
     * UserInfo's type arguments are positional: detail, label, then anchor setup. Reordering them
     * still compiles but maps the JSON into the wrong beans.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUserData.html")
    g_2<ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>> getUserData(@Body UserOnlyRequest onlyRequest);

    @TOKEN
    @RSAEncrypt
    @POST("app/getUserIsIdentification.html")
    g_2<ApiResponse<CertificationInfo>> getUserIsIdentification(@Body UserIdOnlyRequest onlyRequest);

    @TOKEN
    @RSAEncrypt
    @POST("app/updatePhone.html")
    g_2<ApiResponse> updatePhone(@Body PhoneUpdateRequest phoneUpdateRequest);

    @TOKEN
    @RSAEncrypt
    @POST("app/updatePersonalData.html")
    g_2<ApiResponse> updatePersonalData(@Body ProfileRequest onlyRequest);


    @TOKEN
    @RSAEncrypt
    @POST("app/getSearchList.html")
    g_2<ApiResponse<CallLogData<SearchUser>>> getSearchList(@Body SearchRequest searchRequest);

    /**
     * 发起加速视频聊天
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/launchVideoWelraRia.html")
    g_2<ApiResponse> launchVideoWelraRia(@Body ChatTypeRequest data);

    /**
     * 用户挂断加速连接
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/breakSpeedLink.html")
    g_2<ApiResponse> breakSpeedLink(@Body UserIdOnlyRequest onlyRequest);

    /**
     * 用户发送红包
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/sendRedEnvelope.html")
    g_2<ApiResponse> sendRedEnvelope(@Body GoldRequest request);

    @RSAEncrypt
    @POST("app/inviteActor.html")
    g_2<ApiResponse> inviteActor(@Body IdCardRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/getMessageList.html")
    g_2<ApiResponse<CallLogData<SystemMessage>>> getMessageList(@Body PageUserRequest request);


    /**
     * The method name and the path word order differ on purpose. Only the "app/svipSwitch.html"
     * path reaches the server.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/svipSwitch.html")
    g_2<ApiResponse> switchSvip(@Body SwitchValueRequest onlyRequest);

    /**
     * 获取视频聊天签名
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoChatAutograph.html")
    g_2<ApiResponse<RoomData>> getVideoChatAutograph(@Body AnchorUserRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("share/getSpreadUrlAndImgs.html")
    g_2<ApiResponse<SpreadData<SpreadImage>>> getSpreadUrlAndImgs(@Body UserIdOnlyRequest onlyRequest);

    @TOKEN
    @RSAEncrypt
    @POST("app/getSpreadAward.html")
    g_2<ApiResponse<SpreadRules>> getSpreadAward(@Body UserIdOnlyRequest onlyRequest);

    @TOKEN
    @RSAEncrypt
    @POST("app/getSpreadUserList.html")
    g_2<ApiResponse<CallLogData<InviteeUser>>> getSpreadUserList(@Body SexPageRequest request);

    //获取电话
    @RSAEncrypt
    @TOKEN
    @POST("app/seePhoneConsume.html")
    g_2<ApiResponse<String>> seePhoneConsume(@Body ConsumeUserRequest data);


    //金币充值
    @TOKEN
    @RSAEncrypt
    @POST("app/goldStoreValue.html")
    g_2<ApiResponse<Object>> goldStoreValue(@Body PayOrderRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/addMyPhotoAlbum.html")
    g_2<ApiResponse> addMyPhotoAlbum(@Body AlbumRequest data);

    @TOKEN
    @RSAEncrypt
    @POST("app/addFeedback.html")
    g_2<ApiResponse> addFeedback(@Body ContentPhoneRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/getGuard.html")
    g_2<ApiResponse<GiftBean>> getGuard(@Body UserIdOnlyRequest onlyRequest);


    @TOKEN
    @RSAEncrypt
    @POST("app/setupRead.html")
    g_2<ApiResponse> setupRead(@Body UserIdOnlyRequest request);

    /**
     * 获取VIP列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVIPSetMealList.html")
    g_2<ListResponse<MealItem>> getVIPSetMealList(@Body VipTypeRequest request);


    /**
     * The only endpoint besides fetchUrl whose reply is not wrapped in ApiResponse. The converter
     * must be able to produce a plain String, and the whole response body becomes the value.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUserImSig.html")
    g_2<String> getUserImSig(@Body AccountUserRequest onlyRequest);


    //查询用户余额
    @TOKEN
    @RSAEncrypt
    @POST("app/getQueryUserBalance.html")
    g_2<ApiResponse<WalletBean>> getQueryUserBalance(@Body UserIdOnlyRequest idOnlyRequest);

    //发送文字消息扣费
    @TOKEN
    @RSAEncrypt
    @POST("app/sendTextConsume.html")
    g_2<ApiResponse> sendTextConsume(@Body ConsumeUserRequest data);

    //获取私信数量
    @TOKEN
    @RSAEncrypt
    @POST("app/privateLetterNumber.html")
    g_2<ApiResponse<RewardInfo>> privateLetterNumber(@Body UserIdOnlyRequest data);

    //点赞
    @RSAEncrypt
    @TOKEN
    @POST("app/giveTheThumbsUp.html")
    g_2<ApiResponse> giveTheThumbsUp(@Body DynamicRequest data);


    /**
     * Object payload: the converter chooses the runtime type, so callers must type-check before
     * casting.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/receiveRedPacket.html")
    g_2<ApiResponse<Object>> receiveRedPacket(@Body UserIdOnlyRequest data);

    @RSAEncrypt
    @POST("app/seeVideoConsume.html")
    g_2<ApiResponse> seeVideoConsume(@Body VideoConsumeRequest data);

    /**
     * Returns a list of plain strings rather than beans, so each element is used as it arrives.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/checkDisableList.html")
    g_2<ListResponse<String>> checkDisableList(@Body UsersRequest data);

    //获取直播签名
    @RSAEncrypt
    @TOKEN
    @POST("app/getVoideSign.html")
    g_2<ApiResponse<String>> getVoideSign(@Body UserIdOnlyRequest data);

    //发起视频聊天
    @RSAEncrypt
    @TOKEN
    @POST("app/launchVideoChat.html")
    g_2<ApiResponse> launchVideoChat(@Body AnchorSpeedRequest data);

    @RSAEncrypt
    @POST("app/vipSeeData.html")
    g_2<ApiResponse> vipSeeData(@Body SourceUserRequest data);

    @RSAEncrypt
    @POST("app/getLagunaList.html")
    g_2<ListResponse<ActorBean>> getLagunaList(@Body UserIdOnlyRequest data);

    @RSAEncrypt
    @TOKEN
    @POST("app/switchSpeed.html")
    g_2<ApiResponse> switchSpeed(@Body SpeedSwitchRequest request);

    //保存招呼语
    @RSAEncrypt
    @TOKEN
    @POST("app/updateSendSentence.html")
    g_2<ApiResponse> updateSendSentence(@Body WhisperingRequest data);

    //获取打招呼列表
    @RSAEncrypt
    @POST("app/getWhisperingList.html")
    g_2<ListResponse<WhisperingInfo>> getWhisperingList(@Body UserIdOnlyRequest request);

    //删除打招呼
    @RSAEncrypt
    @TOKEN
    @POST("app/deleteWhispering.html")
    g_2<ApiResponse> deleteWhispering(@Body WhisperingRequest data);


    /**
     * Returns a bare String payload, the same as seePhoneConsume. Both take ConsumeUserRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/seeWeiXinConsume.html")
    g_2<ApiResponse<String>> seeWeiXinConsume(@Body ConsumeUserRequest data);


    @RSAEncrypt
    @POST("app/wxmicroPayInfo.html")
    g_2<ApiResponse<PayInfoBean>> wxmicroPayInfo(@Body PayDeployRequest data);


    /**
     * Same request and item types as getRechargeDiscount; the two differ only in their path. A
     * change to ChargeItemBean affects both lists.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getPutforwardDiscount.html")
    g_2<ListResponse<ChargeItemBean>> getPutforwardDiscount(@Body DiscountRequest data);

    @RSAEncrypt
    @TOKEN
    @POST("app/getRechargeDiscount.html")
    g_2<ListResponse<ChargeItemBean>> getRechargeDiscount(@Body DiscountRequest data);

    /**
     * getConsumeList, getCourtesyList and getGlamourList share QueryTypeRequest and RankEntry and
     * differ only in path. One rank adapter can therefore serve all three.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getConsumeList.html")
    g_2<ListResponse<RankEntry>> getConsumeList(@Body QueryTypeRequest data);


    @RSAEncrypt
    @TOKEN
    @POST("app/getCourtesyList.html")
    g_2<ListResponse<RankEntry>> getCourtesyList(@Body QueryTypeRequest data);

    //发动态
    @RSAEncrypt
    @TOKEN
    @POST("app/releaseDynamic.html")
    g_2<ApiResponse> releaseDynamic(@Body ContentRequest data);


    //获取评论列表

    @RSAEncrypt
    @TOKEN
    @POST("app/getCommentList.html")
    g_2<ApiResponse<CallLogData<CommentItem>>> getCommentList(@Body CommentListRequest data);


    //获取加速价格
    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedPrice.html")
    g_2<ApiResponse<SpeedPriceData>> getSpeedPrice(@Body UserIdOnlyRequest userIdOnlyRequest);

    @RSAEncrypt
    @TOKEN
    @POST("app/getLabelList.html")
    g_2<ListResponse<LabelBean>> getLabelList(@Body UseTypeRequest request);

    /**
     * Visitor records arrive in the same CallLogData wrapper as the other paged lists, but this
     * request uses PagingRequest rather than PageUserRequest.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getCoverBrowseList.html")
    g_2<ApiResponse<CallLogData<VisitorRecord>>> getCoverBrowseList(@Body PagingRequest data);


    @TOKEN
    @RSAEncrypt
    @POST("app/saveComment.html")
    g_2<ApiResponse> saveComment(@Body CommentScoreRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/updateAnchorChargeSetup.html")
    g_2<ApiResponse> updateAnchorChargeSetup(@Body AnchorSetupRequest request);


    /**
     * Evaluations come back as a flat ListResponse of CommentBean, while getCommentList uses a
     * paged CallLogData of CommentItem. The two comment beans are not interchangeable.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getEvaluationList.html")
    g_2<ListResponse<CommentBean>> getEvaluationList(@Body UserIdOnlyRequest data);

    /**
     * "Anthor" is the server's spelling, also used by getAnthorGiftList, getAnthorIntimateList and
     * getAnthorDistanceList. Correcting it here would break the request.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnthorChargeList.html")
    g_2<ListResponse<TagItem>> getAnthorChargeList(@Body UserIdOnlyRequest data);

    /**
     * Shares MaterialBean with getAlbumList, so changes to that bean affect both the video and
     * album screens.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoList.html")
    g_2<ApiResponse<CallLogData<MaterialBean>>> getVideoList(@Body VideoListRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/getGlamourList.html")
    g_2<ListResponse<RankEntry>> getGlamourList(@Body QueryTypeRequest data);

    @RSAEncrypt
    @TOKEN
    @POST("app/setUpChatSwitch.html")
    g_2<ApiResponse> setUpChatSwitch(@Body SwitchRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedSwitch.html")
    g_2<ApiResponse<SpeedSettingData>> getSpeedSwitch(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @POST("app/sendPhoneNoVerificationCode.html")
    g_2<ApiResponse> sendPhoneNoVerificationCode(@Body SmsCodeRequest request);


    /**
     * 添加视频截图信息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addVideoScreenshotInfo.html")
    g_2<ApiResponse<String>> addVideoScreenshotInfo(@Body CoverUserIdRequest request);

    /**
     * 获取客服QQ
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getServiceQQ.html")
    g_2<ApiResponse<ServiceQq>> getServiceQQ();

    /**
     * 获取视频截图状态
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoScreenshotStatus.html")
    g_2<ApiResponse<ScreenshotStatusData>> getVideoScreenshotStatus(@Body ScreenshotStatusRequest request);

    /**
     * 上传位置
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/uploadCoordinate.html")
    g_2<ApiResponse> uploadCoordinate(@Body LocationRequest request);


    /**
     * 修改提现账号
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/modifyPutForwardData.html")
    g_2<ApiResponse> modifyPutForwardData(@Body WithdrawAccountRequest request);

    /**
     * 获取金币明细
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUserGoldDetails.html")
    g_2<ApiResponse<GoldDetailsPage<WithdrawRecord>>> getUserGoldDetails(@Body DateQueryRequest request);

    /**
     * 确认提现申请
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/confirmPutforward.html")
    g_2<ApiResponse> confirmPutforward(@Body PutForwardRequest request);

    /**
     * 获取可提现金额
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUsableGold.html")
    g_2<ApiResponse<BalanceResult<BankAccount>>> getUsableGold(@Body UserIdOnlyRequest request);

    /**
     * 获取打招呼主播列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getSayHelloAnchors.html")
    g_2<ApiResponse<CallLogData<SayHelloUser>>> getSayHelloAnchors(@Body SayHelloRequest request);

    /**
     * 发送消息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/userSendMsg.html")
    g_2<ApiResponse> userSendMsg(@Body MessageRequest request);


    /**
     * Returns the same NearbyUser bean as getFollowList, but as a flat ListResponse instead of a
     * paged CallLogData. Code handling one envelope will not read the other.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getCoverFollowList.html")
    g_2<ListResponse<NearbyUser>> getCoverFollowList(@Body CoverFollowRequest request);


    @RSAEncrypt
    @TOKEN
    @POST("app/index.html")
    g_2<ApiResponse<IndexData>> index(@Body UserIdOnlyRequest userIdOnlyRequest);

    /**
     * 发送消息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/userSendRoomTextMsg.html")
    g_2<ApiResponse<String>> userSendRoomTextMsg(@Body RoomMessageRequest request);


    /**
     * 获取私密动态列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getPrivateDynamicList.html")
    g_2<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getPrivateDynamicList(@Body PrivateDynamicRequest request);


    /**
     * 获取公告列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getNotices.html")
    g_2<ListResponse<NoticeItem>> getNotices(@Body PageQueryRequest request);


    /**
     * 上传文件
     */
    @POST("share/uploadAPPFile.html")
    g_2<ApiResponse<String>> uploadAPPFile(@Body j.b0 request);


    /**
     * 获取主页列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getHomePageList.html")
    g_2<ApiResponse<CallLogData<ActorItem>>> getHomePageList(@Body PagedQueryRequest request);

    /**
     * 获取视频批量展示
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnchorPlayPage.html")
    g_2<ApiResponse<AnchorPlayPage<LabelBean, Object>>> getAnchorPlayPage(@Body AnchorRequest request);

    // 请求任意地址
    @GET
    g_2<String> fetchUrl(@Url String url);


    // 用户手机号登录
    @RSAEncrypt
    @POST("app/phoneVerifyCodeLogin.html")
    g_2<ApiResponse<PeerInfo>> phoneVerificationCodeLogin(@Body PhoneVerifyRequest request);

    /**
     * 内容审核
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/baiduYellowCheck.html")
    g_2<ApiResponse<String>> baiduYellowCheck(@Body BaiduRequest request);

    /**
     * 开启视频计时
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/videoCharBeginTiming.html")
    g_2<ApiResponse> videoCharBeginTiming(@Body ChatRoomRequest request);

    /**
     * 获取第三方登陆开关
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getWxPageSetUp.html")
    g_2<ApiResponse<WxPageSetup>> getWxPageSetUp(@Body UserIdOnlyRequest request);
    /**
     * 获取支付方式列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getPayDeployList.html")
    g_2<ListResponse<PayType>> getPayDeployList(@Body PayTypeRequest request);
    /**
     * 获取黑名单列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getBlackUserList.html")
    g_2<ListResponse<BlacklistUser>> getBlackUserList(@Body PageSizeRequest request);
    /**
     * 添加黑名单
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addBlackUser.html")
    g_2<ApiResponse> addBlackUser(@Body AddBlackUserRequest request);
    /**
     * 移除黑名单
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/delBlackUser.html")
    g_2<ApiResponse> delBlackUser(@Body IdUserRequest request);
    /**
     * 用户挂断连接
     */
    @RSAEncrypt
    @POST("app/userHangupLink.html")
    g_2<ApiResponse> userHangupLink(@Body UserIdOnlyRequest request);

    /**
     * 个人动态
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUserDynamicList.html")
    g_2<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getUserDynamicList(@Body ListRequest request);

    /**
     * 获取相册列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getAlbumList.html")
    g_2<ApiResponse<CallLogData<MaterialBean>>> getAlbumList(@Body AlbumListRequest request);

    /**
     * 获取礼品收益列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnthorGiftList.html")
    g_2<ApiResponse<GiftListData<GiftRecord>>> getAnthorGiftList(@Body UserIdOnlyRequest request);

    /**
     * The type arguments are in the reverse order from UserInfo, label first and then detail.
     * Copying the other order compiles but mis-maps the reply.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getPersonalData.html")
    g_2<ApiResponse<PersonalData<LabelBean, UserDetail>>> getPersonalData(@Body UserIdOnlyRequest request);

    @TOKEN
    @RSAEncrypt
    @POST("app/rewardMyRank.html")
    g_2<ApiResponse> rewardMyRank(@Body RankTypeRequest request);

    @RSAEncrypt
    @POST("app/seeImgConsume.html")
    g_2<ApiResponse> seeImgConsume(@Body ImageConsumeRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getShareTotal.html")
    g_2<ApiResponse<ShareTotal>> getShareTotal(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/updateWhispering.html")
    g_2<ApiResponse> updateWhispering(@Body WhisperingUpdateRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/addWhispering.html")
    g_2<ApiResponse> addWhispering(@Body WhisperingAddRequest request);

    /**
     * Sending a gift replies with the same ListResponse of GiftBean as getGiftList.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/userGiveGift.html")
    g_2<ListResponse<GiftBean>> userGiveGift(@Body GiftRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getGiftList.html")
    g_2<ListResponse<GiftBean>> getGiftList(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/delComment.html")
    g_2<ApiResponse> delComment(@Body CommentIdRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/addQueryDynamicCount.html")
    g_2<ApiResponse> addQueryDynamicCount(@Body DynamicCountRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/saveComplaint.html")
    g_2<ApiResponse> saveComplaint(@Body ComplaintRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/breakLink.html")
    g_2<ApiResponse> breakLink(@Body ChatLinkRequest request);

    /**
     * Integer payload: if the reply holds no value, the boxed Integer is null, and unboxing it
     * into an int throws NullPointerException. getVideoStatus has the same risk.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/singleGun.html")
    g_2<ApiResponse<Integer>> singleGun(@Body SingleGunRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/writeOff.html")
    g_2<ApiResponse> writeOff(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getAnchorChargeSetup.html")
    g_2<ApiResponse<AnchorSetup>> getAnchorChargeSetup(@Body AnchorChargeRequest request);

    /**
     * UnreadMessage's type argument is Object, so its inner items have no bean mapping. Callers
     * must inspect them before casting.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUnreadMessage.html")
    g_2<ApiResponse<UnreadMessage<Object>>> getUnreadMessage(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getVideoStatus.html")
    g_2<ApiResponse<Integer>> getVideoStatus(@Body VideoStatusRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/submitIdentificationData.html")
    g_2<ApiResponse> submitIdentificationData(@Body IdentificationRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/discussDynamic.html")
    g_2<ApiResponse> discussDynamic(@Body DynamicCommentRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getAnthorIntimateList.html")
    g_2<ApiResponse<CallLogData<IntimateUser>>> getAnthorIntimateList(@Body PageUserRequest request);

    @RSAEncrypt
    @POST("app/upPassword.html")
    g_2<ApiResponse> upPassword(@Body UpPasswordRequest request);

    /**
     * Replies with PeerInfo, the same type the login endpoints return.
     */
    @RSAEncrypt
    @POST("app/getUserNewData.html")
    g_2<ApiResponse<PeerInfo>> getUserNewData(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getAnthorDistanceList.html")
    g_2<ApiResponse<CallLogData<DistanceUser>>> getAnthorDistanceList(@Body DistanceListRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getFollowList.html")
    g_2<ApiResponse<CallLogData<NearbyUser>>> getFollowList(@Body PageUserRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getOnLineUserList.html")
    g_2<ApiResponse<CallLogData<OnlineUser>>> getOnLineUserList(@Body OnlineUserRequest request);

    @RSAEncrypt
    @POST("app/uniteIdCard.html")
    g_2<ApiResponse> uniteIdCard(@Body IdCardRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedUserInfo.html")
    g_2<ApiResponse<SpeedUserInfo>> getSpeedUserInfo(@Body SpeedRequest request);

    @RSAEncrypt
    @POST("app/getTopList.html")
    g_2<ListResponse<TopEntry>> getTopList(@Body UserIdOnlyRequest request);

    /**
     * Following and unfollowing use different request types (DelFollowRequest and FollowRequest),
     * so a new field must be added to each one separately.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/delFollow.html")
    g_2<ApiResponse> delFollow(@Body DelFollowRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getIntimateAndGift.html")
    g_2<ApiResponse<IntimateAndGift<IntimateGift>>> getIntimateAndGift(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/saveFollow.html")
    g_2<ApiResponse> saveFollow(@Body FollowRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/anchorLaunchVideoChat.html")
    g_2<ApiResponse> anchorLaunchVideoChat(@Body AnchorVideoChatRequest request);

    /**
     * Shares PayOrderRequest and the Object payload with goldStoreValue, so both purchase flows
     * need the same type checks on the reply.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/vipStoreValue.html")
    g_2<ApiResponse<Object>> vipStoreValue(@Body PayOrderRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getRedPacketCount.html")
    g_2<ApiResponse<Object>> getRedPacketCount(@Body UserIdOnlyRequest request);

    @RSAEncrypt
    @TOKEN
    @POST("app/getFeedBackList.html")
    g_2<ApiResponse<CallLogData<FeedbackItem>>> getFeedBackList(@Body PageUserRequest request);
}
