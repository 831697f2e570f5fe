/*
 * Three strings, t_service_qq, t_service_wx and t_customer_idcard, each null when absent.
 */
package app.api.bean;

/**
 * Payload of getServiceQQ.
 */
public class ServiceQq {
    public String t_service_qq;
    public String t_service_wx;
    public String t_customer_idcard;
}
