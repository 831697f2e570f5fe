/*
 * Holds one nullable user id and has no JSON toString of its own.
 */
package app.net.request;

public class AccountUserRequest {
    public Integer userId;
}
