/*
 * Serializable, so a dynamic can be passed between screens whole; that only succeeds when the T
 * elements of dynamicFiles are Serializable too, as DynamicFile is. Counters and flags are ints
 * defaulting to 0.
 */
package app.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A dynamic with its files.
 */
public class DynamicItem<T> implements Serializable {
    public int dynamicId;
    public int t_id;
    public String t_nickName;
    public String t_handImg;
    public int t_sex;
    public String t_age;
    public String t_city;
    public String t_content;
    public long t_create_time;
    public int t_is_top;
    public int isFollow;
    public int isPraise;
    public int praiseCount;
    public int commentCount;
    public List<T> dynamicFiles;
}
