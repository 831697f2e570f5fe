/*
 * Creates a new OnlineUserDataSource for the initial load and for each later invalidation. All of
 * them report through the single resultEvent bus given at construction.
 */
package app.paging.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.OnlineUser;
import app.feed.paging.OnlineUserDataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a OnlineUserDataSource for each (re)load and publishes the current one in sourceLiveData. */
public final class OnlineUserDataSourceFactory extends DataSource.Factory<Integer, OnlineUser> {
    public final EventBus<ResultEvent> resultEvent;
    public final MutableLiveData<OnlineUserDataSource> sourceLiveData = new MutableLiveData<>();

    public OnlineUserDataSourceFactory(EventBus<ResultEvent> resultEvent) {
        this.resultEvent = resultEvent;
    }

    @Override
    public DataSource<Integer, OnlineUser> create() {
        OnlineUserDataSource source = new OnlineUserDataSource(resultEvent);
        // postValue lets create publish from a background thread. Observers get the current source
        // and can invalidate it to reload the list.
        sourceLiveData.postValue(source);
        return source;
    }
}
