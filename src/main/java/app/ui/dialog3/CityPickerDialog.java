/*
 * Presents a two-column province and city picker at the bottom of the screen and reports the
 * chosen pair through a listener. The constructor parses a city.json asset into parallel lists,
 * provinces and citys, where citys.get(i) holds the cities of provinces.get(i). onViewCreated
 * binds two RecyclerViews, each driven by its own PickerLayoutManager, to lazily built
 * OptionsAdapters. Selecting a province stores its index and name, swaps the city list and resets
 * the city to the first entry, while selecting a city only updates selectedCity. The confirm
 * button hands selectedProvince and selectedCity to the listener and dismisses.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.ui.image.SdkUtil;
import app.ui.adapter.OptionsAdapter;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.other.PickerLayoutManager;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityPickerDialog extends DialogFragment {
    /**
     * Built on first getValue(); uses the host activity when attached, otherwise the AppManager
     * context, so touching the adapter before attachment still works.
     */
    public final Lazy provinceAdapter = StringUtils2.lazy(new Function0<OptionsAdapter>() {
        @Override
        @NotNull
        public final OptionsAdapter invoke() {
            ContextWrapper activity;
            return new OptionsAdapter((activity = CityPickerDialog.this.getActivity()) == null ? AppManager.Companion.get() : activity, 2);
        }
    });
    public final Lazy cityAdapter = StringUtils2.lazy(new Function0<OptionsAdapter>() {
        @Override
        @NotNull
        public final OptionsAdapter invoke() {
            ContextWrapper activity;
            return new OptionsAdapter((activity = CityPickerDialog.this.getActivity()) == null ? AppManager.Companion.get() : activity, 2);
        }
    });
    /**
     * Index into provinces and citys of the current province; starts at 0 and also picks the list
     * loaded into the city column when the view is created.
     */
    public int selectProvincePosition;
    @Nullable
    public String selectedCity;
    /**
     * Both selections stay null until a selection is made or onViewCreated fills defaults; the
     * confirm handler needs both non-null when a listener is set.
     */
    @Nullable
    public String selectedProvince;
    @NotNull
    public final ArrayList<String> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: entry i is the city list of province i, so both lists must keep the
     * same length and order.
     */
    @NotNull
    public final ArrayList<List<String>> citys = new ArrayList<>();

    /**
     * Receives the confirmed province and city; when null, confirm just dismisses.
     */
    @Nullable
    public CitySelectedListener listener;

    public final OptionsAdapter getCityAdapter() {
        return (OptionsAdapter) this.cityAdapter.getValue();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            throw new NullPointerException("parameter inflater");
        }
        return LayoutInflater.from(getActivity() == null ? AppManager.Companion.get() : getActivity()).inflate(R.layout.dialog_city_options_select_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            throw new NullPointerException("parameter view");
        }

        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.cancel_tv).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CityPickerDialog.this.dismiss();
            }
        });

        // If a listener is set and either selection is null, Intrinsics.throwNpe raises a
        // NullPointerException that leaves the click handler before dismiss runs.
        view.findViewById(R.id.confirm_tv).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CitySelectedListener citySelectedListener = CityPickerDialog.this.listener;
                if (citySelectedListener != null) {
                    String str = CityPickerDialog.this.selectedProvince;
                    if (str != null) {
                        String str2 = CityPickerDialog.this.selectedCity;
                        if (str2 != null) {
                            citySelectedListener.onCitySelected(str, str2);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                CityPickerDialog.this.dismiss();
            }
        });

        View findViewById = view.findViewById(R.id.content_province_rv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.content_province_rv)");
        final RecyclerView provinceRecyclerView = (RecyclerView) findViewById;
        // Each column gets its own layout manager so each can report its own selection events.
        PickerLayoutManager provinceLayoutManager =
                new PickerLayoutManager(getActivity() == null ? AppManager.Companion.get() : getActivity(), provinceRecyclerView, 1, false, 5, 0.3f, true);
        provinceRecyclerView.setLayoutManager(provinceLayoutManager);
        provinceRecyclerView.setAdapter((OptionsAdapter) this.provinceAdapter.getValue());

        View findViewById2 = view.findViewById(R.id.content_city_rv);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.content_city_rv)");
        final RecyclerView recyclerView = (RecyclerView) findViewById2;
        PickerLayoutManager cityLayoutManager =
                new PickerLayoutManager(getActivity() == null ? AppManager.Companion.get() : getActivity(), recyclerView, 1, false, 5, 0.3f, true);
        recyclerView.setLayoutManager(cityLayoutManager);
        recyclerView.setAdapter(getCityAdapter());

        // Province selection, e.g. picking index 3 sets selectProvincePosition to 3,
        // selectedProvince to provinces[3] and selectedCity to the first city of citys[3]. It then
        // loads citys[3] into the city adapter and scrolls the city column to the top so the shown
        // item matches the stored city. A province with an empty city list makes get(0) throw.
        provinceLayoutManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@Nullable View view, int i) {
                CityPickerDialog.this.selectProvincePosition = i;
                CityPickerDialog cityPickerDialog = CityPickerDialog.this;
                cityPickerDialog.selectedProvince = cityPickerDialog.provinces.get(i);
                CityPickerDialog cityPickerDialog2 = CityPickerDialog.this;
                cityPickerDialog2.selectedCity = cityPickerDialog2.citys.get(i).get(0);
                OptionsAdapter cityAdapter = CityPickerDialog.this.getCityAdapter();
                Object obj3 = CityPickerDialog.this.citys.get(i);
                Intrinsics.checkExpressionValueIsNotNull(obj3, "citys[position]");
                cityAdapter.replaceItems((List) obj3);
                recyclerView.scrollToPosition(0);
            }
        };
        cityLayoutManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(@Nullable View view, int i) {
                // The bounds check guards only the province index; the city index i is used as is
                // and must lie within the current city list.
                if (CityPickerDialog.this.selectProvincePosition < CityPickerDialog.this.citys.size()) {
                    CityPickerDialog cityPickerDialog = CityPickerDialog.this;
                    cityPickerDialog.selectedCity = cityPickerDialog.citys.get(cityPickerDialog.selectProvincePosition).get(i);
                }
            }
        };

        ((OptionsAdapter) this.provinceAdapter.getValue()).replaceItems(this.provinces);
        // Initial fill: the city column shows the list for selectProvincePosition, so a caller
        // that sets that field before showing changes the column contents; with no provinces this
        // get throws.
        OptionsAdapter cityAdapter = getCityAdapter();
        Object obj = this.citys.get(this.selectProvincePosition);
        Intrinsics.checkExpressionValueIsNotNull(obj, "citys[selectProvincePosition]");
        cityAdapter.replaceItems((List) obj);
        // Defaults apply only when neither selection was set; they take the first province and its
        // first city, independent of selectProvincePosition.
        if (this.selectedProvince == null && this.selectedCity == null) {
            ArrayList<String> arrayList = this.provinces;
            this.selectedProvince = (String) arrayList.get(0);
            this.selectedCity = (String) ((List) this.citys.get(0)).get(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to the display width in pixels, anchors it with gravity 80 and
        // applies the bottom-open animation. Cancel is disabled, so back presses and outside
        // touches do not close it; the cancel and confirm views do.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams applyWindowBackground = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", 17170445);
                Resources resources = getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                applyWindowBackground.width = resources.getDisplayMetrics().widthPixels;
                applyWindowBackground.gravity = 80;
                applyWindowBackground.windowAnimations = R.style.dialogBottomOpenAnimation;
                window.setAttributes(applyWindowBackground);
                setCancelable(false);
            }
        }
    }

    /**
     * Callback for the confirm button; both arguments come from the current selection and are
     * non-null when called.
     */
    public interface CitySelectedListener {
        void onCitySelected(@NotNull String str, @NotNull String str2);
    }

    /**
     * Runs the whole parse at construction on the calling thread. The fragment is not attached yet
     * here, so getActivity() returns null and the asset is read with the AppManager context.
     * Expected JSON shape: an object with a provinces array whose items have a string name and a
     * citys array of strings. A missing key fails the not-null checks, and each province appends
     * one name and one city list so the two lists stay aligned.
     */
    public CityPickerDialog() {
        ContextWrapper activity = getActivity();
        String readAssetJson = SdkUtil.readAsset(activity == null ? AppManager.Companion.get() : activity, "city.json");
        Intrinsics.checkExpressionValueIsNotNull(readAssetJson, "JsonUtil.getJson(activit\u2026nager.get(), \"city.json\")");
        JsonArray asJsonArray = ((JsonObject) new Gson().fromJson(readAssetJson, JsonObject.class)).getAsJsonArray("provinces");
        Intrinsics.checkExpressionValueIsNotNull(asJsonArray, "Gson().fromJson(cityStr,\u2026tAsJsonArray(\"provinces\")");
        for (JsonElement it : asJsonArray) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            JsonElement jsonElement = it.getAsJsonObject().get("name");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement, "it.asJsonObject.get(\"name\")");
            this.provinces.add(jsonElement.getAsString());

            ArrayList<String> arrayList = new ArrayList<>();
            JsonElement jsonElement2 = it.getAsJsonObject().get("citys");
            Intrinsics.checkExpressionValueIsNotNull(jsonElement2, "it.asJsonObject.get(\"citys\")");
            JsonArray asJsonArray2 = jsonElement2.getAsJsonArray();
            Intrinsics.checkExpressionValueIsNotNull(asJsonArray2, "it.asJsonObject.get(\"citys\").asJsonArray");
            for (JsonElement it2 : asJsonArray2) {
                Intrinsics.checkExpressionValueIsNotNull(it2, "it");
                arrayList.add(it2.getAsString());
            }
            this.citys.add(arrayList);
        }
    }
}
