/*
 * Shows a full-width two-column picker for a province and one of its cities, read from the bundled
 * city.json asset. The constructor parses the asset into two parallel lists, provinces and
 * cityLists, where index i of one belongs to index i of the other. onViewCreated connects each
 * column's RecyclerView to a PickerLayoutManager. Scrolling the province column swaps the items in
 * the city column, and scrolling either column updates selectedProvince and selectedCity. Confirm
 * hands those two strings to the listener. onStart makes the dialog non-cancelable, so only the
 * cancel and confirm buttons close it.
 */
package app.agreement;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.login.LayoutIds;
import app.login.LoginApplication;
import app.login.StyleRes;
import app.login.ViewIds;
import app.ui.adapter.OptionsAdapter;
import app.ui.image.SdkUtil;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalravex.xiaolou.other.PickerLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityPickerDialog extends DialogFragment {
    /**
     * Receives the province and city that are current when confirm is tapped; both strings come
     * from the parsed lists.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(@NotNull String province, @NotNull String city);
    }

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    @Nullable
    public OnCitySelectedListener listener;

    /**
     * The scroll callbacks set this field and selectedCity. If neither is preset when the view is
     * built, they default to the first province and its first city.
     */
    @Nullable
    public String selectedProvince;

    @Nullable
    public String selectedCity;

    /**
     * Index into both provinces and cityLists for the province now shown. It defaults to 0, so the
     * first province's cities fill the city column when the view is built.
     */
    public int selectedProvincePosition;

    /**
     * Created when first read, which happens in onViewCreated, so notNullContext normally yields
     * the hosting activity by then.
     */
    public final Lazy provinceAdapter = StringUtils2.safeLazy(new Function0<OptionsAdapter>() {
        @Override
        public OptionsAdapter invoke() {
            return new OptionsAdapter(notNullContext(), 2);
        }
    });

    public final Lazy cityAdapter = StringUtils2.safeLazy(new Function0<OptionsAdapter>() {
        @Override
        public OptionsAdapter invoke() {
            return new OptionsAdapter(notNullContext(), 2);
        }
    });

    public final OptionsAdapter getCityAdapter() {
        return (OptionsAdapter) cityAdapter.getValue();
    }

    /**
     * Index-aligned with cityLists. This class fills it only in the constructor and never changes
     * it afterwards.
     */
    @NotNull
    public final ArrayList<String> provinces = new ArrayList<String>();

    @NotNull
    public final ArrayList<List<String>> cityLists = new ArrayList<List<String>>();

    // Falls back to the application context while the dialog is not attached.
    private Context notNullContext() {
        // getActivity returns null until the fragment is attached, and it is not yet attached in
        // the constructor, so the asset is read through the application context there.
        ContextWrapper activity = getActivity();
        return activity == null ? LoginApplication.companion.get() : activity;
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkParameterIsNotNull(inflater, "inflater");
            throw null;
        }
        // The supplied inflater is only null-checked. A fresh one from notNullContext inflates the
        // layout, which is not attached to container.
        LayoutInflater factory = LayoutInflater.from(notNullContext());
        int resourceLayoutId = LayoutIds.dialog_city_options_select_layout;
        return factory.inflate(resourceLayoutId, container, false);
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            view.findViewById(ViewIds.cancel_tv).setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    CityPickerDialog.this.dismiss();
                }
            });
            view.findViewById(ViewIds.confirm_tv).setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {

                    // When a listener is set, both values must be non-null, or throwNpe raises a
                    // NullPointerException before dismiss runs. The defaults at the end of
                    // onViewCreated normally make sure they are set.
                    if (listener != null) {
                        String selectedProvince = CityPickerDialog.this.selectedProvince;
                        if (selectedProvince == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            String selectedCity = CityPickerDialog.this.selectedCity;
                            if (selectedCity == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else
                                listener.onCitySelected(selectedProvince, selectedCity);
                        }
                    } CityPickerDialog.this.dismiss();
                }
            });
            View provinceRv = view.findViewById(ViewIds.content_province_rv);
            Intrinsics.checkExpressionValueIsNotNull(provinceRv, "view.findViewById(R.id.content_province_rv)");
            final RecyclerView provinceRecyclerView = (RecyclerView) provinceRv;
            // Both columns use identical layout-manager settings. Each manager reports the row
            // that ends up selected through onItemSelectedListener.
            PickerLayoutManager provinceManager = new PickerLayoutManager(notNullContext()
                , provinceRecyclerView, 1, false, 5, 0.3F, true);
            provinceRecyclerView.setLayoutManager((RecyclerView.LayoutManager) provinceManager);
            provinceRecyclerView.setAdapter((RecyclerView.Adapter) this.provinceAdapter.getValue());
            View cityRv = view.findViewById(ViewIds.content_city_rv);
            Intrinsics.checkExpressionValueIsNotNull(cityRv, "view.findViewById(R.id.content_city_rv)");
            final RecyclerView cityRecyclerView = (RecyclerView) cityRv;
            PickerLayoutManager cityManager = new PickerLayoutManager(notNullContext()
                , cityRecyclerView, 1, false, 5, 0.3F, true);
            cityRecyclerView.setLayoutManager((RecyclerView.LayoutManager) cityManager);
            cityRecyclerView.setAdapter((RecyclerView.Adapter) this.getCityAdapter());
            provinceManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(@Nullable View view, int position) {
                    // Changing province resets the city to the first entry of the new list. For
                    // example, moving from position 0 to 3 sets selectedCity to
                    // cityLists.get(3).get(0). An empty city list at that position would throw
                    // IndexOutOfBoundsException.
                    selectedProvincePosition = position;
                    selectedProvince = provinces.get(position);
                    selectedCity = cityLists.get(position).get(0);
                    getCityAdapter().replaceItems(cityLists.get(position));
                    // Returns the city column to its first row, which matches the reset
                    // selectedCity.
                    cityRecyclerView.scrollToPosition(0);
                }
            };
            cityManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
                @Override
                public void onItemSelected(@Nullable View view, int position) {
                    // The position is read within the current province's city list, so this
                    // callback depends on selectedProvincePosition set by the province callback.
                    // The size check guards only the outer index.
                    if (selectedProvincePosition < cityLists.size())
                        selectedCity = cityLists.get(selectedProvincePosition).get(position);
                }
            };
            ((OptionsAdapter) this.provinceAdapter.getValue()).replaceItems((List) this.provinces);
            // The city column starts with the list at selectedProvincePosition, so any value set
            // before showing must be a valid index into cityLists.
            this.getCityAdapter().replaceItems((List) this.cityLists.get(this.selectedProvincePosition));
            // Defaults apply only when both fields are null. If provinces is empty, get(0) throws
            // here.
            if (this.selectedProvince == null && this.selectedCity == null) {
                this.selectedProvince = this.provinces.get(0);
                this.selectedCity = this.cityLists.get(0).get(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The returned params get the screen width, a gravity and an opening animation,
                // then are written back with setAttributes.
                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                Resources resources = getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                DisplayMetrics metrics = resources.getDisplayMetrics();
                params.width = metrics.widthPixels;
                params.gravity = 80;
                params.windowAnimations = StyleRes.dialogBottomOpenAnimation;
                window.setAttributes(params);
                // Back presses and outside taps no longer close the dialog.
                this.setCancelable(false);
            }
        }
    }

    /**
     * Parsing runs in the constructor, including when the fragment manager recreates the dialog,
     * so every instance holds the full lists before any view exists.
     */
    public CityPickerDialog() {

        Context lContext;
        lContext = notNullContext();
        String cityStr = SdkUtil.readAsset(lContext, "city.json");
        Intrinsics.checkExpressionValueIsNotNull(cityStr, "JsonUtil.getJson(activit…nager.get(), \"city.json\")");
        JsonObject citysObj = (new Gson()).fromJson(cityStr, JsonObject.class);
        // Expected shape: an object whose provinces array holds objects, each with a name string
        // and a citys array of strings. A missing key fails the not-null check with an exception,
        // and Gson's getAs methods throw on a value of the wrong type.
        Iterable provinceArray = citysObj.getAsJsonArray("provinces");
        Intrinsics.checkExpressionValueIsNotNull(provinceArray, "Gson().fromJson(cityStr,…tAsJsonArray(\"provinces\")");
        Iterator provinceIterator = provinceArray.iterator();
        while (provinceIterator.hasNext()) {
            final JsonElement element = (JsonElement) provinceIterator.next();
            Intrinsics.checkExpressionValueIsNotNull(element, "it");
            JsonElement nameObj = element.getAsJsonObject().get("name");
            Intrinsics.checkExpressionValueIsNotNull(nameObj, "it.asJsonObject.get(\"name\")");
            String province = nameObj.getAsString();
            this.provinces.add(province);
            List<String> cityList = new ArrayList<String>();
            JsonElement el = element.getAsJsonObject().get("citys");
            Intrinsics.checkExpressionValueIsNotNull(el, "it.asJsonObject.get(\"citys\")");
            final Iterable cityArray = el.getAsJsonArray();
            Intrinsics.checkExpressionValueIsNotNull(cityArray, "it.asJsonObject.get(\"citys\").asJsonArray");
            Iterator cityIterator = cityArray.iterator();
            while (cityIterator.hasNext()) {
                final JsonElement city = (JsonElement) cityIterator.next();
                Intrinsics.checkExpressionValueIsNotNull(city, "it");
                cityList.add(city.getAsString());
            }
            // Each province adds exactly one list, even an empty one, which keeps cityLists
            // index-aligned with provinces.
            this.cityLists.add((List) cityList);
        }
    }
}
