/*
 * Builds a paged list of ActorItem from HomeQuery0 data sources, in pages of 15 fetched on the IO
 * executor, with results reported through this model's result event, which the factory and its
 * data source share. pagedList is null until loadData runs. Each call replaces it with a new
 * LiveData and factory, so observers of the earlier LiveData do not see the new one.
 */
package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery0DataSourceFactory;
import app.feed.paging.HomeQuery0DataSource;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class RankListModel extends BaseViewModel{
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;
    public RankListModel(){
    }

    public final void loadData() {
        HomeQuery0DataSourceFactory topListDataSourceFactory = new HomeQuery0DataSourceFactory(this.resultEvent);
        HomeQuery0DataSource topListDataSource = new HomeQuery0DataSource(topListDataSourceFactory.resultEvent);
        topListDataSourceFactory.sourceLiveData.postValue(topListDataSource);
        // Keep the initial load size at three times the page size (15 * 3 = 45).
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(15 * 3).build();
        // The IO executor runs page fetches off the main thread.
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // paged list fed by the factory's data sources
        pagedList = new LivePagedListBuilder<>(topListDataSourceFactory, config).setFetchExecutor(fetchExecutor).build();
    }
}
