/*
 * Listener told the index of an item when it is selected.
 */
package app.widget;

public interface ItemSelectListener {
    void onItemSelected(int index);
}
