/*
 * Plain serializable root type for the home book models; all subclasses inherit serializability.
 */
package com.syvirio.jjgs.module.main.home.model;

import java.io.Serializable;

public class BookBase implements Serializable {
    private static final long serialVersionUID = -4147399118572745704L;
}
