/*
 * Holds sixteen named int constants for other code to read by name; ten have literal values and
 * the six reward_gold_ fields get theirs in the static block.
 */
package app.chat;

public final class  DrawableRes {

    public static final int back = 2131623943;

    public static final int chat_action_bar = 2131623961;

    public static final int chat_gift = 2131623962;

    public static final int ic_add = 2131624000;

    public static final int ic_image = 2131624002;

    public static final int ic_keyboard = 2131624003;

    public static final int ic_red = 2131624007;

    public static final int ic_video = 2131624008;

    public static final int icon_loading = 2131624042;

    public static final int reward_gold_five;

    public static final int reward_gold_four;

    public static final int reward_gold_one;

    public static final int reward_gold_six;

    public static final int reward_gold_three;

    public static final int reward_gold_two;

    public static final int video_gray = 2131624238;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // These six values rise from 2131624181 to 2131624186 in alphabetical order of the word
        // after reward_gold_, so five gets the lowest and two the highest.
        reward_gold_five = 2131624181;
        reward_gold_four = 2131624182;
        reward_gold_one = 2131624183;
        reward_gold_six = 2131624184;
        reward_gold_three = 2131624185;
        reward_gold_two = 2131624186;
    }
}
