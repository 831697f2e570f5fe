/*
 * Each time the paging library needs a data source, whether at first or after an invalidation,
 * this creates a HomeQuery3DataSource wired to the shared resultEvent bus.
 */
package app.paging.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.ActorItem;
import app.feed.paging.HomeQuery3DataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a HomeQuery3DataSource for each (re)load and publishes the current one in sourceLiveData. */
public final class HomeQuery3DataSourceFactory extends DataSource.Factory<Integer, ActorItem> {
    public final EventBus<ResultEvent> resultEvent;
    public final MutableLiveData<HomeQuery3DataSource> sourceLiveData = new MutableLiveData<>();

    public HomeQuery3DataSourceFactory(EventBus<ResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
    }

    @Override
    public DataSource<Integer, ActorItem> create() {
        HomeQuery3DataSource source = new HomeQuery3DataSource(resultEvent);
        // postValue is used since create need not run on the main thread. Observers hold the live
        // source and invalidating it brings another call to create.
        sourceLiveData.postValue(source);
        return source;
    }
}
