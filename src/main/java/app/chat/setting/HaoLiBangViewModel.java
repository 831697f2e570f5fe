/*
 * Loads a ranking list for a period type and spreads it over data-bound fields for the view.
 * loadCourtesyList stores the type in rankType and queries the server. From the reply it fills the
 * current user's row with a countdown to the end of the period, fills three top slots from list
 * positions 0 to 2, and posts every later row as one list through resultEvent. claimReward reuses
 * the rankType left by the last load and, on success, marks whichever rewarded flag and button
 * text the caller hands it. Progress and results reach the view only as numeric resultEvent codes.
 */
package app.chat.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.RankEntry;
import app.net.request.QueryTypeRequest;
import app.net.request.RankTypeRequest;
import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import app.util2.ApiClient;
import app.util2.TimeFormatter;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import com.jalravex.xiaolou.AppManager;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Each ranking slot keeps a parallel set of fields (nickname, gold, rewarded flag, button text,
 * user id, reward text and has-reward flag), so a change to one slot's handling usually has to be
 * mirrored in the other two.
 */
public final class HaoLiBangViewModel extends BaseViewModel {
    
    @NotNull
    public final ObservableBoolean tab1Selected = new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean tab2Selected = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tab3Selected = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tab4Selected = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> firstNickname = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> secondNickname = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> thirdNickname = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> firstGold = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> secondGold = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> thirdGold = new ObservableField<>("");
    /**
     * Follows row 0's isReward value after each load, and claimReward sets it true when the caller
     * passes it in.
     */
    @NotNull
    public final ObservableBoolean firstRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> firstRewardButton = new ObservableField<>("领取");
    /**
     * Holds the t_id of position 0 in the last list, or 0 when the list was empty; no method here
     * reads it back.
     */
    public int firstUserId;
    @NotNull
    public final ObservableField<String> firstRewardGoldText = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean firstHasReward = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean secondRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> secondRewardButton = new ObservableField<>("领取");
    public int secondUserId;
    @NotNull
    public final ObservableField<String> secondRewardGoldText = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean secondHasReward = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean thirdRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> thirdRewardButton = new ObservableField<>("领取");
    public int thirdUserId;
    @NotNull
    public final ObservableField<String> thirdRewardGoldText = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean thirdHasReward = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean myRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> myRankText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> myRewardButton = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> myRewardGoldText = new ObservableField<>("领取");
    /**
     * Cleared at the start of every successful load, so it stays false when the current user has
     * no row in the list; it becomes true only when that row's rewardGold is above zero.
     */
    @NotNull
    public final ObservableBoolean myHasReward = new ObservableBoolean(false);
    // 当前查看的是第几个Tab的排行榜数据
    public int rankType = 1;
    /**
     * Replaced with a remaining-time text only when the current user's row is found; otherwise it
     * keeps its previous value.
     */
    @NotNull
    public final ObservableField<String> countdownText = new ObservableField<>("请在24小时内领取");
    
    /**
     * Records queryType in rankType before the request is sent, so the countdown branch and any
     * later claimReward use this type even if the request fails.
     */
    public final void loadCourtesyList(int queryType) {
        this.rankType = queryType;
        QueryTypeRequest param = new QueryTypeRequest();
        param.queryType = queryType;
        // The request carries the logged-in user's id, the same id later matched against each
        // row's t_id.
        param.userId = AppManager.companion.getPrimaryText().getUserId();
        ApiClient
            .getCourtesyList(param)
            .subscribe(
                new ApiObserver() {
                    @Override
                    public void onStart() {
                        // Code 1 is posted when the request starts; onComplete and onError both
                        // post code 2 to close it.
                        AppUtils.sendObjectEvent(1, null, HaoLiBangViewModel.this.resultEvent);
                    }
                    
                    @Override
                    public void onNext(Object o) {
                        try {
                            ListResponse it = (ListResponse) o;
                            // Any status other than 1 posts code -1280 with the server message and
                            // leaves every bound field unchanged.
                            if ((it.m_istatus != 1)) {
                                HaoLiBangViewModel.this.resultEvent.setValue(new ResultEvent(-1280, it.m_strMessage));
                                return;
                            }
                            // Code 80, carrying the requested type, is posted before any field
                            // below is filled.
                            HaoLiBangViewModel.this.resultEvent.setValue(new ResultEvent(80, queryType));
                            List<RankEntry> data = it.m_object;
                            HaoLiBangViewModel.this.myHasReward.set(false);
                            // Parser for the end-of-period strings built below; each branch
                            // produces a text in this pattern ending in 23:59:59, and a text it
                            // cannot parse raises ParseException.
                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Scans the whole list without stopping, so if the user's id matched
                            // several rows the last match would set the fields. The shown position
                            // is indexOf plus one, the index of the first equal row; for example,
                            // index 4 gives 我的排名：5.
                            for (RankEntry entry: data) {
                                // The double negative reduces to t_id being equal to the logged-in
                                // user's id.
                                if (!(entry.t_id != AppManager.companion.getPrimaryText().getUserId())) {
                                    HaoLiBangViewModel.this.myRankText
                                        .set(
                                            AppUtils
                                                .newBuilderFrom("我的排名：")
                                                .append(data.indexOf(entry) + 1)
                                                .toString()
                                        );
                                    AppUtils
                                        .setNonNullBoolean(
                                            entry.isReward,
                                            "it.isReward",
                                            HaoLiBangViewModel.this.myRewarded
                                        );
                                    // Button text follows the flag just set: 已领取 when true, 领取
                                    // otherwise.
                                    if (HaoLiBangViewModel.this.myRewarded.get()) {
                                        HaoLiBangViewModel.this.myRewardButton.set("已领取");
                                    } else {
                                        HaoLiBangViewModel.this.myRewardButton.set("领取");
                                    }
                                    // A null rewardGold counts as zero, and only a positive int
                                    // value shows the reward text and sets myHasReward; a value
                                    // whose int part is 0 counts as no reward.
                                    int mine;
                                    if (entry.rewardGold == null) {
                                        mine = (0);
                                    } else {
                                        mine = (entry.rewardGold.intValue());
                                    }
                                    if ((mine > 0)) {
                                        AppUtils
                                            .setDecimalText(
                                                    entry.rewardGold,
                                                    AppUtils.newBuilderFrom("奖励："),
                                                    "甜星",
                                                    HaoLiBangViewModel.this.myRewardGoldText
                                            );
                                        HaoLiBangViewModel.this.myHasReward.set(true);
                                    } else {
                                        HaoLiBangViewModel.this.myHasReward.set(false);
                                    }
                                    // Milliseconds from now to the end of the current period,
                                    // chosen by rankType: 1 runs to today at 23:59:59, 2 to this
                                    // week's Sunday at 23:59:59, 3 to the last day of the month at
                                    // 23:59:59, and any other type gives 0.
                                    long restTime;
                                    if ((HaoLiBangViewModel.this.rankType == 1)) { // day: ends tonight
                                        Date resultDate = new Date();
                                        Calendar ca = Calendar.getInstance();
                                        ca.setTime(resultDate);
                                        ca.add(5, 0);
                                        resultDate = ca.getTime();
                                        // Today's date in yyyy-MM-dd followed by a fixed 23:59:59
                                        // forms the parse input.
                                        String enddate = AppUtils
                                                .concatTwoStrings(
                                                        AppUtils.formatDate("yyyy-MM-dd", resultDate, "sdf.format(resultDate)"),
                                                        " 23:59:59"
                                                );
                                        // Subtracting the current time gives what is left of
                                        // today; for example, at 22:30:00 the result is 5,399,000
                                        // ms (1 h 29 min 59 s).
                                        restTime = sdf.parse(enddate).getTime() - System.currentTimeMillis();
                                    } else if ((HaoLiBangViewModel.this.rankType == 2)) { // week: ends on Sunday night
                                        Date date1 = new Date();
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date1);
                                        // Calendar field 7 is DAY_OF_WEEK, where Sunday is 1. A
                                        // Sunday is moved back one day (field 5, day of month) so
                                        // the Monday-based arithmetic below stays inside the week
                                        // that ends on that Sunday.
                                        if (Calendar.SUNDAY == cal.get(7)) {
                                            cal.add(5, -1);
                                        }
                                        // Setting Monday as the first day makes getFirstDayOfWeek
                                        // below return MONDAY (2), the anchor of the offset.
                                        cal.setFirstDayOfWeek(Calendar.MONDAY);
                                        int day = cal.get(7);
                                        // Adding 2 minus the weekday lands on Monday. A Wednesday
                                        // (4) moves back 2 days, and a Sunday, already moved to
                                        // Saturday (7), moves back 5 more days to the Monday of
                                        // the same week.
                                        cal.add(5, cal.getFirstDayOfWeek() - day);
                                        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String imptimeBegin = dateFormat.format(cal.getTime());
                                        // Six more days from Monday gives that week's Sunday,
                                        // whose date becomes the end of the countdown.
                                        cal.add(5, 6);
                                        String impimeEnd = dateFormat.format(cal.getTime());
                                        HashMap map = new HashMap();
                                        map.put("monday", imptimeBegin);
                                        map.put("sunday", impimeEnd);
                                        String resultDate = (String) map.get("sunday");
                                        String enddate = Intrinsics.stringPlus(
                                                resultDate,
                                                " 23:59:59"
                                        );
                                        // Same subtraction as the daily case, now against Sunday
                                        // at 23:59:59, so on a Monday morning the result is close
                                        // to seven days.
                                        restTime = sdf.parse(enddate).getTime() - System.currentTimeMillis();
                                    } else if ((HaoLiBangViewModel.this.rankType != 3)) {
                                        // Any type other than 1, 2 or 3 passes 0 to the formatter
                                        // below.
                                        restTime = 0;
                                    } else { // month: ends on the last day of the month
                                        Date date1 = new Date();
                                        Calendar cal1 = Calendar.getInstance();
                                        cal1.setTime(date1);
                                        cal1.add(2, 0);
                                        // The month is read as two digits, for example 03 for
                                        // March, and parsed to 3. It is then lowered by one
                                        // because Calendar months count from 0, so cal.set(2, 2)
                                        // selects March on a calendar freshly set to the current
                                        // time.
                                        DateFormat timeFormate = new SimpleDateFormat("MM");
                                        String endMonth = timeFormate.format(cal1.getTime());
                                        int endIndex = Integer.parseInt(endMonth) - 0;
                                        Calendar cal = Calendar.getInstance();
                                        if ((endIndex > 0)) {
                                            endIndex--;
                                            cal.set(2, endIndex);
                                        }
                                      // 当前月份最大的一天
                                      cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
                                        // In a SimpleDateFormat pattern only letters are fields,
                                        // so 23:59:59 passes through as literal text. The day was
                                        // already set to the month's actual maximum, so the text
                                        // ends with day 31 for March and 28 or 29 for February.
                                        String resultDate = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(cal.getTime());
                                        String enddate = resultDate;
                                        restTime = sdf.parse(enddate).getTime() - System.currentTimeMillis();
                                    }
                                    // The formatted remaining time is wrapped in the prefix 将在 and
                                    // the suffix 后失效.
                                    HaoLiBangViewModel.this.countdownText
                                        .set(
                                            AppUtils
                                                    .newBuilderFrom("将在")
                                                    .append(TimeFormatter.formatRemaining(restTime))
                                                    .append("后失效")
                                                    .toString()
                                        );
                                    continue;
                                }
                            }
                            // Positions 0, 1 and 2 each fill one slot the same way. A missing
                            // position clears its nickname, gold, has-reward flag and user id and
                            // posts its slot code (16, 32 or 48) with an empty string, while its
                            // rewarded flag, button text and reward text keep their previous
                            // values.
                            if ((data.size() > 0)) {
                                HaoLiBangViewModel.this.firstNickname
                                    .set(data.get(0).t_nickName);
                                // A gold of -1 is shown as *, and any other value as its toString
                                // text; for example, 1200 shows 1200.
                                HaoLiBangViewModel.this.firstGold
                                    .set(
                                        (data.get(0).gold.intValue() == -1 ?
                                            "*" : data.get(0).gold.toString())
                                    );
                                // Code 16 carries the row's t_handImg for the first slot; codes 32
                                // and 48 do the same for the second and third slots.
                                HaoLiBangViewModel.this.resultEvent
                                    .setValue(new ResultEvent(16, data.get(0).t_handImg));
                                int mine;
                                if (data.get(0).rewardGold == null) {
                                    mine = (0);
                                } else {
                                    mine = (data.get(0).rewardGold.intValue());
                                }
                                // As for the user's row, only a positive int value of rewardGold
                                // shows the 奖励： text with the 甜星 suffix and sets the has-reward
                                // flag.
                                if ((mine > 0)) {
                                    AppUtils
                                        .setDecimalText(
                                                data.get(0).rewardGold,
                                                AppUtils.newBuilderFrom("奖励："),
                                                "甜星",
                                                HaoLiBangViewModel.this.firstRewardGoldText
                                        );
                                    HaoLiBangViewModel.this.firstHasReward.set(true);
                                } else {
                                    HaoLiBangViewModel.this.firstHasReward.set(false);
                                }
                                // The flag is read back right after it is set so the button text
                                // matches it.
                                AppUtils
                                    .setNonNullBoolean(
                                        data.get(0).isReward,
                                        "data[0].isReward",
                                        HaoLiBangViewModel.this.firstRewarded
                                    );
                                if (HaoLiBangViewModel.this.firstRewarded.get()) {
                                    HaoLiBangViewModel.this.firstRewardButton.set("已领取");
                                } else {
                                    HaoLiBangViewModel.this.firstRewardButton.set("领取");
                                }
                                // Reset to 0 below when the list is empty.
                                HaoLiBangViewModel.this.firstUserId = data.get(0).t_id;
                            } else {
                                HaoLiBangViewModel.this.firstNickname.set("");
                                HaoLiBangViewModel.this.firstGold.set("");
                                HaoLiBangViewModel.this.firstHasReward.set(false);
                                HaoLiBangViewModel.this.firstUserId = 0;
                                AppUtils.sendStringEvent(
                                        16,
                                        "",
                                        HaoLiBangViewModel.this.resultEvent
                                );
                            }
                            // Second slot, filled only when the list has at least two rows.
                            if ((data.size() > 1)) {
                                HaoLiBangViewModel.this.secondNickname
                                    .set(data.get(1).t_nickName);
                                HaoLiBangViewModel.this.secondGold
                                    .set(
                                        (data.get(1).gold.intValue() == -1 ?
                                            "*" : data.get(1).gold.toString())
                                    );
                                HaoLiBangViewModel.this.resultEvent
                                    .setValue(new ResultEvent(32, data.get(1).t_handImg));
                                int mine;
                                if (data.get(1).rewardGold == null) {
                                    mine = (0);
                                } else {
                                    mine = (data.get(1).rewardGold.intValue());
                                }
                                if ((mine > 0)) {
                                    AppUtils
                                        .setDecimalText(
                                                data.get(1).rewardGold,
                                                AppUtils.newBuilderFrom("奖励："),
                                                "甜星",
                                                HaoLiBangViewModel.this.secondRewardGoldText
                                        );
                                    HaoLiBangViewModel.this.secondHasReward.set(true);
                                } else {
                                    HaoLiBangViewModel.this.secondHasReward.set(false);
                                }
                                AppUtils
                                    .setNonNullBoolean(
                                        data.get(1).isReward,
                                        "data[1].isReward",
                                        HaoLiBangViewModel.this.secondRewarded
                                    );
                                if (HaoLiBangViewModel.this.secondRewarded.get()) {
                                    HaoLiBangViewModel.this.secondRewardButton.set("已领取");
                                } else {
                                    HaoLiBangViewModel.this.secondRewardButton.set("领取");
                                }
                                HaoLiBangViewModel.this.secondUserId = data.get(1).t_id;
                            } else {
                                HaoLiBangViewModel.this.secondNickname.set("");
                                HaoLiBangViewModel.this.secondGold.set("");
                                HaoLiBangViewModel.this.secondHasReward.set(false);
                                HaoLiBangViewModel.this.secondUserId = 0;
                                AppUtils.sendStringEvent(
                                        32,
                                        "",
                                        HaoLiBangViewModel.this.resultEvent
                                );
                            }
                            // Third slot, filled only when the list has at least three rows.
                            if ((data.size() > 2)) {
                                HaoLiBangViewModel.this.thirdNickname
                                    .set(data.get(2).t_nickName);
                                HaoLiBangViewModel.this.thirdGold
                                    .set(
                                        (data.get(2).gold.intValue() == -1 ?
                                            "*" : data.get(2).gold.toString())
                                    );
                                HaoLiBangViewModel.this.resultEvent
                                    .setValue(new ResultEvent(48, data.get(2).t_handImg));
                                int mine;
                                if (data.get(2).rewardGold == null) {
                                    mine = (0);
                                } else {
                                    mine = (data.get(2).rewardGold.intValue());
                                }
                                if ((mine > 0)) {
                                    AppUtils
                                        .setDecimalText(
                                                data.get(2).rewardGold,
                                                AppUtils.newBuilderFrom("奖励："),
                                                "甜星",
                                                HaoLiBangViewModel.this.thirdRewardGoldText
                                        );
                                    HaoLiBangViewModel.this.thirdHasReward.set(true);
                                } else {
                                    HaoLiBangViewModel.this.thirdHasReward.set(false);
                                }
                                AppUtils
                                    .setNonNullBoolean(
                                        data.get(2).isReward,
                                        "data[2].isReward",
                                        HaoLiBangViewModel.this.thirdRewarded
                                    );
                                if (HaoLiBangViewModel.this.thirdRewarded.get()) {
                                    HaoLiBangViewModel.this.thirdRewardButton.set("已领取");
                                } else {
                                    HaoLiBangViewModel.this.thirdRewardButton.set("领取");
                                }
                                HaoLiBangViewModel.this.thirdUserId = data.get(2).t_id;
                            } else {
                                HaoLiBangViewModel.this.thirdNickname.set("");
                                HaoLiBangViewModel.this.thirdGold.set("");
                                HaoLiBangViewModel.this.thirdHasReward.set(false);
                                HaoLiBangViewModel.this.thirdUserId = 0;
                                AppUtils.sendStringEvent(
                                        48,
                                        "",
                                        HaoLiBangViewModel.this.resultEvent
                                );
                            }
                            // Rows from index 3 onward are posted with code 64 as a subList view
                            // backed by data; for example, a 10-row list posts indices 3 to 9 (7
                            // rows). Shorter lists post an empty ArrayList, so code 64 always
                            // carries a list.
                            if ((data.size() > 3)) {
                                HaoLiBangViewModel.this.resultEvent
                                    .setValue(
                                        new ResultEvent(
                                                64,
                                                data.subList(3, data.size())
                                        )
                                    );
                            } else {
                                HaoLiBangViewModel.this.resultEvent
                                    .setValue(
                                        new ResultEvent(
                                                64,
                                                new ArrayList()
                                        )
                                    );
                            }
                        } catch (ParseException exception) {
                            // A ParseException from the countdown parse is rethrown unchanged,
                            // escaping the checked-exception rule of onNext, after code 80 and
                            // possibly the user's fields have already been set. The throw keyword
                            // only tells the compiler that the path ends, since rethrow itself
                            // never returns.
                            throw rethrow(exception);
                        }
                    }
                    
                    @Override
                    public void onComplete() {
                        // Code 2 closes the request on completion; onError posts the same code
                        // after the base handling in super.onError.
                        AppUtils.sendObjectEvent(2, null, HaoLiBangViewModel.this.resultEvent);
                    }
                    
                    @Override
                    public void onError(@NotNull Throwable th) {
                        super.onError(th);
                        AppUtils.sendObjectEvent(2, null, HaoLiBangViewModel.this.resultEvent);
                    }

                    // rethrows a checked exception without declaring it
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is unchecked and erased, so the original exception object
                        // is thrown at runtime without wrapping, and the call site infers T as an
                        // unchecked type.
                        throw (T) thrown;
                    }
                }
            );
    }
    
    /**
     * Claims a reward for the rankType stored by the last loadCourtesyList call and, on success,
     * updates only the two observables passed in, so the caller decides which slot's flag and
     * button change.
     */
    public final void claimReward(ObservableBoolean rewarded, ObservableField<String> rewardButton) {
        RankTypeRequest param = new RankTypeRequest();
        param.userId = AppManager.companion.getPrimaryText().getUserId();
        // The request's rank is the constant 3, and its type is the current rankType.
        param.rank = 3;
        param.type = this.rankType;
        ApiClient
            .rewardMyRank(param)
            .subscribe(
                new ApiObserver() {
                    @Override
                    public void onStart() {
                        AppUtils.sendObjectEvent(1, null, HaoLiBangViewModel.this.resultEvent);
                    }

                    @Override
                    public void onNext(Object o) {
                        ApiResponse it = (ApiResponse) o;
                        // A status other than 1 posts code -1280 with the message and leaves both
                        // observables as they were.
                        if ((it.m_istatus != 1)) {
                            HaoLiBangViewModel.this.resultEvent.setValue(new ResultEvent(-1280, it.m_strMessage));
                            return;
                        }
                        // Sets the flag together with its button text, the same pairing that
                        // loadCourtesyList produces from isReward.
                        rewarded.set(true);
                        rewardButton.set("已领取");
                    }

                    @Override
                    public void onComplete() {
                        // Code 2 closes the claim request; onError posts the same code after
                        // super.onError.
                        AppUtils.sendObjectEvent(2, null, HaoLiBangViewModel.this.resultEvent);
                    }

                    @Override
                    public void onError(@NotNull Throwable th) {
                        super.onError(th);
                        AppUtils.sendObjectEvent(2, null, HaoLiBangViewModel.this.resultEvent);
                    }
                }
            );
    }
}
