package com.melnonix.ardf.mock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The debug mock server that the app starts, asked over HTTP on its routes. */
@RunWith(RobolectricTestRunner.class)
public class MockServerTest {

    /**
     * An empty form used where a route takes no fields but the request must still be a POST.
     */
    private static final FormBody NONE = new FormBody.Builder().build();
    private static int port;
    private final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void choosePort() throws IOException {
        // Binding to port 0 lets the system pick a free port; the socket closes again so the
        // server can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("jjgs.mock.port", String.valueOf(port));
    }

    /**
     * A null body leaves the builder's default GET. The returned Response is open, so callers must
     * close it.
     */
    private Response call(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + port + path);
        if (body != null) {
            request.post(body);
        }
        // Connection errors are retried every 50 ms for up to 10 seconds, covering a server that
        // is still starting. After the deadline the last error is thrown.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            try {
                return client.newCall(request.build()).execute();
            } catch (IOException notYetListening) {
                if (System.currentTimeMillis() > end) throw notYetListening;
                Thread.sleep(50);
            }
        }
    }

    private JsonObject post(String path, RequestBody body) throws Exception {
        try (Response response = call(path, body)) {
            // Each reply is expected to be a JSON object; the tests read its "data" member.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static FormBody form(String name, String value) {
        return new FormBody.Builder().add(name, value).build();
    }

    @Test
    public void addedRepliesAreListedRemovedAndCleaned() throws Exception {
        // Cleaning first makes the counts below start from zero whatever earlier tests left
        // behind.
        post("/mock/clean", NONE);
        String list = "[{\"uuid\":\"a\",\"name\":\"home\",\"url\":\"/api/home\",\"response\":\"{}\",\"enabled\":true},"
                + "{\"uuid\":\"b\",\"name\":\"rank\",\"url\":\"/api/rank\",\"response\":\"[]\"}]";
        // Both entries go in one JSON array; the second has no "enabled" field and is still
        // stored, as the count of 2 shows.
        post("/mock/add", RequestBody.create(list, MediaType.get("application/json")));
        assertEquals(2, post("/mock/list", NONE).getAsJsonArray("data").size());

        // A remove that names no uuid is refused with 400 and a body mentioning uuid, and the list
        // still holds 2.
        try (Response refused = call("/mock/remove", form("name", "x"))) {
            assertEquals(400, refused.code());
            assertTrue(refused.body().string().contains("uuid"));
        }
        assertEquals(2, post("/mock/list", NONE).getAsJsonArray("data").size());
        // Removing uuid "a" returns true and leaves only the entry named "rank".
        assertTrue(post("/mock/remove", form("uuid", "a")).get("data").getAsBoolean());
        JsonObject left = post("/mock/list", NONE).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("rank", left.get("name").getAsString());

        post("/mock/clean", NONE);
        assertEquals(0, post("/mock/list", NONE).getAsJsonArray("data").size());
    }

    @Test
    public void theStatusSetIsTheStatusRead() throws Exception {
        post("/mock/status", form("mocking", "true"));
        // A null body makes this read a GET; it must return the flag just set to true.
        assertTrue(post("/mock/status/get", null).get("data").getAsBoolean());
    }
}
