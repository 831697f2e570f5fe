/*
 * Builds a new HomeQuery2DataSource for each load and each invalidation, handing every one the
 * same resultEvent bus, so a refresh does not change where result events arrive.
 */
package app.paging.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.ActorItem;
import app.feed.paging.HomeQuery2DataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a HomeQuery2DataSource for each (re)load and publishes the current one in sourceLiveData. */
public final class HomeQuery2DataSourceFactory extends DataSource.Factory<Integer, ActorItem> {
    public final EventBus<ResultEvent> resultEvent;
    public final MutableLiveData<HomeQuery2DataSource> sourceLiveData = new MutableLiveData<>();

    public HomeQuery2DataSourceFactory(EventBus<ResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
    }

    @Override
    public DataSource<Integer, ActorItem> create() {
        HomeQuery2DataSource source = new HomeQuery2DataSource(resultEvent);
        // postValue is posted from whatever thread create runs on. Observers end up with the
        // current source and may invalidate it to reload the list.
        sourceLiveData.postValue(source);
        return source;
    }
}
