/*
 * RxPermissions predicate that keeps only results whose granted field is true.
 */
package app.permission.rx;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Predicate;

public class GrantedFilter implements Predicate<Permission> {

    @SuppressWarnings("unused")
    public GrantedFilter(Permission permission) {
    }

    public boolean test(Permission permission) {
        return permission.granted;
    }
}
