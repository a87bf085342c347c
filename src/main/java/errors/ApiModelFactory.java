/*
 * Builds ApiError values either from a status code, URL and Gson, or from a NetworkError.
 */
package errors;

import com.google.gson.Gson;

import network.error.ApiError;
import network.error.NetworkError;

public interface ApiModelFactory {
  ApiError create(int statusCode, String url, Gson gson);
  ApiError createWithParams(NetworkError error);
}
