/*
 * One home section: type, title, its books and a story type.
 */
package com.syvirio.jjgs.module.main.home.model;

import java.util.ArrayList;

public class Template {
    /**
     * 1 热读排行榜 2新上热榜 3猜你喜欢
     */
    public int type;
    public String name;
    public ArrayList<BookInfo> list;
    public int story_type;
}
