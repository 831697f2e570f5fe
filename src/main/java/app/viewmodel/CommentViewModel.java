/*
 * Holds the bindable fields of one dynamic's detail screen and pages its comments. init copies the
 * passed DynamicItem into the fields and then asks for comment page 1; later pages come from
 * callers passing the next page number to loadComments. Each successful answer updates pageCount,
 * which loadComments checks before sending. Comment lists reach the screen only through
 * resultEvent.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.api.bean.CallLogData;
import app.api.bean.CommentItem;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.DynamicPageRequest;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.util2.TimeFormatter;

/**
 * One dynamic and its comments (DTPingLunActivity). pageSize holds the id of the dynamic's author,
 * the user that follow, comment and the reply dialog address. Events: 16 first page, 32 a further
 * page, 48 no more pages.
 */
public final class CommentViewModel extends BaseViewModel {
    public final ObservableField<String> nickname = new ObservableField<>();
    /** the text of the dynamic */
    public final ObservableField<String> scoreText = new ObservableField<>();
    /** the author's age, shown in the female (errorEvent) or the male (loadingEvent) badge */
    public final ObservableField<String> rankText = new ObservableField<>();
    public final ObservableBoolean errorEvent = new ObservableBoolean();
    public final ObservableBoolean loadingEvent = new ObservableBoolean();
    /** time and city */
    public final ObservableField<String> commentTitle = new ObservableField<>();
    /** number of comments */
    public final ObservableField<String> likeCount = new ObservableField<>();
    /** number of likes, and whether I liked it */
    public final ObservableField<String> shareCount = new ObservableField<>();
    public final ObservableBoolean followVisible = new ObservableBoolean();
    public final ObservableBoolean followed = new ObservableBoolean();
    /** the dynamic is my own: no follow */
    public final ObservableBoolean completeEvent = new ObservableBoolean();
    public final ObservableField<String> commentInput = new ObservableField<>();
    /**
     * Sent with every comment request; only init sets it.
     */
    public int dynamicId;
    public int pageSize;
    public int currentPage = 1;
    public int pageCount = 1;
    /**
     * The item passed to init and returned by getData; null before init.
     */
    public DynamicItem<DynamicFile> data;

    public DynamicItem<DynamicFile> getData() {
        return data;
    }

    public void init(int dynamicId, int commentCount, int userId, DynamicItem<DynamicFile> data) {
        this.dynamicId = dynamicId;
        this.pageSize = userId;
        this.data = data;
        nickname.set(data.t_nickName);
        scoreText.set(data.t_content);
        rankText.set(String.valueOf(data.t_age));
        // Exactly one badge flag is true: t_sex 0 sets errorEvent, and any other value sets
        // loadingEvent.
        errorEvent.set(data.t_sex == 0);
        loadingEvent.set(data.t_sex != 0);
        // The relative time, then a tab, a bar and a tab, then the city.
        commentTitle.set(TimeFormatter.formatTimeAgo(data.t_create_time) + "\t|\t" + data.t_city);
        likeCount.set(String.valueOf(commentCount));
        shareCount.set(String.valueOf(data.praiseCount));
        // Only the value 1 sets these two flags; 0 or any other value clears them.
        followVisible.set(data.isPraise == 1);
        followed.set(data.isFollow == 1);
        // Compares the passed author id, which is also kept in pageSize, with AppManager's current
        // user id.
        completeEvent.set(userId == AppManager.Companion.getInstance().getUserId());
        // The first page is requested only after the fields are filled; its answer posts 16.
        loadComments(1);
    }

    public void loadComments(final int page) {
        // pageCount starts at 1 and only a successful answer changes it. With pageCount 3, page 4
        // posts 48 and sends no request.
        if (page > pageCount) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
            return;
        }
        DynamicPageRequest request = new DynamicPageRequest();
        // The request carries the viewer's id from AppManager, not the author id kept in pageSize.
        request.userId = AppManager.Companion.getInstance().getUserId();
        request.dynamicId = dynamicId;
        request.page = page;
        ApiClient.getCommentList(request).subscribe(new ApiObserver<ApiResponse<CallLogData<CommentItem>>>() {
            @Override
            public void onNext(@NotNull ApiResponse<CallLogData<CommentItem>> response) {
                if (response.m_istatus != 1) {
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    return;
                }
                // Updated before the event is posted, so an observer asking for the next page sees
                // the new count.
                pageCount = response.m_object.pageCount;
                // page is captured from the call, so each answer reports the page it was asked
                // for, whatever order answers arrive in.
                resultEvent.setValue(new ResultEvent(page == 1 ? 16 : 32, response.m_object.data));
            }
        });
    }
}
