package app.api.bean;

/**
 * Item of getAnthorChargeList.
 */
public class TagItem {
}
