/*
 * One int, roomId, which reads 0 when the reply omits it.
 */
package app.api.bean;

/**
 * Payload of getVideoChatAutograph.
 */
public class RoomData {
    public int roomId;
}
