/*
 * Pairs a nullable userId and useType, and has no JSON toString.
 */
package app.net.request;

public class UseTypeRequest {
    public Integer userId;
    public Integer useType;
}
