/*
 * Describes the MockData schema to ObjectBox and provides the builder that MockController opens
 * its store with. builder pairs the model bytes with MockData_'s entity information.
 */
package com.melnonix.ardf.mock;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the mock data, with the entity and property ids that MockData_ and
 * MockDataCursor use.
 */
public class MyObjectBox {

    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(MockData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Records the last ids used, each paired with its uid. Any new entity, index or relation
        // must take a higher id; 0 means none has been used yet.
        modelBuilder.lastEntityId(1, 4129406817553417901L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        ModelBuilder.EntityBuilder entity = modelBuilder.entity("MockData");
        // lastPropertyId must equal the highest property id below, which is 9 for enabled.
        entity.id(1, 4129406817553417901L).lastPropertyId(9, 6405120937420736529L);
        // MockData has only its no-argument constructor; its fields are set one by one.
        entity.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // Existing stores match columns by these ids and uids, so they must not change. The ids,
        // not the order of these lines, link each property to its MockData field.
        entity.property("id", PropertyType.Long).id(1, 2877309462818164281L).flags(PropertyFlags.ID);
        entity.property("name", PropertyType.String).id(2, 8313578129093816430L);
        entity.property("url", PropertyType.String).id(3, 1630812389347028826L);
        entity.property("response", PropertyType.String).id(4, 5533108419634851946L);
        entity.property("queryParams", PropertyType.ByteVector).id(5, 7092846518371029473L);
        entity.property("formatParams", PropertyType.ByteVector).id(6, 3318057210960497256L);
        entity.property("jsonParams", PropertyType.ByteVector).id(7, 2470591383160938171L);
        entity.property("uuid", PropertyType.String).id(8, 8845215627930162339L);
        // Only enabled gets NOT_NULL, because a primitive boolean cannot hold null.
        entity.property("enabled", PropertyType.Bool).id(9, 6405120937420736529L).flags(PropertyFlags.NOT_NULL);
        entity.entityDone();
        return modelBuilder.build();
    }
}
