/*
 * An immutable pair of an event code and an optional payload, which may be null.
 */
package ui.viewmodel;

/**
 * An event of the login screens: what happened ({@code what}) and its data, e.g. a toast text.
 */
public class Message2 {
    public final int what;
    public final Object payload;

    public Message2(int what, Object payload) {
        this.what = what;
        this.payload = payload;
    }
}
