/*
 * Data of one danmu entry shown by DanmuAdapter; toString renders all its fields as JSON through
 * Gson.
 */
package app.ui.danmu;

import app.danmu.DanmuItem;

import com.google.gson.Gson;

public class DanmuMessage extends DanmuItem {
	public Integer uid;
	public String head;
	public String nick;
	public String desc;
	public String gift;
	public Integer sex;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
