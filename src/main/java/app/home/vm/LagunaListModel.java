/*
 * Exposes a paged list of ActorItem built from HomeQuery3 data sources, with load results reported
 * through this model's result event, which the factory and its first data source share. loadData
 * must run before pagedList is read, because the field stays null until then.
 */
package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery3DataSourceFactory;
import app.feed.paging.HomeQuery3DataSource;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class LagunaListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;

    public final void loadData() {
        HomeQuery3DataSourceFactory lagunaListDataSourceFactory =
                new HomeQuery3DataSourceFactory(this.resultEvent);
        HomeQuery3DataSource lagunaListDataSource =
                new HomeQuery3DataSource(lagunaListDataSourceFactory.resultEvent);
        // postValue hands the first data source to the factory's LiveData later on the main
        // thread, so observers of sourceLiveData may see it after this method returns.
        lagunaListDataSourceFactory.sourceLiveData.postValue(lagunaListDataSource);
        // Keep the initial load size at three times the page size (15 * 3 = 45) when changing
        // the page size.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(15 * 3).build();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // paged list fed by the factory's data sources
        this.pagedList = new LivePagedListBuilder<>(lagunaListDataSourceFactory, config)
                .setFetchExecutor(fetchExecutor).build();
    }
}
