/*
 * goldNumber and number are strings; the two flags default to false.
 */
package app.api.bean;

/**
 * Payload of privateLetterNumber.
 */
public class RewardInfo {
    public boolean isGold;
    public boolean isCase;
    public String goldNumber;
    public String number;
}
