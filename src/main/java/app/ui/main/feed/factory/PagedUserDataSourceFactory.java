/*
 * Same scheme for a user's dynamics: each load or reload gets a new UserDynamicDataSource bound to
 * the shared operator bus. The new source goes to dataSourceLiveData through postValue, because
 * the paging library may call create from a background thread, so holders can invalidate the
 * current source.
 */
package app.ui.main.feed.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.DynamicItem;
import app.api.bean.DynamicFile;
import app.feed.paging.UserDynamicDataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a UserDynamicDataSource for each (re)load and publishes the current one in dataSourceLiveData. */
public final class PagedUserDataSourceFactory extends DataSource.Factory<Integer, DynamicItem<DynamicFile>> {
    public final EventBus<ResultEvent> operator;
    public final MutableLiveData<UserDynamicDataSource> dataSourceLiveData = new MutableLiveData<>();

    public PagedUserDataSourceFactory(EventBus<ResultEvent> operator) {
        this.operator = operator;
    }

    @Override
    public DataSource<Integer, DynamicItem<DynamicFile>> create() {
        UserDynamicDataSource source = new UserDynamicDataSource(operator);
        dataSourceLiveData.postValue(source);
        return source;
    }
}
