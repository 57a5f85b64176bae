/*
 * Permission outcome callbacks: PermissionUtil passes only true to onResult and reports refusal
 * through onDenied.
 */
package app.util;

public interface PermissionListener {
    void onResult(boolean granted);
    void onDenied();
}
