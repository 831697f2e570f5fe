package app.util2;

import app.api.AppService;
import com.app.api.bean.ActorBean;
import com.app.api.bean.ActorItem;
import com.app.api.bean.AnchorChargeItem;
import com.app.api.bean.AnchorSetup;
import com.app.api.bean.AppVersionInfo;
import com.app.api.bean.BalanceResult;
import com.app.api.bean.BankAccount;
import com.app.api.bean.BannerBean;
import com.app.api.bean.BannerBean2;
import com.app.api.bean.BannerBean3;
import com.app.api.bean.BlacklistUser;
import com.app.api.bean.CallLogData;
import com.app.api.bean.CallRecord;
import com.app.api.bean.CertificationInfo;
import com.app.api.bean.ChargeItemBean;
import com.app.api.bean.ChatHistoryItem;
import com.app.api.bean.CommentBean;
import com.app.api.bean.DistanceAnchor;
import com.app.api.bean.DynamicFile;
import com.app.api.bean.DynamicItem;
import com.app.api.bean.FeedbackRecord;
import com.app.api.bean.GiftBean;
import com.app.api.bean.GiftBean2;
import com.app.api.bean.GiftListData;
import com.app.api.bean.GiftRecord;
import com.app.api.bean.GoldDetail;
import com.app.api.bean.HelloStatus;
import com.app.api.bean.IntimateGiftInfo;
import com.app.api.bean.InviteeUser;
import com.app.api.bean.LabelBean;
import com.app.api.bean.MaterialBean;
import com.app.api.bean.MealItem;
import com.app.api.bean.NearbyUser;
import com.app.api.bean.NoticeItem;
import com.app.api.bean.PayInfoBean;
import com.app.api.bean.PayType;
import com.app.api.bean.PeerInfo;
import com.app.api.bean.PersonalInfo;
import com.app.api.bean.PlayPage;
import com.app.api.bean.PrivateLetterCount;
import com.app.api.bean.RankEntry;
import com.app.api.bean.RankItem;
import com.app.api.bean.RoomData;
import com.app.api.bean.SayHelloUser;
import com.app.api.bean.ScreenshotStatusData;
import com.app.api.bean.SearchUser;
import com.app.api.bean.ServiceQq;
import com.app.api.bean.ShareTotal;
import com.app.api.bean.SpeedPriceData;
import com.app.api.bean.SpeedSettingData;
import com.app.api.bean.SpeedUserInfo;
import com.app.api.bean.SpreadRules;
import com.app.api.bean.SpreadUrlInfo;
import com.app.api.bean.SystemMessage;
import com.app.api.bean.TopActorBean;
import com.app.api.bean.UnreadCount;
import com.app.api.bean.UpdateInfo;
import com.app.api.bean.UserInfo;
import com.app.api.bean.UserInfo2;
import com.app.api.bean.UserInfoBean;
import com.app.api.bean.VisitorRecord;
import com.app.api.bean.WalletBean;
import com.app.api.bean.WhisperingInfo;
import com.app.api.bean.WithdrawRecord;
import com.app.api.bean.WxPageSetup;
import app.ui.image.TextProvider;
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
import app.net.request.PagedQueryRequest;
import app.net.request.PageQueryRequest;
import app.net.request.PageSizeRequest;
import app.net.request.PageTypeRequest;
import app.net.request.PageUserIntRequest;
import app.net.request.PageUserRequest;
import app.net.request.PagingRequest;
import app.net.request.PayDeployRequest;
import app.net.request.PayOrderRequest;
import app.net.request.PhoneVerifyRequest;
import app.net.request.PhotoConsumeRequest;
import app.net.request.PrivateDynamicRequest;
import app.net.request.ProfileRequest;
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
import app.net.request.SmsCodeRequest;
import app.net.request.SourceUserRequest;
import app.net.request.SpeedRequest;
import app.net.request.SwitchRequest;
import app.net.request.SwitchValueRequest;
import app.net.request.UploadRequest;
import app.net.request.UpPasswordRequest;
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
import com.app.api.response.ApiResponse;
import com.app.api.response.ListResponse;

/**
 * A single enum constant gives one instance per class loader. All static wrappers go through
 * INSTANCE.api, so there is one AppService for the whole process at any time.
 */
public enum ApiClient {
    INSTANCE;
    /**
     * Public and non-final, and null until init runs. Every wrapper dereferences it directly, so a
     * call made before init throws NullPointerException rather than returning a failed chain.
     */
    public AppService api;

    /**
     * Must run before the first wrapper call. The same provider is used twice: its primary text
     * becomes the key value, and the whole provider goes to GsonUtils to build the service. A null
     * provider throws on getPrimaryText before any state is touched. Calling init again overwrites
     * the key and replaces api for all later calls.
     */
    public static void init(TextProvider rsaKeyProvider) {
        //设置密钥，进行请求加密
        RsaKey.RSA.setValue(rsaKeyProvider.getPrimaryText());
        // Keep this after setValue and before the service is built. RsaCodec is initialised only
        // once the new key value is already stored, and AppService is created only after both
        // steps.
        RsaCodec.init();

        // api is assigned last, so until this line completes, wrappers still see the previous
        // service, or null on the first run.
        INSTANCE.api = GsonUtils.ofRSARequest(rsaKeyProvider).create(AppService.class);
    }

    /**
     * Every wrapper below follows this shape: call one AppService method, then apply
     * .g(e.c.t.a_2.a) and .b(e.c.n.a.a_2.a()) in that order. The first argument is a static field
     * read and the second is a method call made on each invocation. A new endpoint should copy
     * both calls in the same order so its chain behaves like the rest.
     */
    public static e.c.g_2<ApiResponse> writeOff(UserIdOnlyRequest carrier) {
        return INSTANCE.api.writeOff(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The public name differs from the service method (getVideoChatAutograph), so searching by one
     * name will not find the other.
     */
    public static e.c.g_2<ApiResponse<RoomData>> getVideoChatSign(AnchorUserRequest carrier) {
        return INSTANCE.api.getVideoChatAutograph(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps getUserData, not a method named after actors. The three type arguments must stay in
     * this order (BannerBean3, LabelBean, AnchorSetup) to match how UserInfo is declared.
     */
    public static e.c.g_2<ApiResponse<UserInfo<BannerBean3, LabelBean, AnchorSetup>>> getActorInfo(CoverUserRequest carrier) {
        return INSTANCE.api.getUserData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Takes no request object, so no user id is sent by this wrapper. The same holds for
     * getServiceQQ, getNewVersion, getWhispering and getSayHelloGift.
     */
    public static e.c.g_2<ApiResponse<AppVersionInfo>> getDoloadUrl() {
        return INSTANCE.api.getDoloadUrl()
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * getVideoList returns the same CallLogData<MaterialBean> shape but is built from a
     * QueryPageRequest instead.
     */
    public static e.c.g_2<ApiResponse<CallLogData<MaterialBean>>> getDynamicList(CoverUserPageRequest carrier) {
        return INSTANCE.api.getDynamicList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * CallLogData wraps many unrelated item types in this class, among them MaterialBean,
     * UserInfoBean, SystemMessage, CallRecord and NearbyUser.
     */
    public static e.c.g_2<ApiResponse<CallLogData<UserInfoBean>>> getOnlineUserList(SearchRequest carrier) {
        return INSTANCE.api.getOnLineUserList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<MaterialBean>>> getVideoList(QueryPageRequest carrier) {
        return INSTANCE.api.getVideoList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<GiftBean>> getGiftGuardInfo(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getGuard(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * ListResponse is a second envelope type beside ApiResponse, so callers must handle both
     * shapes depending on the endpoint.
     */
    public static e.c.g_2<ListResponse<ActorBean>> getLagunaList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getLagunaList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<TopActorBean>> getTopList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getTopList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<ServiceQq>> getServiceQQ() {
        return INSTANCE.api.getServiceQQ()
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<UpdateInfo>> getNewVersion() {
        return INSTANCE.api.getNewVersion()
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<String>> getVideoSign(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getVideoSign(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<GiftBean>> userGiveGift(GiftRequest carrier) {
        return INSTANCE.api.userGiveGift(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<HelloStatus>> getWhispering() {
        return INSTANCE.api.getWhispering()
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<WhisperingInfo>> getWhisperingList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getWhisperingList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Raw ApiResponse with no type argument: any payload comes back untyped, so callers get no
     * compile-time check on its contents.
     */
    public static e.c.g_2<ApiResponse> updateWhispering(WhisperingMessageRequest carrier) {
        return INSTANCE.api.updateWhispering(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<GiftBean>> getSayHelloGift() {
        return INSTANCE.api.getSayHelloGift()
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> updateSendSentence(WhisperingRequest carrier) {
        return INSTANCE.api.updateSendSentence(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * ConsumeUserRequest is also used by seeWeixinConsume and seePhoneConsume. Those two return
     * ApiResponse<String>, while this one returns the raw envelope.
     */
    public static e.c.g_2<ApiResponse> sendTextConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.sendTextConsume(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> deleteWhispering(WhisperingRequest carrier) {
        return INSTANCE.api.deleteWhispering(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> userSendMsg(MessageRequest carrier) {
        return INSTANCE.api.userSendMsg(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> giveTheThumbsUp(DynamicRequest carrier) {
        return INSTANCE.api.giveTheThumbsUp(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> vipSeeData(SourceUserRequest carrier) {
        return INSTANCE.api.vipSeeData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> discussDynamic(DynamicCommentRequest carrier) {
        return INSTANCE.api.discussDynamic(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<WxPageSetup>> getWxPageInfo(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getWxPageSetUp(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> addWhispering(ContentRequest carrier) {
        return INSTANCE.api.addWhispering(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps updateAnchorChargeSetup. getActorChargeSetup reads the matching setup back as
     * AnchorSetup.
     */
    public static e.c.g_2<ApiResponse> updateChargeSet(GoldPriceRequest carrier) {
        return INSTANCE.api.updateAnchorChargeSetup(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> userHangupLink(UserIdOnlyRequest carrier) {
        return INSTANCE.api.userHangupLink(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> sendRedEnvelope(GoldRequest carrier) {
        return INSTANCE.api.sendRedEnvelope(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<ScreenshotStatusData>> getVideoScreenshotStatus(UserIdRequest carrier) {
        return INSTANCE.api.getVideoScreenshotStatus(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> seeVideoConsume(VideoConsumeRequest carrier) {
        return INSTANCE.api.seeVideoConsume(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> updatePhone(SmsCodeRequest carrier) {
        return INSTANCE.api.updatePhone(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> releaseDynamic(DynamicRequest2 carrier) {
        return INSTANCE.api.releaseDynamic(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> rewardMyRank(RankTypeRequest carrier) {
        return INSTANCE.api.rewardMyRank(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<String>> addVideoScreenshotInfo(VideoRoomRequest carrier) {
        return INSTANCE.api.addVideoScreenshotInfo(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * IdCardRequest is shared with inviteActor, so a change to that request type affects both
     * endpoints.
     */
    public static e.c.g_2<ApiResponse> uniteIdCard(IdCardRequest carrier) {
        return INSTANCE.api.uniteIdCard(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> modifyPutForwardData(WithdrawAccountRequest carrier) {
        return INSTANCE.api.modifyPutForwardData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> addBlackUser(CoverUserIdRequest carrier) {
        return INSTANCE.api.addBlackUser(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> setupRead(UserIdOnlyRequest carrier) {
        return INSTANCE.api.setupRead(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The service method is spelled confirmPutforward (lower-case f). Only the wrapper name uses
     * the capital W.
     */
    public static e.c.g_2<ApiResponse> confirmPutForWard(PutForwardRequest carrier) {
        return INSTANCE.api.confirmPutforward(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The payload is an Integer. getVideoStatus is the only other wrapper with an Integer payload.
     */
    public static e.c.g_2<ApiResponse<Integer>> singleGun(AnchorSpeedRequest carrier) {
        return INSTANCE.api.singleGun(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> uploadCoordinate(LocationRequest carrier) {
        return INSTANCE.api.uploadCoordinate(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps sendPhoneNoVerificationCode.
     */
    public static e.c.g_2<ApiResponse> sendNoSmsCode(ResVerifyRequest carrier) {
        return INSTANCE.api.sendPhoneNoVerificationCode(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> launchVideoChat(ChatLinkRequest carrier) {
        return INSTANCE.api.launchVideoChat(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> breakSpeedLink(UserIdOnlyRequest carrier) {
        return INSTANCE.api.breakSpeedLink(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> switchSpeed(SwitchValueRequest carrier) {
        return INSTANCE.api.switchSpeed(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps updatePersonalData.
     */
    public static e.c.g_2<ApiResponse> updatePersonData(ProfileRequest carrier) {
        return INSTANCE.api.updatePersonalData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The public name beakLink wraps breakLink. Renaming either side changes which name callers
     * must use.
     */
    public static e.c.g_2<ApiResponse> beakLink(RoomSpeedRequest carrier) {
        return INSTANCE.api.breakLink(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps submitIdentificationData.
     */
    public static e.c.g_2<ApiResponse> submitVerifyData(UserMediaRequest carrier) {
        return INSTANCE.api.submitIdentificationData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> inviteActor(IdCardRequest carrier) {
        return INSTANCE.api.inviteActor(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps seeImgConsume.
     */
    public static e.c.g_2<ApiResponse> seeImageConsume(PhotoConsumeRequest carrier) {
        return INSTANCE.api.seeImgConsume(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> setUpChatSwitch(SwitchRequest carrier) {
        return INSTANCE.api.setUpChatSwitch(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> delComment(CommentIdRequest carrier) {
        return INSTANCE.api.delComment(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> delBlackUser(IdUserRequest carrier) {
        return INSTANCE.api.delBlackUser(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps delFollow, unlike delComment and delBlackUser, whose wrapper names match their service
     * methods.
     */
    public static e.c.g_2<ApiResponse> deleteFollow(FollowRequest carrier) {
        return INSTANCE.api.delFollow(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The payload is typed Object, so callers must inspect or cast it themselves. goldStoreValue
     * takes the same PayOrderRequest and has the same payload type.
     */
    public static e.c.g_2<ApiResponse<Object>> vipStoreValue(PayOrderRequest carrier) {
        return INSTANCE.api.vipStoreValue(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps anchorLaunchVideoChat.
     */
    public static e.c.g_2<ApiResponse> actorLaunchVideoChat(AnchorRequest carrier) {
        return INSTANCE.api.anchorLaunchVideoChat(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> launchVideoWelraRia(ChatTypeRequest carrier) {
        return INSTANCE.api.launchVideoWelraRia(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Five entry points return ApiResponse<PeerInfo> (wxLogin, userLogin, login, register,
     * phoneVerifyCodeLogin), so callers can treat their results alike. getUserNewData returns the
     * same type.
     */
    public static e.c.g_2<ApiResponse<PeerInfo>> wxLogin(CodeRequest carrier) {
        return INSTANCE.api.wxLogin(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<UserInfo2>> index(UserIdOnlyRequest carrier) {
        return INSTANCE.api.index(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PeerInfo>> userLogin(LoginRequest carrier) {
        return INSTANCE.api.userLogin(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    public static e.c.g_2<ApiResponse<PeerInfo>> login(RegisterDeviceRequest carrier) {
        return INSTANCE.api.login(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PeerInfo>> register(UserRegisterRequest carrier) {
        return INSTANCE.api.register(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> logout(UserIdOnlyRequest carrier) {
        return INSTANCE.api.logout(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> addMyPhotoAlbum(UploadRequest carrier) {
        return INSTANCE.api.addMyPhotoAlbum(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The service method is addFeedback, with a lower-case b.
     */
    public static e.c.g_2<ApiResponse> addFeedBack(ContentPhoneRequest carrier) {
        return INSTANCE.api.addFeedback(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> addQueryDynamicCount(FileUserRequest carrier) {
        return INSTANCE.api.addQueryDynamicCount(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> saveFollow(CoverFollowRequest carrier) {
        return INSTANCE.api.saveFollow(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> saveComment(CommentScoreRequest carrier) {
        return INSTANCE.api.saveComment(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> videoCharBeginTiming(ChatRoomRequest carrier) {
        return INSTANCE.api.videoCharBeginTiming(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> saveComplaint(CommentRequest carrier) {
        return INSTANCE.api.saveComplaint(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps switchSvip.
     */
    public static e.c.g_2<ApiResponse> sVipSwitch(CoverLinkRequest carrier) {
        return INSTANCE.api.switchSvip(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse> upPassword(UpPasswordRequest carrier) {
        return INSTANCE.api.upPassword(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps getAnchorChargeSetup. AnchorSetup is also the third type argument of the UserInfo
     * returned by getActorInfo.
     */
    public static e.c.g_2<ApiResponse<AnchorSetup>> getActorChargeSetup(AnchorIdRequest carrier) {
        return INSTANCE.api.getAnchorChargeSetup(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * getConsumeList and getCourtesyList take the same QueryTypeRequest and return the same
     * ListResponse<RankEntry>; only the service method differs.
     */
    public static e.c.g_2<ListResponse<RankEntry>> getGlamourList(QueryTypeRequest carrier) {
        return INSTANCE.api.getGlamourList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * getPrivateDynamicList returns the same CallLogData<DynamicItem<DynamicFile>> shape from a
     * PrivateDynamicRequest.
     */
    public static e.c.g_2<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getUserDynamicList(ListRequest carrier) {
        return INSTANCE.api.getUserDynamicList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<GiftBean>> getGiftList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getGiftList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<LabelBean>> getLabelList(UseTypeRequest carrier) {
        return INSTANCE.api.getLabelList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<BalanceResult<BankAccount>>> getUsableGold(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUsableGold(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Returns NearbyUser items in a ListResponse, while getFollowList returns the same item type
     * inside ApiResponse<CallLogData>.
     */
    public static e.c.g_2<ListResponse<NearbyUser>> getCoverFollowList(PageTypeRequest carrier) {
        return INSTANCE.api.getCoverFollowList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PersonalInfo<LabelBean, BannerBean3>>> getPersonalData(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getPersonalData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<UnreadCount<Object>>> getUnreadMessage(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUnreadMessage(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<SpreadRules>> getSpreadAward(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpreadAward(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<IntimateGiftInfo<GiftBean2>>> getIntimateAndGift(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getIntimateAndGift(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<PayType>> getPayDeployList(UserOnlyRequest carrier) {
        return INSTANCE.api.getPayDeployList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps getQueryUserBalance.
     */
    public static e.c.g_2<ApiResponse<WalletBean>> getUserBalance(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getQueryUserBalance(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * getRechargeDiscount shares this request type and the ChargeItemBean item type, and differs
     * only in the service method.
     */
    public static e.c.g_2<ListResponse<ChargeItemBean>> getPutForwardDiscount(EndTypeRequest carrier) {
        return INSTANCE.api.getPutforwardDiscount(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<ChargeItemBean>> getRechargeDiscount(EndTypeRequest carrier) {
        return INSTANCE.api.getRechargeDiscount(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * PageUserRequest is shared by getMessageList, getAnthorIntimateList, getCallLog,
     * getFollowList and getFeedBackList.
     */
    public static e.c.g_2<ApiResponse<CallLogData<SystemMessage>>> getMessageList(PageUserRequest carrier) {
        return INSTANCE.api.getMessageList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<VisitorRecord>>> getCoverBrowseList(PagingRequest carrier) {
        return INSTANCE.api.getCoverBrowseList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * "Anthor" is spelled the same in the service method, so both names have to change together.
     */
    public static e.c.g_2<ApiResponse<GiftListData<GiftRecord>>> getAnthorGiftList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getAnthorGiftList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PeerInfo>> getUserNewData(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUserNewData(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The result is a plain String with no ApiResponse envelope, so there are no wrapper status
     * fields to check; the body is the whole result.
     */
    public static e.c.g_2<String> getUserImSig(AccountUserRequest carrier) {
        return INSTANCE.api.getUserImSig(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<Object>> getRedPacketCount(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getRedPacketCount(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    public static e.c.g_2<ApiResponse<CallLogData<RankItem>>> getAnthorIntimateList(PageUserRequest carrier) {
        return INSTANCE.api.getAnthorIntimateList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<DistanceAnchor>>> getAnthorDistanceList(PageQueryRequest carrier) {
        return INSTANCE.api.getAnthorDistanceList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps getUserIsIdentification.
     */
    public static e.c.g_2<ApiResponse<CertificationInfo>> getVerifyStatus(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUserIsIdentification(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<CommentBean>> getEvaluationList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getEvaluationList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<AnchorChargeItem>> getAnthorChargeList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getAnthorChargeList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<GoldDetail<WithdrawRecord>>> getUserGoldDetails(DateQueryRequest carrier) {
        return INSTANCE.api.getUserGoldDetails(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Wraps getAnchorPlayPage. The second type argument of PlayPage is Object, so that part of the
     * payload is untyped.
     */
    public static e.c.g_2<ApiResponse<PlayPage<LabelBean, Object>>> getActorPlayPage(AlbumRequest carrier) {
        return INSTANCE.api.getAnchorPlayPage(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * Items come back as bare Strings inside a ListResponse.
     */
    public static e.c.g_2<ListResponse<String>> checkDisableList(UsersRequest carrier) {
        return INSTANCE.api.checkDisableList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<ChatHistoryItem>>> getCommentList(DynamicPageRequest carrier) {
        return INSTANCE.api.getCommentList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<CallRecord>>> getCallLog(PageUserRequest carrier) {
        return INSTANCE.api.getCallLog(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    /**
     * The service method is spelled getVIPSetMealList.
     */
    public static e.c.g_2<ListResponse<MealItem>> getVipSetMealList(VipTypeRequest carrier) {
        return INSTANCE.api.getVIPSetMealList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<SpeedPriceData>> getSpeedPrice(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpeedPrice(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<SpeedSettingData>> getSpeedSwitch(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpeedSwitch(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<SpeedUserInfo>> getSpeedUserInfo(SpeedRequest carrier) {
        return INSTANCE.api.getSpeedUserInfo(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<BlacklistUser>> getBlackUserList(PageSizeRequest carrier) {
        return INSTANCE.api.getBlackUserList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    public static e.c.g_2<ApiResponse<CallLogData<NearbyUser>>> getFollowList(PageUserRequest carrier) {
        return INSTANCE.api.getFollowList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<FeedbackRecord>>> getFeedBackList(PageUserRequest carrier) {
        return INSTANCE.api.getFeedBackList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<NoticeItem>> getNotices(IndexRequest carrier) {
        return INSTANCE.api.getNotices(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<ShareTotal>> getShareTotal(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getShareTotal(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<SpreadUrlInfo<BannerBean>>> getSpreadUrlAndImgs(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpreadUrlAndImgs(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<BannerBean2>> getBannerList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getBannerList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<ActorItem>>> getHomePageList(PagedQueryRequest carrier) {
        return INSTANCE.api.getHomePageList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<SayHelloUser>>> getSayHelloAnchors(PageUserIntRequest carrier) {
        return INSTANCE.api.getSayHelloAnchors(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<InviteeUser>>> getSpreadUserList(SexPageRequest carrier) {
        return INSTANCE.api.getSpreadUserList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<SearchUser>>> getSearchList(ConditionPageRequest carrier) {
        return INSTANCE.api.getSearchList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getPrivateDynamicList(PrivateDynamicRequest carrier) {
        return INSTANCE.api.getPrivateDynamicList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<RankEntry>> getConsumeList(QueryTypeRequest carrier) {
        return INSTANCE.api.getConsumeList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * This is the only wrapper that takes a URL string instead of a request object. newUrl is
     * passed unchanged to fetchUrl, and the body comes back as a plain String with no envelope.
     */
    public static e.c.g_2<String> realIp(String newUrl) {
        return INSTANCE.api.fetchUrl(newUrl)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    public static e.c.g_2<ApiResponse<String>> seeWeixinConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.seeWeixinConsume(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ListResponse<RankEntry>> getCourtesyList(QueryTypeRequest carrier) {
        return INSTANCE.api.getCourtesyList(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<Object>> receiveRedPacket(UserIdOnlyRequest carrier) {
        return INSTANCE.api.receiveRedPacket(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<Object>> goldStoreValue(PayOrderRequest carrier) {
        return INSTANCE.api.goldStoreValue(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }


    public static e.c.g_2<ApiResponse<Integer>> getVideoStatus(RoomVideoRequest carrier) {
        return INSTANCE.api.getVideoStatus(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * The service method is spelled wxmicroPayInfo.
     */
    public static e.c.g_2<ApiResponse<PayInfoBean>> wxMicroPayInfo(PayDeployRequest carrier) {
        return INSTANCE.api.wxmicroPayInfo(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<String>> userSendRoomTextMsg(RoomMessageRequest carrier) {
        return INSTANCE.api.userSendRoomTextMsg(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<String>> baiduYellowCheck(Base64ImageRequest carrier) {
        return INSTANCE.api.baiduYellowCheck(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<String>> seePhoneConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.seePhoneConsume(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PeerInfo>> phoneVerifyCodeLogin(PhoneVerifyRequest carrier) {
        return INSTANCE.api.phoneVerifyCodeLogin(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    public static e.c.g_2<ApiResponse<PrivateLetterCount>> privateLetterNumber(UserIdOnlyRequest carrier) {
        return INSTANCE.api.privateLetterNumber(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }

    /**
     * This is the only wrapper whose parameter does not come from app.net.request. The argument is
     * handed to uploadAPPFile unchanged.
     */
    public static e.c.g_2<ApiResponse<String>> uploadAPPFile(j.b0 carrier) {
        return INSTANCE.api.uploadAPPFile(carrier)
                .g(e.c.t.a_2.a)
                .b(e.c.n.a.a_2.a());
    }
}
