package garvovan.vbhaod.boadqf;

import android.app.Application;
import android.content.Context;

import rxhttp.wrapper.param.RxHttp;

public class App extends Application {

    /**
     * Set in onCreate; static readers such as the repositories and ad settings get null before
     * that.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Requests go to the config server named by the base_url setting.
        RxHttp.setBaseUrl(getString(R.string.base_url));
    }
}
