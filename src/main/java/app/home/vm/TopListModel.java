/*
 * Builds a paged list of ActorItem from HomeQuery2 data sources in pages of 15, fetched on the IO
 * executor, with load results passed through the factory to this model's result event. pagedList
 * stays null until loadData runs, and each further call builds a new factory and list and replaces
 * the field.
 */
package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery2DataSourceFactory;
import app.feed.paging.HomeQuery2DataSource;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class TopListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;

    public final void loadData() {
        HomeQuery2DataSourceFactory topListDataSourceFactory =
                new HomeQuery2DataSourceFactory(this.resultEvent);
        HomeQuery2DataSource topListDataSource =
                new HomeQuery2DataSource(topListDataSourceFactory.resultEvent);
        // The factory publishes this first data source through its LiveData with postValue, which
        // delivers it later on the main thread rather than at once.
        topListDataSourceFactory.sourceLiveData.postValue(topListDataSource);
        // Keep the initial load size at three times the page size (15 * 3 = 45) when changing
        // the page size.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(15 * 3).build();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // paged list fed by the factory's data sources
        this.pagedList = new LivePagedListBuilder<>(topListDataSourceFactory, config)
                .setFetchExecutor(fetchExecutor).build();
    }
}
