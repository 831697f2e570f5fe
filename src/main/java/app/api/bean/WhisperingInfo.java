package app.api.bean;

/**
 * Item of getWhisperingList.
 */
public class WhisperingInfo {
    public Integer t_id;
    public String t_content;
    public Integer t_auditing_type;
    public boolean isSelect;
}
