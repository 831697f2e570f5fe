/*
 * Declares twenty-one static final int constants, named in ASCII order, with values rising
 * strictly from 2131623943 to 2131624240, so no two fields share a value. Each value is a
 * compile-time constant that javac copies into every class that reads it.
 */
package app.databinding;

public final class DrawableRes {
   public static final int back = 2131623943;
   public static final int camera_new = 2131623959;
   public static final int default_head = 2131623969;
   public static final int default_head_img = 2131623970;
   public static final int hang_up = 2131623990;
   public static final int hang_up_small = 2131623991;
   public static final int have_off_camera = 2131623992;
   /**
    * ic_gold (2131624001) follows have_off_camera (2131623992) after a gap of 9, so no value here
    * can be computed from its neighbour.
    */
   public static final int ic_gold = 2131624001;
   public static final int icon_accept = 2131624010;
   public static final int icon_camera = 2131624015;
   public static final int icon_finish = 2131624027;
   public static final int icon_liwu = 2131624041;
   public static final int icon_loading = 2131624042;
   public static final int reward_red = 2131624187;
   public static final int send_chat_bg = 2131624194;
   public static final int text_message = 2131624224;
   public static final int video_camera_icon = 2131624235;
   public static final int video_chongzhi_icon = 2131624236;
   public static final int video_close = 2131624237;
   public static final int video_liwu_icon = 2131624239;
   public static final int video_message = 2131624240;
}
