/*
 * Stores and reports the mock server's replies. Each method answers with a MockServerResponse. The
 * store is opened on first use, in a "mock" folder under the app's files directory. The mocking
 * flag lives only in memory, so it is off again in each new process.
 */
package com.melnonix.ardf.mock;

import com.syvirio.jjgs.App;

import java.io.File;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * The mock server's data: mocked replies kept in an ObjectBox box (a reply with the uuid of an
 * existing one replaces it), and whether mocking is on.
 */
public class MockController {

    private static BoxStore store;
    private static boolean mocking;

    /**
     * It is synchronized so that two threads making their first call at once do not both build a
     * store on the same folder.
     */
    private static synchronized Box<MockData> box() {
        if (store == null) {
            store = MyObjectBox.builder().baseDirectory(new File(App.getInstance().getFilesDir(), "mock")).build();
        }
        return store.boxFor(MockData.class);
    }

    public MockServerResponse<Boolean> add(List<MockData> list) {
        Box<MockData> box = box();
        for (MockData data : list) {
            MockData old = box.query(MockData_.uuid.equal(data.getUuid())).build().findFirst();
            // ObjectBox treats id 0 as a new object and inserts it. Reusing the found id makes put
            // overwrite the stored reply that has the same uuid.
            data.setId(old == null ? 0 : old.getId());
            box.put(data);
        }
        return MockServerResponse.success(true);
    }

    public MockServerResponse<Boolean> remove(String uuid) {
        // remove returns the number of objects deleted. Zero, meaning no reply with that uuid,
        // becomes an error reply carrying false.
        boolean removed = box().query(MockData_.uuid.equal(uuid)).build().remove() > 0;
        return removed ? MockServerResponse.success(true) : MockServerResponse.error("no mock data with uuid " + uuid, false);
    }

    public MockServerResponse<Boolean> clean() {
        box().removeAll();
        return MockServerResponse.success(true);
    }

    public MockServerResponse<List<MockData>> list() {
        return MockServerResponse.success(box().getAll());
    }

    public MockServerResponse<Boolean> getMockStatus() {
        return MockServerResponse.success(mocking);
    }

    public MockServerResponse<Boolean> setMockStatus(Boolean mocking) {
        MockController.mocking = mocking;
        return MockServerResponse.success(true);
    }
}
