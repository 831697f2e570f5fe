/*
 * Turns a layout resource id plus an inflated root view into the matching generated data-binding
 * object, for a fixed set of 88 layouts. The static table layoutIds is filled once when the class
 * loads and maps each resource id to a local number from 1 to 88. getDataBinder looks that number
 * up, checks the root view's tag against "layout/NAME_0", and constructs the binding class that
 * its switch pairs with the number. getLayoutId runs the other way, from a root tag back to a
 * resource id, and admits only ids present in the same table. collectDependencies supplies four
 * further mappers, and layouts missing from the table yield null or 0 rather than an error.
 */
package app.chat3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.chat.LayoutMapper;
import app.login.LoginDataBinderMapper;
import app.databinding.AppDataBinderMapper;
import app.util.AppUtils;

import app.ui.binding.ActorInfoBinding;
import app.ui.binding.PhoneVerifyBinding;
import app.ui.binding.QrWithdrawBinding;
import app.ui.binding.PayMethodBindingImpl;
import app.ui.binding.PromotionBinding;
import app.ui.binding.FinanceDetailBinding;
import app.ui.binding.WalletBinding2;
import app.ui.binding.RechargeBinding;
import app.ui.binding.DynamicDetailBinding;
import app.ui.binding.FooterItemBinding;
import app.ui.binding.UserInfoBinding2;
import app.ui.binding.ItemBannerBindingImpl;
import app.ui.binding.PublishPostBinding;
import app.ui.binding.ActivityPublishBindingImpl;
import app.ui.binding.VisitorListBinding;
import app.ui.binding.ReportBinding;
import app.ui.binding.RefreshListBindingImpl;
import app.ui.binding.SimpleListBindingImpl;
import app.ui.binding.InputFormBinding;
import app.ui.binding.ContentListBindingImpl;
import app.ui.binding.RefreshListImageBinding;
import app.ui.binding.DynamicListBinding;
import app.ui.binding.ContentListBinding2;
import app.ui.binding.MainTabsBinding;
import app.ui.binding.ActivityRefreshBindingImpl;
import app.ui.binding.RefreshListBinding11;
import app.ui.binding.HomeMainBindingImpl;
import app.ui.binding.RankTabBinding;
import app.ui.binding.ArticleBinding;
import app.ui.binding.ScrollTextBinding;
import app.ui.binding.ActionRowBindingImpl;
import app.ui.binding.ScrollTextBinding2;
import app.ui.binding.ScrollBindingImpl;
import app.ui.binding.ScrollTextClickBinding;
import app.ui.binding.QingshaonianBinding;
import app.ui.binding.RefreshContentBinding2;
import app.ui.binding.LoginBinding;
import app.ui.binding.ActivitySearchBindingImpl;
import app.ui.binding.VerifyBinding;
import app.ui.binding.SettingBinding;
import app.ui.binding.RefreshListBinding4;
import app.ui.binding.SplashBinding;
import app.ui.binding.AlipayWithdrawBinding;
import app.ui.binding.RefreshListBindingImpl2;
import app.ui.binding.ReportBinding2;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.VipTabBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.PosterCardBinding;
import app.ui.binding.XinjianBianjiMubanBinding;
import app.ui.binding.FragmentRefreshBindingImpl;
import app.ui.binding.ListButtonBinding;
import app.ui.binding.InviteBinding;
import app.ui.binding.InviteDetailBinding;
import app.ui.binding.WithdrawBinding;
import app.ui.binding.WalletBindingImpl;
import app.ui.binding.VoiceSignBindingImpl;
import app.ui.binding.BillListBinding;
import app.ui.binding.WalletBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.GoldChargeBinding;
import app.ui.binding.PageFooterBinding;
import app.ui.binding.ZiliaoBianjiBinding;
import app.ui.binding.ActivityRefreshListBindingImpl;
import app.ui.binding.RefreshRecyclerBinding5;
import app.ui.binding.HomeTabBinding;
import app.ui.binding.RefreshFrameBinding;
import app.ui.binding.RankingBinding;
import app.ui.binding.RefreshRecyclerBindingImpl;
import app.ui.binding.RefreshRelativeBindingImpl;
import app.ui.binding.RefreshListBinding7;
import app.ui.binding.RankingItemBinding;
import app.ui.binding.SwitchSpeedBinding;
import app.ui.binding.MeiliBinding;
import app.ui.binding.UserProfileBinding;
import app.ui.binding.RankingPageBinding;
import app.ui.binding.ItemUserHeaderBindingImpl;
import app.ui.binding.MineFragmentBinding;
import app.ui.binding.RefreshListBinding2;
import app.ui.binding.RefreshRecyclerBinding2;
import app.ui.binding.LiveTabBinding;
import app.ui.binding.RecyclerRefreshBindingImpl;
import app.ui.binding.RecyclerListBindingImpl;
import app.ui.binding.ListBinding2;
import app.ui.binding.ContentRefreshBinding;
import app.ui.binding.RefreshContentBinding;
import app.ui.binding.ZiliaoInfoFragmentBinding;
import app.ui.binding.RefreshNestedBinding;

import com.szyy.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold no state of their own, so every instance reads the same static table and any two
 * instances give the same answers.
 */
public class ViewDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local numbers 1 to 88 used as case labels
   * below. 0 is never stored, because SparseIntArray.get returns 0 for a missing key, so the
   * methods here read "> 0" as "this layout belongs to this table". The capacity of 88 is sized
   * for the 88 puts in the static block. The table is public, static and mutable, and it is shared
   * by every method here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(88);

  static {
    // Each number here must equal exactly one case label in getDataBinder, and the numbers run
    // from 1 to 88 without gaps or repeats. Adding a layout means adding a put with the next
    // number and a case with that same number. Giving two ids the same number would make both
    // build the same binding class. The order of the puts does not matter, because SparseIntArray
    // keeps its keys sorted itself.
    layoutIds.put(R.layout.activity_actor_info_layout, 1);
    layoutIds.put(R.layout.activity_banding_phone_layout, 2);
    layoutIds.put(R.layout.activity_bangding_ali_layout, 3);
    layoutIds.put(R.layout.activity_biaoqianpinglun_layout, 4);
    layoutIds.put(R.layout.activity_caiwu_detail2_layout, 5);
    layoutIds.put(R.layout.activity_caiwu_detail_layout, 6);
    layoutIds.put(R.layout.activity_chongzhi2_layout, 7);
    layoutIds.put(R.layout.activity_chongzhi_layout, 8);
    layoutIds.put(R.layout.activity_dtpinglun_layout, 9);
    layoutIds.put(R.layout.activity_earn_money2_layout, 10);
    layoutIds.put(R.layout.activity_earn_money_layout, 11);
    layoutIds.put(R.layout.activity_ercode_layout, 12);
    layoutIds.put(R.layout.activity_fabu_dongtai_layout, 13);
    layoutIds.put(R.layout.activity_fabu_xiangce_layout, 14);
    layoutIds.put(R.layout.activity_fangke_layout, 15);
    layoutIds.put(R.layout.activity_feedback_layout, 16);
    layoutIds.put(R.layout.activity_fensi_layout, 17);
    layoutIds.put(R.layout.activity_fujin_layout, 18);
    layoutIds.put(R.layout.activity_gexingqianming_layout, 19);
    layoutIds.put(R.layout.activity_guanli_muban_layout, 20);
    layoutIds.put(R.layout.activity_guanzhu_layout, 21);
    layoutIds.put(R.layout.activity_heimingdan_layout, 22);
    layoutIds.put(R.layout.activity_jiaoyouxuqiu_layout, 23);
    layoutIds.put(R.layout.activity_elrelin_xinxi_layout, 24);
    layoutIds.put(R.layout.activity_lishi_fankui_layout, 25);
    layoutIds.put(R.layout.activity_liwugui_layout, 26);
    layoutIds.put(R.layout.activity_main_layout, 27);
    layoutIds.put(R.layout.activity_paihang_layout, 28);
    layoutIds.put(R.layout.activity_phone_huawei_layout, 29);
    layoutIds.put(R.layout.activity_phone_meizu_layout, 30);
    layoutIds.put(R.layout.activity_phone_navi_layout, 31);
    layoutIds.put(R.layout.activity_phone_oppo_layout, 32);
    layoutIds.put(R.layout.activity_phone_vivo_layout, 33);
    layoutIds.put(R.layout.activity_phone_xiaomi_layout, 34);
    layoutIds.put(R.layout.activity_qingshaonian_layout, 35);
    layoutIds.put(R.layout.activity_qinmibang_layout, 36);
    layoutIds.put(R.layout.activity_revise_password_layout, 37);
    layoutIds.put(R.layout.activity_search_layout, 38);
    layoutIds.put(R.layout.activity_shenqingzhubo_layout, 39);
    layoutIds.put(R.layout.activity_shezhi_layout, 40);
    layoutIds.put(R.layout.activity_shipin_pager_detail_layout, 41);
    layoutIds.put(R.layout.activity_splash_layout, 42);
    layoutIds.put(R.layout.activity_tixian_bangding_layout, 43);
    layoutIds.put(R.layout.activity_tonghuajilu_layout, 44);
    layoutIds.put(R.layout.activity_tou_su_layout, 45);
    layoutIds.put(R.layout.activity_user_info_layout, 46);
    layoutIds.put(R.layout.activity_vip_chongzhi, 47);
    layoutIds.put(R.layout.activity_wait_video_layout, 48);
    layoutIds.put(R.layout.activity_wxpage_layout, 49);
    layoutIds.put(R.layout.activity_xinjian_bianji_muban_layout, 50);
    layoutIds.put(R.layout.activity_xitongxiaoxi_layout, 51);
    layoutIds.put(R.layout.activity_xuanliao_layout, 52);
    layoutIds.put(R.layout.activity_yaoqing_sex_detail2_layout, 53);
    layoutIds.put(R.layout.activity_yaoqing_sex_detail_layout, 54);
    layoutIds.put(R.layout.activity_yu_e_tixian2_layout, 55);
    layoutIds.put(R.layout.activity_yu_e_tixian_layout, 56);
    layoutIds.put(R.layout.activity_yuyin_qianming_layout, 57);
    layoutIds.put(R.layout.activity_zhangdan_layout, 58);
    layoutIds.put(R.layout.activity_zhangdan_layout2, 59);
    layoutIds.put(R.layout.activity_zhuboshenqinging_layout, 60);
    layoutIds.put(R.layout.activity_zhuboshoufei_layout, 61);
    layoutIds.put(R.layout.activity_zidong_dazhaohu_layout, 62);
    layoutIds.put(R.layout.activity_ziliao_bianji_layout, 63);
    layoutIds.put(R.layout.fragment_faxian_dongtai_layout, 64);
    layoutIds.put(R.layout.fragment_faxian_guanzhu_layout, 65);
    layoutIds.put(R.layout.fragment_faxian_layout, 66);
    layoutIds.put(R.layout.fragment_faxian_shipin_layout, 67);
    layoutIds.put(R.layout.fragment_haoli_bang_layout, 68);
    layoutIds.put(R.layout.fragment_elrelin_shipin_layout, 69);
    layoutIds.put(R.layout.fragment_elrelin_xiaoxi_layout, 70);
    layoutIds.put(R.layout.fragment_elrelin_yuyin_layout, 71);
    layoutIds.put(R.layout.fragment_nvshen_bang_layout, 72);
    layoutIds.put(R.layout.fragment_speed_chat_actor_layout, 73);
    layoutIds.put(R.layout.fragment_speed_chat_user_layout, 74);
    layoutIds.put(R.layout.fragment_svip_layout, 75);
    layoutIds.put(R.layout.fragment_tuhao_bang_layout, 76);
    layoutIds.put(R.layout.fragment_vip_layout, 77);
    layoutIds.put(R.layout.fragment_wode_layout, 78);
    layoutIds.put(R.layout.fragment_xinxi_layout, 79);
    layoutIds.put(R.layout.fragment_zhibo_jiali_layout, 80);
    layoutIds.put(R.layout.fragment_zhibo_layout, 81);
    layoutIds.put(R.layout.fragment_zhibo_nanfen_layout, 82);
    layoutIds.put(R.layout.fragment_zhibo_nvshen_layout, 83);
    layoutIds.put(R.layout.fragment_zhibo_qiuliao_layout, 84);
    layoutIds.put(R.layout.fragment_zhibo_toupai_layout, 85);
    layoutIds.put(R.layout.fragment_ziliao_dongtai_layout, 86);
    layoutIds.put(R.layout.fragment_ziliao_info_layout, 87);
    layoutIds.put(R.layout.fragment_ziliao_shipin_layout, 88);
  }

  /**
   * Given a resource id, builds the binding for that layout's root view, or returns null when the
   * id is not in the table. For a known id the root tag must be exactly "layout/NAME_0", where
   * NAME is the layout's resource name; any other tag, or none, throws instead of returning null.
   * For example, R.layout.activity_main_layout maps to 27, and a root tagged
   * "layout/activity_main_layout_0" yields a new HomeMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table returns 0 here and skips straight to the null at the end, so
    // the call finishes without touching the view.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts outside the table are
      // never inspected. The tag is an Object and is compared below only through String.equals.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error rather than a miss: the
      // RuntimeException ends the lookup here instead of letting the method return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, so a number with no case falls out of the switch to the final
      // null. The table as filled by the static block never produces such a number, since every
      // stored value from 1 to 88 has a case.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal lets a tag of any type be compared. Anything other than
          // this exact String, such as another layout's name or a suffix other than "_0", fails
          // the match and reaches the throw below. Every case repeats this match-or-throw shape
          // with its own layout name.
          if ("layout/activity_actor_info_layout_0".equals(tag)) {
            // Each constructor receives the component and root view passed in. A new binding
            // object is created on every call, and nothing is cached between calls.
            return new ActorInfoBinding(component, view);
          }
          // A mismatched tag throws IllegalArgumentException. AppUtils.concatObject builds its
          // message from the fixed text naming the layout and the received tag, so the failure
          // reports what was actually found on the view.
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_actor_info_layout is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_banding_phone_layout_0".equals(tag)) {
            // This constructor takes the component cast to support.binding.DataBindingComponent. A
            // null component passes the cast, but a non-null component of another type throws
            // ClassCastException before any binding is built. Cases 16, 29 and 42 use the same
            // cast.
            return new PhoneVerifyBinding((support.binding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_banding_phone_layout is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_bangding_ali_layout_0".equals(tag)) {
            // The binding class chosen for a number need not share the layout's name, as
            // activity_bangding_ali_layout building QrWithdrawBinding shows. The pairing exists
            // only in this switch, so renaming a layout or a class means editing the case, the tag
            // literal and the message together.
            return new QrWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_bangding_ali_layout is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_biaoqianpinglun_layout_0".equals(tag)) {
            return new PayMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_biaoqianpinglun_layout is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_caiwu_detail2_layout_0".equals(tag)) {
            // Layouts whose names differ only by a "2" are distinct ids with distinct numbers,
            // here 5 and 6. Each builds its own class: PromotionBinding for
            // activity_caiwu_detail2_layout and FinanceDetailBinding for
            // activity_caiwu_detail_layout.
            return new PromotionBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_caiwu_detail2_layout is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_caiwu_detail_layout_0".equals(tag)) {
            return new FinanceDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_caiwu_detail_layout is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_chongzhi2_layout_0".equals(tag)) {
            return new WalletBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_chongzhi2_layout is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_chongzhi_layout_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_chongzhi_layout is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_dtpinglun_layout_0".equals(tag)) {
            return new DynamicDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_dtpinglun_layout is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_earn_money2_layout_0".equals(tag)) {
            return new FooterItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_earn_money2_layout is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_earn_money_layout_0".equals(tag)) {
            return new UserInfoBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_earn_money_layout is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_ercode_layout_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_ercode_layout is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_fabu_dongtai_layout_0".equals(tag)) {
            return new PublishPostBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_fabu_dongtai_layout is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_fabu_xiangce_layout_0".equals(tag)) {
            return new ActivityPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_fabu_xiangce_layout is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_fangke_layout_0".equals(tag)) {
            return new VisitorListBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_fangke_layout is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_feedback_layout_0".equals(tag)) {
            // As in case 2, the component is cast to support.binding.DataBindingComponent, so a
            // non-null component of another type fails here with ClassCastException.
            return new ReportBinding((support.binding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_feedback_layout is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_fensi_layout_0".equals(tag)) {
            return new RefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_fensi_layout is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/activity_fujin_layout_0".equals(tag)) {
            return new SimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_fujin_layout is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_gexingqianming_layout_0".equals(tag)) {
            return new InputFormBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_gexingqianming_layout is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_guanli_muban_layout_0".equals(tag)) {
            return new ContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_guanli_muban_layout is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_guanzhu_layout_0".equals(tag)) {
            return new RefreshListImageBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_guanzhu_layout is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/activity_heimingdan_layout_0".equals(tag)) {
            return new DynamicListBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_heimingdan_layout is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/activity_jiaoyouxuqiu_layout_0".equals(tag)) {
            return new ContentListBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_jiaoyouxuqiu_layout is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/activity_elrelin_xinxi_layout_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_elrelin_xinxi_layout is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/activity_lishi_fankui_layout_0".equals(tag)) {
            return new ActivityRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_lishi_fankui_layout is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/activity_liwugui_layout_0".equals(tag)) {
            return new RefreshListBinding11(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_liwugui_layout is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            // The number 27 serves only as the table value and the case label. It is unrelated to
            // the resource id itself, which the table obtains through the R.layout constant.
            return new HomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_main_layout is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/activity_paihang_layout_0".equals(tag)) {
            return new RankTabBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_paihang_layout is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/activity_phone_huawei_layout_0".equals(tag)) {
            // The same cast to support.binding.DataBindingComponent as in cases 2 and 16 applies
            // to this constructor.
            return new ArticleBinding((support.binding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_huawei_layout is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/activity_phone_meizu_layout_0".equals(tag)) {
            return new ScrollTextBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_meizu_layout is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/activity_phone_navi_layout_0".equals(tag)) {
            return new ActionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_navi_layout is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/activity_phone_oppo_layout_0".equals(tag)) {
            return new ScrollTextBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_oppo_layout is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/activity_phone_vivo_layout_0".equals(tag)) {
            return new ScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_vivo_layout is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/activity_phone_xiaomi_layout_0".equals(tag)) {
            return new ScrollTextClickBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_phone_xiaomi_layout is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/activity_qingshaonian_layout_0".equals(tag)) {
            return new QingshaonianBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_qingshaonian_layout is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/activity_qinmibang_layout_0".equals(tag)) {
            return new RefreshContentBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_qinmibang_layout is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/activity_revise_password_layout_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_revise_password_layout is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_search_layout is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/activity_shenqingzhubo_layout_0".equals(tag)) {
            return new VerifyBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_shenqingzhubo_layout is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/activity_shezhi_layout_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_shezhi_layout is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/activity_shipin_pager_detail_layout_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_shipin_pager_detail_layout is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/activity_splash_layout_0".equals(tag)) {
            // The last of the four cases that cast the component to
            // support.binding.DataBindingComponent; any other non-null component type throws
            // ClassCastException here.
            return new SplashBinding((support.binding.DataBindingComponent) component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_splash_layout is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/activity_tixian_bangding_layout_0".equals(tag)) {
            return new AlipayWithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_tixian_bangding_layout is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/activity_tonghuajilu_layout_0".equals(tag)) {
            return new RefreshListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_tonghuajilu_layout is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/activity_tou_su_layout_0".equals(tag)) {
            return new ReportBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_tou_su_layout is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/activity_user_info_layout_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_user_info_layout is invalid. Received: ", tag));
        }
        case  47: {
          // This layout's name has no "_layout" ending, so the expected tag is
          // "layout/activity_vip_chongzhi_0". The tag is always "layout/", then the resource name,
          // then "_0", whatever the name ends with.
          if ("layout/activity_vip_chongzhi_0".equals(tag)) {
            return new VipTabBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_vip_chongzhi is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/activity_wait_video_layout_0".equals(tag)) {
            return new EmptyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_wait_video_layout is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/activity_wxpage_layout_0".equals(tag)) {
            return new PosterCardBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_wxpage_layout is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/activity_xinjian_bianji_muban_layout_0".equals(tag)) {
            return new XinjianBianjiMubanBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_xinjian_bianji_muban_layout is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/activity_xitongxiaoxi_layout_0".equals(tag)) {
            return new FragmentRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_xitongxiaoxi_layout is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/activity_xuanliao_layout_0".equals(tag)) {
            return new ListButtonBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_xuanliao_layout is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/activity_yaoqing_sex_detail2_layout_0".equals(tag)) {
            return new InviteBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_yaoqing_sex_detail2_layout is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/activity_yaoqing_sex_detail_layout_0".equals(tag)) {
            return new InviteDetailBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_yaoqing_sex_detail_layout is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/activity_yu_e_tixian2_layout_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_yu_e_tixian2_layout is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/activity_yu_e_tixian_layout_0".equals(tag)) {
            // WalletBindingImpl here, WalletBinding in case 59 and WalletBinding2 in case 7 are
            // three separate imported classes. The compiler only checks that each constructor
            // accepts the component and the view, not that the class fits the layout it is paired
            // with.
            return new WalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_yu_e_tixian_layout is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/activity_yuyin_qianming_layout_0".equals(tag)) {
            return new VoiceSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_yuyin_qianming_layout is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/activity_zhangdan_layout_0".equals(tag)) {
            return new BillListBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zhangdan_layout is invalid. Received: ", tag));
        }
        case  59: {
          // Here the name ends in "layout2", so the tag becomes
          // "layout/activity_zhangdan_layout2_0". Case 58's "layout/activity_zhangdan_layout_0" is
          // a different string, and this case would reject it with IllegalArgumentException.
          if ("layout/activity_zhangdan_layout2_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zhangdan_layout2 is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/activity_zhuboshenqinging_layout_0".equals(tag)) {
            return new PriceItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zhuboshenqinging_layout is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/activity_zhuboshoufei_layout_0".equals(tag)) {
            return new GoldChargeBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zhuboshoufei_layout is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/activity_zidong_dazhaohu_layout_0".equals(tag)) {
            return new PageFooterBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zidong_dazhaohu_layout is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/activity_ziliao_bianji_layout_0".equals(tag)) {
            return new ZiliaoBianjiBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_ziliao_bianji_layout is invalid. Received: ", tag));
        }
        case  64: {
          // Cases 64 to 88 cover the fragment_ layouts. They follow the same match-or-throw shape,
          // and their tag prefix is also "layout/".
          if ("layout/fragment_faxian_dongtai_layout_0".equals(tag)) {
            return new ActivityRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_faxian_dongtai_layout is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/fragment_faxian_guanzhu_layout_0".equals(tag)) {
            return new RefreshRecyclerBinding5(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_faxian_guanzhu_layout is invalid. Received: ", tag));
        }
        case  66: {
          if ("layout/fragment_faxian_layout_0".equals(tag)) {
            // HomeTabBinding is built for fragment_faxian_layout, while the
            // fragment_faxian_dongtai, _guanzhu and _shipin layouts (numbers 64, 65 and 67) each
            // build their own class. Shared name prefixes mean nothing to the lookup, which
            // matches whole tags only.
            return new HomeTabBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_faxian_layout is invalid. Received: ", tag));
        }
        case  67: {
          if ("layout/fragment_faxian_shipin_layout_0".equals(tag)) {
            return new RefreshFrameBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_faxian_shipin_layout is invalid. Received: ", tag));
        }
        case  68: {
          if ("layout/fragment_haoli_bang_layout_0".equals(tag)) {
            return new RankingBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_haoli_bang_layout is invalid. Received: ", tag));
        }
        case  69: {
          if ("layout/fragment_elrelin_shipin_layout_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_elrelin_shipin_layout is invalid. Received: ", tag));
        }
        case  70: {
          if ("layout/fragment_elrelin_xiaoxi_layout_0".equals(tag)) {
            return new RefreshRelativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_elrelin_xiaoxi_layout is invalid. Received: ", tag));
        }
        case  71: {
          if ("layout/fragment_elrelin_yuyin_layout_0".equals(tag)) {
            return new RefreshListBinding7(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_elrelin_yuyin_layout is invalid. Received: ", tag));
        }
        case  72: {
          if ("layout/fragment_nvshen_bang_layout_0".equals(tag)) {
            return new RankingItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_nvshen_bang_layout is invalid. Received: ", tag));
        }
        case  73: {
          if ("layout/fragment_speed_chat_actor_layout_0".equals(tag)) {
            return new SwitchSpeedBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_speed_chat_actor_layout is invalid. Received: ", tag));
        }
        case  74: {
          if ("layout/fragment_speed_chat_user_layout_0".equals(tag)) {
            return new MeiliBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_speed_chat_user_layout is invalid. Received: ", tag));
        }
        case  75: {
          if ("layout/fragment_svip_layout_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_svip_layout is invalid. Received: ", tag));
        }
        case  76: {
          if ("layout/fragment_tuhao_bang_layout_0".equals(tag)) {
            return new RankingPageBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_tuhao_bang_layout is invalid. Received: ", tag));
        }
        case  77: {
          if ("layout/fragment_vip_layout_0".equals(tag)) {
            return new ItemUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_vip_layout is invalid. Received: ", tag));
        }
        case  78: {
          if ("layout/fragment_wode_layout_0".equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_wode_layout is invalid. Received: ", tag));
        }
        case  79: {
          if ("layout/fragment_xinxi_layout_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_xinxi_layout is invalid. Received: ", tag));
        }
        case  80: {
          if ("layout/fragment_zhibo_jiali_layout_0".equals(tag)) {
            return new RefreshRecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_jiali_layout is invalid. Received: ", tag));
        }
        case  81: {
          if ("layout/fragment_zhibo_layout_0".equals(tag)) {
            return new LiveTabBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_layout is invalid. Received: ", tag));
        }
        case  82: {
          if ("layout/fragment_zhibo_nanfen_layout_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_nanfen_layout is invalid. Received: ", tag));
        }
        case  83: {
          if ("layout/fragment_zhibo_nvshen_layout_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_nvshen_layout is invalid. Received: ", tag));
        }
        case  84: {
          if ("layout/fragment_zhibo_qiuliao_layout_0".equals(tag)) {
            return new ListBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_qiuliao_layout is invalid. Received: ", tag));
        }
        case  85: {
          if ("layout/fragment_zhibo_toupai_layout_0".equals(tag)) {
            return new ContentRefreshBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_zhibo_toupai_layout is invalid. Received: ", tag));
        }
        case  86: {
          if ("layout/fragment_ziliao_dongtai_layout_0".equals(tag)) {
            return new RefreshContentBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_ziliao_dongtai_layout is invalid. Received: ", tag));
        }
        case  87: {
          if ("layout/fragment_ziliao_info_layout_0".equals(tag)) {
            return new ZiliaoInfoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_ziliao_info_layout is invalid. Received: ", tag));
        }
        case  88: {
          if ("layout/fragment_ziliao_shipin_layout_0".equals(tag)) {
            // The last number in the table. A layout added after this one takes 89 and needs both
            // a put in the static block and a case here with that number.
            return new RefreshNestedBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_ziliao_shipin_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the resource id is absent from the table. Null, unlike the exceptions above, is
    // the answer for a layout this table does not hold.
    return null;
  }

  /**
   * Returns the mappers this one depends on, newly built on every call: androidx's base-adapters
   * DataBinderMapperImpl, then LayoutMapper, LoginDataBinderMapper and AppDataBinderMapper.
   * Nothing is cached, so each call allocates a new list and four new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of adds below. Because each call builds a fresh
    // ArrayList, a caller that modifies the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new LayoutMapper());
    result.add(new LoginDataBinderMapper());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Overload that takes several root views for one layout. It returns null for every input: a null
   * or empty array returns at once, an unknown id falls through, and for a known id only the first
   * view's tag is checked. Its one effect beyond null is a RuntimeException for a known layout
   * whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so a null array cannot cause NullPointerException
    // and an empty array cannot cause ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same rule, 0 meaning absent, as the single-view overload.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is in the table and whether or not the tag
    // check ran.
    return null;
  }

  /** Finds the layout of a root tag "layout/NAME_0", for the layouts of this table. */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like a root tag without using reflection: null,
    // "activity_main_layout" and "layout/activity_main_layout_1" all return 0. A string that
    // passes has at least 9 characters, because "layout/" ends in a slash, so "_0" cannot overlap
    // the prefix. That length keeps the substring below in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection failures become 0, the same answer as a tag for a layout outside the table.
    try {
      // Cuts off the 7-character "layout/" prefix and the 2-character "_0" suffix to get the
      // resource name, then reads the static int field of that name from the R.layout class.
      // getInt receives null because the field is static. "layout/activity_splash_layout_0" has 31
      // characters, so the substring runs from index 7 to 29 and gives "activity_splash_layout".
      // "layout/_0" gives the empty string, for which getField finds no field.
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // An id that exists in R.layout but is not a key of this table still returns 0. In the
      // splash example the table holds 42, so the method returns the resource id itself, not the
      // local number.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers NoSuchFieldException, thrown for a name with no
      // matching field, and IllegalAccessException, thrown for a field that cannot be read.
      return 0;
    }
  }

  /** The bindings number their variables themselves; there are no BR names to give. */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, so this mapper never turns an id into a name.
    return null;
  }
}
