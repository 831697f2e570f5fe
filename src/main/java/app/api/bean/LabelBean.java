/*
 * selected defaults to false and t_id to 0; the label name may be null.
 */
package app.api.bean;

/**
 * Item of getLabelList.
 */
public class LabelBean {
    public int t_id;
    public String t_label_name;
    public boolean selected;
}
