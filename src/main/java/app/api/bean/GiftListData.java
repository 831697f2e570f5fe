/*
 * Wraps one list, data, typed by T; nothing else is carried.
 */
package app.api.bean;

import java.util.List;

/**
 * Payload of getAnthorGiftList.
 */
public class GiftListData<T> {
    public List<T> data;
}
