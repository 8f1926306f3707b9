/*
 * Sort directions, each carrying an int code: 1 for ascending, 0 for descending.
 */
package app.gallery.filter;

public enum SortOrder {
    ASCENDING(1),
    DESCENDING(0);

    public int value;

    SortOrder(int value) {
        this.value = value;
    }
}
