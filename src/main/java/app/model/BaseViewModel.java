package app.model;

import app.livedata.EventBus;
import app.util.AppUtils;

import b.o.z;

public class BaseViewModel extends z
{
	public final EventBus<ResultEvent> resultEvent = new EventBus<>();

	/**
	 * Sends event code -1 with null data through resultEvent.
	 */
	public final void postError(){
		AppUtils.sendObjectEvent(-1, null, resultEvent);
	}


}
