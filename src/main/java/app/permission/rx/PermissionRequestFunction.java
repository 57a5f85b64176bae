/*
 * Turns any trigger item into a permission request for the fixed array given at construction.
 */
package app.permission.rx;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class PermissionRequestFunction implements Function<Object, Observable<Permission>> {
    public final String[] permissions;
    public final RxPermissions rxPermissions;

    public PermissionRequestFunction(RxPermissions rxPermissions, String[] permissions)
    {
        this.rxPermissions = rxPermissions;
        this.permissions = permissions;
    }
    /**
     * The trigger value is ignored; each call starts a new request, and requestEach emits one
     * Permission result per requested permission.
     */
    public Observable<Permission> apply(Object trigger) throws Exception
    {
        return this.rxPermissions.requestEach(this.permissions);
    }
}
