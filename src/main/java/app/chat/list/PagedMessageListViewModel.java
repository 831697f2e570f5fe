/*
 * Builds a LiveData of paged MaterialBean lists whose pages PagedMessageDataSource fetches on the
 * IO thread executor; the data source factory receives the inherited resultEvent.
 */
package app.chat.list;

import androidx.lifecycle.LiveData;

import app.api.bean.MaterialBean;
import app.ui.main.feed.factory.PagedMessageDataSourceFactory;
import app.feed.paging.PagedMessageDataSource;
import app.model.BaseViewModel;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class PagedMessageListViewModel extends BaseViewModel {

    /**
     * Stays null until loadData runs, and each call replaces it with a new LiveData, so observers
     * have to subscribe to the new one.
     */
    @Nullable
    public LiveData<PagedList<MaterialBean>> pagedMessages;

    public final void loadData() {
        PagedMessageDataSourceFactory pagedMessageDataSourceFactory = new PagedMessageDataSourceFactory(resultEvent);
        PagedMessageDataSource pagedMessageDataSource = new PagedMessageDataSource(pagedMessageDataSourceFactory.operator);
        // postValue hands the data source to the factory's LiveData asynchronously, on the main
        // thread, not on the calling thread.
        pagedMessageDataSourceFactory.dataSourceLiveData.postValue(pagedMessageDataSource);
        int pageSize = 10;
        // Pages of 10 items, a prefetch distance of 10, placeholders enabled and a first load hint
        // of 30 items (3 × 10).
        PagedList.Config build = new PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(pageSize * 3).build();
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        this.pagedMessages = new LivePagedListBuilder<>(pagedMessageDataSourceFactory, build).setFetchExecutor(executor).build();
    }

}
