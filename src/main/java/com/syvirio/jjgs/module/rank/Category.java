/*
 * One ranking category row, plus the selection flags that CategoryAdapter reads to style it.
 */
package com.syvirio.jjgs.module.rank;

public class Category {

    public int id;
    public String name;

    public boolean isChecked;//是否选中
    public boolean isBelow;//上一个被选中
    public boolean isAbove;//下一个被选中
}
