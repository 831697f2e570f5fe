/*
 * Loads a ranking list for a chosen type and exposes it to data-bound views through observable
 * fields and through events posted on the inherited resultEvent. loadRankList sends the current
 * user's id with the type. Its observer fills the top three slots and the current user's own rank,
 * reward and expiry countdown, then posts the entries after the third as a list. claimReward sends
 * a claim using the rankType stored by the most recent loadRankList call, and on success marks the
 * caller's flag and label as claimed. Both requests send event 1 on start and event 2 on
 * completion or error.
 */
package app.chat.setting;

import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import app.api.bean.RankEntry;
import app.api.ApiObserver;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.QueryTypeRequest;
import app.net.request.RankTypeRequest;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.util2.TimeFormatter;

import com.jalravex.xiaolou.AppManager;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * 列表页
 */
public final class ListViewModel extends BaseViewModel {

    @NotNull
    public final ObservableBoolean isLoading =  new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean hasRank1 = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean hasRank2 = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean hasRank3 = new ObservableBoolean(false);
    /**
     * Nickname and score text of the first three entries; a slot with no entry is reset to an
     * empty string.
     */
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
     * Reward state of the first entry: rewarded mirrors the entry's isReward, the text is the
     * claim label, the desc holds the reward amount text, and hasReward is true only when
     * rewardGold is present and above zero. The second and third groups below follow the same
     * rules.
     */
    @NotNull
    public final ObservableBoolean firstRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> firstRewardText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> firstRewardDesc = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean firstHasReward = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean secondRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> secondRewardText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> secondRewardDesc = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean secondHasReward = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean thirdRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> thirdRewardText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> thirdRewardDesc = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean thirdHasReward = new ObservableBoolean(false);

    /**
     * The current user's state, written only when the user's id appears in the loaded list;
     * myHasReward is reset to false before every scan, while the other fields keep their earlier
     * values if the user is absent.
     */
    @NotNull
    public final ObservableBoolean myRewarded = new ObservableBoolean(false);
    @NotNull
    public final ObservableField<String> myRankText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> myRewardText = new ObservableField<>("领取");
    @NotNull
    public final ObservableField<String> myRewardDesc = new ObservableField<>("领取");
    @NotNull
    public final ObservableBoolean myHasReward = new ObservableBoolean(false);
    /**
     * Replaced by a countdown to the end of the current ranking period whenever the user is found
     * in the list.
     */
    @NotNull
    public final ObservableField<String> expireText = new ObservableField<>("请在24小时内领取");

    /**
     * Ids of the first three entries, set to 0 when the list has no entry for that slot.
     */
    public int firstUserId;
    public int secondUserId;
    public int thirdUserId;

    /**
     * Type of the latest loadRankList call; it picks the countdown period and is the type
     * claimReward sends.
     */
    public int rankType = 1;

    /**
     * Sets rankType before the request so the response handler and later claims use this type; all
     * results arrive asynchronously in the observer below.
     */
    public final void loadRankList(final int type) {
        this.rankType = type;
        QueryTypeRequest requestEntity = new QueryTypeRequest();
        requestEntity.queryType = type;
        requestEntity.userId = AppManager.Companion.getPrimaryText().getUserId();
        ApiClient.getGlamourList(requestEntity).subscribe(new ApiObserver() {
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, resultEvent);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Calls the inherited handler, then sends the same event 2 as onComplete, so the
                // finish signal goes out on either outcome.
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, resultEvent);
            }

            @Override
            public void onNext(Object obj) {
                // checked exceptions such as ParseException are rethrown unchanged
                try {
                    final ListResponse response = (ListResponse)obj;
                    // Status 1 means success; any other status only posts the server message and
                    // leaves every field unchanged.
                    if (response.m_istatus == 1) {
                        // Event 80 carries the requested type and is posted before any field is
                        // filled.
                        resultEvent.setValue(new ResultEvent(80, type));
                        myHasReward.set(false);
                        // Shared by every period case to turn the end-of-period text back into
                        // epoch milliseconds.
                        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Iterator it = response.m_object.iterator();

                        while(it.hasNext()) {
                            RankEntry rankEntry = (RankEntry)it.next();
                            // The whole list is scanned, so the user's own row is found even when
                            // it lies outside the top three.
                            if (rankEntry.t_id == AppManager.Companion.getPrimaryText().getUserId()) {
                                // Rank is the 1-based list position, e.g. an entry at index 4
                                // gives "我的排名：5".
                                myRankText.set(AppUtils.newBuilderFrom("我的排名：").append(response.m_object.indexOf(rankEntry) + 1).toString());
                                AppUtils.setNonNullBoolean(rankEntry.isReward, "it.isReward", myRewarded);
                                if (myRewarded.get()) {
                                    myRewardText.set("已领取");
                                } else {
                                    myRewardText.set("领取");
                                }

                                BigDecimal rewardGold = rankEntry.rewardGold;
                                if (rewardGold != null) {
                                    // intValue truncates, so a rewardGold of 0.5 counts as 0 and
                                    // leaves myHasReward false.
                                    if (rewardGold.intValue() > 0) {
                                        AppUtils.setDecimalText(rankEntry.rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", myRewardDesc);
                                        myHasReward.set(true);
                                    } else {
                                        myHasReward.set(false);
                                    }
                                } else {
                                    myHasReward.set(false);
                                }

                                // time left until the end of the current day (1, 4), week (2) or month (3)
                                long remainMilli = 0L;
                                // Switches on the rankType field, not on the type parameter
                                // captured by this observer.
                                switch (rankType) {
                                    case 1: {
                                        Date now = new Date();
                                        Calendar ca = Calendar.getInstance();
                                        ca.setTime(now);
                                        // Calendar field 5 is DATE; adding zero days keeps today,
                                        // so the string becomes today's date plus " 23:59:59".
                                        ca.add(5, 0);
                                        String strFirst = AppUtils.formatDate("yyyy-MM-dd", ca.getTime(), "sdf.format(resultDate)");
                                        StringBuilder sbSecond = new StringBuilder();
                                        String strDate = AppUtils.appendTwoStrings(sbSecond, strFirst, " 23:59:59");
                                        // E.g. at 22:00:00.000 the end of day lies 7,199,000 ms
                                        // ahead.
                                        remainMilli = timeFormat.parse(strDate).getTime() - System.currentTimeMillis();
                                        break;
                                    }
                                    case 2: {
                                        Date now = new Date();
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(now);
                                        // Field 7 is DAY_OF_WEEK and 1 is Sunday; stepping back a
                                        // day keeps a Sunday in the Monday-first week that it
                                        // ends.
                                        if (1 == cal.get(7)) {
                                            cal.add(5, -1);
                                        }

                                        cal.setFirstDayOfWeek(2);
                                        int dayWeek = cal.get(7);
                                        // Moves back to Monday (value 2), e.g. Wednesday (4) adds
                                        // -2; a Sunday moved to Saturday (7) adds -5, landing on
                                        // the Monday of the same week.
                                        cal.add(5, cal.getFirstDayOfWeek() - dayWeek);
                                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        String strFirst = dayFormat.format(cal.getTime());
                                        // Six days after Monday is that week's Sunday, whose last
                                        // second ends the weekly period.
                                        cal.add(5, 6);
                                        String strSecond = dayFormat.format(cal.getTime());
                                        HashMap weekMap = new HashMap();
                                        weekMap.put("monday", strFirst);
                                        weekMap.put("sunday", strSecond);
                                        // Only the Sunday value is read back; the Monday entry is
                                        // never used.
                                        String strDate = weekMap.get("sunday") + " 23:59:59";
                                        remainMilli = timeFormat.parse(strDate).getTime() - System.currentTimeMillis();
                                        break;
                                    }
                                    case 3: {
                                        Date now = new Date();
                                        Calendar cal1 = Calendar.getInstance();
                                        cal1.setTime(now);
                                        // Field 2 is MONTH; adding zero keeps the current month.
                                        cal1.add(2, 0);
                                        String strFirst = new SimpleDateFormat("MM").format(cal1.getTime());
                                        // "MM" yields 1 to 12, and subtracting 1 gives Calendar's
                                        // 0-based month index, e.g. "03" becomes 2.
                                        int month = Integer.parseInt(strFirst);
                                        Calendar calend = Calendar.getInstance();
                                        if (month > 0) {
                                            month = month - 1;
                                            calend.set(2, month);
                                        }

                                        // Sets the day to the month's real last day, e.g. 30 in a
                                        // 30-day month or 29 in a leap-year February.
                                        calend.set(5, calend.getActualMaximum(5));
                                        // Digits and colons are not pattern letters, so "
                                        // 23:59:59" is copied literally after the date.
                                        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                                        String strDate = endFormat.format(calend.getTime());
                                        remainMilli = timeFormat.parse(strDate).getTime() - System.currentTimeMillis();
                                        break;
                                    }
                                    // Same end-of-today calculation as case 1; being the last case
                                    // it needs no break.
                                    case 4: {
                                        Date now = new Date();
                                        Calendar ca = Calendar.getInstance();
                                        ca.setTime(now);
                                        ca.add(5, 0);
                                        String strFirst = AppUtils.formatDate("yyyy-MM-dd", ca.getTime(), "sdf.format(resultDate)");
                                        StringBuilder sbSecond = new StringBuilder();
                                        String strDate = AppUtils.appendTwoStrings(sbSecond, strFirst, " 23:59:59");
                                        remainMilli = timeFormat.parse(strDate).getTime() - System.currentTimeMillis();
                                    }
                                }

                                // The countdown is formatted by TimeFormatter from the remaining
                                // milliseconds computed above.
                                expireText.set(AppUtils.newBuilderFrom("将在").append(TimeFormatter.formatRemaining(remainMilli)).append("后失效").toString());
                            }

                        }

                        // Reused by all three slot blocks below, each of which assigns it before
                        // use.
                        String goldText;
                        if (response.m_object.size() > 0) {
                            firstNickname.set(((RankEntry)response.m_object.get(0)).t_nickName);
                            // A gold value of -1 is shown as "*" instead of a number.
                            if (((RankEntry)response.m_object.get(0)).gold.intValue() == -1) {
                                goldText = "*";
                            } else {
                                goldText = ((RankEntry)response.m_object.get(0)).gold.toString();
                            }
                            firstGold.set(goldText);
                            // Event 16 carries the first entry's t_handImg; 32 and 48 do the same
                            // for the second and third entries.
                            resultEvent.setValue(new ResultEvent(16, ((RankEntry)response.m_object.get(0)).t_handImg));
                            BigDecimal rewardGold = ((RankEntry)response.m_object.get(0)).rewardGold;
                            if (rewardGold != null) {
                                if (rewardGold.intValue() > 0) {
                                    AppUtils.setDecimalText(((RankEntry)response.m_object.get(0)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", firstRewardDesc);
                                    firstHasReward.set(true);
                                }  else {
                                    firstHasReward.set(false);
                                }
                            } else {
                                firstHasReward.set(false);
                            }

                            // The claimed flag is set first because the label below is chosen from
                            // it.
                            AppUtils.setNonNullBoolean(((RankEntry)response.m_object.get(0)).isReward, "data[0].isReward", firstRewarded);
                            if (firstRewarded.get()) {
                                firstRewardText.set("已领取");
                            } else {
                                firstRewardText.set("领取");
                            }

                            firstUserId = ((RankEntry)response.m_object.get(0)).t_id;
                        } else {
                            // Clears the slot's nickname, gold, reward flag and id; firstRewarded
                            // and firstRewardText keep their earlier values.
                            firstNickname.set("");
                            firstGold.set("");
                            firstHasReward.set(false);
                            firstUserId = 0;
                            // Sends event 16 with an empty string so the view also receives a
                            // value for an empty slot.
                            AppUtils.sendStringEvent(16, "", resultEvent);
                        }

                        // Second slot, filled from index 1 by the same rules as the first.
                        if (response.m_object.size() > 1) {
                            secondNickname.set(((RankEntry)response.m_object.get(1)).t_nickName);
                            if (((RankEntry)response.m_object.get(1)).gold.intValue() == -1) {
                                goldText = "*";
                            } else {
                                goldText = ((RankEntry)response.m_object.get(1)).gold.toString();
                            }
                            secondGold.set(goldText);
                            resultEvent.setValue(new ResultEvent(32, ((RankEntry)response.m_object.get(1)).t_handImg));
                            BigDecimal rewardGold = ((RankEntry)response.m_object.get(1)).rewardGold;
                            if (rewardGold != null) {
                                if (rewardGold.intValue() > 0) {
                                    AppUtils.setDecimalText(((RankEntry)response.m_object.get(1)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", secondRewardDesc);
                                    secondHasReward.set(true);
                                }  else {
                                    secondHasReward.set(false);
                                }
                            } else {
                                secondHasReward.set(false);
                            }

                            AppUtils.setNonNullBoolean(((RankEntry)response.m_object.get(1)).isReward, "data[1].isReward", secondRewarded);
                            if (secondRewarded.get()) {
                                secondRewardText.set("已领取");
                            } else {
                                secondRewardText.set("领取");
                            }

                            secondUserId = ((RankEntry)response.m_object.get(1)).t_id;
                        } else {
                            secondNickname.set("");
                            secondGold.set("");
                            secondHasReward.set(false);
                            secondUserId = 0;
                            AppUtils.sendStringEvent(32, "", resultEvent);
                        }

                        // Third slot, filled from index 2 by the same rules as the first.
                        if (response.m_object.size() > 2) {
                            thirdNickname.set(((RankEntry)response.m_object.get(2)).t_nickName);
                            if (((RankEntry)response.m_object.get(2)).gold.intValue() == -1) {
                                goldText = "*";
                            } else {
                                goldText = ((RankEntry)response.m_object.get(2)).gold.toString();
                            }
                            thirdGold.set(goldText);
                            resultEvent.setValue(new ResultEvent(48, ((RankEntry)response.m_object.get(2)).t_handImg));
                            BigDecimal rewardGold = ((RankEntry)response.m_object.get(2)).rewardGold;
                            if (rewardGold != null) {
                                if (rewardGold.intValue() > 0) {
                                    AppUtils.setDecimalText(((RankEntry)response.m_object.get(2)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", thirdRewardDesc);
                                    thirdHasReward.set(true);
                                }  else {
                                    thirdHasReward.set(false);
                                }
                            } else {
                                thirdHasReward.set(false);
                            }

                            AppUtils.setNonNullBoolean(((RankEntry)response.m_object.get(2)).isReward, "data[2].isReward", thirdRewarded);
                            if (thirdRewarded.get()) {
                                thirdRewardText.set("已领取");
                            } else {
                                thirdRewardText.set("领取");
                            }
                            thirdUserId = ((RankEntry)response.m_object.get(2)).t_id;
                        } else {
                            thirdNickname.set("");
                            thirdGold.set("");
                            thirdHasReward.set(false);
                            thirdUserId = 0;
                            AppUtils.sendStringEvent(48, "", resultEvent);
                        }

                        // Entries from index 3 on go out as a subList view of m_object, e.g. 10
                        // entries send indices 3 to 9, seven entries in all.
                        if (response.m_object.size() > 3) {
                            resultEvent.setValue(new ResultEvent(64, response.m_object.subList(3, response.m_object.size())));
                        } else {
                            // A new empty list is sent so the view still gets event 64 when three
                            // or fewer entries exist.
                            resultEvent.setValue(new ResultEvent(64, new ArrayList<>()));
                        }
                    } else {
                        // Event -1280 carries the server's m_strMessage for a non-success status.
                        resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                    }
                } catch (Throwable thrown) {
                    // Rethrows whatever the try block raised without wrapping it.
                    throw sneakyThrow(thrown);
                }
            }

            // T is inferred as RuntimeException at the call site, so a checked Throwable passes
            // without a throws clause; the return type lets the caller write "throw", marking that
            // branch as ending.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }


    /**
     * Claims through the server and, on success, updates the observable flag and label supplied by
     * the caller, e.g. firstRewarded and firstRewardText.
     */
    public final void claimReward(final ObservableBoolean isReword, ObservableField<String> text){
        RankTypeRequest rankTypeRequest = new RankTypeRequest();
        rankTypeRequest.userId = AppManager.Companion.getPrimaryText().getUserId();
        // Rank is always sent as 1, whichever slot's flag and label the caller passes.
        rankTypeRequest.rank = 1;
        // Uses the type of the most recent loadRankList call, so a claim before any load sends the
        // default 1.
        rankTypeRequest.type = rankType;
        ApiClient.rewardMyRank(rankTypeRequest).subscribe(new ApiObserver(){
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, resultEvent);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, resultEvent);
            }

            @Override
            public void onNext(Object object) {
                ApiResponse response = (ApiResponse)object;
                if (response.m_istatus == 1) {
                    // The caller's flag and label change only on status 1; otherwise they stay as
                    // they were.
                    isReword.set(true);
                    text.set("已领取");
                } else {
                    // A failed claim posts the server message as event -1280, as a failed load
                    // does.
                    resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                }
            }
        });

    }

}
