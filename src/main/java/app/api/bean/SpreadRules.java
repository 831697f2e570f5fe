/*
 * ratio is an int defaulting to 0; rules is a list of strings.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getSpreadAward.
 */
public class SpreadRules {
    public int ratio;
    public List<String> rules;
}
