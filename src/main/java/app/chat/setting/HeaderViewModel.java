/*
 * Adds no members; RankListCallback posts to its inherited resultEvent.
 */
package app.chat.setting;

import app.model.BaseViewModel;

public final class HeaderViewModel extends BaseViewModel {
}
