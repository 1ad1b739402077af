package server;

/** What the API server stand-in keeps for a login, read by tests that check what the app sent. */
public final class ServerState {

    private ServerState() {
    }

    /** The story title that the token's user was bound to from a search, or null. */
    public static String tuiwen(ApiServer server, String token) {
        return server.store.userByToken(token).tuiwen;
    }
}
