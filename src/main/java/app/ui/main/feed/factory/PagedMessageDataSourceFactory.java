/*
 * Gives the paging library a new PagedMessageDataSource at each first load or reload, all sharing
 * one operator event bus. Each new source is posted to dataSourceLiveData so observers can reach
 * the current one; postValue is used because create may run off the main thread.
 */
package app.ui.main.feed.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.api.bean.MaterialBean;
import app.feed.paging.PagedMessageDataSource;
import app.livedata.EventBus;
import app.model.ResultEvent;

/** Makes a PagedMessageDataSource for each (re)load and publishes the current one in dataSourceLiveData. */
public final class PagedMessageDataSourceFactory extends DataSource.Factory<Integer, MaterialBean> {
    public final EventBus<ResultEvent> operator;
    public final MutableLiveData<PagedMessageDataSource> dataSourceLiveData = new MutableLiveData<>();

    public PagedMessageDataSourceFactory(EventBus<ResultEvent> operator) {
        this.operator = operator;
    }

    @Override
    public DataSource<Integer, MaterialBean> create() {
        PagedMessageDataSource source = new PagedMessageDataSource(operator);
        dataSourceLiveData.postValue(source);
        return source;
    }
}
