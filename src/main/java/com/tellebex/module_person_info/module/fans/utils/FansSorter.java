/*
 * Tracks which of three sort columns is active and in which direction: each column state is 0 when
 * inactive and 1 or 2 otherwise, and only one is nonzero at a time. A click flips that column
 * between 1 and 2, coming from 0 it becomes 1, zeroes the other two, and recomputes sortType,
 * which starts at 1 with column one active.
 */
package com.tellebex.module_person_info.module.fans.utils;

import com.tellebex.module_person_info.R;

public class FansSorter {
    private int sort1 = 1;
    private int sort2 = 0;
    private int sort3 = 0;

    private int sortType = 1;

    public FansSorter() {
        adjustSortType();
    }

    public void sort1Click() {
        sort1 = sort1 == 1 ? 2 : 1;
        sort2 = 0;
        sort3 = 0;
        adjustSortType();
    }

    public void sort2Click() {
        sort2 = sort2 == 1 ? 2 : 1;
        sort1 = 0;
        sort3 = 0;
        adjustSortType();
    }

    public void sort3Click() {
        sort3 = sort3 == 1 ? 2 : 1;
        sort1 = 0;
        sort2 = 0;
        adjustSortType();
    }

    /**
     * Since only one state is nonzero, exactly one branch applies: sortType is 2 × (column − 1) +
     * state, so column two in state 2 gives 4.
     */
    private void adjustSortType() {
        if (sort1 == 1) {
            sortType = 1;
        }
        if (sort1 == 2) {
            sortType = 2;
        }
        if (sort2 == 1) {
            sortType = 3;
        }
        if (sort2 == 2) {
            sortType = 4;
        }
        if (sort3 == 1) {
            sortType = 5;
        }
        if (sort3 == 2) {
            sortType = 6;
        }
    }

    public int getSort1() {
        return sort1;
    }

    public int getSort2() {
        return sort2;
    }

    public int getSort3() {
        return sort3;
    }

    /**
     * 0 maps to the normal icon, 1 to ascending, any other value to descending.
     */
    public int getImageResource(int sortState) {
        return sortState == 0
                ? R.drawable.module_person_ic_price_sort_normal
                : (sortState == 1
                ? R.drawable.module_person_ic_price_sort_ascending
                : R.drawable.module_person_ic_price_sort_descending);
    }

    public int getSortType() {
        return sortType;
    }
}
