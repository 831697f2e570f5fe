/*
 * Gson target for every inbound socket message: mid chooses the branch in SocketClient's handler,
 * and each branch reads only its own few fields, so the others may stay at their defaults.
 */
package app.socket;

import app.api.response.ListItem;
public class ServerResponse<T> extends ListItem {

    // 消息类型
    public int mid;
    // 消息内容
    public String msgContent;
    //内容
    public T content;
    // 房间id
    public int roomId;
    // 和另外的连接id
    public int connectUserId;
    // 脱离连接的id
    public int breakUserId;
    public int chatType;
    public int satisfy;

    public int activeUserId;

    public String sendUserName;

    public String message;

    public int state;

    public int userCount;

    public String gold;

}
