package network;

import java.util.List;

import models.Movie;
import models.Station;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server's lists. Books are Drive files like movies, so both come as Movie.
 */
public interface ApiService {

    @GET("stations")
    Call<List<Station>> getStations(@Query("app_id") String appId);

    @GET("user/stations")
    Call<List<Station>> getUserStations(@Query("token") String token);

    @GET("movies")
    Call<List<Movie>> getMovies(@Query("app_id") String appId, @Query("page") int page);

    @GET("books")
    Call<List<Movie>> getBooks(@Query("type") String type, @Query("token") String token, @Query("page") int page);

    @GET("pages")
    Call<List<Station>> getPages(@Query("app_id") String appId);
}
