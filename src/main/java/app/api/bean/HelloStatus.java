package app.api.bean;

/**
 * Payload of getWhispering.
 */
public class HelloStatus {
}
