package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.OnlineUser;
import app.model.BaseViewModel;

import app.paging.factory.OnlineUserDataSourceFactory;
import app.feed.paging.OnlineUserDataSource;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

/**
 * Paged list of OnlineUser; pagedList stays null until loadData runs.
 */
public final class BannerListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<OnlineUser>> pagedList;

    /**
     * Each call replaces pagedList with a new LiveData, so observers of the previous one must
     * re-attach.
     */
    public final void loadData() {
        OnlineUserDataSourceFactory onlineUserDataSourceFactory =
                new OnlineUserDataSourceFactory(this.resultEvent);
        OnlineUserDataSource onlineUserDataSource =
                new OnlineUserDataSource(onlineUserDataSourceFactory.resultEvent);
        onlineUserDataSourceFactory.sourceLiveData.postValue(onlineUserDataSource);
        // This list uses 10 instead of 15. Keep the initial load size at three times the page
        // size (10 * 3 = 30).
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(10 * 3).build();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // paged list fed by the factory's data sources
        this.pagedList = new LivePagedListBuilder<>(onlineUserDataSourceFactory, config)
                .setFetchExecutor(fetchExecutor).build();
    }
}
