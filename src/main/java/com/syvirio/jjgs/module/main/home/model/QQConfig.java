/*
 * Contact number: a static copy shared app-wide plus a per-response field.
 */
package com.syvirio.jjgs.module.main.home.model;

public class QQConfig {
    public static String g_contact_qq;

    public String contact_qq;
}
