package app.api.bean;

import java.math.BigDecimal;

/**
 * Payload of getQueryUserBalance.
 */
public class WalletBean {
    public BigDecimal amount;
}
