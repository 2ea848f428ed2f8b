/** Stand-in for RxHttp's request base (RxHttp is unavailable here): the answer parsed by Gson, as an RxJava Observable. */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Observable;
import java.io.IOException;

public abstract class BaseRxHttp {
    abstract String send() throws IOException;

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(send(), type));
    }
}
