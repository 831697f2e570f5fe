/*
 * Carries one string, t_content, which is null until set.
 */
package app.api.bean;

/**
 * Payload of getWhispering.
 */
public class HelloStatus {
    public String t_content;
}
