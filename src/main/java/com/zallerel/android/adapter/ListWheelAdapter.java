/*
 * Presents a list of items to a wheel picker, giving its count and the item at each position.
 */
package com.zallerel.android.adapter;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class ListWheelAdapter<T> implements WheelAdapter {

    private List<T> items;

    /**
     * 构造
     */
    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }


    @Override
    public int getItemsCount() {
        // The list given to the constructor must not be null, since the count is read from it
        // directly.
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        // An index outside 0 to size()-1, such as -1 or size(), returns an empty string instead of
        // throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

}
