/*
 * List payload whose array arrives under either the "list" or "data" key.
 */
package com.syvirio.jjgs.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListData<T> {
    @SerializedName(alternate = {"data"}, value = "list")
    public List<T> list;
}
