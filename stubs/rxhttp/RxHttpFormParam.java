package rxhttp;

import java.util.LinkedHashMap;
import java.util.Map;

import com.syvirio.jjgs.net.parser.ResponseParser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.Parser;

/**
 * Stand-in for RxHttp's form request (with the method its annotation processor makes from the
 * app's {@code @Parser(name = "Response")}): collects the fields and sends them as a
 * form-urlencoded POST (fields whose value is null are left out) through OkHttp when the
 * Observable is subscribed, on Schedulers.io().
 * A non-2xx reply fails with HttpStatusCodeException; otherwise the parser reads the reply.
 * Disposing the subscription cancels the call.
 */
public class RxHttpFormParam {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    public RxHttpFormParam addAll(Map<String, ?> map) {
        fields.putAll(map);
        return this;
    }

    /** Every request goes to the network, which is what the one mode there is asks for; nothing is cached. */
    public RxHttpFormParam setCacheMode(CacheMode cacheMode) {
        return this;
    }

    /** What the annotation processor makes of the app's {@code @Parser(name = "Response")}. */
    public <T> Observable<T> toObservableResponse(Class<T> type) {
        return toObservable(new ResponseParser<T>(type));
    }

    public <T> Observable<T> toObservable(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = CLIENT.newCall(buildRequest());
            emitter.setCancellable(call::cancel);
            T result;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                result = parser.onParse(response);
            } catch (Exception e) {
                // tryOnError: after a dispose the cancelled call's failure has nobody to go to.
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() != null) {
                form.add(field.getKey(), String.valueOf(field.getValue()));
            }
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
