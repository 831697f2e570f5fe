/*
 * Generic page wrapper that PagedMessageDataSource reads for video pages; data is typed by T.
 */
package app.api.bean;

import java.util.List;

/**
 * A page of a paged list and the number of pages.
 */
public class CallLogData<T> {
    public List<T> data;
    public int pageCount;
}
