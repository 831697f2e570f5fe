/*
 * Holds a nullable userId, page and sex, and has no JSON toString.
 */
package app.net.request;

public class SexPageRequest {
    public Integer userId;
    public Integer page;
    public Integer sex;
}
