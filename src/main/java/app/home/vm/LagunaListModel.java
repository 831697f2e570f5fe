package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery3DataSourceFactory;
import app.feed.paging.HomeQuery3DataSource;

import b.s.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

/**
 * Paged list of ActorItem from HomeQuery3; pagedList stays null until loadData runs.
 */
public final class LagunaListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;

    /**
     * Each call replaces pagedList with a new LiveData, so observers of the previous one must
     * re-attach.
     */
    public final void loadData() {
        HomeQuery3DataSourceFactory lagunaListDataSourceFactory =
                new HomeQuery3DataSourceFactory(this.resultEvent);
        HomeQuery3DataSource lagunaListDataSource =
                new HomeQuery3DataSource(lagunaListDataSourceFactory.resultEvent);
        lagunaListDataSourceFactory.sourceLiveData.h(lagunaListDataSource);
        // Keep the fourth argument at three times the first (15 * 3 = 45) when changing the page
        // size.
        PagedList.Config config = new PagedList.Config(15, 15, true, 15 * 3, Integer.MAX_VALUE);
        // The same executor, e, fills the first and last constructor slots, and d fills the fifth.
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        // paged list fed by the factory's data sources
        this.pagedList = new b.s.f_2(fetchExecutor, null, lagunaListDataSourceFactory, config,
                notifyExecutor, fetchExecutor).b_4;
    }
}
