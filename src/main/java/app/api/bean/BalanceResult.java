/*
 * totalMoney is a BigDecimal; data holds the accounts, typed by T.
 */
package app.api.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Payload of getUsableGold: the withdrawable amount and the accounts.
 */
public class BalanceResult<T> {
    public BigDecimal totalMoney;
    public List<T> data;
}
