/*
 * Holds a primitive userId, 0 if unset, beside a nullable page.
 */
package app.net.request;

public class PageUserIntRequest {
    public int userId;
    public Integer page;
}
