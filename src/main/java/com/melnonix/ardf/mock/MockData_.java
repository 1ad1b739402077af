/*
 * Describes the MockData entity to ObjectBox. A single shared instance supplies the entity's names
 * and numeric id, its Property list, the id property and id getter, and the cursor factory that
 * builds MockDataCursor. The Property fields are also the source of the numeric property ids that
 * MockDataCursor uses when writing.
 */
package com.melnonix.ardf.mock;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.StringMapConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Map;

/**
 * Properties for entity "MockData".
 */
public final class MockData_ implements EntityInfo<MockData> {

    public final static String __DB_NAME = "MockData";
    public final static int __ENTITY_ID = 1;
    public final static String __ENTITY_NAME = "MockData";
    public final static Class<MockData> __ENTITY_CLASS = MockData.class;

    public final static CursorFactory<MockData> __CURSOR_FACTORY = new MockDataCursor.Factory();

    static final MockDataIdGetter __ID_GETTER = new MockDataIdGetter();

    /**
     * Declared before the Property fields because each of them is built with __INSTANCE, and
     * static fields initialize in textual order. If it were moved below them, the properties would
     * receive null.
     */
    public final static MockData_ __INSTANCE = new MockData_();

    /**
     * Arguments are the entity info, ordinal, property id, type and name; id is the only property
     * flagged as the id property.
     */
    public static final Property<MockData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal and id can differ: uuid is at ordinal 1 but has id 8, and enabled at ordinal 5 has
     * id 9.
     */
    public static final Property<MockData> uuid = new Property<>(__INSTANCE, 1, 8, String.class, "uuid");
    public static final Property<MockData> name = new Property<>(__INSTANCE, 2, 2, String.class, "name");
    public static final Property<MockData> url = new Property<>(__INSTANCE, 3, 3, String.class, "url");
    public static final Property<MockData> response = new Property<>(__INSTANCE, 4, 4, String.class, "response");
    public static final Property<MockData> enabled = new Property<>(__INSTANCE, 5, 9, boolean.class, "enabled");
    /**
     * Stored as byte[] while the entity field is a Map, with StringMapConverter translating
     * between the two.
     */
    public static final Property<MockData> queryParams = new Property<>(__INSTANCE, 6, 5, byte[].class, "queryParams", false, "queryParams", StringMapConverter.class, Map.class);
    public static final Property<MockData> formatParams = new Property<>(__INSTANCE, 7, 6, byte[].class, "formatParams", false, "formatParams", StringMapConverter.class, Map.class);
    public static final Property<MockData> jsonParams = new Property<>(__INSTANCE, 8, 7, byte[].class, "jsonParams", false, "jsonParams", StringMapConverter.class, Map.class);

    /**
     * Listed in ordinal order, 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<MockData>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            url,
            response,
            enabled,
            queryParams,
            formatParams,
            jsonParams
    };

    public final static Property<MockData> __ID_PROPERTY = id;

    @Override
    public Property<MockData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MockData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Class<MockData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<MockData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MockData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity; MockDataCursor uses it through ID_GETTER.
     */
    static final class MockDataIdGetter implements IdGetter<MockData> {
        @Override
        public long getId(MockData object) {
            return object.getId();
        }
    }

}
