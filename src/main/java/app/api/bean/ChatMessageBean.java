/*
 * Serializable, so the whole message can travel as an Intent or Bundle extra; every field is a
 * plain value.
 */
package app.api.bean;

import java.io.Serializable;

/** A new IM message as the new-message broadcast carries it. type 0 text, 1 custom. */
public class ChatMessageBean implements Serializable {
    public int type;
    public boolean isSelf;
    public String textContent;
    public String custemJson;
    public String userName;
    public int userId;
}
