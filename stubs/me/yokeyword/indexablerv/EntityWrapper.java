// Stand-in for the EntityWrapper of the IndexableRecyclerView library (me.yokeyword.indexablerv),
// which no registry here serves; written from this app's callers.
package me.yokeyword.indexablerv;

/**
 * One row of an {@link IndexableLayout}: either the title of an index letter or an item of the
 * adapter's data, with the item's position in that data.
 */
public class EntityWrapper<T> {
    private final String indexTitle;
    private final T data;
    private final int originalPosition;

    EntityWrapper(String indexTitle, T data, int originalPosition) {
        this.indexTitle = indexTitle;
        this.data = data;
        this.originalPosition = originalPosition;
    }

    public String getIndexTitle() {
        return indexTitle;
    }

    /** The item, or null for a title row. */
    public T getData() {
        return data;
    }

    /** The item's position in the adapter's data, or -1 for a title row. */
    public int getOriginalPosition() {
        return originalPosition;
    }

    public boolean isTitle() {
        return data == null;
    }
}
