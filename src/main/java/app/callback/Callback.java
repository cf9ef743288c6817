/*
 * Generic one-method listener that receives a single result value; ClickFraudGuard passes it the
 * updated strike count.
 */
package app.callback;

public interface Callback<DTO> {
    void onResult(DTO model);
}
