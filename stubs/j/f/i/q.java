/** Stand-in for RxHttp's request base (shrunk name; RxHttp unavailable here). */
package j.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import java.io.IOException;

public abstract class q {
    abstract String send() throws IOException;

    public <T> f_2<T> b(Class<T> type) {
        return new f_2<>(() -> new Gson().fromJson(send(), type));
    }
}
