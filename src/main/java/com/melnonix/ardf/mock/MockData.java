/*
 * Holds one ObjectBox entity, whose fields the store saves under the property names given in
 * MyObjectBox. The three parameter maps are turned into byte arrays for storage. Stored replies
 * are matched by uuid; the id only says which row a reply occupies.
 */
package com.melnonix.ardf.mock;

import java.util.Map;

import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.converter.StringMapConverter;

/**
 * One mocked reply: the request it answers (url and parameters) and the response to give.
 */
@Entity
public class MockData {
    /**
     * ObjectBox assigns the id on put. A value of 0 means the object has not been stored yet.
     */
    @Id
    private long id;
    /**
     * This is the key that MockController.add uses to replace an earlier reply and that remove
     * matches on. Two replies with the same uuid therefore never stay side by side through add.
     */
    private String uuid;
    private String name;
    private String url;
    private String response;
    private boolean enabled;
    /**
     * StringMapConverter stores each map as bytes, so keys and values must be strings.
     */
    @Convert(converter = StringMapConverter.class, dbType = byte[].class)
    private Map<String, String> queryParams;
    @Convert(converter = StringMapConverter.class, dbType = byte[].class)
    private Map<String, String> formatParams;
    @Convert(converter = StringMapConverter.class, dbType = byte[].class)
    private Map<String, String> jsonParams;

    /**
     * Keep this constructor: the store builds every loaded object through it and then fills in the
     * fields.
     */
    public MockData() {
    }

    public long getId() {
        return id;
    }

    /**
     * MockController sets this to 0 or to an existing reply's id just before put, which decides
     * between insert and overwrite.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public Map<String, String> getFormatParams() {
        return formatParams;
    }

    public void setFormatParams(Map<String, String> formatParams) {
        this.formatParams = formatParams;
    }

    public Map<String, String> getJsonParams() {
        return jsonParams;
    }

    public void setJsonParams(Map<String, String> jsonParams) {
        this.jsonParams = jsonParams;
    }
}
