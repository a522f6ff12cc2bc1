// Stand-in for the IndexableEntity of the IndexableRecyclerView library (me.yokeyword.indexablerv),
// which no registry here serves; written from this app's callers.
package me.yokeyword.indexablerv;

/** An item of an {@link IndexableLayout}: it is filed under the first letter of its index text. */
public interface IndexableEntity {

    /** The text the item is indexed by, e.g. a name. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Handed the pinyin initials of the index text once the list has filed the item. */
    void setFieldPinyinIndexBy(String pinyin);
}
