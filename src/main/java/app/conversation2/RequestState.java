/*
 * Three request states; their declaration order fixes the ordinals SUCCESS 0, LOADING 1 and FAILED
 * 2.
 */
package app.conversation2;

public enum RequestState {
    SUCCESS,
    LOADING,
    FAILED;

    RequestState() {
    }

}
