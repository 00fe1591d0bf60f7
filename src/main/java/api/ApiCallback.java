package api;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a list reply, or the failure (an error status or no connection), to its listener with the
 * request's code.
 */
public class ApiCallback<T> implements Callback<List<T>> {

    public final ApiRepository repository;
    public final ApiListener listener;
    public final int code;

    public ApiCallback(ApiRepository repository, ApiListener listener, int code) {
        this.repository = repository;
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onResponse(Call<List<T>> call, Response<List<T>> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onLoaded(code, response.body());
        } else {
            listener.onFailed(code, "Error " + response.code());
        }
    }

    @Override
    public void onFailure(Call<List<T>> call, Throwable t) {
        listener.onFailed(code, "No connection");
    }
}
