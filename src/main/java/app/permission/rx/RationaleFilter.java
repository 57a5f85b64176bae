/*
 * RxPermissions predicate that keeps only results flagged as needing a rationale shown to the user
 * before asking again.
 */
package app.permission.rx;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Predicate;

public class RationaleFilter implements Predicate<Permission> {

    @SuppressWarnings("unused")
    public RationaleFilter(Permission permission) {
    }

    public boolean test(Permission permission) {
        return permission.shouldShowRequestPermissionRationale;
    }
}
