package app.api.bean;

/**
 * Payload of getSpreadAward.
 */
public class SpreadRules {
}
