/*
 * The paging library calls create for the first load and again after each invalidation. Every new
 * HomePageDataSource gets the same resultEvent bus, so whoever observes that bus keeps receiving
 * events across refreshes.
 */
package app.paging.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.response.ListItem;
import app.feed.paging.HomePageDataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a HomePageDataSource for each (re)load and publishes the current one in sourceLiveData. */
public final class HomePageDataSourceFactory extends DataSource.Factory<Integer, ListItem> {
    public final EventBus<ResultEvent> resultEvent;
    public final MutableLiveData<HomePageDataSource> sourceLiveData = new MutableLiveData<>();

    public HomePageDataSourceFactory(EventBus<ResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
    }

    @Override
    public DataSource<Integer, ListItem> create() {
        HomePageDataSource source = new HomePageDataSource(resultEvent);
        // postValue is used because create may run off the main thread. Observers see the newest
        // source and can invalidate it to force a reload.
        sourceLiveData.postValue(source);
        return source;
    }
}
