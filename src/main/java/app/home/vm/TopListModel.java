package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery2DataSourceFactory;
import app.feed.paging.HomeQuery2DataSource;

import b.s.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

/**
 * Paged list of ActorItem built by loadData; pagedList stays null until loadData is called.
 */
public final class TopListModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;

    /**
     * Each call makes a new factory and replaces pagedList, so observers on the old LiveData stop
     * getting updates.
     */
    public final void loadData() {
        HomeQuery2DataSourceFactory topListDataSourceFactory =
                new HomeQuery2DataSourceFactory(this.resultEvent);
        HomeQuery2DataSource topListDataSource =
                new HomeQuery2DataSource(topListDataSourceFactory.resultEvent);
        topListDataSourceFactory.sourceLiveData.h(topListDataSource);
        // Keep the fourth argument at three times the first (15 * 3 = 45) when changing the page
        // size.
        PagedList.Config config = new PagedList.Config(15, 15, true, 15 * 3, Integer.MAX_VALUE);
        // The same executor, e, fills the first and last constructor slots, and d fills the fifth.
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        // paged list fed by the factory's data sources
        this.pagedList = new b.s.f_2(fetchExecutor, null, topListDataSourceFactory, config,
                notifyExecutor, fetchExecutor).b_4;
    }
}
