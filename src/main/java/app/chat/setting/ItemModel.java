/*
 * Backs a consumption ranking screen. loadConsumeList fetches the ranking for a query type, fills
 * observable fields for the top three entries and for the current user's own row, and posts the
 * avatars and the remaining rows through resultEvent. The user's own row also gets a countdown to
 * the end of the current day, week or month, chosen by rankType. claimRankReward sends a claim for
 * the type last passed to loadConsumeList and, on success, marks whichever flag and text
 * observables the caller hands it as claimed. Both requests report their start with event code 1,
 * and error or completion with code 2.
 */
package app.chat.setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.api.ApiObserver;
import app.api.bean.RankEntry;
import app.api.response.ApiResponse;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.QueryTypeRequest;
import app.net.request.RankTypeRequest;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.util2.TimeFormatter;

import com.jalravex.xiaolou.AppManager;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ItemModel extends BaseViewModel {
   /**
    * Query type of the latest loadConsumeList call, 1 before any load. Values 1, 2 and 3 select
    * the daily, weekly and monthly deadline, and claimRankReward sends this value as the claim
    * type.
    */
   public int rankType = 1;
   @NotNull
   public final ObservableBoolean loading = new ObservableBoolean(true);
   @NotNull
   public final ObservableBoolean firstRankVisible = new ObservableBoolean(false);
   @NotNull
   public final ObservableBoolean secondRankVisible = new ObservableBoolean(false);
   @NotNull
   public final ObservableBoolean rankEmpty = new ObservableBoolean(false);
   // 第一名用户昵称
   @NotNull
   public final ObservableField<String> firstNickname = new ObservableField("");

   // 第二名用户昵称
   @NotNull
   public final ObservableField<String> secondNickname = new ObservableField("");

   // 第三名用户昵称
   @NotNull
   public final ObservableField<String> thirdNickname = new ObservableField("");

   // 第一名消费金额
   @NotNull
   public final ObservableField<String> firstGold = new ObservableField("");

   // 第二名消费金额
   @NotNull
   public final ObservableField<String> secondGold = new ObservableField("");

   // 第三名消费金额
   @NotNull
   public final ObservableField<String> thirdGold = new ObservableField("");

   // 第一名是否领取过
   @NotNull
   public final ObservableBoolean firstIsReward = new ObservableBoolean(false);

   // 第一名领取文字状态
   @NotNull
   public final ObservableField<String> firstRewardText = new ObservableField("领取");

   // 第一名领取详情
   @NotNull
   public final ObservableField<String> firstRewardDetail = new ObservableField("领取");

   // 第一名是否能领取
   @NotNull
   public final ObservableBoolean firstHasReward = new ObservableBoolean(false);

   // 第二名是否领取过
   @NotNull
   public final ObservableBoolean secondIsReward = new ObservableBoolean(false);

   // 第二名领取文字状态
   @NotNull
   public final ObservableField<String> secondRewardText = new ObservableField("领取");

   // 第二名领取详情
   @NotNull
   public final ObservableField<String> secondRewardDetail = new ObservableField("领取");

   // 第二名是否能领取
   @NotNull
   public final ObservableBoolean secondHasReward = new ObservableBoolean(false);

   // 第三名是否领取过
   @NotNull
   public final ObservableBoolean thirdIsReward = new ObservableBoolean(false);

   // 第三名领取文字状态
   @NotNull
   public final ObservableField<String> thirdRewardText = new ObservableField("领取");

   // 第三名领取详情
   @NotNull
   public final ObservableField<String> thirdRewardDetail = new ObservableField("领取");

   // 第三名是否能领取
   @NotNull
   public final ObservableBoolean thirdHasReward = new ObservableBoolean(false);

   // 我的排名是否领取过
   @NotNull
   public final ObservableBoolean myIsReward = new ObservableBoolean(false);

   // 我的排名文字
   @NotNull
   public final ObservableField<String> myRankText = new ObservableField("领取");

   // 我自己的领取文字状态
   @NotNull
   public final ObservableField<String> myRewardText = new ObservableField("领取");

   // 我自己的领取详情
   @NotNull
   public final ObservableField<String> myRewardDetail = new ObservableField("领取");

   // 我自己是否能领取
   @NotNull
   public final ObservableBoolean myHasReward = new ObservableBoolean(false);

   // 我自己的领取有效期
   @NotNull
   public final ObservableField<String> myExpiryText = new ObservableField("请在24小时内领取");
   /**
    * User ids of the first three entries, copied from t_id on each successful load and reset to 0
    * when the list is too short to fill that slot.
    */
   public int firstUserId;
   public int secondUserId;
   public int thirdUserId;

   /**
    * rankType is updated before the request goes out, so a claim made while this load is still
    * pending already uses the new type. The request carries the logged-in user's id from
    * AppManager.
    */
   public final void loadConsumeList(int queryType) {
      this.rankType = queryType;
      final QueryTypeRequest request = new QueryTypeRequest();
      request.queryType = queryType;
      request.userId = AppManager.Companion.getInstance().getUserId();
      ApiClient.getConsumeList(request).subscribe(new ApiObserver() {
         // Code 2 follows both error and completion; for errors, super.onError runs first.
         @Override
         public void onError(@NotNull Throwable e) {
            super.onError(e);
            AppUtils.sendObjectEvent(2, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onComplete() {
            AppUtils.sendObjectEvent(2, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onStart() {
            AppUtils.sendObjectEvent(1, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onNext(Object object) {
            ListResponse response = (ListResponse)object;
            // Status 1 is success. Any other status posts code -1280 with the server message and
            // leaves every field as it was.
            if (response.m_istatus==1) {
               // Code 80 with the query type is posted before any field is updated.
               ItemModel.this.resultEvent.post(new ResultEvent(80, queryType));
               final List entries = (List)response.m_object;
               // Cleared first so a reward flag from an earlier load does not stay set when the
               // user is absent from this list. In that case the other my* fields keep their old
               // values.
               ItemModel.this.myHasReward.set(false);
               // Each deadline below is built as a date string ending in 23:59:59 and parsed back
               // with this full-timestamp format.
               DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
               Iterator it = entries.iterator();

               try {
                  while (it.hasNext()) {
                     RankEntry entry = (RankEntry)it.next();

                     int currentType;
                     long remaining;
                     Date remainingRewardDate;
                     // Only the entry whose t_id matches the logged-in user is processed; every
                     // other entry is skipped.
                     if (entry.t_id != AppManager.Companion.getInstance().getUserId()) continue;

                     // Rank is the list position plus one, found by indexOf, so it uses the first
                     // entry equal to this one. For example, the entry at index 4 shows rank 5.
                     ItemModel.this.myRankText.set(AppUtils.newBuilderFrom("我的排名：").append(entries.indexOf(entry) + 1).toString());
                     // The helper writes isReward into myIsReward, and the button text is then
                     // chosen by reading that observable back.
                     AppUtils.setNonNullBoolean(entry.isReward, "it.isReward", ItemModel.this.myIsReward);
                     if (ItemModel.this.myIsReward.get()) {
                        ItemModel.this.myRewardText.set("已领取");
                     } else {
                        ItemModel.this.myRewardText.set("领取");
                     }

                     BigDecimal rewardGold = entry.rewardGold;
                     // A null rewardGold counts as 0, and intValue truncates. A reward of 0.5
                     // therefore gives 0, and the user is treated as having no reward.
                     if ((rewardGold != null ? rewardGold.intValue() : 0) > 0) {
                        AppUtils.setDecimalText(entry.rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", ItemModel.this.myRewardDetail);
                        ItemModel.this.myHasReward.set(true);
                     } else {
                        ItemModel.this.myHasReward.set(false);
                     }

                     currentType = ItemModel.this.rankType;
                     // Type 1: Calendar field 5 is DAY_OF_MONTH, and adding 0 leaves today, so the
                     // deadline is today at 23:59:59 and remaining is the number of milliseconds
                     // until then.
                     if (currentType == 1) {
                        Date putRewardDate = new Date();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(putRewardDate);
                        calendar.add(5, 0);
                        Date resultDate = calendar.getTime();
                        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                        String day = dayFormat.format(resultDate);
                        remainingRewardDate = sdf.parse(AppUtils.concatTwoStrings(day, " 23:59:59"));//当天倒计时时间
                        remaining = remainingRewardDate.getTime() - System.currentTimeMillis();
                     } else if (currentType == 2) {
                        remainingRewardDate = new Date();
                        Calendar cal = Calendar.getInstance(); // 获取本周每天日期
                        cal.setTime(remainingRewardDate);
                        int dayOfWeek = cal.get(7); // 获取当前时间为（周日：1，周一：2）
                        if (1 == dayOfWeek) { // 1是周日
                           // On Sunday the date steps back to Saturday. Otherwise, with Monday as
                           // the first day, the Monday computed next would be the following day
                           // instead of the Monday of the week that ends today.
                           cal.add(5, -1);
                        }

                        // With Monday (2) as first day, a Wednesday has DAY_OF_WEEK 4, so adding 2
                        // - 4 = -2 days lands on Monday. A Sunday, already moved to Saturday (7),
                        // gets -5 days.
                        cal.setFirstDayOfWeek(2);
                        int mondayCalendar = cal.get(7);
                        cal.add(5, cal.getFirstDayOfWeek() - mondayCalendar); // 当前时间减去这一周的周一就能得到当前时间是这一周的周几，在把这一周的周一时间给cal
                        SimpleDateFormat smt = new SimpleDateFormat("yyyy-MM-dd");
                        String imptimeBegin = smt.format(cal.getTime()); // 这一周的周一时间
                        cal.add(5, 6);// 这一周的周日时间
                        String imptimeEnd = smt.format(cal.getTime());
                        HashMap<String, String> thisWekRange = new HashMap<String, String>();
                        thisWekRange.put("monday", imptimeBegin);
                        thisWekRange.put("sunday", imptimeEnd);
                        // The sunday value with 23:59:59 appended gives the last second of the
                        // week. On a Wednesday, that is the coming Sunday.
                        remainingRewardDate = sdf.parse(thisWekRange.get("sunday") + " 23:59:59");//当周倒计时时间
                        remaining = remainingRewardDate.getTime() - System.currentTimeMillis();
                     } else if (currentType == 3) {
                        remainingRewardDate = new Date();
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(remainingRewardDate);
                        // Type 3: field 2 is MONTH. The current month is read back as a two-digit
                        // string, for example "03" for March, and parsed to 3.
                        cal.add(2, 0);
                        String format = new SimpleDateFormat("MM").format(cal.getTime());
                        int cMonth = Integer.parseInt(format);
                        Calendar calA = Calendar.getInstance();
                        if (cMonth > 0) {
                           // Calendar months are zero-based, so 3 is stored as 2.
                           calA.set(2, cMonth-1);
                        }

                        // Setting field 5 to its actual maximum moves calA to the month's last
                        // day: 31 for March, or 28 or 29 for February.
                        calA.set(5, calA.getActualMaximum(5));
                        // The pattern holds 23:59:59 as quoted-free literal digits, so formatting
                        // yields the last day's date followed by that time, which sdf then parses
                        // as the day's final second.
                        SimpleDateFormat sdfA = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                        String resultDate = sdfA.format(calA.getTime());
                        remainingRewardDate = sdf.parse(resultDate);//当月倒计时时间
                        remaining = remainingRewardDate.getTime() - System.currentTimeMillis();
                     } else {
                        // Any other type has no deadline, and 0 ms is formatted.
                        remaining = 0L;
                     }
                     // TimeFormatter turns the remaining milliseconds into text, which is wrapped
                     // in the expiry sentence. This runs only for the user's own entry.
                     ItemModel.this.myExpiryText.set(AppUtils.newBuilderFrom("将在").append(TimeFormatter.formatRemaining(remaining)).append("后失效").toString());
                  }
               } catch (ParseException e) {
                  // A parse failure leaves onNext as the original ParseException, so the slot and
                  // remaining-list updates below are skipped.
                  throw rethrowUnchecked(e);
               }

               // Each top slot is filled from the entry at its index when the list is long enough,
               // and blanked otherwise. The avatar goes out under code 16, 32 or 48, and a missing
               // entry sends an empty string under the same code.
               if (entries.size() > 0) {
                  ItemModel.this.firstNickname.set(((RankEntry)entries.get(0)).t_nickName);
                  // A gold value of -1 is shown as an asterisk; any other value uses
                  // BigDecimal.toString.
                  ItemModel.this.firstGold.set(((RankEntry)entries.get(0)).gold.intValue() == -1?"*":((RankEntry)entries.get(0)).gold.toString());
                  ItemModel.this.resultEvent.post(new ResultEvent(16, ((RankEntry)entries.get(0)).t_handImg));
                  // This follows the same rule as the user's own row: a null value, or one that
                  // truncates to 0, leaves firstHasReward false.
                  if ((((RankEntry)entries.get(0)).rewardGold != null? ((RankEntry)entries.get(0)).rewardGold.intValue()    : 0) > 0) {
                     // 有奖励
                     AppUtils.setDecimalText(((RankEntry)entries.get(0)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", ItemModel.this.firstRewardDetail);
                     ItemModel.this.firstHasReward.set(true);
                  } else {
                     ItemModel.this.firstHasReward.set(false);
                  }

                  AppUtils.setNonNullBoolean(((RankEntry)entries.get(0)).isReward, "data[0].isReward", ItemModel.this.firstIsReward);
                  if (ItemModel.this.firstIsReward.get()) {
                     ItemModel.this.firstRewardText.set("已领取");
                  } else {
                     ItemModel.this.firstRewardText.set("领取");
                  }

                  ItemModel.this.firstUserId = ((RankEntry)entries.get(0)).t_id;
               } else {
                  ItemModel.this.firstNickname.set("");
                  ItemModel.this.firstGold.set("");
                  ItemModel.this.firstHasReward.set(false);
                  ItemModel.this.firstUserId = 0;
                  AppUtils.sendStringEvent(16, "", ItemModel.this.resultEvent);
               }

               // The second slot mirrors the first, using index 1 and code 32.
               if (entries.size() > 1) {
                  ItemModel.this.secondNickname.set(((RankEntry)entries.get(1)).t_nickName);
                  ItemModel.this.secondGold.set(((RankEntry)entries.get(1)).gold.intValue() == -1?"*":((RankEntry)entries.get(1)).gold.toString());
                  ItemModel.this.resultEvent.post(new ResultEvent(32, ((RankEntry)entries.get(1)).t_handImg));
                  if ((((RankEntry)entries.get(1)).rewardGold != null? ((RankEntry)entries.get(1)).rewardGold.intValue()    : 0) > 0) {
                     // 有奖励
                     AppUtils.setDecimalText(((RankEntry)entries.get(1)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", ItemModel.this.secondRewardDetail);
                     ItemModel.this.secondHasReward.set(true);
                  } else {
                     ItemModel.this.secondHasReward.set(false);
                  }

                  AppUtils.setNonNullBoolean(((RankEntry)entries.get(1)).isReward, "data[1].isReward", ItemModel.this.secondIsReward);
                  if (ItemModel.this.secondIsReward.get()) {
                     ItemModel.this.secondRewardText.set("已领取");
                  } else {
                     ItemModel.this.secondRewardText.set("领取");
                  }

                  ItemModel.this.secondUserId = ((RankEntry)entries.get(1)).t_id;
               } else {
                  ItemModel.this.secondNickname.set("");
                  ItemModel.this.secondGold.set("");
                  ItemModel.this.secondHasReward.set(false);
                  ItemModel.this.secondUserId = 0;
                  AppUtils.sendStringEvent(32, "", ItemModel.this.resultEvent);
               }

               // The third slot mirrors the first, using index 2 and code 48.
               if (entries.size() > 2) {
                  ItemModel.this.thirdNickname.set(((RankEntry)entries.get(2)).t_nickName);
                  ItemModel.this.thirdGold.set(((RankEntry)entries.get(2)).gold.intValue() == -1?"*":((RankEntry)entries.get(2)).gold.toString());
                  ItemModel.this.resultEvent.post(new ResultEvent(48, ((RankEntry)entries.get(2)).t_handImg));
                  if ((((RankEntry)entries.get(2)).rewardGold != null? ((RankEntry)entries.get(2)).rewardGold.intValue()    : 0) > 0) {
                     // 有奖励
                     AppUtils.setDecimalText(((RankEntry)entries.get(2)).rewardGold, AppUtils.newBuilderFrom("奖励："), "甜星", ItemModel.this.thirdRewardDetail);
                     ItemModel.this.thirdHasReward.set(true);
                  } else {
                     ItemModel.this.thirdHasReward.set(false);
                  }

                  AppUtils.setNonNullBoolean(((RankEntry)entries.get(2)).isReward, "data[2].isReward", ItemModel.this.thirdIsReward);
                  if (ItemModel.this.thirdIsReward.get()) {
                     ItemModel.this.thirdRewardText.set("已领取");
                  } else {
                     ItemModel.this.thirdRewardText.set("领取");
                  }

                  ItemModel.this.thirdUserId = ((RankEntry)entries.get(2)).t_id;
               } else {
                  ItemModel.this.thirdNickname.set("");
                  ItemModel.this.thirdGold.set("");
                  ItemModel.this.thirdHasReward.set(false);
                  ItemModel.this.thirdUserId = 0;
                  AppUtils.sendStringEvent(48, "", ItemModel.this.resultEvent);
               }

               List restData;
               // Everything from index 3 onward goes out under code 64 as a subList view of the
               // response list. With three or fewer entries an empty list is posted, so the
               // receiver gets a list either way.
               if (entries.size() > 3) {
                  restData = entries.subList(3, entries.size());
                  ItemModel.this.resultEvent.post(new ResultEvent(64, restData));
               } else {
                  restData = new ArrayList();
                  ItemModel.this.resultEvent.post(new ResultEvent(64, restData));
               }
            } else {
               ItemModel.this.resultEvent.post(new ResultEvent(-1280, response.m_strMessage));
            }

         }

         // 不包装地重新抛出受检异常
         @SuppressWarnings("unchecked")
         private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts throwing
            // the checked ParseException without a throws clause. The cast is erased at runtime,
            // and the original exception propagates unwrapped. The declared return type only lets
            // the caller write throw before the call.
            throw (T) thrown;
         }
      });
   }

   /**
    * Claims a reward with rank fixed at 2 and type taken from rankType, so the claim follows the
    * latest loadConsumeList call. The caller chooses which flag and text pair is updated.
    */
   public final void claimRankReward(ObservableBoolean isReward, ObservableField<String> rewardText) {
      final RankTypeRequest request = new RankTypeRequest();
      request.userId = AppManager.Companion.getInstance().getUserId();
      request.rank = 2;
      request.type = this.rankType;
      ApiClient.rewardMyRank(request).subscribe(new ApiObserver() {
         // Uses the same lifecycle codes as loadConsumeList: 1 on start, and 2 on error and on
         // completion.
         @Override
         public void onError(@NotNull Throwable e) {
            super.onError(e);
            AppUtils.sendObjectEvent(2, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onComplete() {
            AppUtils.sendObjectEvent(2, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onStart() {
            AppUtils.sendObjectEvent(1, null, ItemModel.this.resultEvent);
         }

         @Override
         public void onNext(Object o) {
            ApiResponse response = (ApiResponse)o;
            // On success the passed flag becomes true and the text becomes 已领取. Otherwise code
            // -1280 carries the server message, and both observables stay unchanged.
            if (response.m_istatus==1) {
               isReward.set(true);
               rewardText.set("已领取");
            } else {
               ItemModel.this.resultEvent.post(new ResultEvent(-1280, response.m_strMessage));
            }
         }
      });
   }
}
