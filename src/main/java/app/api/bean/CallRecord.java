/*
 * callType and t_call_time are Integers that can be null; both user ids are ints defaulting to 0.
 */
package app.api.bean;

/**
 * Item of getCallLog.
 */
public class CallRecord {
    public String t_nickName;
    public String t_handImg;
    public Integer callType;
    public Integer t_call_time;
    public String t_create_time;
    public int t_callout_user;
    public int t_answer_user;
}
