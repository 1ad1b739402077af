/*
 * Writes MockData entities into an ObjectBox store. put reads each field through the entity's
 * getters and turns the three string maps into database values with StringMapConverter. It then
 * sends everything to the native cursor in two collect calls: the first opens the put, and the
 * second completes it and returns the id. ObjectBox obtains instances through the nested Factory,
 * which MockData_ exposes as its cursor factory.
 */
package com.melnonix.ardf.mock;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.StringMapConverter;
import io.objectbox.internal.CursorFactory;

import java.util.Map;

public final class MockDataCursor extends Cursor<MockData> {
    /**
     * Creates a cursor for a transaction; referenced by MockData_.__CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<MockData> {
        @Override
        public Cursor<MockData> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MockDataCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final MockData_.MockDataIdGetter ID_GETTER = MockData_.__ID_GETTER;

    /**
     * The native put expects property ids, not ordinals. For example, __ID_uuid is 8 because
     * MockData_.uuid is declared with id 8.
     */
    private final static int __ID_uuid = MockData_.uuid.id;
    private final static int __ID_name = MockData_.name.id;
    private final static int __ID_url = MockData_.url.id;
    private final static int __ID_response = MockData_.response.id;
    private final static int __ID_enabled = MockData_.enabled.id;
    private final static int __ID_queryParams = MockData_.queryParams.id;
    private final static int __ID_formatParams = MockData_.formatParams.id;
    private final static int __ID_jsonParams = MockData_.jsonParams.id;

    private final StringMapConverter queryParamsConverter = new StringMapConverter();
    private final StringMapConverter formatParamsConverter = new StringMapConverter();
    private final StringMapConverter jsonParamsConverter = new StringMapConverter();

    public MockDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MockData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MockData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its Box.
     *
     * @return The ID of the object within its Box.
     */
    @Override
    public long put(MockData entity) {
        String uuid = entity.getUuid();
        // A null field gets id 0, which tells the native put to leave that property out instead of
        // storing a value.
        int __id8 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String url = entity.getUrl();
        int __id3 = url != null ? __ID_url : 0;
        String response = entity.getResponse();
        int __id4 = response != null ? __ID_response : 0;
        Map<String, String> queryParams = entity.getQueryParams();
        int __id5 = queryParams != null ? __ID_queryParams : 0;
        Map<String, String> formatParams = entity.getFormatParams();
        int __id6 = formatParams != null ? __ID_formatParams : 0;
        Map<String, String> jsonParams = entity.getJsonParams();
        int __id7 = jsonParams != null ? __ID_jsonParams : 0;

        // Opens the put with id 0 and PUT_FLAG_FIRST, carrying the four string and three map
        // properties. A map is converted only when its id is non-zero, so a null map is never
        // passed to the converter.
        collect430000(cursor, 0, PUT_FLAG_FIRST,
                __id8, uuid, __id2, name, __id3, url, __id4, response,
                __id5, __id5 != 0 ? queryParamsConverter.convertToDatabaseValue(queryParams) : null,
                __id6, __id6 != 0 ? formatParamsConverter.convertToDatabaseValue(formatParams) : null,
                __id7, __id7 != 0 ? jsonParamsConverter.convertToDatabaseValue(jsonParams) : null);

        // Finishes the put with the entity's current id and PUT_FLAG_COMPLETE. enabled is sent as
        // 1 or 0, and the unused slots are filled with id 0 and value 0.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_enabled, entity.getEnabled() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0);

        // Writing the assigned id back means a later put of the same object updates that row. An
        // entity whose id was 0 is inserted and receives its new id here.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
