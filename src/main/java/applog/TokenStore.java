/*
 * Holds a single token string that can be written and read back.
 */
package applog;

public interface TokenStore {
    void setToken(String token);

    String getToken();
}
