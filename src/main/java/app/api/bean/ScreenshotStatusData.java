package app.api.bean;

/**
 * Payload of getVideoScreenshotStatus.
 */
public class ScreenshotStatusData {
}
