package app.api.bean;

/** One line of the in-call text chat: type 0 text, 2 notice. */
public class ChatMessageBean {
    public String textContent;
    public int type;
    public boolean isSelf;
}
