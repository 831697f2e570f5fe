package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.bean.ActorItem;

import app.model.BaseViewModel;

import app.paging.factory.HomeQuery0DataSourceFactory;
import app.feed.paging.HomeQuery0DataSource;

import b.s.PagedList;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

/**
 * Paged list of ActorItem from HomeQuery0; pagedList stays null until loadData runs.
 */
public final class RankListModel extends BaseViewModel{
    @Nullable
    public LiveData<PagedList<ActorItem>> pagedList;
    public RankListModel(){
    }

    /**
     * Each call replaces pagedList, so observers of the previous LiveData must re-attach.
     */
    public final void loadData() {
        HomeQuery0DataSourceFactory topListDataSourceFactory = new HomeQuery0DataSourceFactory(this.resultEvent);
        HomeQuery0DataSource topListDataSource = new HomeQuery0DataSource(topListDataSourceFactory.resultEvent);
        topListDataSourceFactory.sourceLiveData.h(topListDataSource);
        // Keep the fourth argument at three times the first (15 * 3 = 45).
        PagedList.Config config = new PagedList.Config(15, 15, true, 15 * 3, Integer.MAX_VALUE);
        // e fills the first and last constructor slots, and d fills the fifth.
        Executor fetchExecutor = b.c.a.a.a_2.e;
        Executor notifyExecutor = b.c.a.a.a_2.d;
        // paged list fed by the factory's data sources
        pagedList = new b.s.f_2(fetchExecutor, null, topListDataSourceFactory, config, notifyExecutor, fetchExecutor).b_4;
    }
}
