/*
 * Login payload that SocketClient's handler fills from the current user's profile and serializes
 * with Gson as the first message on each opened session; the handler sets the inherited mid to
 * 30001 before sending.
 */
package app.socket;

/**
 * Gson writes the public fields under their own names, so renaming a field changes the JSON key
 * the server receives.
 */
public class LoginRequest extends BaseRequest {
    public static final long serialVersionUID = 1L;
    // 用户id
    public int userId;
    // 头像
    public String t_hand_img;
    // 是否vip
    public int t_is_vip;
    /**
     * SVIP flag, copied as-is from the profile's t_is_svip and sent next to t_is_vip.
     */
    public int t_is_svip;
    // 用户角色
    public int t_role;
    // 性别
    public int t_sex;
    // 昵称
    public String t_nick_name;

    /**
     * Returns the same userId field as getUserId; both read what setUserId stored.
     */
    public int getMineUserId() {
        return userId;
    }

    public String getT_hand_img() {
        return t_hand_img;
    }

    public void setT_hand_img(String t_hand_img) {
        this.t_hand_img = t_hand_img;
    }

    public int getT_is_svip() {
        return t_is_svip;
    }

    public void setT_is_svip(int t_is_svip) {
        this.t_is_svip = t_is_svip;
    }

    public int getT_is_vip() {
        return t_is_vip;
    }

    public void setT_is_vip(int t_is_vip) {
        this.t_is_vip = t_is_vip;
    }

    public String getT_nick_name() {
        return t_nick_name;
    }

    public void setT_nick_name(String t_nick_name) {
        this.t_nick_name = t_nick_name;
    }

    public int getT_role() {
        return t_role;
    }

    public void setT_role(int t_role) {
        this.t_role = t_role;
    }

    public int getT_sex() {
        return t_sex;
    }

    public void setT_sex(int t_sex) {
        this.t_sex = t_sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
