/*
 * Bottom sheet for picking a birth date from three scrolling columns: year, month and day. Each
 * column is a RecyclerView with a PickerLayoutManager and a lazily created OptionsAdapter.
 * onViewCreated fills the year list (1980 to 2100) and the month list (01 to 12). It then wires
 * each column's selection callback to store the chosen label; the year and month callbacks also
 * move the shared Calendar and rebuild the day list so it has the right number of days. When
 * nothing was selected yet, the columns start on today and the selected labels are preset to
 * match, and confirm hands the three labels to the BirthDateListener before closing.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;


import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.other.PickerLayoutManager;

import app.ui.adapter.OptionsAdapter;
import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BirthOptionsDialog extends DialogFragment {

    /**
     * Each adapter is created on its first getValue() call, which in this class happens inside
     * onViewCreated.
     */
    public final Lazy yearAdapter;
    public final Lazy monthAdapter;
    public final Lazy dayAdapter;
    /**
     * Optional; when null, confirm only closes the dialog.
     */
    @Nullable
    public BirthDateListener listener;
    /**
     * The selected labels, in the same text as the columns show, e.g. "1995年", "03月", "07日". When
     * all three are null there is no choice yet, and onViewCreated presets today's date.
     */
    @Nullable
    public String selectedYear;
    @Nullable
    public String selectedMonth;
    @Nullable
    public String selectedDay;
    /**
     * Working date that follows the year and month columns, so that getActualMaximum gives the day
     * count. It starts as the current date and time.
     */
    public final Calendar calendar;
    /**
     * Zero-based position last chosen in the day column. Only the day listener writes it, and the
     * year and month listeners compare it with the new month length.
     */
    public int selectedDayIndex;

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment places the returned view itself.
        View view = LayoutInflater.from((Context)this.getActivity()).inflate(R.layout.dialog_birth_options_select_layout, container, false);
        return view;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Cancel closes the dialog without calling the listener.
        View found = view.findViewById(R.id.cancel_tv);
        found.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BirthOptionsDialog.this.dismiss();
            }
        });
        found = view.findViewById(R.id.confirm_tv);
        found.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                BirthDateListener dateListener = BirthOptionsDialog.this.listener;
                String year;
                String month;
                // With a listener set, each label must be non-null or throwNpe() throws
                // NullPointerException. The preset at the end of onViewCreated fills all three
                // when they all start null.
                if (dateListener != null) {
                    year = BirthOptionsDialog.this.selectedYear;
                    if (year == null) {
                        Intrinsics.throwNpe();
                    }

                    month = BirthOptionsDialog.this.selectedMonth;
                    if (month == null) {
                        Intrinsics.throwNpe();
                    }

                    String day = BirthOptionsDialog.this.selectedDay;
                    if (day == null) {
                        Intrinsics.throwNpe();
                    }

                    dateListener.onDateSelected(year, month, day);
                }

                // Runs whether or not a listener was set.
                BirthOptionsDialog.this.dismiss();
            }
        });
        found = view.findViewById(R.id.content_year_rv);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.content_year_rv)");
        RecyclerView yearRv = (RecyclerView)found;
        // The month and day columns are built with the same constructor arguments. The context
        // falls back to AppManager.companion.getPrimaryText() when the fragment has no activity.
        PickerLayoutManager yearManager = new PickerLayoutManager(this.getActivity() != null ? (Context)this.getActivity() : (Context)AppManager.companion.getPrimaryText(), yearRv, 1, false, 5, 0.3F, true);
        yearRv.setLayoutManager(yearManager);
        yearRv.setAdapter((OptionsAdapter)this.yearAdapter.getValue());
        found = view.findViewById(R.id.content_month_rv);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.content_month_rv)");
        RecyclerView monthRv = (RecyclerView)found;
        PickerLayoutManager monthManager = new PickerLayoutManager(this.getActivity() != null ? (Context)this.getActivity() : (Context)AppManager.companion.getPrimaryText(), monthRv, 1, false, 5, 0.3F, true);
        monthRv.setLayoutManager(monthManager);
        monthRv.setAdapter((OptionsAdapter)this.monthAdapter.getValue());
        found = view.findViewById(R.id.content_day_rv);
        Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.content_day_rv)");
        RecyclerView dayRv = (RecyclerView)found;
        PickerLayoutManager dayManager = new PickerLayoutManager(this.getActivity() != null ? (Context)this.getActivity() : (Context)AppManager.companion.getPrimaryText(), dayRv, 1, false, 5, 0.3F, true);
        dayRv.setLayoutManager(dayManager);
        // The day adapter is reached through getDayAdapter(), which the listeners also use to swap
        // its items.
        dayRv.setAdapter(this.getDayAdapter());
        // The listeners below capture these lists and index them by picker position, so position n
        // in a column is element n here. days is cleared and refilled in place before each
        // replaceItems call.
        final ArrayList years = new ArrayList();
        final ArrayList months = new ArrayList();
        final ArrayList days = new ArrayList();

        int i;
        // Position p in the year column is year 1980 + p, e.g. position 15 is "1995年". The year
        // listener and the initial scroll both rely on this offset.
        for(i = 1980; i <= 2100; ++i) {
            years.add(String.valueOf(i) + "年");
        }

        // Labels are zero-padded to two digits, so position p is month p + 1, e.g. position 2 is
        // "03月".
        for(i = 1; i <= 12; ++i) {
            months.add(i < 10 ? "0" + i + "月" : String.valueOf(i) + "月");
        }

        ((OptionsAdapter)this.monthAdapter.getValue()).replaceItems(months);
        ((OptionsAdapter)this.yearAdapter.getValue()).replaceItems(years);

        // A year change stores the label, moves the calendar to that year and rebuilds the day
        // list, since February's length depends on the year.
        yearManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
            public void onItemSelected(@Nullable View itemView, int position) {
                BirthOptionsDialog.this.selectedYear = (String)years.get(position);
                Calendar cal = BirthOptionsDialog.this.calendar;
                // The day is set to 1 first so the month stays the one the month column shows, and
                // the day list rebuilt below matches it.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                // Uses the same 1980 offset as the year list, e.g. position 44 sets 2024.
                cal.set(Calendar.YEAR, position + 1980);
                days.clear();
                int i = 1;
                // m is the length of the calendar's month. Labels run "01日" to m, for example up
                // to "29日" in a leap-year February.
                int m = BirthOptionsDialog.this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (i <= m) {
                    while(true) {
                        if (i < 10) {
                            days.add("0" + i + "日");
                        } else {
                            days.add(String.valueOf(i) + "日");
                        }

                        if (i == m) {
                            break;
                        }

                        ++i;
                    }
                }

                BirthOptionsDialog.this.getDayAdapter().replaceItems(days);
                // the chosen day no longer exists in this month: fall back to its last day
                if (BirthOptionsDialog.this.selectedDayIndex > m - 1) {
                    // Example: index 30 (the 31st) moving into a 30-day month gives 30 > 29, so
                    // the label becomes "30日". selectedDayIndex itself keeps its old value.
                    BirthOptionsDialog.this.selectedDay = (String)days.get(days.size() - 1);
                }
            }
        };
        // A month change stores the label and moves the calendar to that month so the day list can
        // be rebuilt for its length.
        monthManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
            public void onItemSelected(@Nullable View itemView, int position) {
                BirthOptionsDialog.this.selectedMonth = (String)months.get(position);
                // start from the first day so a late day of month does not roll into the next month
                BirthOptionsDialog.this.calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The position is zero-based, as Calendar.MONTH is. The day was set to 1 first so
                // the month cannot overflow into the next one.
                BirthOptionsDialog.this.calendar.set(Calendar.MONTH, position);
                // Same day-list rebuild as the year listener, for the new month.
                days.clear();
                int i = 1;
                int m = BirthOptionsDialog.this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (i <= m) {
                    while(true) {
                        if (i < 10) {
                            days.add("0" + i + "日");
                        } else {
                            days.add(String.valueOf(i) + "日");
                        }

                        if (i == m) {
                            break;
                        }

                        ++i;
                    }
                }

                BirthOptionsDialog.this.getDayAdapter().replaceItems(days);
                // the chosen day no longer exists in this month: fall back to its last day
                if (BirthOptionsDialog.this.selectedDayIndex > BirthOptionsDialog.this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1) {
                    // Example: the 31st (index 30) is chosen, then February 2023 (position 1). The
                    // maximum is 28 and 30 > 27, so selectedDay becomes "28日".
                    BirthOptionsDialog.this.selectedDay = (String)days.get(days.size() - 1);
                }

            }
        };
        // A day pick only records the index and the label; the calendar is not touched.
        dayManager.onItemSelectedListener = new PickerLayoutManager.OnItemSelectedListener() {
            public void onItemSelected(@Nullable View itemView, int position) {
                BirthOptionsDialog.this.selectedDayIndex = position;
                BirthOptionsDialog.this.selectedDay = (String)days.get(position);
            }
        };
        final OptionsAdapter dayAdapter = this.getDayAdapter();
        if (dayAdapter == null) {
            throw new NullPointerException("parameter dayAdapter");
        }

        // The first day list uses the calendar's current month, e.g. 30 labels in April.
        days.clear();
        i = 1;
        int n = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (i <= n) {
            while(true) {
                if (i < 10) {
                    days.add("0" + i + "日");
                } else {
                    days.add(String.valueOf(i) + "日");
                }

                if (i == n) {
                    break;
                }

                ++i;
            }
        }

        dayAdapter.replaceItems(days);
        // With no earlier choice, the columns scroll to today: the year minus 1980, Calendar.MONTH
        // as is (it is zero-based like the month positions), and the day of month minus one.
        if (this.selectedYear == null && this.selectedMonth == null && this.selectedDay == null) {
            yearRv.scrollToPosition(this.calendar.get(Calendar.YEAR) - 1980);
            i = this.calendar.get(Calendar.MONTH);
            monthRv.scrollToPosition(i);
            dayRv.scrollToPosition(this.calendar.get(Calendar.DAY_OF_MONTH) - 1);
        }

        // Presets the labels to today in the same formats as the lists, e.g. 5 March 2024 gives
        // "2024年", "03月", "05日", so confirm works without any scrolling.
        if (this.selectedYear == null && this.selectedMonth == null && this.selectedDay == null) {
            this.selectedYear = String.valueOf(this.calendar.get(Calendar.YEAR)) + "年";
            this.selectedMonth = this.calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (this.calendar.get(Calendar.MONTH) + 1) + "月" : String.valueOf(this.calendar.get(Calendar.MONTH) + 1) + "月";
            this.selectedDay = this.calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + this.calendar.get(Calendar.DAY_OF_MONTH) + "日" : String.valueOf(this.calendar.get(Calendar.DAY_OF_MONTH)) + "日";
        }

    }

    /**
     * Unwraps the lazy day adapter, creating it on the first call. onViewCreated and the year and
     * month listeners use it.
     */
    public final OptionsAdapter getDayAdapter() {
        return (OptionsAdapter)this.dayAdapter.getValue();
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        // Returns without styling when either the dialog or its window is null.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                Resources resources = this.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                // Full screen width and gravity 80 (Gravity.BOTTOM) pin the picker to the bottom
                // edge, and it opens with the bottom-open animation style.
                params.width = resources.getDisplayMetrics().widthPixels;
                params.gravity = 80;
                params.windowAnimations = R.style.dialogBottomOpenAnimation;
                window.setAttributes(params);
                // Not cancelable: back press and outside taps do nothing, so only the cancel and
                // confirm buttons close it.
                this.setCancelable(false);
            }
        }

    }

    public BirthOptionsDialog() {
        // Calendar.getInstance() gives the current date in the default time zone and locale, which
        // seeds the initial selection.
        this.calendar = Calendar.getInstance();
        // The three factories are identical, so each column gets its own OptionsAdapter instance.
        Function0<OptionsAdapter> factory = new Function0<OptionsAdapter>() {
            @NotNull
            public final OptionsAdapter invoke() {
                return new OptionsAdapter(BirthOptionsDialog.this.getActivity() != null ? (Context)BirthOptionsDialog.this.getActivity() : (Context)AppManager.companion.getPrimaryText(), 3);
            }
        };
        this.yearAdapter = LazyKt.lazy(factory);
        factory = new Function0<OptionsAdapter>() {
            @NotNull
            public final OptionsAdapter invoke() {
                return new OptionsAdapter(BirthOptionsDialog.this.getActivity() != null ? (Context)BirthOptionsDialog.this.getActivity() : (Context)AppManager.companion.getPrimaryText(), 3);
            }
        };
        this.monthAdapter = LazyKt.lazy(factory);
        factory = new Function0<OptionsAdapter>() {
            @NotNull
            public final OptionsAdapter invoke() {
                return new OptionsAdapter(BirthOptionsDialog.this.getActivity() != null ? (Context)BirthOptionsDialog.this.getActivity() : (Context)AppManager.companion.getPrimaryText(), 3);
            }
        };
        this.dayAdapter = LazyKt.lazy(factory);
    }

    /**
     * Called by the confirm button with the labels including their suffixes, not with numbers.
     */
    public interface BirthDateListener {
        void onDateSelected(@NotNull String year, @NotNull String month, @NotNull String day);
    }
}
