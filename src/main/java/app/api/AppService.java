/*
 * Declares the Retrofit HTTP API for the app's backend. Each method maps one relative path under
 * app/ or share/ to a request object sent as the POST body, and returns an RxJava Observable that
 * performs the call only when subscribed; each new subscription sends a new request. Results come
 * in two envelopes: ApiResponse<T> for single payloads or paged data wrapped in CallLogData, and
 * ListResponse<T> for flat lists. All methods except uploadAPPFile and fetchUrl carry the
 * RSAEncrypt marker, and many also carry TOKEN; the code that reads these markers sits outside
 * this interface.
 */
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
import app.net.request.AlbumRequest;
import app.net.request.AnchorIdRequest;
import app.net.request.AnchorRequest;
import app.net.request.AnchorSpeedRequest;
import app.net.request.AnchorUserRequest;
import app.net.request.Base64ImageRequest;
import app.net.request.ChatLinkRequest;
import app.net.request.ChatRoomRequest;
import app.net.request.ChatTypeRequest;
import app.net.request.CodeRequest;
import app.net.request.CommentIdRequest;
import app.net.request.CommentRequest;
import app.net.request.CommentScoreRequest;
import app.net.request.ConditionPageRequest;
import app.net.request.ConsumeUserRequest;
import app.net.request.ContentPhoneRequest;
import app.net.request.ContentRequest;
import app.net.request.CoverFollowRequest;
import app.net.request.CoverLinkRequest;
import app.net.request.CoverUserIdRequest;
import app.net.request.CoverUserPageRequest;
import app.net.request.CoverUserRequest;
import app.net.request.DateQueryRequest;
import app.net.request.DynamicCommentRequest;
import app.net.request.DynamicPageRequest;
import app.net.request.DynamicRequest;
import app.net.request.DynamicRequest2;
import app.net.request.EndTypeRequest;
import app.net.request.FileUserRequest;
import app.net.request.FollowRequest;
import app.net.request.GiftRequest;
import app.net.request.GoldPriceRequest;
import app.net.request.GoldRequest;
import app.net.request.IdCardRequest;
import app.net.request.IdUserRequest;
import app.net.request.IndexRequest;
import app.net.request.ListRequest;
import app.net.request.LocationRequest;
import app.net.request.LoginRequest;
import app.net.request.MessageRequest;
import app.net.request.PageQueryRequest;
import app.net.request.PageSizeRequest;
import app.net.request.PageTypeRequest;
import app.net.request.PageUserIntRequest;
import app.net.request.PageUserRequest;
import app.net.request.PagedQueryRequest;
import app.net.request.PagingRequest;
import app.net.request.PayDeployRequest;
import app.net.request.PayOrderRequest;
import app.net.request.PhoneVerifyRequest;
import app.net.request.PhotoConsumeRequest;
import app.net.request.PrivateDynamicRequest;
import app.net.request.PutForwardRequest;
import app.net.request.QueryPageRequest;
import app.net.request.QueryTypeRequest;
import app.net.request.RankTypeRequest;
import app.net.request.RegisterDeviceRequest;
import app.net.request.ResVerifyRequest;
import app.net.request.RoomMessageRequest;
import app.net.request.RoomSpeedRequest;
import app.net.request.RoomVideoRequest;
import app.net.request.SearchRequest;
import app.net.request.SexPageRequest;
import app.net.request.SourceUserRequest;
import app.net.request.SpeedRequest;
import app.net.request.SwitchRequest;
import app.net.request.SwitchValueRequest;
import app.net.request.UpPasswordRequest;
import app.net.request.UpdatePersonDataRequest;
import app.net.request.UpdatePhoneRequest;
import app.net.request.UploadRequest;
import app.net.request.UseTypeRequest;
import app.net.request.UserIdOnlyRequest;
import app.net.request.UserIdRequest;
import app.net.request.UserMediaRequest;
import app.net.request.UserOnlyRequest;
import app.net.request.UserRegisterRequest;
import app.net.request.UsersRequest;
import app.net.request.VideoConsumeRequest;
import app.net.request.VideoRoomRequest;
import app.net.request.VipTypeRequest;
import app.net.request.WhisperingMessageRequest;
import app.net.request.WhisperingRequest;
import app.net.request.WithdrawAccountRequest;

import app.api.response.ApiResponse;
import app.api.response.ListResponse;

import com.lib.api.annotation.RSAEncrypt;
import com.lib.api.annotation.TOKEN;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AppService {

    /**
     * wxLogin, register, userLogin, login, phoneVerificationCodeLogin and getUserNewData all
     * return ApiResponse<PeerInfo>. A change to PeerInfo therefore affects every login path at
     * once. None of these six carries the TOKEN marker.
     */
    @RSAEncrypt
    @POST("app/wxLogin.html")
    Observable<ApiResponse<PeerInfo>> wxLogin(@Body CodeRequest codeRequest);

    @RSAEncrypt
    @GET("app/getWhispering.html")
    Observable<ApiResponse<HelloStatus>> getWhispering();

    /**
     * Takes no parameters but carries TOKEN, unlike getWhispering just above it, which has the
     * same shape without TOKEN.
     */
    @RSAEncrypt
    @TOKEN
    @GET("app/getSayHelloGift.html")
    Observable<ApiResponse<GiftBean>> getSayHelloGift();

    /**
     * The share/ prefix resolves against the same base URL as the app/ paths, because Retrofit
     * treats any path without a leading slash as relative.
     */
    @RSAEncrypt
    @GET("share/getDoloadUrl.html")
    Observable<ApiResponse<AppVersionInfo>> getDoloadUrl();

    /**
     * The annotations here are listed in the order TOKEN, RSAEncrypt, and other methods reverse
     * that order. Reflection lookups by annotation type find either marker regardless of order.
     */
    @TOKEN
    @RSAEncrypt
    @GET("app/getNewVersion.html")
    Observable<ApiResponse<UpdateInfo>> getNewVersion();

    /**
     * The result type is the same PeerInfo envelope as the login calls, so callers can handle
     * registration and login with the same code.
     */
    @RSAEncrypt
    @POST("app/register.html")
    Observable<ApiResponse<PeerInfo>> register(@Body UserRegisterRequest userRegisterRequest);

    @RSAEncrypt
    @POST("app/userLogin.html")
    Observable<ApiResponse<PeerInfo>> userLogin(@Body LoginRequest loginRequest);

    @RSAEncrypt
    @POST("app/login.html")
    Observable<ApiResponse<PeerInfo>> login(@Body RegisterDeviceRequest registerDeviceRequest);

    /**
     * The raw ApiResponse has no type argument, so any generic payload it holds reaches the caller
     * untyped and needs a cast. Every method that returns a plain Observable<ApiResponse> behaves
     * this way.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/logout.html")
    Observable<ApiResponse> logout(@Body UserIdOnlyRequest userIdOnlyRequest);


    /**
     * CallLogData<T> is the page wrapper for many unrelated lists, including search results,
     * messages, visitors, comments and followers, not only call records. A change to its fields
     * affects every such endpoint.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getCallLog.html")
    Observable<ApiResponse<CallLogData<CallRecord>>> getCallLog(@Body PageUserRequest data);

    //获取轮播
    @RSAEncrypt
    @POST("app/getBannerList.html")
    Observable<ListResponse<BannerBean>> getBannerList(@Body UserIdOnlyRequest userIdOnlyRequest);


    /**
     * The three type arguments must follow the order that UserInfo declares. Swapping UserDetail
     * and LabelBean would still compile, but each nested object would then deserialize into the
     * wrong class.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUserData.html")
    Observable<ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>> getUserData(@Body CoverUserRequest onlyRequest);

    /**
     * This reads the verification state that submitIdentificationData sends further down. Both
     * calls are keyed by the user, one through UserIdOnlyRequest and the other through
     * UserMediaRequest.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUserIsIdentification.html")
    Observable<ApiResponse<CertificationInfo>> getUserIsIdentification(@Body UserIdOnlyRequest onlyRequest);

    /**
     * Returns only the envelope. The caller must judge success from the envelope's status, because
     * no updated data comes back.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/updatePhone.html")
    Observable<ApiResponse> updatePhone(@Body UpdatePhoneRequest phoneUpdateRequest);

    /**
     * Like updatePhone, this returns no updated profile. Callers that need fresh data must fetch
     * it again, for example through getUserData or getPersonalData.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/updatePersonalData.html")
    Observable<ApiResponse> updatePersonalData(@Body UpdatePersonDataRequest onlyRequest);


    /**
     * ConditionPageRequest carries the search criteria and the paging. Results come back in the
     * same CallLogData page wrapper as the other paged lists.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getSearchList.html")
    Observable<ApiResponse<CallLogData<SearchUser>>> getSearchList(@Body ConditionPageRequest searchRequest);

    /**
     * 发起加速视频聊天
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/launchVideoWelraRia.html")
    Observable<ApiResponse> launchVideoWelraRia(@Body ChatTypeRequest data);

    /**
     * 用户挂断加速连接
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/breakSpeedLink.html")
    Observable<ApiResponse> breakSpeedLink(@Body UserIdOnlyRequest onlyRequest);

    /**
     * 用户发送红包
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/sendRedEnvelope.html")
    Observable<ApiResponse> sendRedEnvelope(@Body GoldRequest request);

    /**
     * Shares IdCardRequest with uniteIdCard, and neither method carries TOKEN. A field added to
     * IdCardRequest is sent to both endpoints.
     */
    @RSAEncrypt
    @POST("app/inviteActor.html")
    Observable<ApiResponse> inviteActor(@Body IdCardRequest request);

    /**
     * Uses PageUserRequest, the same request class as getCallLog, getFollowList,
     * getAnthorIntimateList and getFeedBackList. Changing that class changes all five requests.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getMessageList.html")
    Observable<ApiResponse<CallLogData<SystemMessage>>> getMessageList(@Body PageUserRequest request);


    /**
     * The Java name switchSvip and the path svipSwitch differ. Only the path in the annotation
     * decides which endpoint is called.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/svipSwitch.html")
    Observable<ApiResponse> switchSvip(@Body CoverLinkRequest onlyRequest);

    /**
     * 获取视频聊天签名
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoChatAutograph.html")
    Observable<ApiResponse<RoomData>> getVideoChatAutograph(@Body AnchorUserRequest request);

    /**
     * This sits under the share/ prefix like getDoloadUrl, while the related calls getSpreadAward
     * and getSpreadUserList sit under app/.
     */
    @TOKEN
    @RSAEncrypt
    @POST("share/getSpreadUrlAndImgs.html")
    Observable<ApiResponse<SpreadData<SpreadImage>>> getSpreadUrlAndImgs(@Body UserIdOnlyRequest onlyRequest);

    /**
     * Returns the reward rules as a single object, while the matching invitee list comes
     * separately from getSpreadUserList.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getSpreadAward.html")
    Observable<ApiResponse<SpreadRules>> getSpreadAward(@Body UserIdOnlyRequest onlyRequest);

    /**
     * The only endpoint in this interface that pages with SexPageRequest.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getSpreadUserList.html")
    Observable<ApiResponse<CallLogData<InviteeUser>>> getSpreadUserList(@Body SexPageRequest request);

    //获取电话
    @RSAEncrypt
    @TOKEN
    @POST("app/seePhoneConsume.html")
    Observable<ApiResponse<String>> seePhoneConsume(@Body ConsumeUserRequest data);


    //金币充值
    @TOKEN
    @RSAEncrypt
    @POST("app/goldStoreValue.html")
    Observable<ApiResponse<Object>> goldStoreValue(@Body PayOrderRequest request);

    /**
     * Sends an UploadRequest as an ordinary converted body. This differs from uploadAPPFile, which
     * takes an already built okhttp3 RequestBody.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addMyPhotoAlbum.html")
    Observable<ApiResponse> addMyPhotoAlbum(@Body UploadRequest data);

    /**
     * Takes a ContentPhoneRequest. The feedback sent here is listed back, page by page, by
     * getFeedBackList at the end of the interface.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addFeedback.html")
    Observable<ApiResponse> addFeedback(@Body ContentPhoneRequest request);

    /**
     * Returns a single GiftBean, the same element type that getGiftList and userGiveGift return as
     * lists.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getGuard.html")
    Observable<ApiResponse<GiftBean>> getGuard(@Body UserIdOnlyRequest onlyRequest);


    /**
     * A write call keyed only by the user, returning nothing but the envelope.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/setupRead.html")
    Observable<ApiResponse> setupRead(@Body UserIdOnlyRequest request);

    /**
     * 获取VIP列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVIPSetMealList.html")
    Observable<ListResponse<MealItem>> getVIPSetMealList(@Body VipTypeRequest request);


    /**
     * Returns Observable<String> with no ApiResponse envelope, so the caller receives the body
     * text as it arrives. The Retrofit instance therefore needs a converter that can produce a
     * String.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUserImSig.html")
    Observable<String> getUserImSig(@Body AccountUserRequest onlyRequest);


    //查询用户余额
    @TOKEN
    @RSAEncrypt
    @POST("app/getQueryUserBalance.html")
    Observable<ApiResponse<WalletBean>> getQueryUserBalance(@Body UserIdOnlyRequest idOnlyRequest);

    //发送文字消息扣费
    @TOKEN
    @RSAEncrypt
    @POST("app/sendTextConsume.html")
    Observable<ApiResponse> sendTextConsume(@Body ConsumeUserRequest data);

    //获取私信数量
    @TOKEN
    @RSAEncrypt
    @POST("app/privateLetterNumber.html")
    Observable<ApiResponse<RewardInfo>> privateLetterNumber(@Body UserIdOnlyRequest data);

    //点赞
    @RSAEncrypt
    @TOKEN
    @POST("app/giveTheThumbsUp.html")
    Observable<ApiResponse> giveTheThumbsUp(@Body DynamicRequest data);


    /**
     * The payload is declared as Object, so its runtime shape is whatever the converter builds for
     * an untyped value. Callers must inspect it rather than rely on a fixed class. goldStoreValue,
     * vipStoreValue and getRedPacketCount declare their payload the same way.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/receiveRedPacket.html")
    Observable<ApiResponse<Object>> receiveRedPacket(@Body UserIdOnlyRequest data);

    /**
     * Unlike seePhoneConsume and seeWeiXinConsume, this consume call carries no TOKEN marker, and
     * neither does seeImgConsume.
     */
    @RSAEncrypt
    @POST("app/seeVideoConsume.html")
    Observable<ApiResponse> seeVideoConsume(@Body VideoConsumeRequest data);

    /**
     * Sends a list of users through UsersRequest and gets back a flat list of strings inside a
     * ListResponse, with no paging.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/checkDisableList.html")
    Observable<ListResponse<String>> checkDisableList(@Body UsersRequest data);

    //获取直播签名
    @RSAEncrypt
    @TOKEN
    @POST("app/getVoideSign.html")
    Observable<ApiResponse<String>> getVoideSign(@Body UserIdOnlyRequest data);

    //发起视频聊天
    @RSAEncrypt
    @TOKEN
    @POST("app/launchVideoChat.html")
    Observable<ApiResponse> launchVideoChat(@Body ChatLinkRequest data);

    /**
     * Carries no TOKEN marker and returns only the envelope.
     */
    @RSAEncrypt
    @POST("app/vipSeeData.html")
    Observable<ApiResponse> vipSeeData(@Body SourceUserRequest data);

    /**
     * Returns a flat ListResponse of ActorBean, which is a different element class from the
     * ActorItem pages that getHomePageList returns.
     */
    @RSAEncrypt
    @POST("app/getLagunaList.html")
    Observable<ListResponse<ActorBean>> getLagunaList(@Body UserIdOnlyRequest data);

    /**
     * Uses SwitchValueRequest. setUpChatSwitch uses the separate SwitchRequest class, so a new
     * switch field has to be added to the matching class.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/switchSpeed.html")
    Observable<ApiResponse> switchSpeed(@Body SwitchValueRequest request);

    //保存招呼语
    @RSAEncrypt
    @TOKEN
    @POST("app/updateSendSentence.html")
    Observable<ApiResponse> updateSendSentence(@Body WhisperingRequest data);

    //获取打招呼列表
    @RSAEncrypt
    @POST("app/getWhisperingList.html")
    Observable<ListResponse<WhisperingInfo>> getWhisperingList(@Body UserIdOnlyRequest request);

    //删除打招呼
    @RSAEncrypt
    @TOKEN
    @POST("app/deleteWhispering.html")
    Observable<ApiResponse> deleteWhispering(@Body WhisperingRequest data);


    /**
     * Has the same request type and String payload as seePhoneConsume. The two calls differ only
     * in their path, so mixing them up would compile and fail silently.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/seeWeiXinConsume.html")
    Observable<ApiResponse<String>> seeWeiXinConsume(@Body ConsumeUserRequest data);


    /**
     * Carries no TOKEN marker. Its PayInfoBean result is separate from the PayType entries that
     * getPayDeployList returns.
     */
    @RSAEncrypt
    @POST("app/wxmicroPayInfo.html")
    Observable<ApiResponse<PayInfoBean>> wxmicroPayInfo(@Body PayDeployRequest data);


    /**
     * getPutforwardDiscount and getRechargeDiscount have identical request and response types, so
     * only the path tells them apart. Calling the wrong one compiles and returns the other list.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getPutforwardDiscount.html")
    Observable<ListResponse<ChargeItemBean>> getPutforwardDiscount(@Body EndTypeRequest data);

    /**
     * Gives the recharge choices as ChargeItemBean entries, selected through the same
     * EndTypeRequest as the withdrawal choices above.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getRechargeDiscount.html")
    Observable<ListResponse<ChargeItemBean>> getRechargeDiscount(@Body EndTypeRequest data);

    /**
     * getConsumeList, getCourtesyList and getGlamourList all take QueryTypeRequest and return
     * RankEntry lists. A change to RankEntry affects all three rankings.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getConsumeList.html")
    Observable<ListResponse<RankEntry>> getConsumeList(@Body QueryTypeRequest data);


    /**
     * Returns the same RankEntry list shape as getConsumeList and differs from it only in its
     * path.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getCourtesyList.html")
    Observable<ListResponse<RankEntry>> getCourtesyList(@Body QueryTypeRequest data);

    //发动态
    @RSAEncrypt
    @TOKEN
    @POST("app/releaseDynamic.html")
    Observable<ApiResponse> releaseDynamic(@Body DynamicRequest2 data);


    //获取评论列表

    @RSAEncrypt
    @TOKEN
    @POST("app/getCommentList.html")
    Observable<ApiResponse<CallLogData<CommentItem>>> getCommentList(@Body DynamicPageRequest data);


    //获取加速价格
    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedPrice.html")
    Observable<ApiResponse<SpeedPriceData>> getSpeedPrice(@Body UserIdOnlyRequest userIdOnlyRequest);

    /**
     * LabelBean also appears nested in getUserData, getAnchorPlayPage and getPersonalData, so its
     * fields must suit both this flat list and those nested uses.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getLabelList.html")
    Observable<ListResponse<LabelBean>> getLabelList(@Body UseTypeRequest request);

    /**
     * Pages with PagingRequest, another of the several separate paging request classes in this
     * interface.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getCoverBrowseList.html")
    Observable<ApiResponse<CallLogData<VisitorRecord>>> getCoverBrowseList(@Body PagingRequest data);


    /**
     * Sends a CommentScoreRequest, while saveComplaint below takes CommentRequest. The two calls
     * are not interchangeable even though their class names are alike.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/saveComment.html")
    Observable<ApiResponse> saveComment(@Body CommentScoreRequest request);

    /**
     * Writes the charge setup that getAnchorChargeSetup reads back as AnchorSetup. AnchorSetup is
     * also the third type argument of getUserData's UserInfo.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/updateAnchorChargeSetup.html")
    Observable<ApiResponse> updateAnchorChargeSetup(@Body GoldPriceRequest request);


    /**
     * Returns CommentBean entries. These are a different class from the CommentItem pages that
     * getCommentList returns.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getEvaluationList.html")
    Observable<ListResponse<CommentBean>> getEvaluationList(@Body UserIdOnlyRequest data);

    /**
     * Returns TagItem entries as a flat list, with no paging.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnthorChargeList.html")
    Observable<ListResponse<TagItem>> getAnthorChargeList(@Body UserIdOnlyRequest data);

    /**
     * getVideoList and getAlbumList both return pages of MaterialBean, but they take different
     * request classes: QueryPageRequest and CoverUserPageRequest.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoList.html")
    Observable<ApiResponse<CallLogData<MaterialBean>>> getVideoList(@Body QueryPageRequest request);

    /**
     * Has the same shape as the other two ranking calls above, and only the path selects which
     * ranking is returned.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getGlamourList.html")
    Observable<ListResponse<RankEntry>> getGlamourList(@Body QueryTypeRequest data);

    /**
     * Uses SwitchRequest, while switchSpeed uses SwitchValueRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/setUpChatSwitch.html")
    Observable<ApiResponse> setUpChatSwitch(@Body SwitchRequest request);

    /**
     * Reads back the speed settings as SpeedSettingData. The price comes separately from
     * getSpeedPrice.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedSwitch.html")
    Observable<ApiResponse<SpeedSettingData>> getSpeedSwitch(@Body UserIdOnlyRequest request);

    /**
     * Like the login endpoints, this carries no TOKEN marker and returns only the envelope.
     */
    @RSAEncrypt
    @POST("app/sendPhoneNoVerificationCode.html")
    Observable<ApiResponse> sendPhoneNoVerificationCode(@Body ResVerifyRequest request);


    /**
     * 添加视频截图信息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addVideoScreenshotInfo.html")
    Observable<ApiResponse<String>> addVideoScreenshotInfo(@Body VideoRoomRequest request);

    /**
     * 获取客服QQ
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getServiceQQ.html")
    Observable<ApiResponse<ServiceQq>> getServiceQQ();

    /**
     * 获取视频截图状态
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getVideoScreenshotStatus.html")
    Observable<ApiResponse<ScreenshotStatusData>> getVideoScreenshotStatus(@Body UserIdRequest request);

    /**
     * 上传位置
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/uploadCoordinate.html")
    Observable<ApiResponse> uploadCoordinate(@Body LocationRequest request);


    /**
     * 修改提现账号
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/modifyPutForwardData.html")
    Observable<ApiResponse> modifyPutForwardData(@Body WithdrawAccountRequest request);

    /**
     * 获取金币明细
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUserGoldDetails.html")
    Observable<ApiResponse<GoldDetailsPage<WithdrawRecord>>> getUserGoldDetails(@Body DateQueryRequest request);

    /**
     * 确认提现申请
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/confirmPutforward.html")
    Observable<ApiResponse> confirmPutforward(@Body PutForwardRequest request);

    /**
     * 获取可提现金额
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUsableGold.html")
    Observable<ApiResponse<BalanceResult<BankAccount>>> getUsableGold(@Body UserIdOnlyRequest request);

    /**
     * 获取打招呼主播列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getSayHelloAnchors.html")
    Observable<ApiResponse<CallLogData<SayHelloUser>>> getSayHelloAnchors(@Body PageUserIntRequest request);

    /**
     * 发送消息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/userSendMsg.html")
    Observable<ApiResponse> userSendMsg(@Body MessageRequest request);


    /**
     * Returns NearbyUser in a flat ListResponse, while getFollowList returns the same element type
     * inside ApiResponse<CallLogData<…>>. Parsing code for one envelope cannot be reused for the
     * other.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getCoverFollowList.html")
    Observable<ListResponse<NearbyUser>> getCoverFollowList(@Body PageTypeRequest request);


    /**
     * Takes only the user in its request and returns one IndexData object.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/index.html")
    Observable<ApiResponse<IndexData>> index(@Body UserIdOnlyRequest userIdOnlyRequest);

    /**
     * 发送消息
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/userSendRoomTextMsg.html")
    Observable<ApiResponse<String>> userSendRoomTextMsg(@Body RoomMessageRequest request);


    /**
     * 获取私密动态列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getPrivateDynamicList.html")
    Observable<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getPrivateDynamicList(@Body PrivateDynamicRequest request);


    /**
     * 获取公告列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getNotices.html")
    Observable<ListResponse<NoticeItem>> getNotices(@Body IndexRequest request);


    /**
     * 上传文件
     */
    @POST("share/uploadAPPFile.html")
    Observable<ApiResponse<String>> uploadAPPFile(@Body RequestBody request);


    /**
     * 获取主页列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getHomePageList.html")
    Observable<ApiResponse<CallLogData<ActorItem>>> getHomePageList(@Body PagedQueryRequest request);

    /**
     * 获取视频批量展示
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnchorPlayPage.html")
    Observable<ApiResponse<AnchorPlayPage<LabelBean, Object>>> getAnchorPlayPage(@Body AlbumRequest request);

    // 请求任意地址
    @GET
    Observable<String> fetchUrl(@Url String url);


    // 用户手机号登录
    @RSAEncrypt
    @POST("app/phoneVerifyCodeLogin.html")
    Observable<ApiResponse<PeerInfo>> phoneVerificationCodeLogin(@Body PhoneVerifyRequest request);

    /**
     * 内容审核
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/baiduYellowCheck.html")
    Observable<ApiResponse<String>> baiduYellowCheck(@Body Base64ImageRequest request);

    /**
     * 开启视频计时
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/videoCharBeginTiming.html")
    Observable<ApiResponse> videoCharBeginTiming(@Body ChatRoomRequest request);

    /**
     * 获取第三方登陆开关
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getWxPageSetUp.html")
    Observable<ApiResponse<WxPageSetup>> getWxPageSetUp(@Body UserIdOnlyRequest request);
    /**
     * 获取支付方式列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getPayDeployList.html")
    Observable<ListResponse<PayType>> getPayDeployList(@Body UserOnlyRequest request);
    /**
     * 获取黑名单列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getBlackUserList.html")
    Observable<ListResponse<BlacklistUser>> getBlackUserList(@Body PageSizeRequest request);
    /**
     * 添加黑名单
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/addBlackUser.html")
    Observable<ApiResponse> addBlackUser(@Body CoverUserIdRequest request);
    /**
     * 移除黑名单
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/delBlackUser.html")
    Observable<ApiResponse> delBlackUser(@Body IdUserRequest request);
    /**
     * 用户挂断连接
     */
    @RSAEncrypt
    @POST("app/userHangupLink.html")
    Observable<ApiResponse> userHangupLink(@Body UserIdOnlyRequest request);

    /**
     * 个人动态
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getUserDynamicList.html")
    Observable<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getUserDynamicList(@Body ListRequest request);

    /**
     * 获取相册列表
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getAlbumList.html")
    Observable<ApiResponse<CallLogData<MaterialBean>>> getAlbumList(@Body CoverUserPageRequest request);

    /**
     * 获取礼品收益列表
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getAnthorGiftList.html")
    Observable<ApiResponse<GiftListData<GiftRecord>>> getAnthorGiftList(@Body UserIdOnlyRequest request);

    /**
     * PersonalData lists its type arguments as LabelBean, UserDetail, the reverse of UserInfo's
     * UserDetail, LabelBean. Each declaration must match its own class, or the nested objects will
     * deserialize into the wrong class.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/getPersonalData.html")
    Observable<ApiResponse<PersonalData<LabelBean, UserDetail>>> getPersonalData(@Body UserIdOnlyRequest request);

    /**
     * Sends a RankTypeRequest and returns only the envelope.
     */
    @TOKEN
    @RSAEncrypt
    @POST("app/rewardMyRank.html")
    Observable<ApiResponse> rewardMyRank(@Body RankTypeRequest request);

    /**
     * Like seeVideoConsume, this carries no TOKEN marker.
     */
    @RSAEncrypt
    @POST("app/seeImgConsume.html")
    Observable<ApiResponse> seeImgConsume(@Body PhotoConsumeRequest request);

    /**
     * Returns one ShareTotal for the user.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getShareTotal.html")
    Observable<ApiResponse<ShareTotal>> getShareTotal(@Body UserIdOnlyRequest request);

    /**
     * updateWhispering and addWhispering take WhisperingMessageRequest and ContentRequest, while
     * updateSendSentence and deleteWhispering share WhisperingRequest. Check which request class a
     * greeting change needs before editing one.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/updateWhispering.html")
    Observable<ApiResponse> updateWhispering(@Body WhisperingMessageRequest request);

    /**
     * Adds a greeting from a plain ContentRequest. The saved greetings can be read back through
     * getWhisperingList.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/addWhispering.html")
    Observable<ApiResponse> addWhispering(@Body ContentRequest request);

    /**
     * Returns a ListResponse<GiftBean> after sending a gift, which is the same shape getGiftList
     * returns. Callers receive a list, not a single status object.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/userGiveGift.html")
    Observable<ListResponse<GiftBean>> userGiveGift(@Body GiftRequest request);

    /**
     * Returns the gift catalogue as a flat list keyed only by the user.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getGiftList.html")
    Observable<ListResponse<GiftBean>> getGiftList(@Body UserIdOnlyRequest request);

    /**
     * Identifies the comment to delete with a CommentIdRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/delComment.html")
    Observable<ApiResponse> delComment(@Body CommentIdRequest request);

    /**
     * Keyed by FileUserRequest and returns only the envelope.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/addQueryDynamicCount.html")
    Observable<ApiResponse> addQueryDynamicCount(@Body FileUserRequest request);

    /**
     * Files a complaint through CommentRequest. That is a different class from the
     * CommentScoreRequest used by saveComment.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/saveComplaint.html")
    Observable<ApiResponse> saveComplaint(@Body CommentRequest request);

    /**
     * The hang-up calls each take their own request class: breakLink takes RoomSpeedRequest, while
     * breakSpeedLink and userHangupLink take UserIdOnlyRequest. userHangupLink also carries no
     * TOKEN marker.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/breakLink.html")
    Observable<ApiResponse> breakLink(@Body RoomSpeedRequest request);

    /**
     * The payload is a boxed Integer and may be null if the response holds no value. Unboxing it
     * straight into an int would then throw a NullPointerException. getVideoStatus has the same
     * return type.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/singleGun.html")
    Observable<ApiResponse<Integer>> singleGun(@Body AnchorSpeedRequest request);

    /**
     * A write call keyed only by the user, returning just the envelope.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/writeOff.html")
    Observable<ApiResponse> writeOff(@Body UserIdOnlyRequest request);

    /**
     * Reads AnchorSetup for the anchor named in AnchorIdRequest. The counterpart write is
     * updateAnchorChargeSetup.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getAnchorChargeSetup.html")
    Observable<ApiResponse<AnchorSetup>> getAnchorChargeSetup(@Body AnchorIdRequest request);

    /**
     * UnreadMessage is typed with Object, so its nested values arrive in whatever shape the
     * converter builds for untyped data.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getUnreadMessage.html")
    Observable<ApiResponse<UnreadMessage<Object>>> getUnreadMessage(@Body UserIdOnlyRequest request);

    /**
     * Returns a boxed Integer status, with the same null caution as singleGun.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getVideoStatus.html")
    Observable<ApiResponse<Integer>> getVideoStatus(@Body RoomVideoRequest request);

    /**
     * Sends the verification media through UserMediaRequest. The resulting state is read through
     * getUserIsIdentification.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/submitIdentificationData.html")
    Observable<ApiResponse> submitIdentificationData(@Body UserMediaRequest request);

    /**
     * Posts a comment with DynamicCommentRequest. The comment list is paged through getCommentList
     * with DynamicPageRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/discussDynamic.html")
    Observable<ApiResponse> discussDynamic(@Body DynamicCommentRequest request);

    /**
     * Pages with PageUserRequest and returns IntimateUser entries. getIntimateAndGift returns its
     * own IntimateGift type instead.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getAnthorIntimateList.html")
    Observable<ApiResponse<CallLogData<IntimateUser>>> getAnthorIntimateList(@Body PageUserRequest request);

    /**
     * Carries no TOKEN marker and returns only the envelope.
     */
    @RSAEncrypt
    @POST("app/upPassword.html")
    Observable<ApiResponse> upPassword(@Body UpPasswordRequest request);

    /**
     * Returns PeerInfo, the same type as the login calls, so a refreshed user can be handled the
     * same way as a fresh login.
     */
    @RSAEncrypt
    @POST("app/getUserNewData.html")
    Observable<ApiResponse<PeerInfo>> getUserNewData(@Body UserIdOnlyRequest request);

    /**
     * Pages with PageQueryRequest and returns DistanceUser entries.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getAnthorDistanceList.html")
    Observable<ApiResponse<CallLogData<DistanceUser>>> getAnthorDistanceList(@Body PageQueryRequest request);

    /**
     * Shares PageUserRequest with several other paged lists. It returns the same NearbyUser type
     * as getCoverFollowList, but in the CallLogData envelope.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getFollowList.html")
    Observable<ApiResponse<CallLogData<NearbyUser>>> getFollowList(@Body PageUserRequest request);

    /**
     * Uses SearchRequest, which is a separate class from the ConditionPageRequest that
     * getSearchList uses.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getOnLineUserList.html")
    Observable<ApiResponse<CallLogData<OnlineUser>>> getOnLineUserList(@Body SearchRequest request);

    /**
     * Shares IdCardRequest with inviteActor and carries no TOKEN marker.
     */
    @RSAEncrypt
    @POST("app/uniteIdCard.html")
    Observable<ApiResponse> uniteIdCard(@Body IdCardRequest request);

    /**
     * Takes SpeedRequest and returns one SpeedUserInfo.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getSpeedUserInfo.html")
    Observable<ApiResponse<SpeedUserInfo>> getSpeedUserInfo(@Body SpeedRequest request);

    /**
     * Carries no TOKEN marker and returns TopEntry, not the RankEntry type used by the other
     * ranking lists.
     */
    @RSAEncrypt
    @POST("app/getTopList.html")
    Observable<ListResponse<TopEntry>> getTopList(@Body UserIdOnlyRequest request);

    /**
     * Following and unfollowing use different request types (CoverFollowRequest and
     * FollowRequest), so a new field must be added to each one separately.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/delFollow.html")
    Observable<ApiResponse> delFollow(@Body FollowRequest request);

    /**
     * Nests IntimateGift inside IntimateAndGift. This type is separate from the IntimateUser pages
     * of getAnthorIntimateList.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getIntimateAndGift.html")
    Observable<ApiResponse<IntimateAndGift<IntimateGift>>> getIntimateAndGift(@Body UserIdOnlyRequest request);

    /**
     * Pairs with delFollow, whose request class is FollowRequest rather than CoverFollowRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/saveFollow.html")
    Observable<ApiResponse> saveFollow(@Body CoverFollowRequest request);

    /**
     * The anchor side of starting a video chat takes AnchorRequest, while launchVideoChat takes
     * ChatLinkRequest and launchVideoWelraRia takes ChatTypeRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/anchorLaunchVideoChat.html")
    Observable<ApiResponse> anchorLaunchVideoChat(@Body AnchorRequest request);

    /**
     * Has the same request and untyped Object payload as goldStoreValue, and differs from it only
     * in its path.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/vipStoreValue.html")
    Observable<ApiResponse<Object>> vipStoreValue(@Body PayOrderRequest request);

    /**
     * The count arrives as an untyped Object payload, so callers must convert it themselves before
     * using it as a number.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getRedPacketCount.html")
    Observable<ApiResponse<Object>> getRedPacketCount(@Body UserIdOnlyRequest request);

    /**
     * Pages the feedback entries that addFeedback submits, using the shared PageUserRequest.
     */
    @RSAEncrypt
    @TOKEN
    @POST("app/getFeedBackList.html")
    Observable<ApiResponse<CallLogData<FeedbackItem>>> getFeedBackList(@Body PageUserRequest request);
}
