/*
 * Builds a LiveData of paged DynamicItem lists whose pages UserDynamicDataSource fetches on the IO
 * thread executor; the factory receives the inherited resultEvent.
 */
package app.chat.list;

import androidx.lifecycle.LiveData;

import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.ui.main.feed.factory.PagedUserDataSourceFactory;
import app.feed.paging.UserDynamicDataSource;
import app.model.BaseViewModel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class PagedUserListViewModel extends BaseViewModel {

    /**
     * Null until loadPagedUsers is called; every call assigns a fresh LiveData, so anything
     * observing the old one must subscribe again.
     */
    @Nullable
    public LiveData<PagedList<DynamicItem<DynamicFile>>> pagedUsers;

    public final void loadPagedUsers() {
        PagedUserDataSourceFactory pagedUserDataSourceFactory = new PagedUserDataSourceFactory(resultEvent);
        UserDynamicDataSource userDynamicDataSource = new UserDynamicDataSource(pagedUserDataSourceFactory.operator);
        // The data source reaches the factory's LiveData through postValue, which applies it later
        // on the main thread.
        pagedUserDataSourceFactory.dataSourceLiveData.postValue(userDynamicDataSource);
        int pageSize = 10;
        // Each page holds 10 items, prefetching starts 10 items from the end, placeholders are on,
        // and the first load asks for 30.
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(pageSize * 3).build();
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        this.pagedUsers = new LivePagedListBuilder<>(pagedUserDataSourceFactory, build).setFetchExecutor(executor).build();
    }

}
