/*
 * Builds the home feed as a paged list and, in the same call, sends three list requests whose
 * observers report back through this model's result event. The paged list pulls pages on the IO
 * executor from data sources made by the factory. The top, laguna and banner requests each carry
 * the current holder's user id and post their lists under codes 32, 48 and 16. pagedList stays
 * null until loadData runs.
 */
package app.home.vm;

import androidx.lifecycle.LiveData;

import app.api.response.ListItem;

import app.model.BaseViewModel;

import app.net.request.UserIdOnlyRequest;

import app.paging.factory.HomePageDataSourceFactory;
import app.feed.paging.HomePageDataSource;

import app.util2.ApiClient;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.jalravex.xiaolou.AppManager;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.Nullable;

public final class HomeViewModel extends BaseViewModel {
    @Nullable
    public LiveData<PagedList<ListItem>> pagedList;

    public final void loadData() {
        HomePageDataSourceFactory dataSourceFactory =
                new HomePageDataSourceFactory(this.resultEvent);
        HomePageDataSource dataSource = new HomePageDataSource(dataSourceFactory.resultEvent);
        dataSourceFactory.sourceLiveData.postValue(dataSource);
        // Page size 15 with an initial load hint of three pages (15 * 3 = 45 items), and the next
        // page is requested once the reader is within 15 items of the loaded end.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(15).setPrefetchDistance(15)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(15 * 3).build();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        // paged list fed by the factory's data sources
        this.pagedList = new LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build();
        // Each of the three requests is built with its own object, and each observer holds this
        // model so its result lands on the same resultEvent.
        UserIdOnlyRequest request1 = new UserIdOnlyRequest();
        request1.userId = AppManager.Companion.getHolder().getUserId();
        ApiClient.getTopList(
                        request1).subscribe(new TopResponseObserver(this));
        UserIdOnlyRequest request2 = new UserIdOnlyRequest();
        request2.userId = AppManager.Companion.getHolder().getUserId();
        ApiClient.getLagunaList(
                        request2).subscribe(new LagunaResponseObserver(this));
        UserIdOnlyRequest request = new UserIdOnlyRequest();
        request.userId = AppManager.Companion.getHolder().getUserId();
        ApiClient.getBannerList(
                        request).subscribe(new BannerResponseObserver(this));
    }
}
