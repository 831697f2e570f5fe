/*
 * coverList is typed by the second parameter B; birthday and the profile texts are strings, null
 * when unset.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getPersonalData: the own profile for editing.
 */
public class PersonalData<A, B> {
    public String t_nickName;
    public String t_handImg;
    public String t_city;
    public String birthday;
    public String t_vocation;
    public String t_autograph;
    public String t_dating_demand;
    public List<B> coverList;
}
