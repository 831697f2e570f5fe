/*
 * One int field, t_certification_type, which reads 0 when the reply omits it.
 */
package app.api.bean;

/**
 * Payload of getUserIsIdentification.
 */
public class CertificationInfo {
    public int t_certification_type;
}
