/*
 * Exposes the app's server calls as RxJava Observables through a single enum instance that holds
 * one AppService. init must run before any wrapper: it stores the RSA key text taken from a
 * TextProvider, initializes RsaCodec, and builds the AppService from GsonUtils.ofRSARequest using
 * the same provider. Each static wrapper reads INSTANCE.api, passes the caller's request object to
 * one service method, and hands back that Observable with upstream work moved to the io scheduler
 * and results delivered on the Android main thread. Results come in three envelopes: ApiResponse
 * around a typed or raw payload, ListResponse around an item type, and a bare String for
 * getUserImSig and realIp.
 */
package app.util2;

import app.api.AppService;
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
import app.net.request.UpdatePersonDataRequest;
import app.net.request.UpdatePhoneRequest;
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
import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * A single enum constant means the JVM creates exactly one instance, and the static wrappers below
 * reach the service through that instance.
 */
public enum ApiClient {
    INSTANCE;
    /**
     * Null until init runs, and replaced on every later init call. The field is public and
     * non-final, so code outside this enum can also reassign it; each wrapper uses whatever value
     * it holds at the moment the wrapper is called.
     */
    public AppService api;

    /**
     * Must run before any wrapper. The provider is used twice: its primary text becomes the RSA
     * key value, and the provider itself is passed to ofRSARequest. A null rsaKeyProvider throws
     * NullPointerException on the first line, before anything is stored.
     */
    public static void init(TextProvider rsaKeyProvider) {
        //设置密钥，进行请求加密
        RsaKey.RSA.setValue(rsaKeyProvider.getPrimaryText());
        // Runs after setValue and before the service is built, so any state RsaCodec derives from
        // RsaKey.RSA reflects the key just set. Keep it between those two steps.
        RsaCodec.init();

        // Assigned last. If setValue, RsaCodec.init or ofRSARequest throws, api keeps its previous
        // value, which is null on the first call.
        INSTANCE.api = GsonUtils.ofRSARequest(rsaKeyProvider).create(AppService.class);
    }

    /**
     * Every wrapper below follows this shape: call one AppService method, then apply
     * subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()) in that order. A
     * new endpoint should copy both calls in the same order so its chain behaves like the rest.
     */
    public static Observable<ApiResponse> writeOff(UserIdOnlyRequest carrier) {
        // INSTANCE.api is dereferenced when writeOff is called, not when the Observable is
        // subscribed. Calling any wrapper before init therefore throws NullPointerException here
        // in the caller's thread, not through onError.
        return INSTANCE.api.writeOff(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getVideoChatAutograph, so searching AppService for this wrapper's name finds
     * nothing. The payload is RoomData, while getVideoSign returns only a String.
     */
    public static Observable<ApiResponse<RoomData>> getVideoChatSign(AnchorUserRequest carrier) {
        return INSTANCE.api.getVideoChatAutograph(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps getUserData, not a method named after actors. The three type arguments must stay in
     * this order (UserDetail, LabelBean, AnchorSetup) to match how UserInfo is declared.
     */
    public static Observable<ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>> getActorInfo(CoverUserRequest carrier) {
        return INSTANCE.api.getUserData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no request object. It is one of five wrappers without a parameter, along with
     * getServiceQQ, getNewVersion, getWhispering and getSayHelloGift.
     */
    public static Observable<ApiResponse<AppVersionInfo>> getDoloadUrl() {
        return INSTANCE.api.getDoloadUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps getAlbumList. getVideoList returns the same CallLogData<MaterialBean> shape but is
     * built from a QueryPageRequest instead.
     */
    public static Observable<ApiResponse<CallLogData<MaterialBean>>> getDynamicList(CoverUserPageRequest carrier) {
        return INSTANCE.api.getAlbumList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CallLogData wraps many unrelated item types in this class, among them MaterialBean,
     * OnlineUser, SystemMessage, CallRecord and NearbyUser.
     */
    public static Observable<ApiResponse<CallLogData<OnlineUser>>> getOnlineUserList(SearchRequest carrier) {
        return INSTANCE.api.getOnLineUserList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes QueryPageRequest, which is a different type from PageQueryRequest used by
     * getAnthorDistanceList, despite the similar names.
     */
    public static Observable<ApiResponse<CallLogData<MaterialBean>>> getVideoList(QueryPageRequest carrier) {
        return INSTANCE.api.getVideoList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getGuard and yields one GiftBean. In contrast, getGiftList and userGiveGift
     * wrap GiftBean items in a ListResponse.
     */
    public static Observable<ApiResponse<GiftBean>> getGiftGuardInfo(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getGuard(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a ListResponse of ActorBean. That item type is distinct from the ActorItem that
     * getHomePageList returns inside CallLogData.
     */
    public static Observable<ListResponse<ActorBean>> getLagunaList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getLagunaList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Items are TopEntry, not the RankEntry type shared by getGlamourList, getConsumeList and
     * getCourtesyList.
     */
    public static Observable<ListResponse<TopEntry>> getTopList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getTopList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The payload type is ServiceQq. No user identifier is passed, because the method takes no
     * argument.
     */
    public static Observable<ApiResponse<ServiceQq>> getServiceQQ() {
        return INSTANCE.api.getServiceQQ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields UpdateInfo, while getDoloadUrl yields AppVersionInfo. Both take no arguments, so
     * neither can send request fields.
     */
    public static Observable<ApiResponse<UpdateInfo>> getNewVersion() {
        return INSTANCE.api.getNewVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getVoideSign, spelled that way in AppService. The payload is a bare String
     * inside ApiResponse.
     */
    public static Observable<ApiResponse<String>> getVideoSign(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getVoideSign(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sending a gift returns a ListResponse of GiftBean rather than a raw ApiResponse like most
     * other write calls here.
     */
    public static Observable<ListResponse<GiftBean>> userGiveGift(GiftRequest carrier) {
        return INSTANCE.api.userGiveGift(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no argument and yields HelloStatus. It is distinct from getWhisperingList, which takes
     * a UserIdOnlyRequest and returns a list.
     */
    public static Observable<ApiResponse<HelloStatus>> getWhispering() {
        return INSTANCE.api.getWhispering()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the whispering entries as a ListResponse of WhisperingInfo.
     */
    public static Observable<ListResponse<WhisperingInfo>> getWhisperingList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getWhisperingList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The four whispering writes use three request types. This one takes WhisperingMessageRequest,
     * updateSendSentence and deleteWhispering share WhisperingRequest, and addWhispering takes
     * ContentRequest.
     */
    public static Observable<ApiResponse> updateWhispering(WhisperingMessageRequest carrier) {
        return INSTANCE.api.updateWhispering(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields a single GiftBean with no request argument.
     */
    public static Observable<ApiResponse<GiftBean>> getSayHelloGift() {
        return INSTANCE.api.getSayHelloGift()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares WhisperingRequest with deleteWhispering, so one request object can feed both calls.
     */
    public static Observable<ApiResponse> updateSendSentence(WhisperingRequest carrier) {
        return INSTANCE.api.updateSendSentence(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ConsumeUserRequest is shared with seeWeixinConsume and seePhoneConsume. This wrapper returns
     * a raw ApiResponse with no payload type, while the other two declare ApiResponse<String>.
     */
    public static Observable<ApiResponse> sendTextConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.sendTextConsume(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ApiResponse> deleteWhispering(WhisperingRequest carrier) {
        return INSTANCE.api.deleteWhispering(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes MessageRequest and returns a raw ApiResponse. The room variant, userSendRoomTextMsg,
     * takes RoomMessageRequest and declares a String payload.
     */
    public static Observable<ApiResponse> userSendMsg(MessageRequest carrier) {
        return INSTANCE.api.userSendMsg(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes DynamicRequest, a different type from the DynamicRequest2 that releaseDynamic expects.
     */
    public static Observable<ApiResponse> giveTheThumbsUp(DynamicRequest carrier) {
        return INSTANCE.api.giveTheThumbsUp(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper here that takes SourceUserRequest.
     */
    public static Observable<ApiResponse> vipSeeData(SourceUserRequest carrier) {
        return INSTANCE.api.vipSeeData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes a comment with DynamicCommentRequest. Reading comments uses getCommentList with
     * DynamicPageRequest, and deleting one uses delComment with CommentIdRequest.
     */
    public static Observable<ApiResponse> discussDynamic(DynamicCommentRequest carrier) {
        return INSTANCE.api.discussDynamic(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getWxPageSetUp and yields WxPageSetup.
     */
    public static Observable<ApiResponse<WxPageSetup>> getWxPageInfo(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getWxPageSetUp(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a whispering entry from a ContentRequest. The edit and delete calls use other request
     * types.
     */
    public static Observable<ApiResponse> addWhispering(ContentRequest carrier) {
        return INSTANCE.api.addWhispering(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to updateAnchorChargeSetup with GoldPriceRequest. The matching read is
     * getActorChargeSetup, which yields AnchorSetup.
     */
    public static Observable<ApiResponse> updateChargeSet(GoldPriceRequest carrier) {
        return INSTANCE.api.updateAnchorChargeSetup(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes only a UserIdOnlyRequest, like breakSpeedLink. beakLink instead takes
     * RoomSpeedRequest.
     */
    public static Observable<ApiResponse> userHangupLink(UserIdOnlyRequest carrier) {
        return INSTANCE.api.userHangupLink(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes GoldRequest and returns a raw ApiResponse. getRedPacketCount and receiveRedPacket
     * instead declare ApiResponse<Object>.
     */
    public static Observable<ApiResponse> sendRedEnvelope(GoldRequest carrier) {
        return INSTANCE.api.sendRedEnvelope(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UserIdRequest, which is a separate type from the UserIdOnlyRequest used by most
     * wrappers. This is the only wrapper that uses it.
     */
    public static Observable<ApiResponse<ScreenshotStatusData>> getVideoScreenshotStatus(UserIdRequest carrier) {
        return INSTANCE.api.getVideoScreenshotStatus(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes VideoConsumeRequest. The image counterpart seeImageConsume takes PhotoConsumeRequest.
     */
    public static Observable<ApiResponse> seeVideoConsume(VideoConsumeRequest carrier) {
        return INSTANCE.api.seeVideoConsume(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UpdatePhoneRequest and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> updatePhone(UpdatePhoneRequest carrier) {
        return INSTANCE.api.updatePhone(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes DynamicRequest2, not the DynamicRequest used by giveTheThumbsUp.
     */
    public static Observable<ApiResponse> releaseDynamic(DynamicRequest2 carrier) {
        return INSTANCE.api.releaseDynamic(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes RankTypeRequest and returns a raw ApiResponse, so no payload type is declared.
     */
    public static Observable<ApiResponse> rewardMyRank(RankTypeRequest carrier) {
        return INSTANCE.api.rewardMyRank(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes VideoRoomRequest and yields a String payload, unlike getVideoScreenshotStatus, which
     * yields ScreenshotStatusData.
     */
    public static Observable<ApiResponse<String>> addVideoScreenshotInfo(VideoRoomRequest carrier) {
        return INSTANCE.api.addVideoScreenshotInfo(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * IdCardRequest is also the argument type of inviteActor, so both calls accept the same
     * request class.
     */
    public static Observable<ApiResponse> uniteIdCard(IdCardRequest carrier) {
        return INSTANCE.api.uniteIdCard(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes WithdrawAccountRequest. The related confirmPutForWard takes PutForwardRequest.
     */
    public static Observable<ApiResponse> modifyPutForwardData(WithdrawAccountRequest carrier) {
        return INSTANCE.api.modifyPutForwardData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The three blacklist calls use three request types: this one takes CoverUserIdRequest,
     * delBlackUser takes IdUserRequest, and getBlackUserList takes PageSizeRequest.
     */
    public static Observable<ApiResponse> addBlackUser(CoverUserIdRequest carrier) {
        return INSTANCE.api.addBlackUser(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes only a UserIdOnlyRequest and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> setupRead(UserIdOnlyRequest carrier) {
        return INSTANCE.api.setupRead(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to confirmPutforward, with a lowercase f in the service name.
     */
    public static Observable<ApiResponse> confirmPutForWard(PutForwardRequest carrier) {
        return INSTANCE.api.confirmPutforward(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields an Integer payload, as getVideoStatus also does. It is the only wrapper that takes
     * AnchorSpeedRequest.
     */
    public static Observable<ApiResponse<Integer>> singleGun(AnchorSpeedRequest carrier) {
        return INSTANCE.api.singleGun(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes LocationRequest and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> uploadCoordinate(LocationRequest carrier) {
        return INSTANCE.api.uploadCoordinate(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to sendPhoneNoVerificationCode with ResVerifyRequest. phoneVerifyCodeLogin uses a
     * separate PhoneVerifyRequest.
     */
    public static Observable<ApiResponse> sendNoSmsCode(ResVerifyRequest carrier) {
        return INSTANCE.api.sendPhoneNoVerificationCode(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Three calls start a video chat with different request types: this one takes ChatLinkRequest,
     * actorLaunchVideoChat takes AnchorRequest, and launchVideoWelraRia takes ChatTypeRequest.
     */
    public static Observable<ApiResponse> launchVideoChat(ChatLinkRequest carrier) {
        return INSTANCE.api.launchVideoChat(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes a UserIdOnlyRequest, unlike beakLink, which needs a RoomSpeedRequest.
     */
    public static Observable<ApiResponse> breakSpeedLink(UserIdOnlyRequest carrier) {
        return INSTANCE.api.breakSpeedLink(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes with SwitchValueRequest. The matching read, getSpeedSwitch, yields SpeedSettingData.
     */
    public static Observable<ApiResponse> switchSpeed(SwitchValueRequest carrier) {
        return INSTANCE.api.switchSpeed(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to updatePersonalData. The read side, getPersonalData, yields PersonalData with
     * LabelBean first and UserDetail second, which is the reverse of their order in UserInfo.
     */
    public static Observable<ApiResponse> updatePersonData(UpdatePersonDataRequest carrier) {
        return INSTANCE.api.updatePersonalData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The wrapper is named beakLink but delegates to breakLink.
     */
    public static Observable<ApiResponse> beakLink(RoomSpeedRequest carrier) {
        return INSTANCE.api.breakLink(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to submitIdentificationData with UserMediaRequest. getVerifyStatus reads the
     * result as CertificationInfo.
     */
    public static Observable<ApiResponse> submitVerifyData(UserMediaRequest carrier) {
        return INSTANCE.api.submitIdentificationData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes IdCardRequest, the same type as uniteIdCard.
     */
    public static Observable<ApiResponse> inviteActor(IdCardRequest carrier) {
        return INSTANCE.api.inviteActor(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to seeImgConsume with PhotoConsumeRequest.
     */
    public static Observable<ApiResponse> seeImageConsume(PhotoConsumeRequest carrier) {
        return INSTANCE.api.seeImgConsume(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes SwitchRequest, a different type from the SwitchValueRequest used by switchSpeed.
     */
    public static Observable<ApiResponse> setUpChatSwitch(SwitchRequest carrier) {
        return INSTANCE.api.setUpChatSwitch(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes CommentIdRequest and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> delComment(CommentIdRequest carrier) {
        return INSTANCE.api.delComment(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes IdUserRequest, not the CoverUserIdRequest used by addBlackUser.
     */
    public static Observable<ApiResponse> delBlackUser(IdUserRequest carrier) {
        return INSTANCE.api.delBlackUser(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to delFollow with FollowRequest. Adding a follow uses saveFollow with
     * CoverFollowRequest.
     */
    public static Observable<ApiResponse> deleteFollow(FollowRequest carrier) {
        return INSTANCE.api.delFollow(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PayOrderRequest with goldStoreValue. Both declare an Object payload, so the payload
     * has no specific type.
     */
    public static Observable<ApiResponse<Object>> vipStoreValue(PayOrderRequest carrier) {
        return INSTANCE.api.vipStoreValue(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to anchorLaunchVideoChat with AnchorRequest.
     */
    public static Observable<ApiResponse> actorLaunchVideoChat(AnchorRequest carrier) {
        return INSTANCE.api.anchorLaunchVideoChat(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes ChatTypeRequest; the name matches the service method exactly.
     */
    public static Observable<ApiResponse> launchVideoWelraRia(ChatTypeRequest carrier) {
        return INSTANCE.api.launchVideoWelraRia(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One of six wrappers yielding PeerInfo, along with userLogin, login, register, getUserNewData
     * and phoneVerifyCodeLogin.
     */
    public static Observable<ApiResponse<PeerInfo>> wxLogin(CodeRequest carrier) {
        return INSTANCE.api.wxLogin(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UserIdOnlyRequest and yields IndexData. getNotices uses a separate IndexRequest type.
     */
    public static Observable<ApiResponse<IndexData>> index(UserIdOnlyRequest carrier) {
        return INSTANCE.api.index(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes LoginRequest. The wrapper named login takes RegisterDeviceRequest instead.
     */
    public static Observable<ApiResponse<PeerInfo>> userLogin(LoginRequest carrier) {
        return INSTANCE.api.userLogin(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Named login but takes RegisterDeviceRequest. The payload is PeerInfo, the same as userLogin
     * and register.
     */
    public static Observable<ApiResponse<PeerInfo>> login(RegisterDeviceRequest carrier) {
        return INSTANCE.api.login(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UserRegisterRequest and yields PeerInfo.
     */
    public static Observable<ApiResponse<PeerInfo>> register(UserRegisterRequest carrier) {
        return INSTANCE.api.register(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UserIdOnlyRequest, like writeOff, and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> logout(UserIdOnlyRequest carrier) {
        return INSTANCE.api.logout(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UploadRequest, whereas uploadAPPFile takes an okhttp3 RequestBody built by the caller.
     */
    public static Observable<ApiResponse> addMyPhotoAlbum(UploadRequest carrier) {
        return INSTANCE.api.addMyPhotoAlbum(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to addFeedback, with a lowercase b in the service name. Entries are read back
     * through getFeedBackList.
     */
    public static Observable<ApiResponse> addFeedBack(ContentPhoneRequest carrier) {
        return INSTANCE.api.addFeedback(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes FileUserRequest.
     */
    public static Observable<ApiResponse> addQueryDynamicCount(FileUserRequest carrier) {
        return INSTANCE.api.addQueryDynamicCount(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes CoverFollowRequest, while deleteFollow takes FollowRequest.
     */
    public static Observable<ApiResponse> saveFollow(CoverFollowRequest carrier) {
        return INSTANCE.api.saveFollow(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes CommentScoreRequest, while saveComplaint takes CommentRequest.
     */
    public static Observable<ApiResponse> saveComment(CommentScoreRequest carrier) {
        return INSTANCE.api.saveComment(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The name videoCharBeginTiming matches the service method exactly. It takes ChatRoomRequest.
     */
    public static Observable<ApiResponse> videoCharBeginTiming(ChatRoomRequest carrier) {
        return INSTANCE.api.videoCharBeginTiming(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes CommentRequest, not the CommentScoreRequest used by saveComment.
     */
    public static Observable<ApiResponse> saveComplaint(CommentRequest carrier) {
        return INSTANCE.api.saveComplaint(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to switchSvip, with the words in reverse order from the wrapper's name.
     */
    public static Observable<ApiResponse> sVipSwitch(CoverLinkRequest carrier) {
        return INSTANCE.api.switchSvip(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UpPasswordRequest and returns a raw ApiResponse.
     */
    public static Observable<ApiResponse> upPassword(UpPasswordRequest carrier) {
        return INSTANCE.api.upPassword(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getAnchorChargeSetup with AnchorIdRequest. The AnchorSetup it yields is the
     * same type as the third UserInfo argument in getActorInfo.
     */
    public static Observable<ApiResponse<AnchorSetup>> getActorChargeSetup(AnchorIdRequest carrier) {
        return INSTANCE.api.getAnchorChargeSetup(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * QueryTypeRequest and ListResponse<RankEntry> are shared with getConsumeList and
     * getCourtesyList, so these three rank lists differ only by service method.
     */
    public static Observable<ListResponse<RankEntry>> getGlamourList(QueryTypeRequest carrier) {
        return INSTANCE.api.getGlamourList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The payload nests three generic layers: ApiResponse, then CallLogData, then DynamicItem of
     * DynamicFile. getPrivateDynamicList yields the same shape from PrivateDynamicRequest.
     */
    public static Observable<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getUserDynamicList(ListRequest carrier) {
        return INSTANCE.api.getUserDynamicList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a ListResponse of GiftBean from a UserIdOnlyRequest.
     */
    public static Observable<ListResponse<GiftBean>> getGiftList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getGiftList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes UseTypeRequest.
     */
    public static Observable<ListResponse<LabelBean>> getLabelList(UseTypeRequest carrier) {
        return INSTANCE.api.getLabelList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields BalanceResult of BankAccount. getUserBalance yields a separate WalletBean.
     */
    public static Observable<ApiResponse<BalanceResult<BankAccount>>> getUsableGold(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUsableGold(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Items are NearbyUser in a ListResponse, while getFollowList returns the same item type
     * inside ApiResponse<CallLogData>.
     */
    public static Observable<ListResponse<NearbyUser>> getCoverFollowList(PageTypeRequest carrier) {
        return INSTANCE.api.getCoverFollowList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The generic order here is PersonalData with LabelBean first and UserDetail second.
     */
    public static Observable<ApiResponse<PersonalData<LabelBean, UserDetail>>> getPersonalData(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getPersonalData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * UnreadMessage is parameterised with Object, so its inner item type is not declared.
     */
    public static Observable<ApiResponse<UnreadMessage<Object>>> getUnreadMessage(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUnreadMessage(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields SpreadRules. getSpreadUrlAndImgs yields SpreadData of SpreadImage instead.
     */
    public static Observable<ApiResponse<SpreadRules>> getSpreadAward(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpreadAward(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields IntimateAndGift parameterised with IntimateGift.
     */
    public static Observable<ApiResponse<IntimateAndGift<IntimateGift>>> getIntimateAndGift(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getIntimateAndGift(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UserOnlyRequest, which is a separate type from UserIdOnlyRequest. This is the only
     * wrapper that uses it.
     */
    public static Observable<ListResponse<PayType>> getPayDeployList(UserOnlyRequest carrier) {
        return INSTANCE.api.getPayDeployList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getQueryUserBalance and yields WalletBean.
     */
    public static Observable<ApiResponse<WalletBean>> getUserBalance(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getQueryUserBalance(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getPutforwardDiscount. It shares EndTypeRequest and the ChargeItemBean item
     * type with getRechargeDiscount.
     */
    public static Observable<ListResponse<ChargeItemBean>> getPutForwardDiscount(EndTypeRequest carrier) {
        return INSTANCE.api.getPutforwardDiscount(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the same request and item types as getPutForwardDiscount; only the service method
     * differs.
     */
    public static Observable<ListResponse<ChargeItemBean>> getRechargeDiscount(EndTypeRequest carrier) {
        return INSTANCE.api.getRechargeDiscount(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One of five wrappers taking PageUserRequest, along with getAnthorIntimateList, getCallLog,
     * getFollowList and getFeedBackList.
     */
    public static Observable<ApiResponse<CallLogData<SystemMessage>>> getMessageList(PageUserRequest carrier) {
        return INSTANCE.api.getMessageList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PagingRequest and yields VisitorRecord items inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<VisitorRecord>>> getCoverBrowseList(PagingRequest carrier) {
        return INSTANCE.api.getCoverBrowseList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields GiftListData of GiftRecord, which is a different envelope from CallLogData.
     */
    public static Observable<ApiResponse<GiftListData<GiftRecord>>> getAnthorGiftList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getAnthorGiftList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields PeerInfo, the same type the login and register wrappers return.
     */
    public static Observable<ApiResponse<PeerInfo>> getUserNewData(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUserNewData(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns Observable<String> with no ApiResponse envelope, so subscribers receive whatever
     * String the service method emits.
     */
    public static Observable<String> getUserImSig(AccountUserRequest carrier) {
        return INSTANCE.api.getUserImSig(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declares an Object payload, like receiveRedPacket.
     */
    public static Observable<ApiResponse<Object>> getRedPacketCount(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getRedPacketCount(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Takes PageUserRequest and yields IntimateUser items inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<IntimateUser>>> getAnthorIntimateList(PageUserRequest carrier) {
        return INSTANCE.api.getAnthorIntimateList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PageQueryRequest, not the QueryPageRequest used by getVideoList.
     */
    public static Observable<ApiResponse<CallLogData<DistanceUser>>> getAnthorDistanceList(PageQueryRequest carrier) {
        return INSTANCE.api.getAnthorDistanceList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to getUserIsIdentification and yields CertificationInfo.
     */
    public static Observable<ApiResponse<CertificationInfo>> getVerifyStatus(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getUserIsIdentification(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns CommentBean items. getCommentList returns CommentItem inside CallLogData instead.
     */
    public static Observable<ListResponse<CommentBean>> getEvaluationList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getEvaluationList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Items are TagItem in a ListResponse.
     */
    public static Observable<ListResponse<TagItem>> getAnthorChargeList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getAnthorChargeList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes DateQueryRequest and yields GoldDetailsPage of WithdrawRecord.
     */
    public static Observable<ApiResponse<GoldDetailsPage<WithdrawRecord>>> getUserGoldDetails(DateQueryRequest carrier) {
        return INSTANCE.api.getUserGoldDetails(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps getAnchorPlayPage. The second type argument of AnchorPlayPage is Object, so that part of the
     * payload is untyped.
     */
    public static Observable<ApiResponse<AnchorPlayPage<LabelBean, Object>>> getActorPlayPage(AlbumRequest carrier) {
        return INSTANCE.api.getAnchorPlayPage(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes UsersRequest. The result is a ListResponse of plain Strings.
     */
    public static Observable<ListResponse<String>> checkDisableList(UsersRequest carrier) {
        return INSTANCE.api.checkDisableList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes DynamicPageRequest and yields CommentItem entries inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<CommentItem>>> getCommentList(DynamicPageRequest carrier) {
        return INSTANCE.api.getCommentList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PageUserRequest and yields CallRecord entries inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<CallRecord>>> getCallLog(PageUserRequest carrier) {
        return INSTANCE.api.getCallLog(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Delegates to getVIPSetMealList with VipTypeRequest.
     */
    public static Observable<ListResponse<MealItem>> getVipSetMealList(VipTypeRequest carrier) {
        return INSTANCE.api.getVIPSetMealList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields SpeedPriceData from a UserIdOnlyRequest.
     */
    public static Observable<ApiResponse<SpeedPriceData>> getSpeedPrice(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpeedPrice(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads SpeedSettingData; the matching write is switchSpeed.
     */
    public static Observable<ApiResponse<SpeedSettingData>> getSpeedSwitch(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpeedSwitch(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes SpeedRequest.
     */
    public static Observable<ApiResponse<SpeedUserInfo>> getSpeedUserInfo(SpeedRequest carrier) {
        return INSTANCE.api.getSpeedUserInfo(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PageSizeRequest and returns BlacklistUser items in a ListResponse.
     */
    public static Observable<ListResponse<BlacklistUser>> getBlackUserList(PageSizeRequest carrier) {
        return INSTANCE.api.getBlackUserList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Yields NearbyUser items inside CallLogData; getCoverFollowList returns the same item type in
     * a ListResponse.
     */
    public static Observable<ApiResponse<CallLogData<NearbyUser>>> getFollowList(PageUserRequest carrier) {
        return INSTANCE.api.getFollowList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PageUserRequest and yields FeedbackItem entries inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<FeedbackItem>>> getFeedBackList(PageUserRequest carrier) {
        return INSTANCE.api.getFeedBackList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes IndexRequest and returns NoticeItem items in a ListResponse.
     */
    public static Observable<ListResponse<NoticeItem>> getNotices(IndexRequest carrier) {
        return INSTANCE.api.getNotices(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields ShareTotal from a UserIdOnlyRequest.
     */
    public static Observable<ApiResponse<ShareTotal>> getShareTotal(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getShareTotal(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields SpreadData parameterised with SpreadImage.
     */
    public static Observable<ApiResponse<SpreadData<SpreadImage>>> getSpreadUrlAndImgs(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getSpreadUrlAndImgs(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns BannerBean items in a ListResponse.
     */
    public static Observable<ListResponse<BannerBean>> getBannerList(UserIdOnlyRequest carrier) {
        return INSTANCE.api.getBannerList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes PagedQueryRequest and yields ActorItem entries inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<ActorItem>>> getHomePageList(PagedQueryRequest carrier) {
        return INSTANCE.api.getHomePageList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes PageUserIntRequest.
     */
    public static Observable<ApiResponse<CallLogData<SayHelloUser>>> getSayHelloAnchors(PageUserIntRequest carrier) {
        return INSTANCE.api.getSayHelloAnchors(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes SexPageRequest and yields InviteeUser entries inside CallLogData.
     */
    public static Observable<ApiResponse<CallLogData<InviteeUser>>> getSpreadUserList(SexPageRequest carrier) {
        return INSTANCE.api.getSpreadUserList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes ConditionPageRequest, while getOnlineUserList takes SearchRequest.
     */
    public static Observable<ApiResponse<CallLogData<SearchUser>>> getSearchList(ConditionPageRequest carrier) {
        return INSTANCE.api.getSearchList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields the same nested payload as getUserDynamicList but takes PrivateDynamicRequest.
     */
    public static Observable<ApiResponse<CallLogData<DynamicItem<DynamicFile>>>> getPrivateDynamicList(PrivateDynamicRequest carrier) {
        return INSTANCE.api.getPrivateDynamicList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares its request type and result type with getGlamourList and getCourtesyList.
     */
    public static Observable<ListResponse<RankEntry>> getConsumeList(QueryTypeRequest carrier) {
        return INSTANCE.api.getConsumeList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The wrapper named realIp delegates to fetchUrl. The String is passed through with no null or
     * format check here, and the result is a bare String with no ApiResponse envelope.
     */
    public static Observable<String> realIp(String newUrl) {
        return INSTANCE.api.fetchUrl(newUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Delegates to seeWeiXinConsume, with a capital X in the service name.
     */
    public static Observable<ApiResponse<String>> seeWeixinConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.seeWeiXinConsume(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The third rank list built from QueryTypeRequest and RankEntry.
     */
    public static Observable<ListResponse<RankEntry>> getCourtesyList(QueryTypeRequest carrier) {
        return INSTANCE.api.getCourtesyList(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Declares an Object payload, like getRedPacketCount.
     */
    public static Observable<ApiResponse<Object>> receiveRedPacket(UserIdOnlyRequest carrier) {
        return INSTANCE.api.receiveRedPacket(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares PayOrderRequest and the Object payload with vipStoreValue.
     */
    public static Observable<ApiResponse<Object>> goldStoreValue(PayOrderRequest carrier) {
        return INSTANCE.api.goldStoreValue(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Takes RoomVideoRequest and yields an Integer payload.
     */
    public static Observable<ApiResponse<Integer>> getVideoStatus(RoomVideoRequest carrier) {
        return INSTANCE.api.getVideoStatus(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to wxmicroPayInfo with PayDeployRequest and yields PayInfoBean.
     */
    public static Observable<ApiResponse<PayInfoBean>> wxMicroPayInfo(PayDeployRequest carrier) {
        return INSTANCE.api.wxmicroPayInfo(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes RoomMessageRequest and yields a String payload, unlike userSendMsg.
     */
    public static Observable<ApiResponse<String>> userSendRoomTextMsg(RoomMessageRequest carrier) {
        return INSTANCE.api.userSendRoomTextMsg(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes Base64ImageRequest; it yields a String payload.
     */
    public static Observable<ApiResponse<String>> baiduYellowCheck(Base64ImageRequest carrier) {
        return INSTANCE.api.baiduYellowCheck(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares ConsumeUserRequest with sendTextConsume and seeWeixinConsume.
     */
    public static Observable<ApiResponse<String>> seePhoneConsume(ConsumeUserRequest carrier) {
        return INSTANCE.api.seePhoneConsume(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Delegates to phoneVerificationCodeLogin and yields PeerInfo.
     */
    public static Observable<ApiResponse<PeerInfo>> phoneVerifyCodeLogin(PhoneVerifyRequest carrier) {
        return INSTANCE.api.phoneVerificationCodeLogin(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Yields RewardInfo from a UserIdOnlyRequest.
     */
    public static Observable<ApiResponse<RewardInfo>> privateLetterNumber(UserIdOnlyRequest carrier) {
        return INSTANCE.api.privateLetterNumber(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only wrapper that takes an okhttp3 RequestBody instead of a request object, so the
     * caller builds the body and sets its media type itself.
     */
    public static Observable<ApiResponse<String>> uploadAPPFile(RequestBody carrier) {
        return INSTANCE.api.uploadAPPFile(carrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
