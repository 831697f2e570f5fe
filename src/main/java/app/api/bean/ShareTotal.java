/*
 * profitTotal and dayIncome are BigDecimals; the two counts are ints defaulting to 0; guild is a
 * string.
 */
package app.api.bean;

import java.math.BigDecimal;

/**
 * Payload of getShareTotal.
 */
public class ShareTotal {
    public BigDecimal profitTotal;
    public BigDecimal dayIncome;
    public int oneSpreadManCount;
    public int oneSpreadGirlCount;
    public String guild;
}
