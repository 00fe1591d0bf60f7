package api;

import java.util.List;

/**
 * Takes the replies that ApiCallback routes: the list on success, a message on failure, each
 * with the request's code.
 */
public interface ApiListener {

    void onLoaded(int code, List items);

    void onFailed(int code, String message);
}
