package app.api.response;

/**
 * Common supertype of the items of mixed paged lists.
 */
public class ListItem {
}
