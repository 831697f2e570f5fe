/*
 * options lists the string choices; t_type defaults to 0.
 */
package app.api.bean;

import java.util.List;

/**
 * Item of getAnthorChargeList.
 */
public class TagItem {
    public int t_type;
    public List<String> options;
}
