/*
 * Turns one price-options answer into picker events on the view model's resultEvent. A refused
 * answer posts -1280 with the server message and nothing else. Otherwise every item posts its own
 * event, in list order.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.TagItem;
import app.api.response.ListResponse;
import app.model.ResultEvent;

/** Hands each price type's options to its picker: video 256, voice 320, text 272, phone 288, WeChat 304. */
public final class ChargeListObserver extends ApiObserver<ListResponse<TagItem>> {
    private static final int[] CODES = {256, 320, 272, 288, 304};
    public final PriceListViewModel viewModel;

    public ChargeListObserver(PriceListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ListResponse<TagItem> response) {
        if (response.m_istatus != 1) {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
            return;
        }
        for (TagItem item : response.m_object) {
            // t_type is 1-based: type 3 posts CODES[2] = 272, and types outside 1 to 5 post
            // nothing.
            if (item.t_type >= 1 && item.t_type <= CODES.length) viewModel.resultEvent.setValue(new ResultEvent(CODES[item.t_type - 1], item.options));
        }
    }
}
