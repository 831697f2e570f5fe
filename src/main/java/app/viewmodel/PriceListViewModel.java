/*
 * Holds five price strings for the anchor's price page, each an observable field that data binding
 * can watch.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;

/** The anchor's prices (ZhuBoShouFeiActivity): video, voice, text, phone and WeChat, as shown ("10甜星", "私密不公开"). */
public final class PriceListViewModel extends BaseViewModel {
    /**
     * Each field starts as "" rather than null, so a bound text view shows blank until a caller
     * sets a price.
     */
    @NotNull
    public final ObservableField<String> priceTier1 = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> priceTier2 = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> priceTier3 = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> priceTier4 = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> priceTier5 = new ObservableField<>("");
}
