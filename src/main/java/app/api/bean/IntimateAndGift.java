/*
 * Both lists share the type T, so one item class serves both, as IntimateGift does.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getIntimateAndGift.
 */
public class IntimateAndGift<T> {
    public List<T> intimates;
    public List<T> gifts;
}
