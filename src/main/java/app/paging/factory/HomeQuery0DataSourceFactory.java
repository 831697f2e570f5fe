/*
 * Supplies a fresh HomeQuery0DataSource whenever the paging library asks, which happens for the
 * first load and after every invalidation. Each source shares the one resultEvent bus passed to
 * the constructor.
 */
package app.paging.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.ActorItem;
import app.feed.paging.HomeQuery0DataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a HomeQuery0DataSource for each (re)load and publishes the current one in sourceLiveData. */
public final class HomeQuery0DataSourceFactory extends DataSource.Factory<Integer, ActorItem> {
    public final EventBus<ResultEvent> resultEvent;
    public final MutableLiveData<HomeQuery0DataSource> sourceLiveData = new MutableLiveData<>();

    public HomeQuery0DataSourceFactory(EventBus<ResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
    }

    @Override
    public DataSource<Integer, ActorItem> create() {
        HomeQuery0DataSource source = new HomeQuery0DataSource(resultEvent);
        // postValue is usable from the paging thread. Observers receive the current source, so
        // they can invalidate it and make this factory run again.
        sourceLiveData.postValue(source);
        return source;
    }
}
