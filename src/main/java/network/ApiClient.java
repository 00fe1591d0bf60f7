package network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the server that the api.url setting names (this machine unless it is
 * set). Replies are called back on the main thread.
 */
public class ApiClient {

    public static String serviceUrl;
    public static ApiService service;

    public static synchronized ApiService getService() {
        String url = System.getProperty("api.url", "http://127.0.0.1:8080/");
        if (!url.equals(serviceUrl)) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }
}
