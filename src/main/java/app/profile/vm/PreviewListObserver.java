/*
 * On status 1, posts the returned string list to the profile view model's result event under code
 * 64, cut to its first 10 entries. For example, a list of 14 becomes subList(0, 10), while a list
 * of 7 passes whole.
 */
package app.profile.vm;

import app.api.ApiObserver;

import app.model.ResultEvent;

import app.api.response.ListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PreviewListObserver extends ApiObserver<ListResponse<String>> {
    public final UserProfileViewModel viewModel;

    @Override
    public void onNext(@NotNull ListResponse response) {
        if (response.m_istatus == 1) {
            // at most the first 10 entries
            this.viewModel.resultEvent.setValue(new ResultEvent(64, ((List)response.m_object).size() > 10 ? ((List)response.m_object).subList(0, 10) : response.m_object));
        }

    }

    public PreviewListObserver(UserProfileViewModel viewModel) {

        this.viewModel = viewModel;
    }
}
