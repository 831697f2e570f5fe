/*
 * Copies t_certification_type from the response's CertificationInfo payload into the settings view
 * model's selectedTab, or sets -1 when the payload is null.
 */
package app.chat.setting;

import app.api.ApiObserver;
import app.api.bean.CertificationInfo;
import app.api.response.ApiResponse;

public final class CertificationCallback extends ApiObserver {

    public final ChatNotifySettingsViewModel viewModel;

    public CertificationCallback(ChatNotifySettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        Object info = response.m_object;
        if (info == null) {
            this.viewModel.selectedTab = -1;
        } else {
            // The payload is cast to CertificationInfo, so any other payload type throws
            // ClassCastException here.
            this.viewModel.selectedTab = ((CertificationInfo) info).t_certification_type;
        }

    }
}
