package org.libpag;

/**
 * Stand-in for libpag (org.libpag): the data of a text layer.
 */
public class PAGText {
    public String text;
}
