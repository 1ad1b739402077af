/*
 * Generic paged response: data holds the current page's items, and the integer fields carry the
 * paging counters.
 */
package com.syvirio.jjgs.model;

import java.util.ArrayList;

public class Page<T> {
    public int current_page;
    public ArrayList<T> data;
    public int last_page;
    public int per_page;
    public int total;
}
