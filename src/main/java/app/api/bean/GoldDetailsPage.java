/*
 * income and expend are BigDecimals; pageCount is an Integer, so it stays null when absent rather
 * than 0.
 */
package app.api.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Payload of getUserGoldDetails: a page of records and the month's totals.
 */
public class GoldDetailsPage<T> {
    public List<T> data;
    public BigDecimal income;
    public BigDecimal expend;
    public Integer pageCount;
}
