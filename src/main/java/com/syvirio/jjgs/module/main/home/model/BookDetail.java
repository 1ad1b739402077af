/*
 * Book info with one extra liking flag, used where detail data is needed.
 */
package com.syvirio.jjgs.module.main.home.model;

public class BookDetail extends BookInfo {
    public boolean isLike;
}
