/*
 * Home page payload: banner slides, extra books, template sections and the member flag.
 */
package com.syvirio.jjgs.module.main.home.model;

import java.util.ArrayList;

public class HomeIndex {
    public ArrayList<Slide> slides;
    public ArrayList<BookInfo> more;
    public ArrayList<Template> templates;

    /**
     * 是否会员
     */
    public boolean is_member;
}
