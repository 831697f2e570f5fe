/*
 * Base view model whose resultEvent bus BaseFragment observes; postError and sendObjectEvent post
 * a code with null data through AppUtils.
 */
package app.model;

import app.livedata.EventBus;
import app.util.AppUtils;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel
{
	public final EventBus<ResultEvent> resultEvent = new EventBus<>();

	public final void postError(){
		AppUtils.sendObjectEvent(-1, null, resultEvent);
	}

	public final EventBus<ResultEvent> getResultEvent() {
		return resultEvent;
	}

	/**
	 * Sends event {@code code} with null data through resultEvent.
	 */
	public final void sendObjectEvent(int code) {
		AppUtils.sendObjectEvent(code, null, resultEvent);
	}


}
