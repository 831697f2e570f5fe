/*
 * Carries the mid that every outgoing socket message shares; subclasses add their own fields.
 */
package app.socket;

import java.io.Serializable;

/** A message to the socket server: {@code mid} says what it is. */
public class BaseRequest implements Serializable {
    public int mid;

    public void setMid(int mid) {
        this.mid = mid;
    }
}
