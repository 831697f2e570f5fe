/*
 * t_money is a BigDecimal, so price sums stay exact decimals.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Item of getVIPSetMealList.
 */
public class MealItem {
    public int t_id;
    public String t_setmeal_name;
    public BigDecimal t_money;
    public String t_remarks;
}
