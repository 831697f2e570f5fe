package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.UserInfoBean;

import app.model.BaseViewModel;

import app.paging.factory.OnlineUserDataSourceFactory;
import app.feed.paging.OnlineUserDataSource;

import b.s.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

/**
 * Paged list of UserInfoBean; pagedList stays null until loadData runs.
 */
public final class BannerListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<UserInfoBean>> pagedList;

    /**
     * Each call replaces pagedList with a new LiveData, so observers of the previous one must
     * re-attach.
     */
    public final void loadData() {
        OnlineUserDataSourceFactory onlineUserDataSourceFactory =
                new OnlineUserDataSourceFactory(this.resultEvent);
        OnlineUserDataSource onlineUserDataSource =
                new OnlineUserDataSource(onlineUserDataSourceFactory.resultEvent);
        onlineUserDataSourceFactory.sourceLiveData.h(onlineUserDataSource);
        // This list uses 10 instead of 15. Keep the fourth argument at three times the first (10 *
        // 3 = 30).
        PagedList.Config config = new PagedList.Config(10, 10, true, 10 * 3, Integer.MAX_VALUE);
        // The same executor, e, fills the first and last constructor slots, and d fills the fifth.
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        // paged list fed by the factory's data sources
        this.pagedList = new b.s.f_2(fetchExecutor, null, onlineUserDataSourceFactory, config,
                notifyExecutor, fetchExecutor).b_4;
    }
}
