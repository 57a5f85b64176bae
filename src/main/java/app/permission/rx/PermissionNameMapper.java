/*
 * Maps each RxPermissions result to the name of the permission it reports, the string that was
 * requested.
 */
package app.permission.rx;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Function;

public class PermissionNameMapper implements Function<Permission, String> {

    @SuppressWarnings("unused")
    public PermissionNameMapper(Permission permission) {
    }

    public String apply(Permission permission) {
        return permission.name;
    }
}
